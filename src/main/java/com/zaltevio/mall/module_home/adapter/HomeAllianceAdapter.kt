/*
 * Binds one affiliate product entry into a two-column card. Side margins come from the row's
 * parity, and the tag before the name comes from the constructor's type. The commission shown
 * depends on the global member level at bind time. Margin, coupon-visibility and commission
 * branches set their view on both sides, so a recycled holder gets fresh values.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Paint
import android.widget.LinearLayout
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.AdapterHomeAllianceBinding
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.replenishDecimals
import com.zaltevio.mall.tool.extension.show

/**
 * 类描述：首页联盟商品
 */
class HomeAllianceAdapter(val type: Int = 0) : NewBaseAdapter<ShopGuideEntity, AdapterHomeAllianceBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeAllianceBinding>, vb: AdapterHomeAllianceBinding, item: ShopGuideEntity) {
        //设置左右间距
        val linearParams = vb.llRoot.layoutParams as LinearLayout.LayoutParams
        // The cast above assumes llRoot sits in a LinearLayout. Even positions get only a right
        // margin, and odd ones get a left margin and a smaller right one. Position 0 gives (0, 0,
        // 12, 0) and position 3 gives (12, 0, 4, 0), each number passed through getPx.
        if (holder.layoutPosition % 2 == 0) {
            linearParams.setMargins(0, 0, 12.getPx(), 0)
        } else {
            linearParams.setMargins(12.getPx(), 0, 4.getPx(), 0)
        }
        // Reassigning the params makes the view apply the changed margins.
        vb.llRoot.layoutParams = linearParams
        //商品图片
        vb.ivImage.load(item.mainImage)
        //商品优惠券
        if (item.hasCoupon) {
            vb.llTicket.show()
        } else {
            vb.llTicket.placeholder()
        }
        //商品名称
        when (type) {
            //淘宝
            0 -> {
                // The leading space keeps the name apart from the tag image. A type outside 0 to 3
                // matches no branch and leaves tvName as it was.
                vb.tvName.setTagImageStart(
                    context,
                    R.drawable.img_home_label_tb,
                    " ${item.skuName}",
                    27,
                    13
                )
            }
            //京东
            1 -> {
                vb.tvName.setTagImageStart(
                    context,
                    R.drawable.img_home_label_jd,
                    " ${item.skuName}",
                    27,
                    13
                )
            }
            //拼多多
            2 -> {
                vb.tvName.setTagImageStart(
                    context,
                    R.drawable.img_home_label_pdd,
                    " ${item.skuName}",
                    27,
                    13
                )
            }
            //抖音
            3 -> {
                vb.tvName.setTagImageStart(
                    context,
                    R.drawable.img_home_label_dy,
                    " ${item.skuName}",
                    27,
                    13
                )
            }
        }
        //商品佣金
        if (item.commission.isNullOrEmpty()) {
            vb.tvCommission.text = "￥0.00".getPriceDecimals(10, 8)
        } else {
            //按会员等级显示佣金
            when (mGlobalMemberEntity?.level?.memLevelId) {
                1 -> {
                    // commission only gates this branch, and the figure shown comes from the
                    // level's own field. A null field falls back to "￥0" without getPriceDecimals,
                    // so level 2 with a null secondLevelCommission shows "￥0".
                    vb.tvCommission.text = item.firstLevelCommission?.replenishDecimals()?.getPriceDecimals(10, 8) ?: "￥0"
                }
                2 -> {
                    vb.tvCommission.text = item.secondLevelCommission?.replenishDecimals()?.getPriceDecimals(10, 8) ?: "￥0"
                }
                3 -> {
                    vb.tvCommission.text = item.thirdLevelCommission?.replenishDecimals()?.getPriceDecimals(10, 8) ?: "￥0"
                }
                // 未登录或其他等级：无佣金
                else -> vb.tvCommission.text = "￥0.00".getPriceDecimals(10, 8)
            }
        }
        //券后价
        vb.tvLowestCouponPrice.text = item.couponPrice?.getPriceDecimals(13, 10)
        //原价
        vb.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        // Assigning flags above replaces every paint flag, including anti-aliasing, so
        // anti-aliasing is switched back on here.
        vb.tvPrice.paint.isAntiAlias = true //设置抗锯齿
        vb.tvPrice.text = item.price?.getPriceDecimals(10, 8)
        //销量
        vb.tvSales.text = "销量 ${item.sales ?: "0"}"
        //商品优惠劵
        if (item.coupon.isNullOrEmpty()) {
            // Unlike the prices above, the coupon amount is not passed through getPriceDecimals,
            // so both branches set a plain string.
            vb.tvTicket.text = "￥0.00"
        } else {
            vb.tvTicket.text = "￥${item.coupon?.replenishDecimals()}"
        }
    }
}
