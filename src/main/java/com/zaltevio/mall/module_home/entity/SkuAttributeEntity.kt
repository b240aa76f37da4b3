package com.zaltevio.mall.module_home.entity

/**
 * 规格弹窗的一组规格：key 如 "颜色"，values 为该组可选的值，select 为当前选中的值
 */
data class SkuAttributeEntity(
    var key: String? = null,
    var values: MutableList<String> = arrayListOf(),
    var select: String? = null
)
