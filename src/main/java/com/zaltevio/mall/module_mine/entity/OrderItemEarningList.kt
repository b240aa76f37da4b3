/*
 * One order product line in earnings data: ids, picture, name, price, quantity and SKU, all
 * optional strings.
 */
package com.zaltevio.mall.module_mine.entity

data class OrderItemEarningList(
    var productId: String? = null,
    var productSn: String? = null,
    var productPic: String? = null,
    var productName: String? = null,
    var productPrice: String? = null,
    var quantity: String? = null,
    var skuId: String? = null,
    var skuCode: String? = null
)
