/*
 * Shows withdrawal records as amount, time and state text, with a null amount shown as 0.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineWithdrawRecordBinding
import com.zaltevio.mall.module_mine.entity.WithDrawRecordEntity

/**
 * 提现记录
 */
class MineWithdrawRecordAdapter : NewBaseAdapter<WithDrawRecordEntity, AdapterMineWithdrawRecordBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineWithdrawRecordBinding>,
        vb: AdapterMineWithdrawRecordBinding,
        item: WithDrawRecordEntity
    ) {
        vb.tvMoney.text = "提现 ¥${item.amount ?: "0"}"
        vb.tvTime.text = item.createTime
        vb.tvState.text = withdrawState(item.status)
    }

    companion object {
        /**
         * Unlike refundState, unknown codes are not left blank here: any status other than 0 or 1,
         * such as 3, reads as rejected.
         */
        fun withdrawState(status: Int) = when (status) {
            0 -> "审核中"
            1 -> "已到账"
            else -> "已驳回"
        }
    }
}
