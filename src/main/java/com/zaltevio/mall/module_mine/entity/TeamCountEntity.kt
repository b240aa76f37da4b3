package com.zaltevio.mall.module_mine.entity

/**
 * 团队统计：粉丝总数、直属、间接、今日新增
 */
data class TeamCountEntity(
    var total: Int = 0,
    var directCount: Int = 0,
    var indirectCount: Int = 0,
    var todayCount: Int = 0
)
