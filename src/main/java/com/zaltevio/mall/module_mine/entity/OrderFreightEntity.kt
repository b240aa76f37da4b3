package com.zaltevio.mall.module_mine.entity

/**
 * 某个 sku 在所选地址下的运费
 */
data class OrderFreightEntity(
    var skuId: String? = null,
    var freight: String? = null
)
