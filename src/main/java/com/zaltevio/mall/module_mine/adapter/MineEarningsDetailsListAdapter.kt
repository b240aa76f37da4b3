/*
 * Fills one row per earnings period from an EarningsDetailsEntity. The date is shown as given, the
 * order count gets a 单 suffix and the amount gets a ¥ prefix.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineEarningsDetailsListBinding
import com.zaltevio.mall.module_mine.entity.EarningsDetailsEntity

/**
 * 按日 / 按月的收益列表：日期、订单数、收益
 */
class MineEarningsDetailsListAdapter :
    NewBaseAdapter<EarningsDetailsEntity, AdapterMineEarningsDetailsListBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineEarningsDetailsListBinding>,
        vb: AdapterMineEarningsDetailsListBinding,
        item: EarningsDetailsEntity
    ) {
        vb.tvDate.text = item.date
        // A null count or amount falls back to 0, so such a row reads 0单 and ¥0 rather than null.
        vb.tvNumber.text = "${item.count ?: "0"}单"
        vb.tvMoney.text = "¥${item.amount ?: "0"}"
    }
}
