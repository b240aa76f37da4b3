/*
 * Builds a GradientDrawable in code; a null colour argument simply skips that setting.
 */
package com.zaltevio.mall.tool.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.extension.getPx

/**
 * 代码构建背景: 纯色 color，或 startColor→endColor 渐变 (angle 方向)；strokeColor 为 1dp 描边；
 * cornerRadius 为四角圆角 (px)，单角的半径可分别给出
 */
fun gradientDrawable(
  color: Int? = null,
  startColor: Int? = null,
  endColor: Int? = null,
  angle: GradientAngle = GradientAngle.LEFT_RIGHT,
  strokeColor: Int? = null,
  cornerRadius: Int = 0,
  topLeftRadius: Int = cornerRadius,
  topRightRadius: Int = cornerRadius,
  bottomRightRadius: Int = cornerRadius
): Drawable = GradientDrawable().apply {
  if (color != null) setColor(color)
  // The gradient applies only when both ends are given, and it is set after the solid colour.
  if (startColor != null && endColor != null) {
    orientation = angle.orientation
    colors = intArrayOf(startColor, endColor)
  }
  if (strokeColor != null) setStroke(1.getPx(), strokeColor)
  val tl = topLeftRadius.toFloat()
  val tr = topRightRadius.toFloat()
  val br = bottomRightRadius.toFloat()
  // There is no separate bottom-left parameter, so that corner always uses cornerRadius.
  val bl = cornerRadius.toFloat()
  // Each corner takes an x and a y radius, in the order top-left, top-right, bottom-right,
  // bottom-left.
  cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
}
