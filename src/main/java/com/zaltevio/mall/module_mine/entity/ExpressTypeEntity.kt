/*
 * ExpressTypeEntity carries its trace rows as a nullable list of ExpressTraceEntity.
 */
package com.zaltevio.mall.module_mine.entity

/**
 * 物流轨迹：物流公司、单号和每一条轨迹
 */
data class ExpressTypeEntity(
    var logisticsCompany: String? = null,
    var logisticsCode: String? = null,
    var list: MutableList<ExpressTraceEntity>? = null
)

/**
 * One trace row: its time and text.
 */
data class ExpressTraceEntity(
    var time: String? = null,
    var context: String? = null
)
