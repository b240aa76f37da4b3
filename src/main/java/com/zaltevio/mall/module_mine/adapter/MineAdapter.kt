/*
 * Binds each row of a string-keyed menu. The row's label is shown as text and also picks the row's
 * icon by exact match against a fixed set of Chinese menu titles, and then the row's horizontal
 * padding is set. The adapter holds no state of its own, so all output depends only on the item
 * string that NewBaseAdapter passes to convert.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.AdapterMineBinding
import com.zaltevio.mall.tool.extension.getPx

class MineAdapter : NewBaseAdapter<String, AdapterMineBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineBinding>,
        vb: AdapterMineBinding,
        item: String
    ) {
        //name
        vb.tvName.text = item


        // Matching is by exact string equality, so a label with different spacing or wording hits
        // no branch. With no else branch, any unlisted label leaves ivIcon showing whatever image
        // the reused view last had.
        when (item) {
            "常见问题" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_issue)
            }
            "官方客服" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_official_customer_service)
            }
            "智能转链" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_smart_transition)
            }
            "粉丝列表" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_my_team)
            }
            "专属导师" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_tutor)
            }
            "分享好友" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_share_friend)
            }
            "关于我们" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_regard_platform)
            }
            "商学院" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_college)
            }
            "隐私协议" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_privacy)
            }
            "黑仓助手" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_bill)
            }
            "我的收藏" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_my_collect)
            }
            "我的足迹" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_my_track)
            }
            "找回订单" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_retrieve_order)
            }
            "待付款" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_stay_payment)
            }
            "待收货" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_stay_receiving)
            }
            "待发货" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_stay_shipments)
            }
            "已完成" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_accomplish)
            }
            "退款售后" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_sales_return)
            }
            "其它订单" -> {
                vb.ivIcon.setImageResource(R.drawable.img_mine_all_order)
            }
        }


        // Only "商学院" gets horizontal padding of 5.getPx() on both sides. Every other label resets
        // llRoot to zero padding, which is needed because views are reused and would otherwise
        // keep the padding from an earlier "商学院" row.
        if (item == "商学院"){
           vb.llRoot.setPadding(5.getPx(),0,5.getPx(),0)
        }else{
           vb.llRoot.setPadding(0,0,0,0)
        }

    }
}
