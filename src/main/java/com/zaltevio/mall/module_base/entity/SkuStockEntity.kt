package com.zaltevio.mall.module_base.entity

/**
 * 商品的一个规格（SKU）。spData 是规格的 JSON（AttributeValuesSkuEntity 列表）
 */
data class SkuStockEntity(
    var id: String? = null,
    var price: String? = null,
    var pic: String? = null,
    var spData: String? = null
)
