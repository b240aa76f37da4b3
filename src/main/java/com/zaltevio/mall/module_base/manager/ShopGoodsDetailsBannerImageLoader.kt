/*
 * Acts as the banner image loader for items that are image address strings; each item is passed
 * straight to load, and an item that is not a String throws ClassCastException.
 */
package com.zaltevio.mall.module_base.manager

import android.content.Context
import android.widget.ImageView
import com.zaltevio.mall.module_base.imageload.load
import com.zk.banner.listener.OnVideoStateListener
import com.zk.banner.loader.ImageLoader

/**
 * 简述　: 商品详情 Banner ImageLoader（图片地址字符串）
 * */
class ShopGoodsDetailsBannerImageLoader : ImageLoader() {
    override fun displayView(
        context: Context,
        path: Any,
        imageView: ImageView,
        listener: OnVideoStateListener
    ) {
        imageView.load(path as String)
    }
}
