/*
 * Draws one row's products with a rounded image, name and price, and routes every product tap to
 * the row's header callback, using the row index fixed at construction.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomePrefectureBottomChildBinding
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick

/**
 * 首页专区-品牌行里的商品；点商品与点品牌头部一样进入该品牌的商品列表
 */
class HomePrefectureBottomChildAdapter(
    private val callback: HomePrefectureBottomAdapter.Callback,
    private val parentPosition: Int
) : NewBaseAdapter<GoodsEntity, AdapterHomePrefectureBottomChildBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomePrefectureBottomChildBinding>, vb: AdapterHomePrefectureBottomChildBinding, item: GoodsEntity) {
        // pic holds comma-separated images and only the first is shown, so "a.jpg,b.jpg" loads
        // a.jpg; a null pic passes null to the loader.
        vb.ivIcon.loadRoundedCorners(item.pic?.split(",")?.get(0), 5.getPx())
        vb.tvName.text = item.name
        // A missing price shows as ￥0.
        vb.tvPrice.text = "￥${item.price ?: "0"}"
        vb.root.onClick {
            callback.onTopClick(parentPosition)
        }
    }
}
