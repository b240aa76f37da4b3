package com.zaltevio.mall.module_base.entity

/**
 * 自营订单售后（列表与详情）
 */
data class OrderSelfRefundEntity(
    var id: String? = null,
    var orderSn: String? = null,
    var status: Int = 0,
    var type: Int = 0,
    var amount: String? = null,
    var reason: String? = null,
    var createTime: String? = null,
    var orderItem: OrderItemListEntity? = null,
    var logisticsCompany: String? = null,
    var logisticsCode: String? = null
)
