package com.zaltevio.mall.module_base.meber

/**
 * 登录结果（一键、手机号、微信登录）
 */
data class LoginRespVO(
    var token: String? = null
)
