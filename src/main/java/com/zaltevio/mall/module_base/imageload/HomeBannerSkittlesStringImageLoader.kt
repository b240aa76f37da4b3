/*
 * Banner image loader that treats each banner item as a ZoneEntity and shows its icon URL with
 * rounded corners.
 */
package com.zaltevio.mall.module_base.imageload

import android.content.Context
import android.widget.ImageView
import com.zaltevio.mall.module_base.entity.ZoneEntity
import com.zaltevio.mall.tool.extension.getPx
import com.zk.banner.listener.OnVideoStateListener
import com.zk.banner.loader.ImageLoader

/**
 * 简述　: 首页home Banner ImageLoader
 * */
class HomeBannerSkittlesStringImageLoader : ImageLoader() {
    override fun displayView(
        context: Context,
        path: Any,
        imageView: ImageView,
        listener: OnVideoStateListener
    ) {
        val url = (path as ZoneEntity).icon
        // Corner radius comes from 8.getPx(), and the image is not center-cropped before rounding.
        imageView.loadRoundedCornersTransform(url, 8.getPx())
    }
}
