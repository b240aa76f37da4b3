package com.zaltevio.mall.module_home.entity

/**
 * 商品分类；一级分类的 children 为其二级分类
 */
data class ClassifyEntity(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null,
    var children: MutableList<ClassifyEntity>? = null
)
