package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineEarningsDetailsBinding
import com.zaltevio.mall.module_mine.entity.EarningsDetailsEntity

/**
 * Binds earnings summary rows. A numeric platform code in type becomes a Chinese platform label,
 * and amount and count go straight into the row, with a ¥ prefix on the amount.
 */
class MineEarningsDetailsAdapter : NewBaseAdapter<EarningsDetailsEntity, AdapterMineEarningsDetailsBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineEarningsDetailsBinding>,
        vb: AdapterMineEarningsDetailsBinding,
        item: EarningsDetailsEntity
    ) {
        // Codes 0 to 5 each map to one platform name; any other code, including negatives, falls
        // to "其他".
        when(item.type){
            0->{
                vb.tvName.text = "黑仓"
            }
            1->{
                vb.tvName.text = "淘宝"
            }
            2->{
                vb.tvName.text = "京东"
            }
            3->{
                vb.tvName.text = "拼多多"
            }
            4->{
                vb.tvName.text = "抖音"
            }
            5->{
                vb.tvName.text = "美团"
            }
            else->{
                vb.tvName.text = "其他"
            }
        }
        vb.tvMoney.text = "¥${item.amount}"
        vb.tvNumber.text = item.count
    }

}
