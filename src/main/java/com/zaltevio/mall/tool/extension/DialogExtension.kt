/*
 * Each helper does nothing when the dialog has no window.
 */
package com.zaltevio.mall.tool.extension

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * Description Dialog 窗口设置
 */

fun Dialog.dimAmount(amount: Float) {
  window?.setDimAmount(amount)
}

/**
 * 宽度为屏幕宽度的 scale 倍
 */
fun Dialog.widthScale(scale: Float) {
  // For example, a 1080 px wide screen at a scale of 0.8 gives a width of 864 px.
  width((getScreenWidth() * scale).toInt())
}

fun Dialog.width(width: Int) {
  // The attributes are assigned back so the window applies the changed width.
  window?.let { it.attributes = it.attributes.apply { this.width = width } }
}

fun Dialog.height(height: Int) {
  window?.let { it.attributes = it.attributes.apply { this.height = height } }
}

fun Dialog.gravity(gravity: Int) {
  window?.setGravity(gravity)
}

fun Dialog.transparentBackground() {
  window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
