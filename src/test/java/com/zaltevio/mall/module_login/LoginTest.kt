package com.zaltevio.mall.module_login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.MainActivity
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.manager.LoginHelper
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_login.view.InviteCommandActivity
import com.zaltevio.mall.module_login.view.LoginActivity
import com.zaltevio.mall.module_login.view.VerificationCodeActivity
import com.zaltevio.mall.module_mine.view.setting.MineMessagePushActivity
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        BackendServer.start()
        mGlobalMemberEntity = null
        routeToThisApp()
    }

    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun noneStarted() = assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    /** Login page: phone, agreement, send code; returns the intent of the verification screen. */
    private fun sendCode(phone: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.etPhone.setText(phone)
        login.vb.ivAgree.performClick()
        login.vb.tvAuthCode.performClick()
        val intent = nextStarted()
        assertEquals(VerificationCodeActivity::class.java.name, intent.component?.className)
        return intent
    }

    private fun enterCode(intent: Intent, code: String?) {
        val verify = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        verify.vb.etVerifyCode.setText(code)
        verify.vb.tvLoginVerification.performClick()
    }

    @Test
    fun sendCodeAndLogInWithIt() {
        val phone = "13800000000"
        val intent = sendCode(phone)
        val verify = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        assertEquals("验证码已发送至 +86 $phone", verify.vb.tvPhone.text.toString())
        verify.vb.etVerifyCode.setText(BackendServer.lastSmsCode(phone))
        verify.vb.tvLoginVerification.performClick()

        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals(phone, mGlobalMemberEntity?.phone)
        assertEquals(true, Constant.token.decodeString("")?.isNotEmpty())
    }

    @Test
    fun emptyPhoneIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.ivAgree.performClick()
        login.vb.tvAuthCode.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        noneStarted()
    }

    @Test
    fun uncheckedAgreementIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.etPhone.setText("13900000009")
        login.vb.tvAuthCode.performClick()
        assertEquals("请先阅读并同意《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertNull(BackendServer.lastSmsCode("13900000009"))
        noneStarted()
    }

    @Test
    fun wrongCodeShowsTheBackendMessage() {
        val intent = sendCode("13800000000")
        enterCode(intent, if (BackendServer.lastSmsCode("13800000000") == "111111") "222222" else "111111")
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        noneStarted()
        assertNull(mGlobalMemberEntity)
    }

    @Test
    fun newMemberEntersAnInviteCodeAndRegisters() {
        val phone = "13600000006"
        enterCode(sendCode(phone), BackendServer.lastSmsCode(phone))
        // code 2000: the member has no inviter yet
        val invite = nextStarted()
        assertEquals(InviteCommandActivity::class.java.name, invite.component?.className)

        val activity = Robolectric.buildActivity(InviteCommandActivity::class.java, invite).setup().get()
        activity.vb.etInviteCommand.setText("HC0001")
        activity.vb.tvLogin.performClick()

        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals(phone, mGlobalMemberEntity?.phone)
        assertEquals("1", mGlobalMemberEntity?.pid)
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        Constant.token.encodeString("some-token")
        mGlobalMemberEntity = MemberEntity(phone = "13800000000")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        LoginHelper.loginOut(host.supportFragmentManager)

        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertEquals("", Constant.token.decodeString(""))
        assertNull(mGlobalMemberEntity)
        assertNull(host.supportFragmentManager.findFragmentByTag("login"))
    }

    @Test
    fun expiredTokenGoesBackToLogin() {
        Constant.token.encodeString("expired-token")
        mGlobalMemberEntity = MemberEntity(phone = "13800000000", isPush = 1)
        val push = Robolectric.buildActivity(MineMessagePushActivity::class.java).setup().get()

        push.vb.sbMessage.performClick()

        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertEquals("登录已过期，请重新登录。", ShadowToast.getTextOfLatestToast())
        assertEquals("", Constant.token.decodeString(""))
        assertNull(mGlobalMemberEntity)
    }
}
