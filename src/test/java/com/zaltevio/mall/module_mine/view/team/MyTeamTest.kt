/*
 * Tests for the team screen. The shop owner's one fan shows with its count, and a tap opens that
 * fan's details in a dialog. A member without fans gets the empty view.
 */
package com.zaltevio.mall.module_mine.view.team

import android.widget.TextView
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_mine.NEW_FAN
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.clickRow
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.rowText
import com.zaltevio.mall.module_mine.settle
import com.zaltevio.mall.module_mine.waitRows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyTeamTest {

    @Test
    fun fansShowWithTheirCountsAndDetails() {
        logInAs(SHOP_OWNER)
        val activity = open<MineMyTeamActivity>()
        activity.vb.recycler.waitRows(1)
        // The backend's count route totals direct fans and those they invited, so "1" means
        // exactly one fan of either kind.
        idleUntil { activity.vb.tvTotal.text.toString() == "1" }
        assertEquals("小李", activity.vb.recycler.rowText(0, R.id.tv_name))

        activity.vb.recycler.clickRow(0)
        // the loading dialog shows first; the details dialog follows the answer
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_phone) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The backend's team view masks the phone as its first three digits, four stars and its
        // last four, so 139****0001 is what the dialog shows.
        assertEquals("手机号：139****0001", dialog.findViewById<TextView>(R.id.tv_phone)!!.text.toString())
        assertEquals("邀请码：HC0002", dialog.findViewById<TextView>(R.id.tv_invite_code)!!.text.toString())
    }

    @Test
    fun noFansShowsTheEmptyView() {
        logInAs(NEW_FAN)
        val activity = open<MineMyTeamActivity>()
        // NEW_FAN's total reads "0". After settle, the one adapter item is the empty view, not a
        // fan.
        idleUntil { activity.vb.tvTotal.text.toString() == "0" }
        settle()
        assertEquals(1, activity.vb.recycler.adapter!!.itemCount) // the empty view
    }
}
