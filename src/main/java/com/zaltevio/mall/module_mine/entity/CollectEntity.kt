package com.zaltevio.mall.module_mine.entity

/**
 * 收藏 / 浏览足迹中的一件商品：id 为记录 id，productId 为商品 id
 */
data class CollectEntity(
    var id: String? = null,
    var productId: String? = null,
    var name: String? = null,
    var pic: String? = null,
    var price: String? = null
)
