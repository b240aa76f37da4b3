package com.zaltevio.mall.module_home.entity

/**
 * onlineNum and createTime are Strings and need parsing before any arithmetic. A null products
 * list is different from an empty one.
 */
data class LiveStreamingEntity(
    var roomId: String? = null, // roomId
    var authorOpenid: String? = null, // 抖音openId
    var authName: String? = null, // 主播名称
    var authorPic: String? = null, // 主播头像
    var authorLevel: String? = null, // 主播等级
    var productCategory: String? = null, // 主播分类
    var onlineNum: String? = null, // 在线人数
    var createTime: String? = null, // 开播时间
    var ext: String? = null, // 扩展字段
    var products: List<LiveStreamingProductEntity>? = null // 商品列表
)
