package com.zaltevio.mall.tool.controller

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * The content view and dialog are built lazily, so nothing is inflated until the first show().
 */
class LoadingDialog(context: Context, layoutId: Int? = null) {
  private val mContentView: LinearLayout by lazy {
    createContentView(context)
  }

  private var mCount = 0

  private val mDialog by lazy {
    createDialog(context, layoutId, this)
  }

  fun show() {
    // The count rises on every call, but the dialog is shown only once while already visible.
    mCount++
    if (!mDialog.isShowing) {
      mDialog.show()
    }
  }

  fun dismiss() {
    // The dialog closes when every show() has been matched; the count stays at zero or above.
    if (mCount > 0) mCount--
    if (mCount == 0 && mDialog.isShowing) {
      mDialog.dismiss()
    }
  }

}

/**
 * 默认加载视图: 居中的圆形进度条
 */
private fun createContentView(context: Context): LinearLayout =
  LinearLayout(context).apply {
    gravity = Gravity.CENTER
    addView(ProgressBar(context))
  }

/**
 * A back-press cancel goes through the LoadingDialog so its count stays in step.
 */
private fun createDialog(context: Context, layoutId: Int?, loadingDialog: LoadingDialog): Dialog =
  Dialog(context).apply {
    if (layoutId != null) setContentView(layoutId) else setContentView(createContentView(context))
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setCanceledOnTouchOutside(false)
    setOnCancelListener { loadingDialog.dismiss() }
  }

fun loadingDialog(context: Context): Lazy<LoadingDialog> = lazy { LoadingDialog(context) }
