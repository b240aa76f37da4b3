package com.zaltevio.mall.module_home.entity

/**
 * 热门搜索的一项，name 即搜索词
 */
data class SearchEntity(
    var name: String? = null
)
