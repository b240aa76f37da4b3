/*
 * Acts as the banner image loader for items that are HoneBannerEntity objects: it loads each
 * entity's bg image, not its icon, into the banner's ImageView with a corner radius of 8.getPx().
 */
package com.zaltevio.mall.module_base.imageload

import android.content.Context
import android.widget.ImageView
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.extension.getPx
import com.zk.banner.listener.OnVideoStateListener
import com.zk.banner.loader.ImageLoader

/**
 * 简述　: 首页腰部 Banner ImageLoader
 * */
class HomeWaistBannerStringImageLoader : ImageLoader() {
    override fun displayView(
        context: Context,
        path: Any,
        imageView: ImageView,
        listener: OnVideoStateListener
    ) {
        // A path of any other type throws ClassCastException.
        val url = (path as HoneBannerEntity).bg
        imageView.loadRoundedCornersTransform(url, 8.getPx())
    }
}
