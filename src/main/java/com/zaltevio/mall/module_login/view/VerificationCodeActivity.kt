/*
 * Code-entry screen reached after the login screen has sent an SMS code. mTime drops by one on
 * each one-second LifeCountdownTimer tick and stops at 0. The resend button only works at 0, and a
 * successful resend starts the countdown again at 60. login posts the phone and the entered code
 * to phone login, or to WeChat binding with the wxCode added when that extra was passed.
 */
package com.zaltevio.mall.module_login.view

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_login.databinding.ActivityVerificationCodeBinding
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 验证码登录：验证码已由登录页发出，60 秒后可重新发送；带微信授权 code 时绑定该微信并登录
 */
class VerificationCodeActivity : BaseActivityVM<ActivityVerificationCodeBinding>() {
    private val mViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    /**
     * A missing extra gives an empty phone.
     */
    private val mPhone by lazy { intent.getStringExtra("phone") ?: "" }

    //未绑定手机号的微信授权 code（微信登录时）
    private val mWxCode by lazy { intent.getStringExtra("wxCode") }

    //重新发送倒计时（秒），为 0 时可重新发送
    private var mTime = 60

    override fun isLoginActivity(): Boolean {
        return true
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        vb.tvPhone.text = "验证码已发送至 +86 $mPhone"
        // Sets the first label before any tick arrives.
        countDown()
        LifeCountdownTimer(this, 1000).addTimeListener {
            // Once mTime reaches 0, later ticks do nothing; from 60, the 60th tick shows the
            // resend label.
            if (mTime > 0) {
                mTime--
                vb.tvSendCode.text = if (mTime > 0) "${mTime}s后重新发送" else "重新发送"
            }
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.onClick { finish() }
        vb.tvSendCode.onClick {
            // Taps during the countdown are ignored.
            if (mTime == 0) sendCode()
        }
        vb.tvLoginVerification.onClick { login() }
    }

    private fun countDown() {
        // The timer keeps ticking, so resetting mTime to 60 is enough to restart the countdown.
        mTime = 60
        vb.tvSendCode.text = "${mTime}s后重新发送"
    }

    private fun sendCode() {
        val map = mutableMapOf<String, Any>().apply {
            put("phone", mPhone)
        }
        // 成功时 data 为 null，故回调参数为 Any?
        collectFlowResultInScope<Any?>(
            mViewModel.smsSendCode(signLinkedEncrypt(map))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            toast("验证码已发送")
            countDown()
        }
    }

    /**
     * 失败码由 BaseActivity 处理：2000（未填邀请码）进入邀请码页，其它显示后台的提示
     */
    private fun login() {
        val map = mutableMapOf<String, Any>().apply {
            put("phone", mPhone)
            // The code is sent as typed, without trimming or checks.
            put("code", vb.etVerifyCode.text.toString())
            mWxCode?.let { put("wxCode", it) }
        }
        val body = signLinkedEncrypt(map)
        collectFlowResultInScope(
            (if (mWxCode == null) mViewModel.phoneLogin(body) else mViewModel.wechatBinding(body))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            loginSuccess(it.token)
        }
    }
}
