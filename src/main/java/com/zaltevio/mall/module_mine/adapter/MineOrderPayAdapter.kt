/*
 * Lists payment channels with icon and name, and marks one as selected by comparing each row's
 * position with selectPos.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_mine.databinding.AdapterMineOrderPayBinding
import com.zaltevio.mall.module_mine.entity.OrderPayEntity

/**
 * 支付渠道列表，selectPos 为选中的渠道（默认第一个）
 */
class MineOrderPayAdapter : NewBaseAdapter<OrderPayEntity, AdapterMineOrderPayBinding>() {

    /**
     * Changing selectPos does not redraw anything by itself; rows show the new choice only when
     * they are rebound.
     */
    var selectPos = 0

    override fun convert(
        holder: BaseHolder<AdapterMineOrderPayBinding>,
        vb: AdapterMineOrderPayBinding,
        item: OrderPayEntity
    ) {
        vb.ivIcon.load(item.icon)
        vb.tvName.text = item.name
        vb.ivSelect.isSelected = holder.layoutPosition == selectPos
    }
}
