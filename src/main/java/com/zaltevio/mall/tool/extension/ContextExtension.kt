/*
 * Context helpers for short toasts, copying to the clipboard, the version name, the device
 * identifier, and launching an activity by its type.
 */
package com.zaltevio.mall.tool.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast

/**
 * Description Context 常用扩展
 */

fun Context.toast(text: String) {
  Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * 复制到剪贴板
 */
fun Context.copy(text: String) {
  val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  // The clip has no label and replaces the current primary clip.
  manager.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * 本应用版本名
 */
val Context.versionName: String
  get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

/**
 * 设备标识 (ANDROID_ID)
 */
@SuppressLint("HardwareIds")
fun Context.getSerialNumber(): String =
  Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

inline fun <reified T : Activity> Context.startActivity(block: Intent.() -> Unit) {
  // The reified type builds an explicit Intent to T, and block sets extras on it before the
  // activity starts.
  startActivity(Intent(this, T::class.java).apply(block))
}

/**
 * goTo is another name for the same call.
 */
inline fun <reified T : Activity> Context.goTo(block: Intent.() -> Unit) = startActivity<T>(block)
