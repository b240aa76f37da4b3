/*
 * Holds one listed item's fields, mostly nullable strings that default to null.
 */
package com.zaltevio.mall.module_home.entity

/**
 * Only type is a non-null Int, defaulting to zero; times and prices stay as text.
 */
data class PeopleExclusiveEntity(
    var createTime:String? = null,
    var updateTime:String? = null,
    var isDel:String? = null,
    var id:String? = null,
    var bannerId:String? = null,
    var name:String? = null,
    var tag:String? = null,
    var img:String? = null,
    var url:String? = null,
    var salesPrice:String? = null,
    var originalPrice:String? = null,
    var sales:String? = null,
    var type:Int = 0,
    var goodsId:String? = null
)
