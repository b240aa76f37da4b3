/*
 * Shows each membership benefit as a row of icon, name and description, all taken directly from
 * InterestsEntity with no defaults applied here.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_mine.databinding.AdapterMineEquityBinding
import com.zaltevio.mall.module_mine.entity.InterestsEntity

/**
 * 会员权益
 */
class MineEquityAdapter : NewBaseAdapter<InterestsEntity, AdapterMineEquityBinding>() {

    override fun convert(holder: BaseHolder<AdapterMineEquityBinding>, vb: AdapterMineEquityBinding, item: InterestsEntity) {
        vb.ivIcon.load(item.icon)
        vb.tvName.text = item.name
        vb.tvContent.text = item.content
    }
}
