package com.zaltevio.mall.tool.extension

import android.content.res.Resources

/**
 * Description dp 转 px
 */

fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// The getter's JVM name would clash with getPx(int).
val Int.px: Int
  /**
   * Rounds to the nearest pixel, so 90 dp at density 2.75 gives 248 px.
   */
  @JvmName("px") get() = getPx()

/**
 * 屏幕宽度 (px)
 */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
