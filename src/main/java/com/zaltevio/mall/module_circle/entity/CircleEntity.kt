/*
 * Nests the category, so a page's id is read through shareCategory.
 */
package com.zaltevio.mall.module_circle.entity

/**
 * 圈子的一个素材分类
 */
data class CircleEntity(
    var shareCategory: ShareCategoryEntity? = null
)

data class ShareCategoryEntity(
    var id: String? = null,
    var name: String? = null
)
