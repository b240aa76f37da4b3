package com.zaltevio.mall.module_base.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.imageload.load

/**
 * 九宫格图片：每行 3 张正方形图，图间距为 sapcing；setUrlList 换一组图片。
 */
class NineGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val spacing: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout)
        spacing = array.getDimensionPixelSize(R.styleable.NineGridLayout_sapcing, 0)
        array.recycle()
    }

    fun setUrlList(urls: List<String>) {
        removeAllViews()
        urls.take(9).forEach { url ->
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.load(url)
            addView(imageView)
        }
    }

    private fun cellSize(width: Int) = (width - paddingLeft - paddingRight - spacing * 2) / 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        val rows = (childCount + 2) / 3
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
            )
        }
        val height = if (rows == 0) 0 else rows * cell + (rows - 1) * spacing
        setMeasuredDimension(width, height + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        for (i in 0 until childCount) {
            val left = paddingLeft + (i % 3) * (cell + spacing)
            val top = paddingTop + (i / 3) * (cell + spacing)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }
}
