/*
 * Binds each collected or browsed item into a row with a rounded image, the name and a price. Its
 * delete button passes the row's own entity, not a position, to the onDelete lambda, so the screen
 * decides what deleting means.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineCollectBinding
import com.zaltevio.mall.module_mine.entity.CollectEntity
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick

/**
 * 我的收藏 / 我的足迹：点删除回调 onDelete
 */
class MineCollectAdapter(val onDelete: (CollectEntity) -> Unit) :
    NewBaseAdapter<CollectEntity, AdapterMineCollectBinding>() {

    override fun convert(holder: BaseHolder<AdapterMineCollectBinding>, vb: AdapterMineCollectBinding, item: CollectEntity) {
        vb.ivIcon.loadRoundedCorners(item.pic, 8.getPx())
        vb.tvName.text = item.name
        // A null price still prints as ￥0, never as the text null.
        vb.tvPrice.text = "￥${item.price ?: "0"}"
        vb.tvDelete.onClick { onDelete(item) }
    }
}
