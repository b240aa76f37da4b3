package com.zaltevio.mall.one_login_library

import android.content.Context
import com.geetest.onelogin.OneLoginHelper

/**
 * 一键登录
 */
object OneLoginManager {

    fun init(context: Context) {
        // The application context is passed, so the helper holds no Activity.
        OneLoginHelper.with().init(context.applicationContext)
    }

    /**
     * Asks for a one-click login token: success gets the token, unavailable the reason when the
     * service cannot give one (then the phone login is used).
     */
    fun requestToken(success: (token: String) -> Unit, unavailable: (msg: String) -> Unit) {
        // Both outcomes are forwarded unchanged, and the caller decides what happens next.
        OneLoginHelper.with().requestToken(object : OneLoginHelper.TokenListener {
            override fun onToken(token: String) {
                success(token)
            }

            override fun onUnavailable(msg: String) {
                unavailable(msg)
            }
        })
    }
}
