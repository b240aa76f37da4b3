/*
 * Binds each zone entry to a single image with rounded corners, using a radius of 8 passed through
 * getPx; no other field or click is set here.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ZoneEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomeBeerSkittlesBottomBinding
import com.zaltevio.mall.tool.extension.getPx

class HomeBeerSkittlesBottomAdapter : NewBaseAdapter<ZoneEntity, AdapterHomeBeerSkittlesBottomBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeBeerSkittlesBottomBinding>, vb: AdapterHomeBeerSkittlesBottomBinding, item: ZoneEntity) {
        //图片
        vb.ivIcon.loadRoundedCorners(item.icon, 8.getPx())
    }
}
