package com.zaltevio.mall.module_mine.entity

/**
 * 支付渠道：channelCode 为 "alipay" 或 "wechat"
 */
data class OrderPayEntity(
    var id: String? = null,
    var channelCode: String? = null,
    var name: String? = null,
    var icon: String? = null
)
