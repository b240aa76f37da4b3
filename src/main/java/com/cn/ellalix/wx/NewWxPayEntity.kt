/*
 * Payment parameters for a WeChat pay request; WXHelper.pay reads appId, partnerId, prepayId,
 * packageValue, nonceStr, timeStamp and sign from it.
 */
package com.cn.ellalix.wx

class NewWxPayEntity {
    val payType: String? = ""
    val appId: String? = ""
    val partnerId: String? = ""
    val prepayId: String? = ""
    val packages: String? = ""
    val nonceStr: String? = ""
    val timeStamp: String? = ""
    val sign: String? = ""
    val orderId: String? = ""
    val packageValue: String? = ""
}
