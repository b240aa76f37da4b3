/*
 * Draws the first-level category list, styling the row at selectPos bold, accent-colored and on a
 * white background while the other rows stay plain on grey.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Color
import android.graphics.Typeface
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeSearchLeftBinding
import com.zaltevio.mall.module_home.entity.ClassifyEntity

/**
 * 分类页左侧一级分类，selectPos 为选中项
 */
class HomeSearchLeftAdapter : NewBaseAdapter<ClassifyEntity, AdapterHomeSearchLeftBinding>() {

    /**
     * Changing selectPos redraws nothing by itself; the old and new rows show the change only
     * after they are rebound, and the default 0 marks the first row.
     */
    var selectPos = 0

    override fun convert(holder: BaseHolder<AdapterHomeSearchLeftBinding>, vb: AdapterHomeSearchLeftBinding, item: ClassifyEntity) {
        val isSelect = holder.layoutPosition == selectPos
        vb.tvName.text = item.name
        vb.tvName.isSelected = isSelect
        vb.tvName.typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        vb.tvName.setTextColor(Color.parseColor(if (isSelect) "#E6BA8D" else "#333333"))
        vb.root.setBackgroundColor(Color.parseColor(if (isSelect) "#FFFFFF" else "#F5F5F5"))
    }
}
