/*
 * Glide-based ImageView extensions that build a request for a URL, Uri or resource, optionally
 * merge shared placeholder options, add a crop or rounding transform and load into the view. Two
 * lazily built RequestOptions hold the placeholder settings. loadUrlAsBitmap passes a fetched
 * bitmap through a coroutine flow bound to the activity's lifecycle. loadGoodsBigUrl decodes the
 * downloaded file itself, using options from getBitmapOption.
 */
package com.zaltevio.mall.module_base.imageload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zaltevio.mall.module_base.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.io.File

/**
 * Shared by load, loadGif, loadCircle and both rounded-corner loaders; the placeholder and error
 * states show the same drawable, and the options are built once on first use.
 */
private val imOption: RequestOptions by lazy {
    RequestOptions()
            //占位图
            .placeholder(R.drawable.base_ic_placeholer)
            //设置加载失败占位图
            .error(R.drawable.base_ic_placeholer)
}

/**
 * 简述　: 图片加载类  （常规加载使用这个）
 */
fun ImageView.load(url: String?, needPlaceholder: Boolean = true) {
    val glide = Glide.with(context).load(url)
    if (needPlaceholder) {
        glide.apply(imOption)
    }
    glide.into(this)

}

/**加载GIf**/
fun ImageView.loadGif(url: String?, needPlaceholder: Boolean = true) {

    val glide = Glide.with(context).asGif().load(url)

    if (needPlaceholder) {
        glide.apply(imOption)
    }
    glide.into(this)

}

fun ImageView.loadCircle(url: String?, needPlaceholder: Boolean = true) {

    val glide = Glide.with(context).load(url).transform(CircleCrop())
    if (needPlaceholder) {
        glide.apply(imOption)
    }
    glide.into(this)

}


/**
 * 简述　:  旧的图片加载类 （明确没有占位图的图片）
 */
fun ImageView.loadOld(resourceId: Int) {
    Glide.with(context).load(resourceId).into(this)
}

/**
 * 简述　:  自定义设置圆角
 */
fun ImageView.loadRoundedCorners(url: String?, roundedCorners: Int, needPlaceholder: Boolean = true) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap that
    // fills the view, not on the uncropped source.
    val glide = Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(roundedCorners))
    if (needPlaceholder) {
        glide.apply(imOption)
    }

    glide.into(this)

}

/**
 * 简述　: 自定义设置圆角（不做居中裁剪）
 */
fun ImageView.loadRoundedCornersTransform(url: String?, roundedCorners: Int, needPlaceholder: Boolean = true) {
    // Corners are rounded on the image as delivered, without first cropping it to the view's
    // shape.
    val glide = Glide.with(context).load(url).transform(RoundedCorners(roundedCorners))
    if (needPlaceholder) {
        glide.apply(imOption)
    }
    glide.into(this)

}
/**
 * 简述　:  自定义设置圆角（Uri）
 */
fun ImageView.loadRoundedCorners(uri: Uri?, roundedCorners: Int, needPlaceholder: Boolean = true) {
    val glide = Glide.with(context).load(uri).transform(CenterCrop(), RoundedCorners(roundedCorners))
    if (needPlaceholder) {
        glide.apply(imOption)
    }

    glide.into(this)

}


/**
 * Glide fetches the URL as a bitmap. When it is ready, a one-item flow is launched in the
 * activity's lifecycleScope, so the flow is cancelled along with the activity.
 */
fun FragmentActivity.loadUrlAsBitmap(
        url: String,
        type: Int,
        showBlock: () -> Unit = {},
        dismissBlock: () -> Unit = {}
) {
    val activity = this
    Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                ) {

                    flow { emit(resource) }
                            .map { it }
                            .flowOn(Dispatchers.IO)
                            .catch { }
                            .onStart { showBlock() }
                            .onCompletion { dismissBlock() }
                            .onEach { }
                            .launchIn(activity.lifecycleScope)

                }
            })
}

/**
 * Downloads the source file through Glide and decodes it here at full size (sample size 1),
 * instead of letting Glide decode it into the view.
 */
fun ImageView.loadGoodsBigUrl(url: String?, needPlaceholder: Boolean = true) {

    val glide = Glide.with(context)
            .asDrawable()
            .load(url)
    if (needPlaceholder) {
        glide.apply(imOptionNew)

    }
    glide.downloadOnly(object : SimpleTarget<File>() {
        override fun onResourceReady(file: File, transition: Transition<in File>?) {
            val bitmapOption = getBitmapOption(1)
            // decodeFile returns null when the file cannot be decoded, which leaves the view with
            // no bitmap.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, bitmapOption)
            this@loadGoodsBigUrl.setImageBitmap(bitmap)
        }
    })

}

/**
 * Used only by loadGoodsBigUrl; skipping the memory cache means each call reads from disk or the
 * network again.
 */
private val imOptionNew: RequestOptions by lazy {
    RequestOptions()
            //占位图
            .placeholder(R.drawable.base_ic_placeholer)
            //如果设置为null或者规定路径的图片加载失败的情况下才显示
            .fallback(R.drawable.base_ic_placeholer)
            //设置加载失败占位图
            .error(R.drawable.base_ic_placeholer)
            //磁盘缓存策略（ALL全部缓存，默认缓存，NONE不缓存）
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            //是否跳过内存缓存
            .skipMemoryCache(true)

}
/**
 * Builds a fresh options object on every call, so it never returns null. An inSampleSize of 2
 * would decode at half the width and height, and 4 at a quarter.
 */
fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options? {
    System.gc()
    val options = BitmapFactory.Options()
    options.inPurgeable = true
    options.inSampleSize = inSampleSize
    return options
}
