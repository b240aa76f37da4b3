package com.zaltevio.mall.module_base.entity

/**
 * 一码专区列表项
 */
data class YiMaEntity(
    var id: String? = null
)
