package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * 自营订单（列表与详情）。status 0 待支付，1 用户取消，2 超时取消，3 待发货……；时间为
 * "yyyy-MM-dd HH:mm:ss" 字符串。isTimeEnd 只在本地使用：支付倒计时结束后置为 true。
 */
data class OrderDetailsEntity(
    var id: String? = null,
    var orderSn: String? = null,
    var status: Int = 0,
    var orderType: Int = 0,
    //实付金额
    var payAmount: String? = null,
    //商品总额
    var totalAmount: String? = null,
    //运费
    var freightAmount: String? = null,
    var createTime: String? = null,
    //支付截止时间
    var expireTime: String? = null,
    //自动确认收货时间
    var autoReceiveTime: String? = null,
    var orderItemList: MutableList<OrderItemListEntity>? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var receiverDetailAddress: String? = null,
    //实名信息
    var realName: String? = null,
    var identityNo: String? = null,
    //发票状态
    var invoiceStatus: Int = 0,
    //物流单号、物流公司
    var logisticsCode: String? = null,
    var logisticsCompany: String? = null,
    var isTimeEnd: Boolean = false
) : Serializable
