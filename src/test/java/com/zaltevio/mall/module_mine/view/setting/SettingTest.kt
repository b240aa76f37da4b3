/*
 * Tests for the settings screens. They cover which screens the settings rows start, keeping push
 * switched off, logging out, the upgrade check, and the WeChat binding state. Screens that read
 * the global member are fed by loading mGlobalMemberEntity from the backend first.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.view.View
import com.google.gson.Gson
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_login.view.LoginActivity
import com.zaltevio.mall.module_mine.NEW_FAN
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.call
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.nextStarted
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.waitToast
import com.zaltevio.mall.tool.extension.decodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * Gson maps the member info answer into MemberEntity, the same type as mGlobalMemberEntity, so
     * a test can load the stored member into the app.
     */
    private fun member() = Gson().fromJson(call("mall-member/member/info"), MemberEntity::class.java)

    @Test
    fun settingsOpenPushAndAboutUs() {
        logInAs(SHOP_OWNER)
        val activity = open<MineNewSettingActivity>()
        activity.vb.llMessagePush.performClick()
        assertEquals(MineMessagePushActivity::class.java.name, nextStarted().component?.className)
        activity.vb.llAboutUs.performClick()
        assertEquals(MineAboutUsActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun pushOffIsKept() {
        logInAs(SHOP_OWNER)
        // The push switch is expected to follow the global member, so it is loaded from the
        // backend first. The shop owner starts with push on.
        mGlobalMemberEntity = member()
        val activity = open<MineMessagePushActivity>()
        assertTrue(activity.vb.sbMessage.isChecked)
        // Switching off must change both the in-memory member and the stored one. The backend's
        // member update copies isPush, as it copies every field outside its fixed list.
        activity.vb.sbMessage.performClick()
        waitToast("设置成功")
        assertEquals(0, mGlobalMemberEntity?.isPush)
        assertEquals(0, member().isPush)

        // Reloading the member and opening a new screen shows the switch off, so the change was
        // stored, not just drawn.
        mGlobalMemberEntity = member()
        assertFalse(open<MineMessagePushActivity>().vb.sbMessage.isChecked)
    }

    @Test
    fun logOutReturnsToLogin() {
        routeToThisApp()
        logInAs(NEW_FAN)
        val activity = open<MineNewSettingActivity>()
        activity.vb.tvLogout.performClick()
        // Logging out asks for confirmation in a dialog whose tv_submit is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zaltevio.mall.module_base.R.id.tv_submit)!!.performClick()

        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        // The token is read with an empty default, so this passes only when no token is stored.
        // The global member must be cleared too, and settings must finish.
        assertEquals("", Constant.token.decodeString(""))
        assertNull(mGlobalMemberEntity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun checkUpdateRunsTheUpgradeCheck() {
        logInAs(SHOP_OWNER)
        val activity = open<MineAboutUsActivity>()
        // The version text reads V1.0.0, and the update check answers with the already-latest
        // toast.
        assertEquals("V1.0.0", activity.vb.tvVersions.text.toString())
        activity.vb.tvUpdate.performClick()
        waitToast("当前已是最新版本~")
    }

    @Test
    fun weChatBindingNeedsWeChat() {
        logInAs(NEW_FAN)
        // NEW_FAN's member has no WeChat binding, so the state reads 未绑定, and binding is refused
        // for the missing client.
        mGlobalMemberEntity = member()
        val activity = open<WeChatSettingActivity>()
        assertEquals("未绑定", activity.vb.tvState.text.toString())
        activity.vb.tvBind.performClick()
        waitToast("您还未安装微信客户端")
    }
}
