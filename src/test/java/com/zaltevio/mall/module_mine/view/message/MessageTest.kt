/*
 * Tests the message list. SHOP_OWNER has one unread message, and reading it brings the unread
 * count to zero on screen and on the backend. NEW_FAN has no messages and gets only the empty
 * view.
 */
package com.zaltevio.mall.module_mine.view.message

import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_mine.NEW_FAN
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.call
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

@RunWith(RobolectricTestRunner::class)
class MessageTest {

    @Test
    fun readMessageStopsCountingAsUnread() {
        logInAs(SHOP_OWNER)
        val activity = open<MineMessageActivity>()
        activity.vb.recycler.waitRows(2)
        idleUntil { activity.vb.tvUnread.text.toString() == "未读消息 1 条" }
        assertEquals("订单发货通知", activity.vb.recycler.rowText(0, R.id.tv_title))

        // Clicking the message marks it read; the unread line is then refreshed.
        activity.vb.recycler.clickRow(0)
        idleUntil { activity.vb.tvUnread.text.toString() == "未读消息 0 条" }
        // Asks the backend directly with the stored token, so the read state is checked on the
        // server and not only on screen.
        assertEquals(0, call("mall-base/mobile/notifyRecord/noReadCount").asInt)
    }

    @Test
    fun noMessagesShowsTheEmptyView() {
        logInAs(NEW_FAN)
        val activity = open<MineMessageActivity>()
        idleUntil { activity.vb.tvUnread.text.toString() == "未读消息 0 条" }
        // After the count shows, there is nothing visible left to wait for, so the looper runs a
        // while before the adapter is checked.
        settle()
        // The single item is the empty view, not a message.
        assertEquals(1, activity.vb.recycler.adapter!!.itemCount)
    }
}
