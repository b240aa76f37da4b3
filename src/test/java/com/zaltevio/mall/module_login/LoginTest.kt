/*
 * Runs the login flows end to end under Robolectric against BackendServer: phone and SMS code, the
 * refusals before any code is sent, invite-code registration of a new member, logging out, an
 * expired token and the WeChat authorization paths. Each test starts from setUp, which starts the
 * backend and clears the global member, then builds screens, types into their views and clicks
 * them. Results are read from the next started activity, the latest toast, the token kept under
 * Constant.token and mGlobalMemberEntity. The helpers chain: sendCode returns the verification
 * screen's intent, which enterCode opens. For WeChat, withWeChat, tapWeChatLogin and weChatAnswers
 * play installation, the tap and the WeChat app's reply.
 */
package com.zaltevio.mall.module_login

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.appcompat.app.AppCompatActivity
import com.cn.ellalix.wx.WXHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.MainActivity
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.heicang.wxapi.WXEntryActivity
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.manager.LoginHelper
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_login.view.InviteCommandActivity
import com.zaltevio.mall.module_login.view.LoginActivity
import com.zaltevio.mall.module_login.view.VerificationCodeActivity
import com.zaltevio.mall.module_mine.view.setting.MineMessagePushActivity
import com.zaltevio.mall.module_mine.view.setting.WeChatSettingActivity
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The toast for a WeChat authorization with no phone bound to it; one test waits for it,
     * another checks that it did not appear.
     */
    private val unboundAnswer = "该微信未绑定手机号，请绑定手机号"

    @Before
    fun setUp() {
        BackendServer.start()
        // mGlobalMemberEntity is a global, so each test starts with no member and its null and
        // phone checks see only its own login.
        mGlobalMemberEntity = null
        routeToThisApp()
    }

    /**
     * Waits with peek, which leaves the queue alone, and then takes the intent with
     * nextStartedActivity, which removes it. Each call therefore consumes exactly one started
     * activity, in the order they were started.
     */
    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /**
     * Checks once, without waiting, that the application has no started activity queued.
     */
    private fun noneStarted() = assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    /** Login page: phone, agreement, send code; returns the intent of the verification screen. */
    private fun sendCode(phone: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.etPhone.setText(phone)
        // The agreement is checked before the send-code tap; without it the screen only shows the
        // agreement toast and starts nothing (see uncheckedAgreementIsRefused).
        login.vb.ivAgree.performClick()
        login.vb.tvAuthCode.performClick()
        // Waits rather than checking once, then checks that the started screen is the verification
        // screen; its intent carries what that screen needs.
        val intent = nextStarted()
        assertEquals(VerificationCodeActivity::class.java.name, intent.component?.className)
        return intent
    }

    private fun enterCode(intent: Intent, code: String?) {
        // The verification screen is built from the intent LoginActivity started, so it gets the
        // phone passed in its extras.
        val verify = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        // lastSmsCode gives null for a phone with no code sent, and setText(null) leaves the field
        // empty.
        verify.vb.etVerifyCode.setText(code)
        verify.vb.tvLoginVerification.performClick()
    }

    @Test
    fun sendCodeAndLogInWithIt() {
        val phone = "13800000000"
        val intent = sendCode(phone)
        val verify = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        // The header repeats the phone from the intent after "+86", which shows the extras reached
        // this screen.
        assertEquals("验证码已发送至 +86 $phone", verify.vb.tvPhone.text.toString())
        verify.vb.etVerifyCode.setText(BackendServer.lastSmsCode(phone))
        verify.vb.tvLoginVerification.performClick()

        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals(phone, mGlobalMemberEntity?.phone)
        // decodeString("") falls back to the empty string, so only a stored, non-empty token makes
        // this true.
        assertEquals(true, Constant.token.decodeString("")?.isNotEmpty())
    }

    @Test
    fun emptyPhoneIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The agreement is checked first, so the empty phone alone is what refuses the tap.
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
        // No code recorded for this phone shows the send-code request never reached the backend.
        assertNull(BackendServer.lastSmsCode("13900000009"))
        noneStarted()
    }

    @Test
    fun wrongCodeShowsTheBackendMessage() {
        val intent = sendCode("13800000000")
        // Enters a code certain to differ from the one issued. If the backend issued 111111,
        // 222222 is typed; otherwise 111111 is typed.
        enterCode(intent, if (BackendServer.lastSmsCode("13800000000") == "111111") "222222" else "111111")
        // Waits for the backend's error text to appear as a toast, since it arrives only after the
        // request returns.
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        noneStarted()
        // A refused code must load no member.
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
        // HC0001 is the invite code of member 1, so the new member's pid is checked to be "1".
        activity.vb.etInviteCommand.setText("HC0001")
        activity.vb.tvLogin.performClick()

        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals(phone, mGlobalMemberEntity?.phone)
        assertEquals("1", mGlobalMemberEntity?.pid)
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        // The token and the member are set directly, as if logged in, so logout has something to
        // clear.
        Constant.token.encodeString("some-token")
        mGlobalMemberEntity = MemberEntity(phone = "13800000000")
        // A bare AppCompatActivity, only to supply the fragment manager that loginOut takes.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        LoginHelper.loginOut(host.supportFragmentManager)

        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertEquals("", Constant.token.decodeString(""))
        assertNull(mGlobalMemberEntity)
        // Logout must also leave no fragment tagged "login" in the host's manager.
        assertNull(host.supportFragmentManager.findFragmentByTag("login"))
    }

    @Test
    fun expiredTokenGoesBackToLogin() {
        // The backend refuses this token, so the push switch's request fails as expired.
        Constant.token.encodeString("expired-token")
        mGlobalMemberEntity = MemberEntity(phone = "13800000000", isPush = 1)
        // The push screen is opened with the member set (push on) and the refused token stored.
        val push = Robolectric.buildActivity(MineMessagePushActivity::class.java).setup().get()

        push.vb.sbMessage.performClick()

        // An expired-session answer opens LoginActivity, shows the expiry toast and clears both
        // the stored token and the member.
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertEquals("登录已过期，请重新登录。", ShadowToast.getTextOfLatestToast())
        assertEquals("", Constant.token.decodeString(""))
        assertNull(mGlobalMemberEntity)
    }

    /** WeChat installed (the SDK reads its signature) and started, as after the first-run agreement. */
    private fun withWeChat() {
        val app = RuntimeEnvironment.getApplication()
        // Registers a package under WeChat's package name with a one-entry signatures array,
        // because the SDK reads the signature of the installed app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        // WXHelper is initialised only after the package exists.
        WXHelper.init(app)
    }

    /** In place of the WeChat app: its answer to the authorization, delivered to WXEntryActivity. */
    private fun weChatAnswers(code: String, errCode: Int = BaseResp.ErrCode.ERR_OK) {
        // WXEntryActivity is only created, not resumed, and its onResp is called directly with the
        // reply.
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get().onResp(SendAuth.Resp().apply {
            this.code = code
            this.errCode = errCode
            // The reply carries WXHelper's current authorization state, so it matches the request
            // the app is waiting on.
            state = WXHelper.authorizationState
        })
    }

    /** 微信登录 tapped; the caller destroys the screen, which ends its registration for WeChat's answer. */
    private fun tapWeChatLogin(): ActivityController<LoginActivity> {
        withWeChat()
        // The controller is returned rather than the activity, so the caller can destroy the
        // screen once WeChat's answer is handled.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Agreement first, as the WeChat tap is refused without it.
        login.get().vb.ivAgree.performClick()
        login.get().vb.tvWx.performClick()
        return login
    }

    @Test
    fun weChatBoundInMineLogsThatMemberIn() {
        val phone = "13800000000"
        enterCode(sendCode(phone), BackendServer.lastSmsCode(phone))
        // Logged in by phone first, as binding WeChat in settings needs a member.
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        withWeChat()
        val setting = Robolectric.buildActivity(WeChatSettingActivity::class.java).setup()
        assertEquals("未绑定", setting.get().vb.tvState.text.toString())
        setting.get().vb.tvBind.performClick()
        weChatAnswers("wx-auth-owner")
        // Waits for the settings screen to show the bound state, which follows the backend's reply
        // to the bind request.
        idleUntil { setting.get().vb.tvState.text.toString() == "已绑定" }
        // Destroys settings so its registration for WeChat's answer ends before the login screen
        // registers its own.
        setting.destroy()

        // logged out: a cancelled answer is not handed on (its code would be refused as unbound),
        // a granted one logs the bound member in
        Constant.token.encodeString("")
        mGlobalMemberEntity = null
        // After logging out, the login screen waits for an answer. A cancelled reply comes first,
        // then a granted one with the code bound above.
        val login = tapWeChatLogin()
        weChatAnswers("wx-auth-cancelled", BaseResp.ErrCode.ERR_USER_CANCEL)
        weChatAnswers("wx-auth-owner")
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals(phone, mGlobalMemberEntity?.phone)
        // Had the cancelled reply's code been sent on, the unbound toast would be the latest one.
        assertNotEquals(unboundAnswer, ShadowToast.getTextOfLatestToast())
        login.destroy()
    }

    @Test
    fun unboundWeChatBindsAPhoneBySmsCode() {
        val login = tapWeChatLogin()
        // A code with no phone bound to it: the unbound toast, and no screen started.
        weChatAnswers("wx-auth-new")
        idleUntil { ShadowToast.getTextOfLatestToast() == unboundAnswer }
        noneStarted()

        val phone = "13600000016"
        // The same login screen, with its agreement already checked, now binds a phone by SMS
        // code.
        login.get().vb.etPhone.setText(phone)
        login.get().vb.tvAuthCode.performClick()
        enterCode(nextStarted(), BackendServer.lastSmsCode(phone))
        // a new phone: the invite code first, as for any new member
        val invite = Robolectric.buildActivity(InviteCommandActivity::class.java, nextStarted()).setup().get()
        invite.vb.etInviteCommand.setText("HC0001")
        invite.vb.tvLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals(phone, mGlobalMemberEntity?.phone)
        // A non-empty unionid shows the WeChat identity was attached to the newly registered
        // member.
        assertEquals(false, mGlobalMemberEntity?.unionid.isNullOrEmpty())
        login.destroy()
    }
}
