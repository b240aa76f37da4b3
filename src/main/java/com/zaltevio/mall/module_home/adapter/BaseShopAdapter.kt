/*
 * Renders each specification group as its name above a four-column grid of its values, and records
 * a tapped value as the group's selection before notifying the owner.
 */
package com.zaltevio.mall.module_home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.databinding.AdapterBaseShopBinding
import com.zaltevio.mall.module_home.entity.SkuAttributeEntity

/**
 * 规格弹窗-规格组：每组一行名称和它的规格值，点选一个值后回调 onSelect
 */
class BaseShopAdapter(private val onSelect: () -> Unit) : NewBaseAdapter<SkuAttributeEntity, AdapterBaseShopBinding>() {
    override fun convert(holder: BaseHolder<AdapterBaseShopBinding>, vb: AdapterBaseShopBinding, item: SkuAttributeEntity) {
        vb.tvName.text = item.key
        val childAdapter = BaseShopChildAdapter(item)
        vb.recycler.layoutManager = GridLayoutManager(context, 4)
        vb.recycler.adapter = childAdapter
        childAdapter.setNewInstance(item.values)
        // Order matters: select is set before the child rebinds so its highlighting reads the new
        // value, and onSelect runs last so the owner sees the updated choice; tapping position 1
        // of S, M, L selects M.
        childAdapter.setOnItemClickListener { _, _, position ->
            item.select = item.values[position]
            childAdapter.notifyDataSetChanged()
            onSelect()
        }
    }
}
