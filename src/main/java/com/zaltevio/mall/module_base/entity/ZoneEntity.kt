/*
 * Holds one zone record as mutable, mostly nullable fields, with child records nested in its zone
 * list to form a tree.
 */
package com.zaltevio.mall.module_base.entity

/**
 * Every field has a default, so an instance can be built with no arguments, and zone starts as an
 * empty list rather than null.
 */
data class ZoneEntity(
        var createTime: String? = null,
        var updateTime: String? = null,
        var isDel: String? = null,
        var id: String? = null,
        var name: String? = null,
        var icon: String? = null,
        var mainImg: String? = null,
        var child: String? = null,
        var type: String? = null,
        var sort: Int = 0,
        var status: String? = null,
        var channel: Int = 0,
        var url: String? = null,
        var code: String? = null,
        var zone: MutableList<ZoneEntity> = mutableListOf()
)
