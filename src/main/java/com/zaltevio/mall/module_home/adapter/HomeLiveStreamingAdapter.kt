/*
 * Binds one live-stream entry: a nested horizontal list of its products, the author's circular
 * avatar, name and product category, and join and share buttons. Clicks go to the constructor's
 * Callback with the row position only, so the receiver must look up the entry itself.
 */
package com.zaltevio.mall.module_home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_home.databinding.AdapterHomeLiveStreamingBinding
import com.zaltevio.mall.module_home.entity.LiveStreamingEntity
import com.zaltevio.mall.tool.extension.onClick

/**
 * 类描述：首页直播
 */
class HomeLiveStreamingAdapter(private val callback: Callback) : NewBaseAdapter<LiveStreamingEntity, AdapterHomeLiveStreamingBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeLiveStreamingBinding>, vb: AdapterHomeLiveStreamingBinding, item: LiveStreamingEntity) {
        //商品列表
        val productAdapter = HomeLiveStreamingBottomAdapter()
        // A new inner adapter and layout manager are built on every bind, so a recycled row shares
        // no product state with an earlier entry.
        vb.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.recycler.adapter = productAdapter
        // toMutableList gives the inner adapter a new list rather than the entry's own.
        productAdapter.setNewInstance(item.products?.toMutableList())
        //直播用户头像
        vb.ivIcon.loadCircle(item.authorPic ?: "")
        //直播用户名称
        vb.tvName.text = (item.authName ?: "")
        //商品类型
        vb.tvCategory.text = (item.productCategory ?: "")
        //进入直播
        vb.tvJoinLive.onClick {
            // layoutPosition is read when the click happens, not at bind time, so it matches the
            // row's current place.
            callback.onJoinLiveClick(holder.layoutPosition)
        }
        //转发
        vb.tvShareLive.onClick {
            callback.onShareLiveClick(holder.layoutPosition)
        }
    }

    /**
     * 点击事件
     */
    interface Callback {
        /**
         * 进入直播
         * @param position Int
         */
        fun onJoinLiveClick(position: Int)

        /**
         * 转发
         * @param position Int
         */
        fun onShareLiveClick(position: Int)
    }
}
