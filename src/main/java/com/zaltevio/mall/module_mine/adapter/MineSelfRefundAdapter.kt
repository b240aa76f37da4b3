/*
 * Binds after-sale requests: order number, state text, the first product picture, product name and
 * refund amount. A null order number or amount leaves an empty value after its label.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.OrderSelfRefundEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineSelfRefundBinding
import com.zaltevio.mall.tool.extension.getPx

/**
 * 售后单：状态 0 审核中，1 已完成，2 已拒绝
 */
class MineSelfRefundAdapter : NewBaseAdapter<OrderSelfRefundEntity, AdapterMineSelfRefundBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineSelfRefundBinding>,
        vb: AdapterMineSelfRefundBinding,
        item: OrderSelfRefundEntity
    ) {
        vb.tvOrderNumber.text = "订单编号：${item.orderSn ?: ""}"
        vb.tvState.text = refundState(item.status)
        vb.ivIcon.loadRoundedCorners(item.orderItem?.productPic?.split(",")?.get(0), 8.getPx())
        vb.tvName.text = item.orderItem?.productName
        vb.tvMoney.text = "退款金额：￥${item.amount ?: ""}"
    }

    companion object {
        /**
         * Kept in the companion so other code can map a status without an adapter instance; codes
         * outside 0 to 2 give an empty string.
         */
        fun refundState(status: Int) = when (status) {
            0 -> "审核中"
            1 -> "已完成"
            2 -> "已拒绝"
            else -> ""
        }
    }
}
