package com.zaltevio.mall.module_base.entity

/**
 * 导购订单（淘宝、京东、拼多多等平台的推广订单）。type 为平台，settlementStatus 为结算状态。
 */
data class ShopOrderEntity(
    var orderSn: String? = null,
    var type: Int = 0,
    var imageUrl: String? = null,
    var skuName: String? = null,
    //付款时间
    var orderTime: String? = null,
    var price: String? = null,
    //预估佣金
    var estimateCosPrice: String? = null,
    var settlementStatus: Int = 0
)
