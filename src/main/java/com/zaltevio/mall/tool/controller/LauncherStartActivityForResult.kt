/*
 * Registers one launcher when the object is built. launch stores the callback and then starts the
 * intent, and the registered handler forwards the ActivityResult to the stored callback.
 */
package com.zaltevio.mall.tool.controller

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 启动页面并接收返回结果: 须在 STARTED 之前创建 (属性初始化时)
 */
class LauncherStartActivityForResult(caller: ActivityResultCaller) {

  private var mCallback: ((ActivityResult) -> Unit)? = null

  private val mLauncher =
    caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      mCallback?.invoke(result)
    }

  fun launch(intent: Intent, callback: (ActivityResult) -> Unit) {
    // Only the latest callback is kept, so launching again before the first result arrives sends
    // that earlier result to the new callback.
    mCallback = callback
    mLauncher.launch(intent)
  }
}

fun launcherStartActivityForResult(caller: ActivityResultCaller) = LauncherStartActivityForResult(caller)
