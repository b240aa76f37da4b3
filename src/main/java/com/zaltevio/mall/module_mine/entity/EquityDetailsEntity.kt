package com.zaltevio.mall.module_mine.entity

/**
 * 我的权益：当前等级名称及可享受的权益
 */
data class EquityDetailsEntity(
    var levelName: String? = null,
    var interests: MutableList<InterestsEntity>? = null
)

/**
 * 一项权益
 */
data class InterestsEntity(
    var name: String? = null,
    var icon: String? = null,
    var content: String? = null
)
