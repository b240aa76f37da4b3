/*
 * Shows a list of image address strings as a column of images, one per row, each loaded straight
 * from its string through the shared load extension.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.databinding.AdapterHomeDetailsBinding

/**
 * 商品详情-详情图
 */
class HomeDetailsAdapter : NewBaseAdapter<String, AdapterHomeDetailsBinding>() {
    override fun convert(holder: BaseHolder<AdapterHomeDetailsBinding>, vb: AdapterHomeDetailsBinding, item: String) {
        vb.ivImage.load(item)
    }
}
