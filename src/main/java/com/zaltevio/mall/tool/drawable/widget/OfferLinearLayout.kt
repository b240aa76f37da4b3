package com.zaltevio.mall.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 布局中使用的 LinearLayout
 */
class OfferLinearLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
