/*
 * Holds an order's details: number, totals, commission, product, buyer and payment time, plus its
 * item list.
 */
package com.zaltevio.mall.module_mine.entity

/**
 * Every field is nullable and defaults to null, orderItemList included.
 */
data class OrderInfoDetailVOS(
    var id: String? = null,
    var memId: String? = null,
    var orderSn: String? = null,
    var totalAmount: String? = null,
    var commissionAmount: String? = null,
    var productId: String? = null,
    var productPic: String? = null,
    var productName: String? = null,
    var productPrice: String? = null,
    var nickname: String? = null,
    var phone: String? = null,
    var paymentTime: String? = null,
    var orderItemList: List<OrderItemEarningList>? = null
)
