/*
 * Binds zone sections, each with a title and a nested five-column grid of its child zones. Taps on
 * a child item go out through Callback with the tapped child ZoneEntity.
 */
package com.zaltevio.mall.module_home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ZoneEntity
import com.zaltevio.mall.module_home.databinding.AdapterHomeNewBeerSkittlesBottomBinding

class HomeNewBeerSkittlesBottomAdapter(val callback: Callback) : NewBaseAdapter<ZoneEntity, AdapterHomeNewBeerSkittlesBottomBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeNewBeerSkittlesBottomBinding>, vb: AdapterHomeNewBeerSkittlesBottomBinding, item: ZoneEntity) {
        with(vb) {
            tvTitle.text = item.name

            // Every bind builds a new child adapter and layout manager, which replace whatever the
            // recycled row held before.
            val adapter = HomeBeerSkittlesTopAdapter()
            recycler.layoutManager = GridLayoutManager(context, 5)
            recycler.adapter = adapter
            adapter.setNewInstance(item.zone)

            // The child is read from the nested adapter's data at the tapped position, not from
            // the outer item.
            adapter.setOnItemClickListener { _, _, position ->
                callback.onChildClick(adapter.data[position])
            }
        }
    }

    interface Callback {
        fun onChildClick(item: ZoneEntity)
    }
}
