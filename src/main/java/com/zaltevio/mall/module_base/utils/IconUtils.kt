/*
 * Renders views into new ARGB_8888 bitmaps at their laid-out size; a view with zero width or
 * height yields null.
 */
package com.zaltevio.mall.module_base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * 把视图画成图片（分享、保存海报用）
 */
object IconUtils {

    /** 视图当前大小的截图；没有大小（未布局）时为 null */
    fun createViewBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Any area the view leaves undrawn stays transparent in the bitmap.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** 滚动视图里整块内容（含屏幕外部分）的截图，白底 */
    fun getViewGroupBitmap(scrollView: NestedScrollView, viewGroup: ViewGroup): Bitmap? {
        if (viewGroup.width <= 0 || viewGroup.height <= 0) return null
        val bitmap = Bitmap.createBitmap(viewGroup.width, viewGroup.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // White is painted first so that transparent parts of the group come out white instead of
        // clear.
        canvas.drawColor(Color.WHITE)
        viewGroup.draw(canvas)
        return bitmap
    }
}
