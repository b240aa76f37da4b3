package com.zaltevio.mall.tool.extension

import android.view.View

/**
 * Description View 点击与显示隐藏
 */

fun View.onClick(block: (View) -> Unit) {
  setOnClickListener(block)
}

fun View.show() {
  visibility = View.VISIBLE
}

fun View.hide() {
  // GONE frees the layout space, unlike placeholder().
  visibility = View.GONE
}

/**
 * Invisible but keeps its space in the layout.
 */
fun View.placeholder() {
  visibility = View.INVISIBLE
}
