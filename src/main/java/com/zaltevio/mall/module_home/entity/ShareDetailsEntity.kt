package com.zaltevio.mall.module_home.entity

/**
 * 分享页的一张商品图：isSelect 是否选中，isShow 是否为预览中的那张
 */
data class ShareDetailsEntity(
    var url: String? = null,
    var isShow: Boolean = false,
    var isSelect: Boolean = false
)
