package com.zaltevio.mall.tool.controller

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout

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
    // The dialog closes on any call, whatever the count.
    mCount--
    if (mDialog.isShowing) {
      mDialog.dismiss()
    }
  }

}
