package com.zaltevio.mall.module_mine.entity

/**
 * 提现记录：status 0 审核中 1 已到账 2 已驳回
 */
data class WithDrawRecordEntity(
    var id: String? = null,
    var amount: String? = null,
    var status: Int = 0,
    var account: String? = null,
    var realName: String? = null,
    var createTime: String? = null,
    var remark: String? = null
)
