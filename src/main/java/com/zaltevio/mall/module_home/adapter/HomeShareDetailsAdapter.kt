/*
 * Binds each share-detail thumbnail by loading its image with rounded corners, toggling its
 * caption and marking whether it is selected.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomeShareDetailsBinding
import com.zaltevio.mall.module_home.entity.ShareDetailsEntity
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show

/**
 * 首页-分享详情-切换顶部图片
 */
class HomeShareDetailsAdapter: NewBaseAdapter<ShareDetailsEntity, AdapterHomeShareDetailsBinding>() {
    override fun convert(holder: BaseHolder<AdapterHomeShareDetailsBinding>, vb: AdapterHomeShareDetailsBinding, item: ShareDetailsEntity) {
        vb.ivIcon.loadRoundedCorners(item.url,8.getPx())
        // Both branches set visibility, so a recycled row never keeps another item's caption
        // state.
        if (item.isShow){
            vb.tvContent.show()
        }else{
            vb.tvContent.hide()
        }
        // Set on every bind, so the view's selected look always follows the item's isSelect.
        vb.ivSelect.isSelected = item.isSelect

    }
}
