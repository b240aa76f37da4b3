package com.zaltevio.mall.module_mine.entity

/**
 * 提现查询：可提现余额、是否已绑定支付宝（isBind 1 已绑定）及绑定的账号、姓名；phone 为接收验证码的手机号
 */
data class WithdrawDetailEntity(
    var balance: String? = null,
    var isBind: Int = 0,
    var alipayAccount: String? = null,
    var realName: String? = null,
    var phone: String? = null
)
