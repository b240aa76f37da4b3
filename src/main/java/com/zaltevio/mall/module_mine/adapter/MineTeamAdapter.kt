/*
 * Shows each direct team member with a circular avatar, nickname, phone, join time and their own
 * team count. A null join time prints as an empty value after its label, and the count is
 * interpolated as it comes.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_mine.databinding.AdapterMineTeamBinding
import com.zaltevio.mall.module_mine.entity.DirectlyUnderEntity

/**
 * 粉丝列表
 */
class MineTeamAdapter : NewBaseAdapter<DirectlyUnderEntity, AdapterMineTeamBinding>() {

    override fun convert(holder: BaseHolder<AdapterMineTeamBinding>, vb: AdapterMineTeamBinding, item: DirectlyUnderEntity) {
        vb.ivIcon.loadCircle(item.icon)
        vb.tvName.text = item.nickname
        vb.tvPhone.text = item.phone
        vb.tvTime.text = "加入时间：${item.createTime ?: ""}"
        vb.tvCount.text = "粉丝 ${item.teamCount}"
    }
}
