/*
 * initializeStorage must run before encodeString or decodeString, or reading the lateinit mStorage
 * throws. Writes use apply, so they are saved asynchronously.
 */
package com.zaltevio.mall.tool.extension

import android.content.Context
import android.content.SharedPreferences

/**
 * Description 键值存储 (应用的 SharedPreferences)，key 为接收者
 */

private lateinit var mStorage: SharedPreferences

fun Context.initializeStorage() {
  mStorage = applicationContext.getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
}

fun String.encodeString(value: String?) {
  mStorage.edit().putString(this, value).apply()
}

fun String.decodeString(default: String?): String? = mStorage.getString(this, default)
