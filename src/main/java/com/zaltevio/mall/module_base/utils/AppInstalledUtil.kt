/*
 * Checks for installed apps by package name: if PackageManager.getPackageInfo succeeds, the app
 * counts as installed.
 */
package com.zaltevio.mall.module_base.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 判断第三方客户端是否安装
 */
object AppInstalledUtil {

    fun isAliPayInstalled(context: Context): Boolean = isInstalled(context, "com.eg.android.AlipayGphone")

    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    fun isDouYinAvilible(context: Context): Boolean = isInstalled(context, "com.ss.android.ugc.aweme")

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // NameNotFoundException, thrown when no such package is visible to this app, reports
            // false; any other exception propagates.
            false
        }
    }
}
