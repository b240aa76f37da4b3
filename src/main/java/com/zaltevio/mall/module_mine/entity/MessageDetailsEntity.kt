package com.zaltevio.mall.module_mine.entity

/**
 * 系统消息：isRead 0 未读 1 已读
 */
data class MessageDetailsEntity(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var isRead: Int = 0,
    var createTime: String? = null
)
