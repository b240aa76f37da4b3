package com.zaltevio.mall.module_base.entity

/**
 * 京东商品列表项
 */
data class JDEntity(
    var id: String? = null
)
