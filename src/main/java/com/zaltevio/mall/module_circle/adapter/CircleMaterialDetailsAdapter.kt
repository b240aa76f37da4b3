/*
 * Binds one material item per row and turns taps on its four action areas into Callback calls
 * carrying the row's position. The actual copy, save, share and poster work is left to the
 * callback's owner.
 */
package com.zaltevio.mall.module_circle.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_circle.databinding.AdapterCircleMaterialDetailsBinding
import com.zaltevio.mall.tool.extension.onClick

/**
 * 圈子素材：头像、昵称、时间、文案、九宫格图片，复制文案、保存图片、分享、生成海报
 */
class CircleMaterialDetailsAdapter(private val callback: Callback) :
    NewBaseAdapter<CircleDetailsEntity, AdapterCircleMaterialDetailsBinding>() {

    override fun convert(holder: BaseHolder<AdapterCircleMaterialDetailsBinding>, vb: AdapterCircleMaterialDetailsBinding, item: CircleDetailsEntity) {
        vb.ivIcon.loadCircle(item.icon)
        vb.tvName.text = item.nickname
        vb.tvTime.text = item.createTime
        vb.tvRichText.text = item.content
        // The images field is comma-separated and empty pieces are dropped, so "a.jpg,,b.jpg"
        // shows two images and null shows none.
        vb.nineGridTestLayout.setUrlList(item.images?.split(",")?.filter { it.isNotEmpty() } ?: listOf())
        // layoutPosition is read at tap time, not at bind time, so it stays current after rows
        // shift.
        vb.llCopy.onClick { callback.onCopy(holder.layoutPosition) }
        vb.llSaveIcon.onClick { callback.onSave(holder.layoutPosition) }
        vb.llShare.onClick { callback.onShare(holder.layoutPosition) }
        vb.llBill.onClick { callback.onBill(holder.layoutPosition) }
    }

    interface Callback {
        fun onCopy(position: Int)
        fun onSave(position: Int)
        fun onShare(position: Int)
        fun onBill(position: Int)
    }
}
