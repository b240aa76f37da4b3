package com.zaltevio.mall.module_mine.entity

/**
 * 一行收益：type 为平台（0 自营商城 1 淘宝 2 京东 3 拼多多 4 抖音 5 美团），date 为日期（yyyy-MM-dd 或 yyyy-MM）
 */
data class EarningsDetailsEntity(
    var type: Int = 0,
    var date: String? = null,
    var amount: String? = null,
    var count: String? = null
)
