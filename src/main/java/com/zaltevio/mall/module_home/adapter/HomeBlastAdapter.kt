/*
 * Lists plain strings, putting each one in the row's text with no other formatting or click
 * handling.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeBlastrBinding

class HomeBlastAdapter : NewBaseAdapter<String, AdapterHomeBlastrBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeBlastrBinding>, vb: AdapterHomeBlastrBinding, item: String) {
        vb.tvName.text = item
    }
}
