/*
 * Binds one GoodsEntity into a goods list row: the image, a commission label, a tagged title, the
 * current and struck-through original prices, and the sales count. The commission shown depends on
 * the global member's level. NewBaseAdapter calls convert once per bound row with that row's
 * binding.
 */
package com.zaltevio.mall.module_base.adapter

import android.graphics.Paint
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.databinding.AdapterCommGoodsBinding
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.show

class CommGoodsAdapter :
    NewBaseAdapter<GoodsEntity, AdapterCommGoodsBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterCommGoodsBinding>,
        vb: AdapterCommGoodsBinding,
        item: GoodsEntity
    ) {
        item.pic?.let {
            // pic holds comma-separated URLs and only the first is loaded, so "a.jpg,b.jpg" loads
            // "a.jpg".
            vb.ivImage.load(it.split(",")[0])
        }
        // A commissionType of 0 means no commission is shown; any other value shows the label and
        // fills it by member level.
        if (item.commissionType==0){
            vb.tvCommissionAmount.placeholder()
        }else{
            vb.tvCommissionAmount.show()
            // The text is only assigned for level ids 1, 2 or 3. With no member, no level, or
            // another id, the label keeps whatever text it already had.
            when (mGlobalMemberEntity?.level?.memLevelId) {
                1 -> {
                    vb.tvCommissionAmount.text =
                        item.levelOneCommissionAmount?.getPriceDecimals(10, 10)

                }

                2 -> {
                    vb.tvCommissionAmount.text =
                        item.levelTwoCommissionAmount?.getPriceDecimals(10, 10)
                }

                3 -> {
                    vb.tvCommissionAmount.text =
                        item.levelThreeCommissionAmount?.getPriceDecimals(10, 10)
                }
            }
        }

        vb.tvName.setTagImageStart(
            context,
            R.drawable.ic_base_text_top,
            " ${item.name}",
            27,
            13
        )
        vb.tvLowestCouponPrice.text = item.price?.getPriceDecimals(8, 8)
        vb.tvPrice.text = item.originalPrice?.getPriceDecimals(8, 8)
        // Assigning flags replaces every paint flag, anti-aliasing included, so the next line
        // turns anti-aliasing back on.
        vb.tvPrice.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
        vb.tvPrice.paint.isAntiAlias = (true)

        // A null sale count is shown as "0" after the sales prefix.
        vb.tvSales.text = "销量${item.sale ?: "0"}"


    }
}
