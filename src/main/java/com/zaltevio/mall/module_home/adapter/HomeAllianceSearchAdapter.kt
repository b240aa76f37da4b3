/*
 * Binds an affiliate product entry into the same card layout as the home list, but without
 * per-position margins. It reads the platform tag from the mutable type field. convert reads type
 * when each row is bound, so rows already on screen keep their old tag until they are rebound. The
 * commission, price, sales and coupon logic matches the home adapter and uses the global member
 * level at bind time.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Paint
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.AdapterHomeAllianceBinding
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.replenishDecimals
import com.zaltevio.mall.tool.extension.show

class HomeAllianceSearchAdapter : NewBaseAdapter<ShopGuideEntity, AdapterHomeAllianceBinding>() {

    /**
     * Selects the tag drawable: 0, 1, 2 and 3 each map to one label image, and other values bind
     * no name.
     */
    var type = 0

    override fun convert(holder: BaseHolder<AdapterHomeAllianceBinding>, vb: AdapterHomeAllianceBinding, item: ShopGuideEntity) {
        //商品图片
        vb.ivImage.load(item.mainImage)
        //商品名称
        when (type) {
            //淘宝
            0 -> {
                // The leading space separates the name from the tag image drawn before it.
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
        //商品优惠券
        if (item.hasCoupon) {
            vb.llTicket.show()
        } else {
            vb.llTicket.placeholder()
        }
        //商品佣金
        if (item.commission.isNullOrEmpty()) {
            vb.tvCommission.text = "￥0.00".getPriceDecimals(10, 8)
        } else {
            //按会员等级显示佣金
            when (mGlobalMemberEntity?.level?.memLevelId) {
                1 -> {
                    // Only a non-empty commission reaches here. Each level reads its own field,
                    // and a null one shows "￥0" without getPriceDecimals.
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
        // The flags assignment above clears anti-aliasing along with every other flag, so it is
        // set again.
        vb.tvPrice.paint.isAntiAlias = true //设置抗锯齿
        vb.tvPrice.text = item.price?.getPriceDecimals(10, 8)
        //销量
        vb.tvSales.text = "销量 ${item.sales ?: "0"}"
        //商品优惠劵
        if (item.coupon.isNullOrEmpty()) {
            vb.tvTicket.text = "￥0.00"
        } else {
            // Both branches set the text, so a recycled card never keeps a previous coupon.
            vb.tvTicket.text = "￥${item.coupon?.replenishDecimals()}"
        }
    }
}
