/*
 * Binds one order per row. Each row hosts a nested goods list, a countdown to payment expiry,
 * price summaries, and a set of status layouts whose buttons forward to Callback with the row's
 * position. A full bind draws everything. notifyTime(position) then triggers a partial rebind with
 * the "time" payload, which only redraws the countdown text. When that partial rebind finds an
 * unpaid order past its expiry, it reports onTimeEndClick and sets isTimeEnd, so later ticks skip
 * that item.
 */
package com.zaltevio.mall.module_mine.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_mine.databinding.AdapterMineSelfOrderBinding
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class MineSelfOrderAdapter(val callBack: Callback) :
    NewBaseAdapter<OrderDetailsEntity, AdapterMineSelfOrderBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineSelfOrderBinding>,
        vb: AdapterMineSelfOrderBinding,
        item: OrderDetailsEntity,
    ) {
        //订单商品adapter
        val mineOrderGoodsAdapter = MineOrderGoodsAdapter(item.orderType)
        // A new goods adapter and layout manager are built on every full bind, so a recycled row
        // never shows the previous order's goods. Goods clicks report the outer order row's
        // position, not the index of the tapped goods.
        vb.rvGoods.layoutManager = LinearLayoutManager(context)
        vb.rvGoods.adapter = mineOrderGoodsAdapter
        mineOrderGoodsAdapter.setNewInstance(item.orderItemList)

        //订单商品点击事件
        mineOrderGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            callBack.onOrderGoodsClick(holder.layoutPosition)
        }

        //距过期的剩余时间
        val timeStop = (item.expireTime ?: "").getStringToDate("yyyy-MM-dd HH:mm:ss")
        // expireTime falls back to an empty string before parsing. The remaining time is expiry
        // millis minus now. For example, expiry 10:15:00 with now 10:12:30 gives 150000 ms, which
        // formatMillisToTimeBean splits into minute 2 and second 30.
        val surplusDuo = timeStop - System.currentTimeMillis()
        if (surplusDuo > 0) {
            val timeBean = CountDownService.formatMillisToTimeBean(false, surplusDuo, 1)
            vb.tvTime.text = "${timeBean.minute}:${timeBean.second}"
        } else {
            // A zero or negative remainder shows a fixed 00:00 instead of formatting.
            vb.tvTime.text = "00:00"
        }

        //共计x件 运费
        vb.tvTotalMoney.text =
            "共${item.orderItemList?.size}件，订单金额￥${item.totalAmount}"
        vb.tvTotalFreight.text = "（邮费：${item.freightAmount}）"
        vb.tvNumber.text = "共${item.orderItemList?.size}件，实付金额"
        vb.tvPayMoney.text = item.payAmount

        //关闭所有状态布局
        vb.llObligationTime.hide()
        // Every status layout and the state label are hidden first, so a recycled row does not
        // keep views from the previous order's status. The when below re-shows only those views
        // that match the current status.
        vb.llObligation.hide()
        vb.llSendGoods.hide()
        vb.llReceiving.hide()
        vb.llComplete.hide()
        vb.llAfterSale.hide()
        vb.tvState.hide()
        //根据status控制显示
        when (item.status) {
            // Status 0 is the only case that shows the countdown block. Statuses the when does not
            // list, such as 17 or 19, leave every status view hidden.
            0 -> {//待支付、未支付
                vb.llObligationTime.show()
                vb.llObligation.show()
            }

            1 -> {//用户取消
                vb.tvState.show()
                vb.tvState.text = "用户取消"
            }

            2 -> {//超时未支付、系统取消
                vb.tvState.show()
                vb.tvState.text = "超时未支付，系统取消"
            }

            3 -> {//待发货、支付成功
                vb.tvState.show()
                vb.tvState.text = "待发货"
                vb.llSendGoods.show()
            }

            // All of these codes share one after-sales label and show no action layout.
            4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 20, 21, 22, 23, 24, 25 -> {//各种售后
                vb.tvState.show()
                vb.tvState.text = "售后中"
            }

            10 -> {//待收货、已发货
                vb.tvState.show()
                vb.tvState.text = "待收货"
                vb.llReceiving.show()
            }

            18 -> {//已完成
                vb.tvState.show()
                vb.tvState.text = "已完成"
                vb.llComplete.show()
            }

            30 -> {//已关闭
                vb.tvState.show()
                vb.tvState.text = "已关闭"
            }
        }

        //取消订单
        vb.tvCancelOrder.onClick {
            // Each click reads holder.layoutPosition at tap time rather than a position captured
            // at bind time, so the reported index follows the row if it moves later.
            callBack.onCancelOrderClick(holder.layoutPosition)
        }
        //支付订单
        vb.tvPayOrder.onClick {
            callBack.onPayOrderClick(holder.layoutPosition)
        }
        //    立即发货
        vb.tvOrderDelivery.onClick {
            callBack.onDeliveryOrderClick(holder.layoutPosition)
        }
        //查看物流
        vb.tvCheckLogistics.onClick {
            callBack.onCheckLogisticsClick(holder.layoutPosition)
        }
        //查看物流
        vb.tvCompleteCheckLogistics.onClick {
            // Both the shipped layout and the completed layout have a logistics button, and both
            // report the same callback.
            callBack.onCheckLogisticsClick(holder.layoutPosition)
        }
        //再次购买
        vb.tvAgainOrder.onClick {
            callBack.onAgainOrderClick(holder.layoutPosition)
        }
    }

    fun notifyTime(position: Int) {
        // The "time" payload is what the payload overload of convert below checks for, so this
        // redraws only the countdown and leaves the nested goods list and listeners as they are.
        this.notifyItemChanged(position, "time")
    }

    override fun convert(
        holder: BaseHolder<AdapterMineSelfOrderBinding>,
        vb: AdapterMineSelfOrderBinding,
        item: OrderDetailsEntity,
        payloads: List<Any>,
    ) {
        // Only the first payload is examined. The refresh runs only for unpaid orders that are not
        // yet marked as expired.
        if (payloads[0] == "time" && !item.isTimeEnd && item.status == 0) {
            //距过期的剩余时间
            val timeStop = (item.expireTime ?: "").getStringToDate("yyyy-MM-dd HH:mm:ss")
            val surplusDuo = timeStop - System.currentTimeMillis()

            if (surplusDuo > 0) {
                val timeBean = CountDownService.formatMillisToTimeBean(false, surplusDuo, 2)
                vb.tvTime.text = "${timeBean.minute}:${timeBean.second}"
            } else {
                vb.tvTime.text = "00:00"

                //走时间回调
                callBack.onTimeEndClick(holder.layoutPosition)
                item.isTimeEnd = true
            }
        }
    }

    /**
     * Every method receives a row position from a button, a goods click or the countdown end, and
     * the implementer maps it back to its own data.
     */
    interface Callback {
        fun onTimeEndClick(position: Int)

        fun onCancelOrderClick(position: Int)

        fun onPayOrderClick(position: Int)
        fun onOrderGoodsClick(position: Int)
        fun onDeliveryOrderClick(position: Int)
        fun onCheckLogisticsClick(position: Int)
        fun onAgainOrderClick(position: Int)
    }

}
