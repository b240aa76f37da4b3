package com.zaltevio.mall.module_base.entity

/**
 * 首页 Banner / 专区入口。type 决定打开哪个页面；parameter 非空时是一段 HoneBannerEntity 的 JSON。
 */
data class HoneBannerEntity(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null,
    //背景图（Banner 图）
    var bg: String? = null,
    var type: Int = 0,
    var parameter: String? = null,
    var url: String? = null
)
