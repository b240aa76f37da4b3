package com.zaltevio.mall.tb_module

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.baichuan.trade.biz.login.AlibcLogin

/**
 * 淘宝登录与打开链接
 */
object TBHelpManager {

    /**
     * The trade SDK stand-in needs no start-up; kept so initLazy starts every SDK the same way.
     */
    fun init(context: Context) {
    }

    fun isLogin(): Boolean = AlibcLogin.getInstance().isLogin

    /**
     * success runs after a Taobao sign-in, failure when it fails or is cancelled.
     */
    fun login(success: () -> Unit, failure: () -> Unit) {
        // The user id and nick from a successful sign-in are dropped, and so are the failure code
        // and message.
        AlibcLogin.getInstance().showLogin(object : AlibcLogin.LoginCallback {
            override fun onSuccess(userId: String?, nick: String?) {
                success()
            }

            override fun onFailure(code: Int, msg: String?) {
                failure()
            }
        })
    }

    fun openByUrl(activity: Activity, url: String) {
        // startActivity throws ActivityNotFoundException when no app can open the URL.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
