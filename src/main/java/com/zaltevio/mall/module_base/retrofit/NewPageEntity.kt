package com.zaltevio.mall.module_base.retrofit

/**
 * 分页数据: current 为当前页 (从 1 开始)，records 为本页条目
 */
data class NewPageEntity<T>(
    val current: Int = 0,
    val records: MutableList<T> = mutableListOf()
)
