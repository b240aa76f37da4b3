package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * 圈子素材详情；Serializable，整个对象随路由传给分享详情页。
 * images 为逗号分隔的图片地址。
 */
data class CircleDetailsEntity(
    var id: String? = null,
    var nickname: String? = null,
    var icon: String? = null,
    var content: String? = null,
    var images: String? = null,
    var createTime: String? = null,
    var type: Int = 0
) : Serializable
