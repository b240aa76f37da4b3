package com.zaltevio.mall.module_mine.entity

/**
 * 售后原因
 */
data class ApplyAfterSaleEntity(
    var id: String? = null,
    var reason: String? = null
)
