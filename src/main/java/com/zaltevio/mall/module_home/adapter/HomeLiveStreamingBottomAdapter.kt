/*
 * Binds live-streaming product rows: a cover image, a coupon price, a struck-through original
 * price and a commission amount. Tapping the details area opens DetailsActivity for that product.
 */
package com.zaltevio.mall.module_home.adapter

import android.content.Intent
import android.graphics.Paint
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.databinding.AdapterHomeLiveStreamingChildBinding
import com.zaltevio.mall.module_home.entity.LiveStreamingProductEntity
import com.zaltevio.mall.module_home.view.DetailsActivity
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.replenishDecimals

class HomeLiveStreamingBottomAdapter : NewBaseAdapter<LiveStreamingProductEntity, AdapterHomeLiveStreamingChildBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeLiveStreamingChildBinding>, vb: AdapterHomeLiveStreamingChildBinding, item: LiveStreamingProductEntity) {
        with(vb) {
            // A null cover is passed to the loader as an empty string rather than as null.
            ivIcon.load(item.cover ?: "")
            tvLowestCouponPrice.text = "￥${item.couponPrice.replenishDecimals()}"
            // A null price is shown as "0". Unlike the other two amounts, this one is not passed
            // through replenishDecimals.
            tvPrice.text = "￥${item.price ?: "0"}"
            // Assigning flags replaces every existing paint flag, including anti-aliasing. The
            // next line turns anti-aliasing back on, so the order of these two lines matters.
            tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPrice.paint.isAntiAlias = true
            tvCommissionAmount.text = "￥${item.cosFee.replenishDecimals()}"

            clDetails.onClick {
                // The details screen receives the product id under "skuId" and a fixed type of 3.
                context.startActivity(Intent(context, DetailsActivity::class.java).apply {
                    putExtra("skuId", item.productId)
                    putExtra("type", 3)
                })
            }
        }
    }
}
