package com.zaltevio.mall.module_base.entity

/**
 * 商品规格的一项，key 为规格名，如 "颜色"；value 为规格值，如 "红色"。
 */
data class AttributeValuesSkuEntity(
    var key: String? = null,
    var value: String? = null
)
