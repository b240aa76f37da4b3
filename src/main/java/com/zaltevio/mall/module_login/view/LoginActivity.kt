/*
 * Phone login screen where the agreement checkbox must be ticked before sending an SMS code or
 * starting WeChat authorization. Sending a code opens the verification screen with the phone and
 * the current wxCode. A WeChat auth result arrives in authSuccessful, which attempts WeChat login.
 * On failure code 2001 the auth code is kept in wxCode, and the next code send carries it to the
 * verification screen for binding. Either successful login ends in loginSuccess.
 */
package com.zaltevio.mall.module_login.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_login.R
import com.zaltevio.mall.module_login.databinding.ActivityLoginBinding
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.setClickSpan
import com.zaltevio.mall.tool.extension.setForegroundColorSpan
import com.zaltevio.mall.tool.extension.startActivity
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 手机号登录：输入手机号、勾选协议后发送验证码，进入验证码页；或微信登录（微信未绑定手机号时，
 * 再用手机号和验证码绑定）
 */
class LoginActivity : BaseActivityVM<ActivityLoginBinding>(), WxCallback.Auth {
    private val mViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    //是否已勾选协议
    private var isAgree = false

    //未绑定手机号的微信授权 code，交给验证码页绑定
    private var wxCode: String? = null

    /**
     * 0..7 为「我已阅读并同意」，7..13 为《服务协议》，14..20 为《隐私政策》
     */
    private val agreement = SpannableStringBuilder()
        .append("我已阅读并同意《服务协议》和《隐私政策》")
        .setForegroundColorSpan(7, 13, Color.parseColor("#4192FF"))
        .setForegroundColorSpan(14, 20, Color.parseColor("#4192FF"))
        .setClickSpan(7, 13) {
            startWebView(this, "服务协议", "http://cdn.shop.example/html/userService.html")
        }.setClickSpan(14, 20) {
            startWebView(this, "隐私政策", "http://wap.shop.example/#/privacyprotocols")
        }

    override fun isLoginActivity(): Boolean {
        return true
    }

    override fun init() {
        // Click spans only receive taps when the TextView uses a link movement method.
        vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        vb.tvAgreement.text = agreement
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivAgree.onClick {
            isAgree = !isAgree
            // The image is swapped to match the new state.
            vb.ivAgree.setImageResource(if (isAgree) R.drawable.img_login_select else R.drawable.img_login_unselect)
        }
        vb.tvAuthCode.onClick {
            val phone = vb.etPhone.text.toString().trim()
            // An empty phone is rejected first; otherwise checkAgree decides, toasting when
            // unchecked. The phone's format is not checked here.
            when {
                phone.isEmpty() -> toast("请输入手机号")
                checkAgree() -> sendCode(phone)
            }
        }
        vb.tvWx.onClick {
            if (checkAgree()) {
                // If the app is missing, the user gets a toast and no callback is registered.
                if (AppInstalledUtil.isWeixinAvilible(this)) {
                    // This activity registers as the auth callback before authorization starts, so
                    // the result comes back to authSuccessful.
                    WxCallback.registerAuthCallback(this, this)
                    WXHelper.authorization()
                } else
                    toast("您还未安装微信客户端")
            }
        }
    }

    /**
     * 2001：该微信未绑定手机号，记下 code，发送验证码后由验证码页绑定
     */
    override fun authSuccessful(code: String) {
        val map = mutableMapOf<String, Any>().apply {
            put("code", code)
        }
        mViewModel.wechatLogin(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope(onFailed = { failCode, msg ->
                if (failCode == 2001) wxCode = code
                responseResultFailed(failCode, msg)
            }) {
                loginSuccess(it.token)
            }
    }

    private fun checkAgree(): Boolean {
        // Shows the toast as a side effect and returns the flag unchanged.
        if (!isAgree) toast("请先阅读并同意《服务协议》和《隐私政策》")
        return isAgree
    }

    private fun sendCode(phone: String) {
        val map = mutableMapOf<String, Any>().apply {
            put("phone", phone)
        }
        // 成功时 data 为 null，故回调参数为 Any?
        collectFlowResultInScope<Any?>(
            mViewModel.smsSendCode(signLinkedEncrypt(map))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            startActivity<VerificationCodeActivity> {
                putExtra("phone", phone)
                // wxCode may be null, which makes the verification screen use plain phone login.
                putExtra("wxCode", wxCode)
            }
        }
    }
}
