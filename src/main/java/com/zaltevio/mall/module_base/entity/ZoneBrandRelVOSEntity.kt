package com.zaltevio.mall.module_base.entity

/**
 * Every field is nullable with a null default, so callers must handle any value being absent,
 * including sort as text.
 */
data class ZoneBrandRelVOSEntity(
    var id: String? = null,
    var name: String? = null,      //专区名称
    var icon: String? = null,      //专区icon
    var mainImg: String? = null,   //主图
    var sort: String? = null,      //排序
    var zoneId: String? = null,    //专区id
    var logo: String? = null,      //品牌logo
    var bigPic: String? = null,    //品牌主图
    var labelIcon: String? = null, //品牌标签
    var bigIcon:String?= null      //品牌icon
)
