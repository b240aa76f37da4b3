package com.zaltevio.mall.module_base.entity

/**
 * 首页各位置的 Banner：sydb 首页顶部，yfzc 腰区，yfys 一楼，yfyx 二楼，yfzb 邀请，wdzb 我的邀请图。
 */
data class HomeEntity(
    var sydb: MutableList<HoneBannerEntity>? = null,
    var yfzc: MutableList<HoneBannerEntity>? = null,
    var yfys: MutableList<HoneBannerEntity>? = null,
    var yfyx: MutableList<HoneBannerEntity>? = null,
    var yfzb: MutableList<HoneBannerEntity>? = null,
    var wdzb: MutableList<HoneBannerEntity>? = null
)
