package com.zaltevio.mall.module_mine.entity

/**
 * 提交订单返回：去支付页用的订单 id、订单号和实付金额
 */
data class ConfirmOrderEntity(
    var orderId: String? = null,
    var orderSn: String? = null,
    var payAmount: String? = null
)
