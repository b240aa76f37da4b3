/*
 * Binds one crowd-zone product card with its first image, a name prefixed by a tag icon, prices, a
 * struck-through original price and sales. Any null value is shown as "0".
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Paint
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.AdapterHomePeopleExclusiveBinding
import com.zaltevio.mall.module_home.entity.PeopleExclusiveEntity

/**
 * 首页-人群专区 adapter
 */
class PeopleExclusiveAdapter: NewBaseAdapter<PeopleExclusiveEntity, AdapterHomePeopleExclusiveBinding>() {
    override fun convert(holder: BaseHolder<AdapterHomePeopleExclusiveBinding>, vb: AdapterHomePeopleExclusiveBinding, item: PeopleExclusiveEntity) {
        // img holds comma-separated URLs, and only the first one is shown. A null img leaves the
        // image untouched.
        item.img?.let { vb.ivImage.load(it.split(",")[0]) }
        // This is the default tag. Types 0, 1 and 2 set the name again with their own label, and
        // other types keep this one.
        vb.tvName.setTagImageStart(context,com.zaltevio.mall.module_base.R.drawable.ic_base_text_top, " ${item.name}",27,15)
        when (item.type) {
            0 -> {
                vb.tvName.setTagImageStart(context,R.drawable.img_home_label_tb, " ${item.name}",27,15)
            }
            1 -> {
                vb.tvName.setTagImageStart(context,R.drawable.img_home_label_jd, " ${item.name}",27,15)

            }
            2 -> {
                vb.tvName.setTagImageStart(context,R.drawable.img_home_label_pdd, " ${item.name}",27,15)
            }
        }
        vb.tvLowestCouponPrice.text = "先付¥${item.salesPrice ?: "0"},后返¥${item.salesPrice ?: "0"}"
        vb.tvPrice.text = "￥${item.originalPrice ?: "0"}"
        // Assigning flags replaces every paint flag with strike-through, so anti-aliasing has to
        // be turned back on in the next line.
        vb.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        vb.tvPrice.paint.isAntiAlias = true
        vb.tvSales.text = "销量${item.sales ?: "0"}"


    }
}
