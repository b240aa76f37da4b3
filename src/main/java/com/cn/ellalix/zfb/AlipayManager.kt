package com.cn.ellalix.zfb

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlin.concurrent.thread

/**
 * 支付宝支付
 */
class AlipayManager private constructor() {

    interface onAlipayListener {
        fun onAlipaySuccessfulClick()
        fun onAlipayFailureClick()
    }

    companion object {
        private val manager: AlipayManager by lazy {
            AlipayManager()
        }

        @JvmStatic
        fun getInstance(): AlipayManager = manager
    }

    /**
     * orderInfo is the signed order string from the server. The SDK call blocks, so it runs on a
     * worker thread; the listener is called on the main thread. Only resultStatus "9000" is paid.
     */
    fun pay(activity: Activity, orderInfo: String?, listener: onAlipayListener) {
        thread {
            val result = PayTask(activity).payV2(orderInfo ?: "", true)
            activity.runOnUiThread {
                if (result["resultStatus"] == "9000") {
                    listener.onAlipaySuccessfulClick()
                } else {
                    listener.onAlipayFailureClick()
                }
            }
        }
    }
}
