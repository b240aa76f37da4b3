/*
 * Holds string key names. Each const value equals its own name and is inlined at every call site.
 */
package com.zaltevio.mall.module_base.constant

object Constant {
    const val token = "token"
    const val isFirst = "isFirst"
    const val isFirstSetting = "isFirstSetting"
    const val informPermission = "informPermission"
    const val messageInform = "messageInform"
    const val clipboard = "clipboard"
    const val appSignKey = "appSignKey"
}
