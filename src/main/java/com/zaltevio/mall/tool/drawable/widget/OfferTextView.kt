package com.zaltevio.mall.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * 布局中使用的 TextView
 */
class OfferTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr)
