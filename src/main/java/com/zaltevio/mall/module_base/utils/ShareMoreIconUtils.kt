/*
 * Hands the bitmap, together with a compressed byte array made from it, to WXHelper.shareIcon in
 * one call.
 */
package com.zaltevio.mall.module_base.utils

import android.app.Activity
import android.graphics.Bitmap
import com.cn.ellalix.wx.WXHelper
import com.zaltevio.mall.tool.extension.toByteArrayAndCompressByteArray

/**
 * 多图分享到微信好友：微信 SDK 一次只发一张图，这里发的是已合成的分享图（含所选商品图和二维码）。
 */
object ShareMoreIconUtils {
    fun shareWX(activity: Activity, list: List<String>, bitmap: Bitmap) {
        WXHelper.shareIcon(bitmap, bitmap.toByteArrayAndCompressByteArray(20), 0)
    }
}
