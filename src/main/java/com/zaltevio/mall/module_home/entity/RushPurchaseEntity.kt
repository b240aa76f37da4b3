package com.zaltevio.mall.module_home.entity

/**
 *描述:限时购对象
 */
class RushPurchaseEntity(
    var id: String? = null,
    var name: String? = null,
    var buyBeginTime: String? = null,
    var buyEndTime: String? = null,
    var status: String? = null,
    var buyerList: List<String>? = null,
    //订单数量
    var orderCount: String? = null
)
