package com.zaltevio.mall.module_base.meber

/**
 * 我的收益：可提现、累计、预估、本月，金额按接口原样保留为字符串。
 */
data class EarningsEntity(
    var withdraw: String? = null,
    var total: String? = null,
    var prepare: String? = null,
    var month: String? = null
)
