/*
 * Shows saved delivery addresses with name, phone and detail. It forwards the set-default, edit
 * and delete taps to the Callback as row positions and leaves every list change to the caller.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_mine.databinding.AdapterMineReceivingAddressBinding
import com.zaltevio.mall.tool.extension.onClick

/**
 * 收货地址：设为默认、编辑、删除通过 callBack 回调当前位置
 */
class MineReceivingAddressAdapter(val callBack: Callback) :
    NewBaseAdapter<ReceivingEntity, AdapterMineReceivingAddressBinding>() {

    interface Callback {
        fun onDefaultClick(position: Int)
        fun onEditClick(position: Int)
        fun onDeleteClick(position: Int)
    }

    override fun convert(
        holder: BaseHolder<AdapterMineReceivingAddressBinding>,
        vb: AdapterMineReceivingAddressBinding,
        item: ReceivingEntity
    ) {
        vb.tvName.text = item.realname
        vb.tvPhone.text = item.phone
        vb.tvAddress.text = item.detail
        // The position is read from the holder at tap time, not captured at bind time. After a row
        // above is removed, the lower rows report their new index.
        vb.tvDefault.onClick { callBack.onDefaultClick(holder.layoutPosition) }
        vb.tvEdit.onClick { callBack.onEditClick(holder.layoutPosition) }
        vb.tvDelete.onClick { callBack.onDeleteClick(holder.layoutPosition) }
    }
}
