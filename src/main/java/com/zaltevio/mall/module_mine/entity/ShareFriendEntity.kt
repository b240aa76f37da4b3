package com.zaltevio.mall.module_mine.entity

/**
 * 分享好友：邀请码、邀请链接（二维码内容）、海报图
 */
data class ShareFriendEntity(
    var inviteCode: String? = null,
    var h5Path: String? = null,
    var images: MutableList<String>? = null
)
