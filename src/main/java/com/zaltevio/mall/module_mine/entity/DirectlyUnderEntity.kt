package com.zaltevio.mall.module_mine.entity

/**
 * 粉丝（团队成员），teamCount 为他自己的粉丝数
 */
data class DirectlyUnderEntity(
    var id: String? = null,
    var nickname: String? = null,
    var icon: String? = null,
    var phone: String? = null,
    var inviteCode: String? = null,
    var createTime: String? = null,
    var teamCount: Int = 0
)
