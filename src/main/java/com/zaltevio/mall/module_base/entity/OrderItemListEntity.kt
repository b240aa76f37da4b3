package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * 订单里的一件商品。productAttr 是规格的 JSON（AttributeValuesSkuEntity 列表）；
 * isSuccess 为 1 表示可申请售后，refusedCount 为售后被拒次数。
 */
data class OrderItemListEntity(
    var id: String? = null,
    var productId: String? = null,
    var skuId: String? = null,
    var productName: String? = null,
    var productPic: String? = null,
    var productPrice: String? = null,
    var productAttr: String? = null,
    var quantity: Int = 0,
    //运费
    var freight: String? = null,
    var isSuccess: Int = 0,
    var refusedCount: Int = 0
) : Serializable
