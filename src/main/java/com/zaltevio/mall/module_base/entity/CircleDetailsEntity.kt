package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * 圈子素材详情；Serializable，整个对象随路由传给分享详情页。
 */
data class CircleDetailsEntity(
    var id: String? = null
) : Serializable
