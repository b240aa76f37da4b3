/*
 * Holds one product's listing data: names, images, prices, sales, coupon and commission values and
 * links, all as nullable text except the type, isCoupon and hasCoupon flags. Every property has a
 * default, so an instance can be built with no arguments.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * Fields are mutable vars, so any holder of a shared instance can change them after it is built.
 */
data class ShopGuideEntity(
    var skuId: String? = null,
    var skuName: String? = null,
    var mainImage: String? = null,
    var imageList: String? = null,
    var desc: String? = null,
    var owner: String? = null,
    var detailImages: String? = null,
    var mallName: String? = null,
    var coupon: String? = null,
    var commission: String? = null,
    var price: String? = null,
    var couponPrice: String? = null,
    var sales: String? = null,
    var itemUrl: String? = null,
    var payMonth: String? = null,
    var shopType: String? = null,
    var type: Int = 0,
    var getStartTime: String? = null,
    var getEndTime: String? = null,
    //判断是否领取优惠券页
    var isCoupon: Int = 0,
    //优惠券链接
    var couponLink: String? = null,
    //一级商品佣金
    var firstLevelCommission: String? = null,
    //二级商品佣金
    var secondLevelCommission: String? = null,
    //三级商品佣金
    var thirdLevelCommission: String? = null,
    //购物商城链接
    var shoppersLink: String? = null,
    var hasCoupon: Boolean = false,
    //分享链接
    var shareLink: String? = null,
) : Serializable
