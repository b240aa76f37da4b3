/*
 * Registers one launcher at construction and reuses it. launch stores the callback and then starts
 * the request, and the registered handler reports to whichever callback was stored last.
 */
package com.zaltevio.mall.tool.controller

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 权限请求: 须在 STARTED 之前创建 (属性初始化时)，回调参数为是否全部授予
 */
class LauncherRequestPermission(caller: ActivityResultCaller) {

  private var mCallback: ((Boolean) -> Unit)? = null

  private val mLauncher =
    caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
      mCallback?.invoke(result.values.all { it })
    }

  fun launch(permissions: Array<String>, callback: (Boolean) -> Unit) {
    mCallback = callback
    mLauncher.launch(permissions)
  }
}

fun launcherRequestPermission(caller: ActivityResultCaller) = LauncherRequestPermission(caller)
