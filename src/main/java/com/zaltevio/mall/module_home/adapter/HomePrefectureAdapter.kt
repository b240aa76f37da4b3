/*
 * Binds a simple list of banner entries, each showing an icon and a name.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.databinding.AdapterHomePrefectureBinding

class HomePrefectureAdapter : NewBaseAdapter<HoneBannerEntity, AdapterHomePrefectureBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomePrefectureBinding>, vb: AdapterHomePrefectureBinding, item: HoneBannerEntity) {
        with(vb) {
            // The icon and name are passed straight through, with no null fallback of the kind the
            // other adapters use.
            ivIcon.load(item.icon)
            tvName.text = item.name
        }
    }
}
