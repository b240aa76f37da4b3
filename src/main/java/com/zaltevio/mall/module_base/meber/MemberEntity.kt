/*
 * Holds a member's profile, earnings, level and membership flags in one mutable data class. Every
 * field has a default, so it can be built with no arguments.
 */
package com.zaltevio.mall.module_base.meber

import com.zaltevio.mall.module_base.entity.HoneBannerEntity

/**
 * Unlike the other text fields, id defaults to an empty string rather than null. isPush, incoming
 * and isVip are plain Ints that default to 0.
 */
data class MemberEntity(
        var createTime: String? = null,
        var icon: String? = null,
        var id: String = "",
        var inviteCode: String? = null,//邀请码
        var nickname: String? = null,//昵称
        var phone: String? = null,
        var pid: String? = null,//父级id
        var wechat: String? = null,
        var unionid: String? = null,
        var hasNotReadMsg: Boolean = false,//消息显示or隐藏
        var robotPath: String? = null,//机器人二维码
        var earnings: EarningsEntity? = null,//收益
        var level: LevelEntity? = null,
        var isPush: Int = 0,
        var wdzb: HoneBannerEntity? = null,
        var h5Path: String? = null,//分享邀请
        var h5ProductPath: String? = null,//分享推广
        var incoming: Int = 0,//本月收益
        var isVip:Int = 0,//会员
        var qyVlist: String? = null,//权益
        var expireDate:String? = null)//会员到期时间
