package com.zaltevio.mall.module_base.entity

/**
 * 自营订单售后（列表与详情）
 */
data class OrderSelfRefundEntity(
    var id: String? = null
)
