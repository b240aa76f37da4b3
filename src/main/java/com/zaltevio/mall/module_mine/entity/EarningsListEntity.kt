package com.zaltevio.mall.module_mine.entity

/**
 * 收益列表 / 收益详情：list 为按日或按月的收益行，hasMoreData / nextDate 用于加载下一页；
 * date、amount、count、typeList 为某一天或某一月的收益及按平台的明细。
 */
data class EarningsListEntity(
    var list: MutableList<EarningsDetailsEntity>? = null,
    var hasMoreData: Boolean = false,
    var nextDate: String? = null,
    var date: String? = null,
    var amount: String? = null,
    var count: String? = null,
    var typeList: MutableList<EarningsDetailsEntity>? = null
)
