package com.cn.ellalix.wx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

/**
 * 微信支付结果回调
 */
object WxCallback {

    interface Pay {
        fun paySuccessful(code: String)
        fun cancelPay()
        fun payFailed()
    }

    private val payCallbacks = linkedSetOf<Pay>()

    /**
     * The callback stays registered until the owner is destroyed; registering it again is a no-op.
     */
    fun registerPayCallback(owner: LifecycleOwner, callback: Pay) {
        if (!payCallbacks.add(callback)) return
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    payCallbacks.remove(callback)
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
}
