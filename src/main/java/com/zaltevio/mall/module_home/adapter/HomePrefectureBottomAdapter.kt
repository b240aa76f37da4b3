/*
 * Binds brand rows, each with a rounded picture and a horizontal list of the brand's products. A
 * tap on the top area reports the row position through Callback. The same callback is also handed
 * to the nested product adapter.
 */
package com.zaltevio.mall.module_home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ZoneBrandsEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomePrefectureBottomBinding
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick

class HomePrefectureBottomAdapter(private val callback: Callback) : NewBaseAdapter<ZoneBrandsEntity, AdapterHomePrefectureBottomBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomePrefectureBottomBinding>, vb: AdapterHomePrefectureBottomBinding, item: ZoneBrandsEntity) {
        with(vb) {
            // The safe call on zoneBrandRelVO means a missing relation passes null to the image
            // loader.
            ivIcon.loadRoundedCorners(item.zoneBrandRelVO?.bigPic, 5.getPx())

            // The row position given to the child adapter is fixed at bind time. A new child
            // adapter replaces the old one on every bind.
            val adapter = HomePrefectureBottomChildAdapter(callback, holder.layoutPosition)
            recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = adapter
            adapter.setNewInstance(item.products)

            clTop.onClick {
                // holder.layoutPosition is read when the tap happens, not when the row was bound.
                callback.onTopClick(holder.layoutPosition)
            }
        }
    }

    interface Callback {
        fun onTopClick(position: Int)
    }
}
