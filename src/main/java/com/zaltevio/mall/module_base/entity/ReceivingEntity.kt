package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * 收货地址；Serializable，选择地址页把它放在返回的 Intent 里。
 */
data class ReceivingEntity(
    var id: String? = null,
    //收货人
    var realname: String? = null,
    var phone: String? = null,
    //详细地址
    var detail: String? = null
) : Serializable
