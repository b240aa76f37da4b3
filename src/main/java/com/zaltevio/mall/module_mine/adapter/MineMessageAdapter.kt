/*
 * Renders system messages as title, content and creation time, with a dot marking messages whose
 * isRead is 0.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineMessageBinding
import com.zaltevio.mall.module_mine.entity.MessageDetailsEntity
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.show

/**
 * 系统消息：未读的显示红点
 */
class MineMessageAdapter : NewBaseAdapter<MessageDetailsEntity, AdapterMineMessageBinding>() {

    override fun convert(holder: BaseHolder<AdapterMineMessageBinding>, vb: AdapterMineMessageBinding, item: MessageDetailsEntity) {
        // Both branches set the dot, so a recycled row never keeps the previous message's state;
        // any isRead other than 0 counts as read.
        if (item.isRead == 0) vb.viewDot.show() else vb.viewDot.placeholder()
        vb.tvTitle.text = item.title
        vb.tvContent.text = item.content
        vb.tvTime.text = item.createTime
    }
}
