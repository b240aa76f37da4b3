/*
 * Holds one category record; every field, including sort and isRecommend, is a nullable string.
 */
package com.zaltevio.mall.module_home.entity

data class DouYinCategoryEntity(
    var id: String? = null,
    var name: String? = null,
    var categoryId: String? = null,
    var isRecommend: String? = null,
    var sort: String? = null
)
