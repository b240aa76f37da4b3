/*
 * Binds each zone entry to an icon loaded from its icon field and a label taken from its name,
 * with no click handling in this adapter.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ZoneEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.databinding.AdapterHomeBeerSkittlesTopBinding

class HomeBeerSkittlesTopAdapter : NewBaseAdapter<ZoneEntity, AdapterHomeBeerSkittlesTopBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeBeerSkittlesTopBinding>, vb: AdapterHomeBeerSkittlesTopBinding, item: ZoneEntity) {
        //图片
        vb.ivIcon.load(item.icon)
        //名称
        vb.tvContent.text = item.name
    }
}
