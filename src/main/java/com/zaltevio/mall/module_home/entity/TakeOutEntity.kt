/*
 * Holds an item's id, name, creation time and price fields, all as nullable strings that default
 * to null.
 */
package com.zaltevio.mall.module_home.entity

data class TakeOutEntity(
    var createTime: String? = null,
    var id: String? = null,
    var name: String? = null,
    var originalPrice: String? = null,
    var discount: String? = null,
    var price: String? = null,
)
