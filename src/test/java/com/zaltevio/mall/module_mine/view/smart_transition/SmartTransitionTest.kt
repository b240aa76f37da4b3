/*
 * Tests for the link-conversion screen: a known product link gets converted, an empty field is
 * refused, and an unmatched link fails.
 */
package com.zaltevio.mall.module_mine.view.smart_transition

import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.waitToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View

@RunWith(RobolectricTestRunner::class)
class SmartTransitionTest {

    @Test
    fun linkIsConverted() {
        logInAs(SHOP_OWNER)
        val activity = open<MineSmartTransitionActivity>()
        // The backend's link route returns the shareLink of the first entry whose skuId or itemUrl
        // appears in the text, with "?member=" and the member's invite code added.
        activity.vb.etContent.setText("https://item.taobao.example/item.htm?id=tb1001")
        activity.vb.tvZhuan.performClick()
        waitToast("转链成功")
        assertEquals("转链成功", activity.vb.tvTip.text.toString())
        assertTrue(activity.vb.etContent.text.toString().endsWith("?member=HC0001"))
        assertEquals(View.VISIBLE, activity.vb.tvCopy.visibility)
    }

    @Test
    fun emptyLinkIsRefused() {
        // No login is done here: empty text is refused with a toast naming the accepted link
        // kinds.
        val activity = open<MineSmartTransitionActivity>()
        activity.vb.tvZhuan.performClick()
        waitToast("请粘贴要转换的链接，仅支持淘宝/京东/拼多多链接")
    }

    @Test
    fun unknownLinkFailsToConvert() {
        logInAs(SHOP_OWNER)
        val activity = open<MineSmartTransitionActivity>()
        // A text that matches no entry gets an empty string back, which the screen reports as 转链失败
        // in both the toast and tvTip.
        activity.vb.etContent.setText("https://example.com/nothing")
        activity.vb.tvZhuan.performClick()
        waitToast("转链失败")
        idleUntil { activity.vb.tvTip.text.toString() == "转链失败" }
    }
}
