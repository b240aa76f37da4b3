/*
 * Lists logistics trace entries, writing each entry's context text and time into its row
 * unchanged. Rows keep the order in which the entries arrive, since nothing here sorts them.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineExpressTypeBinding
import com.zaltevio.mall.module_mine.entity.ExpressTraceEntity

/**
 * 物流轨迹
 */
class MineExpressTypeAdapter : NewBaseAdapter<ExpressTraceEntity, AdapterMineExpressTypeBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineExpressTypeBinding>,
        vb: AdapterMineExpressTypeBinding,
        item: ExpressTraceEntity
    ) {
        vb.tvContent.text = item.context
        vb.tvTime.text = item.time
    }
}
