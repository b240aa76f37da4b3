package com.zaltevio.mall.module_base.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 高度跟随当前页内容的 ViewPager（放在滚动布局里用）；换页后 requestLayout() 即按新页高度测量。
 * 当前页还未布局时取所有页里最高的。
 */
class AutoHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val pageWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val currentLeft = paddingLeft + currentItem * (pageWidth + pageMargin)
        var currentHeight = -1
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(
                MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            maxHeight = maxOf(maxHeight, child.measuredHeight)
            if (child.width > 0 && child.left == currentLeft) currentHeight = child.measuredHeight
        }
        val height = (if (currentHeight >= 0) currentHeight else maxHeight) + paddingTop + paddingBottom
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
