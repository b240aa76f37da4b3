/*
 * Holds one earnings entry: buyer, level, amounts, status times and its linked order.
 */
package com.zaltevio.mall.module_mine.entity

/**
 * Every property has a default, so no-argument construction works; only type is non-null,
 * defaulting to 0, and amounts and times are held as strings.
 */
data class EarningsParticularsEntity(
    var id: String? = null,
    var memId: String? = null,
    var orderId: String? = null,
    var type : Int = 0,
    var phone: String? = null,
    var earningsNickName: String? = null,
    var level: String? = null,
    var levelName: String? = null,
    var isBuy: String? = null,
    var paymentTime: String? = null,
    var status: String? = null,
    var amount: String? = null,
    var deduct: String? = null,
    var percent: String? = null,
    var actualAmount: String? = null,
    var completeTime: String? = null,
    var cancelTime: String? = null,
    var owner: String? = null,
    var orderInfoDetailVO: OrderInfoDetailVOS? = null,
)
