package com.zaltevio.mall.jpush_library

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * 极光推送
 */
object TagAliasOperatorHelper {

    /**
     * The push registration id of this device; empty until the push service has registered it.
     */
    fun getRegistrationID(context: Context): String = JPushInterface.getRegistrationID(context)
}
