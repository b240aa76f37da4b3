package com.zaltevio.mall.module_mine.entity

/**
 * 账户余额
 */
data class WithdrawEntity(
    var balance: String? = null
)
