/*
 * Builds a CommonNavigator for a MagicIndicator from a list of tab names. Each title is a
 * SimpleThickPagerTitleView styled with the given sizes, typefaces and colors, and the indicator
 * is a fixed-width rounded line. The caller's listener only hears which index was tapped, so
 * switching pages is left to that listener. Indicator sizes are converted from dp, while title
 * padding is applied as raw pixels.
 */
package com.zaltevio.mall.module_base.utils

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.zaltevio.mall.module_base.custom_view.SimpleThickPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 通用的文字 Tab（MagicIndicator）
 */
object BaseTabCreateUtils {

    /**
     * Receives the zero-based index of the tapped title, which is its position in tabNames.
     */
    interface onTitleClickListener {
        fun onTitleClick(index: Int)
    }

    /**
     * @param lineHeight lineWidth roundRadius yOffset 指示线尺寸，单位 dp
     * @param leftPadding rightPadding 每个标题左右内边距，单位 px
     */
    fun setCommTab(
        context: Context,
        magicIndicator: MagicIndicator?,
        tabNames: List<String>,
        isAdjust: Boolean,
        mSelectedSize: Int,
        mNormalSize: Int,
        mNormalTypeface: Typeface,
        mSelectTypeface: Typeface,
        normalColor: Int,
        selectedColor: Int,
        lineHeight: Double,
        lineWidth: Double,
        roundRadius: Double,
        yOffset: Double,
        colors: Int,
        leftPadding: Int,
        rightPadding: Int,
        listener: onTitleClickListener?
    ) {
        val commonNavigator = CommonNavigator(context)
        // In adjust mode the titles share the available width equally instead of scrolling at
        // their own widths.
        commonNavigator.isAdjustMode = isAdjust
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count and every title index come from tabNames, so the list must keep its size
            // while the navigator is shown.
            override fun getCount(): Int = tabNames.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimpleThickPagerTitleView(context)
                titleView.text = tabNames[index]
                titleView.setmSelectedSize(mSelectedSize)
                titleView.setmNormalSize(mNormalSize)
                titleView.normalColor = normalColor
                titleView.selectedColor = selectedColor
                titleView.setmNormalTypeface(mNormalTypeface)
                titleView.setmSelectTypeface(mSelectTypeface)
                titleView.setPadding(leftPadding, 0, rightPadding, 0)
                // The click only forwards the index; with a null listener, tapping a title does
                // nothing.
                titleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth whatever the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Example: a lineHeight of 3.0 at density 3.0 becomes a 9 px line.
                indicator.lineHeight = UIUtil.dip2px(context, lineHeight).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, lineWidth).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, roundRadius).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, yOffset).toFloat()
                indicator.setColors(colors)
                return indicator
            }
        }
        // A null magicIndicator leaves the built navigator unattached, so nothing is shown.
        magicIndicator?.navigator = commonNavigator
    }
}
