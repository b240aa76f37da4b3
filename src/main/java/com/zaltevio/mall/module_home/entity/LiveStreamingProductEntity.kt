/*
 * Holds one live-streaming product's fields as mutable nullable strings, each defaulting to null.
 */
package com.zaltevio.mall.module_home.entity

/**
 * Prices, sales and fees stay as unparsed text.
 */
data class LiveStreamingProductEntity(
    var productId: String? = null,
    var title: String? = null,
    var price: String? = null,
    var sales: String? = null,
    var cover: String? = null,
    var detailUrl: String? = null,
    var couponPrice: String? = null,
    var cosFee: String? = null,
    var oldFansCosFee: String? = null
)
