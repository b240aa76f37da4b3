/*
 * Lists search entries by showing only each entry's name; taps and any other fields of the entry
 * are left to code outside this adapter.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeHistorySearchBinding
import com.zaltevio.mall.module_home.entity.SearchEntity

/**
 * 搜索-热门搜索词
 */
class HomeHistorySearchAdapter : NewBaseAdapter<SearchEntity, AdapterHomeHistorySearchBinding>() {
    override fun convert(holder: BaseHolder<AdapterHomeHistorySearchBinding>, vb: AdapterHomeHistorySearchBinding, item: SearchEntity) {
        vb.tvNameSearch.text = item.name
    }
}
