/*
 * Carries an order's totals, address and items as nullable fields, plus an integer identity-check
 * flag defaulting to zero. Java serialization works only if the nested entity types are also
 * Serializable.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

data class OrderGenerateEntity(
    var payAmount: String? = null,//订单实际支付金额
    var totalFreight: String? = null,//订单总运费
    var sumPrice: String? = null,//商品总价格
    var address: ReceivingEntity? = null,//收货地址
    var orderItemList: MutableList<OrderItemListEntity>? = null,
    var needVerifyIdentity: Int = 0
) : Serializable
