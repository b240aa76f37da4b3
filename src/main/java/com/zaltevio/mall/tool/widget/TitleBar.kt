/*
 * Builds a title bar in code, so the layout needs no children. A 44dp back icon sits at the bottom
 * start and finishes the hosting Activity. A single-line title is centred horizontally. Both sit
 * at the bottom of a bar at least 44dp tall.
 */
package com.zaltevio.mall.tool.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.tool.extension.getPx

/**
 * 标题栏: 左侧返回 (默认关闭所在页面)，居中标题。布局中无需子 View；未设背景时为白色
 */
class TitleBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  val backView: ImageView = ImageView(context).apply {
    setImageResource(R.drawable.tool_ic_back_black)
    scaleType = ImageView.ScaleType.CENTER
    // When the context is not itself an Activity, for example a wrapper context, the safe cast
    // yields null and a tap does nothing.
    setOnClickListener { (context as? Activity)?.finish() }
  }

  val titleView: TextView = TextView(context).apply {
    textSize = 17f
    setTextColor(Color.parseColor("#333333"))
    maxLines = 1
  }

  init {
    minimumHeight = 44.getPx()
    addView(backView, LayoutParams(44.getPx(), 44.getPx(), Gravity.START or Gravity.BOTTOM))
    addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, 44.getPx(), Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM).apply {
      titleView.gravity = Gravity.CENTER
    })
    // This runs after the superclass has read attrs, so a background set in XML is kept and only a
    // missing one becomes white.
    if (background == null) setBackgroundColor(Color.WHITE)
  }
}
