package com.zaltevio.heicang.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信登录、分享结果页：交给 WXHelper 处理后关闭；授权结果交给 WxCallback
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXHelper.handel(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WXHelper.handel(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            WxCallback.onAuthResp(resp)
        }
    }
}
