/*
 * Sizes and loads each brand logo in the home zone header. The icon height comes from the screen
 * width so that about four icons fit across a row, and the logo is then drawn with 8dp rounded
 * corners.
 */
package com.zaltevio.mall.module_home.adapter

import android.widget.FrameLayout
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCornersTransform
import com.zaltevio.mall.module_home.databinding.AdapterHomePrefectureTopBinding
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.getScreenWidth

/**
 * 首页专区-头部
 */
class HomePrefectureTopAdapter: NewBaseAdapter<ZoneBrandRelVOSEntity, AdapterHomePrefectureTopBinding>() {
    override fun convert(holder: BaseHolder<AdapterHomePrefectureTopBinding>, vb: AdapterHomePrefectureTopBinding, item: ZoneBrandRelVOSEntity) {
        // Width is a quarter of the screen minus 19dp. For example, a 1080px screen where
        // 19.getPx() gives 57 yields 1080 / 4 - 57 = 213.
        val iconWidth = getScreenWidth() / 4 - 19.getPx()
        val layoutParams = vb.ivIcon.layoutParams as FrameLayout.LayoutParams
        // Height is 7/9 of the width, so 213 becomes 165.
        layoutParams.height = (iconWidth * 0.7777777777777778).toInt()
        // Reassigning the params makes the view apply the new height.
        vb.ivIcon.layoutParams = layoutParams
        vb.ivIcon.loadRoundedCornersTransform(item.logo, 8.getPx())
    }
}
