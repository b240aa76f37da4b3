/*
 * Forwards the tag and message to Log.e at error priority.
 */
package com.zaltevio.mall.module_base.utils

import android.util.Log

object LogUtil {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
