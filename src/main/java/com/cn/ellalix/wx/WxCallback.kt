package com.cn.ellalix.wx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp

/**
 * 微信支付、授权结果回调
 */
object WxCallback {

    interface Pay {
        fun paySuccessful(code: String)
        fun cancelPay()
        fun payFailed()
    }

    /**
     * 微信授权（登录、绑定）成功：code 交给后台换取微信身份
     */
    interface Auth {
        fun authSuccessful(code: String)
    }

    private val payCallbacks = linkedSetOf<Pay>()
    private val authCallbacks = linkedSetOf<Auth>()

    fun registerPayCallback(owner: LifecycleOwner, callback: Pay) = register(payCallbacks, owner, callback)

    fun registerAuthCallback(owner: LifecycleOwner, callback: Auth) = register(authCallbacks, owner, callback)

    /**
     * The callback stays registered until the owner is destroyed; registering it again is a no-op.
     */
    private fun <T> register(callbacks: MutableSet<T>, owner: LifecycleOwner, callback: T) {
        if (!callbacks.add(callback)) return
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    callbacks.remove(callback)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * The pay response from WXPayEntryActivity; extData is the code given to WXHelper.pay.
     */
    fun onPayResp(resp: PayResp) {
        payCallbacks.toList().forEach {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> it.paySuccessful(resp.extData ?: "")
                BaseResp.ErrCode.ERR_USER_CANCEL -> it.cancelPay()
                else -> it.payFailed()
            }
        }
    }

    /**
     * The auth response from WXEntryActivity: only a granted answer to WXHelper.authorization()
     * (same state) is handed on; cancelled, denied or foreign answers end here.
     */
    fun onAuthResp(resp: SendAuth.Resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || resp.state != WXHelper.authorizationState) return
        authCallbacks.toList().forEach { it.authSuccessful(resp.code ?: "") }
    }
}
