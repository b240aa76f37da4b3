/*
 * Banner image loader that treats each banner item as a HoneBannerEntity and shows its bg URL with
 * rounded corners.
 */
package com.zaltevio.mall.module_base.imageload

import android.content.Context
import android.widget.ImageView
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.extension.getPx
import com.zk.banner.listener.OnVideoStateListener
import com.zk.banner.loader.ImageLoader

/**
 * 简述　: 首页home Banner ImageLoader
 * */
class HomeBannerStringImageLoader : ImageLoader() {
    override fun displayView(
        context: Context,
        path: Any,
        imageView: ImageView,
        listener: OnVideoStateListener
    ) {
        // The cast throws ClassCastException if the banner is given items of any other type.
        val url = (path as HoneBannerEntity).bg

        imageView.loadRoundedCornersTransform(url, 8.getPx())
    }
}
