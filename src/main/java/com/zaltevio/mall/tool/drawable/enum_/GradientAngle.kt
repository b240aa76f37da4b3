/*
 * Maps gradient directions to GradientDrawable orientations; only left-to-right exists.
 */
package com.zaltevio.mall.tool.drawable.enum_

import android.graphics.drawable.GradientDrawable

/**
 * 渐变方向
 */
enum class GradientAngle(val orientation: GradientDrawable.Orientation) {
  LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT)
}
