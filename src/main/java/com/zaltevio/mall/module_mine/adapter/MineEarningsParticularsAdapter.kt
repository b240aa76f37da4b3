/*
 * Binds per-order earnings rows. The platform code in type sets a label and a default icon, the
 * nested order detail fills in buyer, date, product, order number and amount, and the status
 * passed at construction picks the text color for the money fields. A copy button puts the order
 * id on the clipboard and shows a toast.
 */
package com.zaltevio.mall.module_mine.adapter

import android.graphics.Color
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineEarningsParticularsBinding
import com.zaltevio.mall.module_mine.entity.EarningsParticularsEntity
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast

class MineEarningsParticularsAdapter(val status: Int = 0):
    NewBaseAdapter<EarningsParticularsEntity, AdapterMineEarningsParticularsBinding>(){
    override fun convert(
        holder: BaseHolder<AdapterMineEarningsParticularsBinding>,
        vb: AdapterMineEarningsParticularsBinding,
        item: EarningsParticularsEntity
    ) {
        // These type codes differ from those in MineEarningsDetailsAdapter: for example, 4 is "京东"
        // here but "抖音" there. Unknown codes show "其它" with the base logo.
        when(item.type){
            9->{
                vb.tvTypeTip.text = "抖音"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_mt)
            }
            0->{
                vb.tvTypeTip.text = "黑仓"
                vb.ivIcon.setImageResource(R.drawable.ic_base_logo)
            }
            4->{
                vb.tvTypeTip.text = "京东"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_jd)
            }
            5->{
                vb.tvTypeTip.text = "淘宝"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_tb)
            }
            6->{
                vb.tvTypeTip.text = "拼多多"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_pdd)
            }
            7->{
                vb.tvTypeTip.text = "美团"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_mt)
            }
            else->{
                vb.tvTypeTip.text = "其它"
                vb.ivIcon.setImageResource(R.drawable.ic_base_logo)
            }
        }


        item.orderInfoDetailVO.apply {
            if(this!=null){
                vb.tvPlaceOrderName.text = "下单人：${nickname?:""}"
                vb.tvDate.text = "付款日期：${paymentTime}"
                vb.tvName.text = productName?:""
                // When the order has a product picture, it replaces the platform icon set above.
                // If orderInfoDetailVO is null, none of these fields are touched.
                if(!productPic.isNullOrEmpty()){
                    vb.ivIcon.loadRoundedCorners(productPic,8.getPx())
                }
                vb.tvOrder.text = "订单号：${orderSn}"
                vb.tvOrderMoney.text = "订单金额￥${productPrice?:"0"}"
            }
        }
        // Both branches set colors so reused rows don't keep the previous color; status 2 uses
        // #666666 and every other value uses #E23F3F.
        if(status==2){
            vb.tvMoney.setTextColor(Color.parseColor("#666666"))
            vb.tvType.setTextColor(Color.parseColor("#666666"))
        }else{
            vb.tvMoney.setTextColor(Color.parseColor("#E23F3F"))
            vb.tvType.setTextColor(Color.parseColor("#E23F3F"))
        }
        vb.tvMoney.text = "￥${item.actualAmount?:"0"}"

        vb.tvCopy.onClick {
            // A null orderId copies an empty string, and the toast is shown either way.
            context.copy(item.orderId?:"")
            context.toast("复制成功~")
        }
    }

}
