/*
 * Reaches ActivityManager through the application context, so exit() can be called from anywhere
 * once the application is set up.
 */
package com.zaltevio.mall.tool.controller

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.zaltevio.mall.module_base.view.NewBaseApplication

/**
 * 退出应用: 关闭本应用的全部任务后结束进程
 */
object ExitHelper {

  fun exit() {
    val manager = NewBaseApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    manager.appTasks.forEach { it.finishAndRemoveTask() }
    // This must come last, because no code runs after the process is killed.
    Process.killProcess(Process.myPid())
  }
}
