/*
 * Opens the share-friend poster as the shop owner with "member" in the "jenni" extra. It waits for
 * the invite code and for the QR image built after it, then checks that sharing is refused without
 * the WeChat client.
 */
package com.zaltevio.mall.module_mine.view.share

import android.graphics.drawable.BitmapDrawable
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.waitToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareFriendTest {

    @Test
    fun posterShowsTheInviteCodeAndItsQrCode() {
        logInAs(SHOP_OWNER)
        val activity = open<ActivityShareFriendActivity> { putExtra("jenni", "member") }
        assertEquals("分享好友", activity.vb.titleBar.titleView.text.toString())
        idleUntil { activity.vb.tvInviteCode.text.toString() == "邀请码：HC0001" }
        // The QR image arrives after the code, so the test waits until ivCode holds a
        // BitmapDrawable.
        idleUntil { activity.vb.ivCode.drawable is BitmapDrawable }

        activity.vb.tvShare.performClick()
        waitToast("您还未安装微信客户端")
    }
}
