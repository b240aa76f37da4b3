/*
 * Binds one order row per item. The item's type picks a label and a resource icon, and a non-empty
 * imageUrl then replaces that icon with a rounded image. settlementStatus picks the status text
 * and the colour scheme. Colours and backgrounds are reset to the default scheme on every bind and
 * overridden only for statuses other than 0 and 1, so a recycled row never keeps a previous item's
 * alternate style.
 */
package com.zaltevio.mall.module_mine.adapter

import android.graphics.Color
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ShopOrderEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineOrderBinding
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx

class OrderAdapter : NewBaseAdapter<ShopOrderEntity, AdapterMineOrderBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineOrderBinding>,
        vb: AdapterMineOrderBinding,
        item: ShopOrderEntity,
    ) {
        // Any type other than 4, 5, 6, 7 and 9 falls back to a generic label and the base logo.
        when (item.type) {
            4 -> {
                vb.tvLabelOrder.text = "京东"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_jd)
            }

            5 -> {
                vb.tvLabelOrder.text = "淘宝"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_tb)
            }

            6 -> {
                vb.tvLabelOrder.text = "拼多多"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_pdd)
            }

            7 -> {
                vb.tvLabelOrder.text = "美团"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_mt)
            }

            9 -> {
                vb.tvLabelOrder.text = "抖音"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_dy)
            }

            else -> {
                vb.tvLabelOrder.text = "其它"
                vb.ivIcon.setImageResource(R.drawable.ic_base_logo)
            }
        }
        // A null or empty imageUrl keeps the resource icon chosen above. A URL replaces it with an
        // image loaded with corner radius 8.getPx().
        item.imageUrl?.let {
            if (it.isNotEmpty()) {
                vb.ivIcon.loadRoundedCorners(it, 8.getPx())
            }
        }

        //默认颜色样式
        val startTextColor = Color.parseColor("#33FF7B7F")
        // The defaults are applied before the status check so every bind starts from the same
        // style. Only the else branch below changes them.
        val endTextColor = Color.parseColor("#33FF5156")
        vb.tvType.background = gradientDrawable(
            cornerRadius = 12.getPx(),
            startColor = startTextColor,
            endColor = endTextColor,
            angle = GradientAngle.LEFT_RIGHT
        )
        vb.tvType.setTextColor(Color.parseColor("#D21113"))
        vb.tvMoney.setTextColor(Color.parseColor("#D21113"))
        vb.tvCommission.setTextColor(Color.parseColor("#D21113"))
        vb.tvLabelOrder.background = gradientDrawable(
            strokeColor = Color.parseColor("#D21113"),
            cornerRadius = 4.getPx()
        )
        //check结算状态
        when (item.settlementStatus) {
            // Statuses 0 and 1 change only the text and keep the default colours.
            0 -> {
                //"未结算"
                vb.tvType.text = "待结算"
            }

            1 -> {
                //"已结算"
                vb.tvType.text = "已结算"
            }

            else -> {
                // Any other value, including negative or unknown codes, switches the tag gradient,
                // the three text colours and the label outline to the alternate scheme, and marks
                // the order as expired.
                val startTextColor = Color.parseColor("#AFAFAF")
                val endTextColor = Color.parseColor("#AAAAAA")
                vb.tvType.background = gradientDrawable(
                    cornerRadius = 12.getPx(),
                    startColor = startTextColor,
                    endColor = endTextColor,
                    angle = GradientAngle.LEFT_RIGHT
                )
                vb.tvType.setTextColor(Color.parseColor("#666666"))
                vb.tvMoney.setTextColor(Color.parseColor("#666666"))
                vb.tvCommission.setTextColor(Color.parseColor("#666666"))
                vb.tvLabelOrder.background = gradientDrawable(
                    strokeColor = Color.parseColor("#D1D1D1"),
                    cornerRadius = 4.getPx()
                )
                vb.tvType.text = "已失效"
            }
        }

        // These fields are set on every bind regardless of status, which overwrites whatever a
        // recycled row last showed.
        vb.tvOrderTime.text = "付款时间：${item.orderTime}"
        vb.tvName.text = item.skuName
        vb.tvMoney.text = "￥${item.price}"
        vb.tvCommission.text = "￥${item.estimateCosPrice}"
        vb.tvOrderNumber.text = "订单号:${item.orderSn}"
    }

}
