/*
 * Shows one group's values as text items and highlights the one equal to the group's current
 * select, which is read from the same SkuAttributeEntity the parent row updates.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.databinding.AdapterBaseShopChildBinding
import com.zaltevio.mall.module_home.entity.SkuAttributeEntity

/**
 * 规格弹窗-一组里的规格值，选中的值高亮
 */
class BaseShopChildAdapter(private val attribute: SkuAttributeEntity) : NewBaseAdapter<String, AdapterBaseShopChildBinding>() {
    override fun convert(holder: BaseHolder<AdapterBaseShopChildBinding>, vb: AdapterBaseShopChildBinding, item: String) {
        vb.tvNameChild.text = item
        // The comparison is by string value, so repeated values in one group highlight together.
        vb.tvNameChild.isSelected = item == attribute.select
    }
}
