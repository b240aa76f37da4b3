/*
 * Shows second-level categories as tiles of an icon loaded from each item's icon string plus its
 * name; it keeps no selection state and sets no click handling.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.databinding.AdapterHomeSearchRightBinding
import com.zaltevio.mall.module_home.entity.ClassifyEntity

/**
 * 分类页右侧二级分类
 */
class HomeSearchRightAdapter : NewBaseAdapter<ClassifyEntity, AdapterHomeSearchRightBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeSearchRightBinding>, vb: AdapterHomeSearchRightBinding, item: ClassifyEntity) {
        vb.ivIcon.load(item.icon)
        vb.tvName.text = item.name
    }
}
