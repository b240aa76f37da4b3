/*
 * Tests the earnings screens against the backend, logged in by logInAs as SHOP_OWNER, who has
 * earnings, or NEW_FAN, who has none. Screens are opened with open and their extras. Tests then
 * wait on text or on waitRows and read rows with rowText and clickRow. pullUp and failedPullUp
 * drive the SmartRefreshLayout footer with animateUntil to load further pages. They cover a later
 * page, a new date starting the list again, and a load-more refused as expired.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaltevio.heicang.agreed
import com.zaltevio.heicang.animateUntil
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_mine.NEW_FAN
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.clickRow
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.nextStarted
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.rowText
import com.zaltevio.mall.module_mine.settle
import com.zaltevio.mall.module_mine.waitRows
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EarningsTest {

    @Test
    fun myEarningsShowsTheFiguresAndOpensTheLists() {
        logInAs(SHOP_OWNER)
        val activity = open<MineMyEarningsActivity> { putExtra(MineMyEarningsActivity.EXTRA_INTELLIGENT, 0) }
        // Waits for the total, which arrives from the backend after the screen opens.
        idleUntil { activity.vb.tvTotal.text.toString() == "累计收益 ¥356.20" }
        assertEquals("本月预估 ¥86.70", activity.vb.tvEstimateMonth.text.toString())

        activity.vb.llMonth.performClick()
        val list = nextStarted()
        assertEquals(MineEarningsDetailsListActivity::class.java.name, list.component?.className)
        // The month entry opens the list with type 1, the month list; type 0 is the day list.
        assertEquals(1, list.getIntExtra("type", -1))
        activity.vb.tvEarningsDetail.performClick()
        assertEquals(MineEarningsParticularsActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun dayListShowsEachDayAndOpensItsDetails() {
        logInAs(SHOP_OWNER)
        val activity = open<MineEarningsDetailsListActivity> { putExtra("type", 0) }
        // waitRows needs three data rows and at least one child view.
        activity.vb.recycler.waitRows(3)
        assertEquals("2024-03-01", activity.vb.recycler.rowText(0, R.id.tv_date))
        assertEquals("¥13.40", activity.vb.recycler.rowText(0, R.id.tv_money))

        activity.vb.recycler.clickRow(0)
        val details = nextStarted()
        assertEquals(MineEarningsDetailsActivity::class.java.name, details.component?.className)
        // The clicked row's date is passed on as the "date" extra.
        assertEquals("2024-03-01", details.getStringExtra("date"))
    }

    /** Pulls the list up as over a longer list: the footer loads the next page. */
    private fun pullUp(refresh: SmartRefreshLayout, done: () -> Boolean) {
        // Waits until no refresh or load is running, then clears a no-more-data flag the first
        // page may have set, which would otherwise stop autoLoadMore.
        animateUntil { refresh.state == RefreshState.None }
        refresh.setNoMoreData(false)
        refresh.autoLoadMore()
        animateUntil(done)
    }

    /** The session has expired: the load-more fails, and its footer ends. */
    private fun failedPullUp(refresh: SmartRefreshLayout) {
        // The backend refuses this token, so the next-page request fails.
        Constant.token.encodeString("expired-token")
        // Done only when the expiry toast shows and the footer is back to None, not left loading.
        pullUp(refresh) { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录。" && refresh.state == RefreshState.None }
    }

    @Test
    fun dateAfterLoadMoreStartsTheListAgainAndAFailedLoadMoreEnds() {
        agreed()
        logInAs(SHOP_OWNER)
        val activity = open<MineEarningsDetailsListActivity> { putExtra("type", 0) }
        activity.vb.recycler.waitRows(3)
        // One more page takes the list from 3 rows to 6.
        pullUp(activity.vb.refresh) { activity.mAdapter.data.size == 6 }
        activity.vb.ivCalendar.performClick()
        // Confirming a date in the calendar dialog loads from the first page again, back to 3
        // rows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish)!!.performClick()
        activity.vb.recycler.waitRows(3)
        // A load-more after that reload must still end when it fails.
        failedPullUp(activity.vb.refresh)
    }

    @Test
    fun monthListShowsEachMonth() {
        logInAs(SHOP_OWNER)
        val activity = open<MineEarningsDetailsListActivity> { putExtra("type", 1) }
        activity.vb.recycler.waitRows(2)
        // Row 1 is the second month in the list.
        assertEquals("2024-02", activity.vb.recycler.rowText(1, R.id.tv_date))
        assertEquals("¥8.00", activity.vb.recycler.rowText(1, R.id.tv_money))
    }

    @Test
    fun detailsShowTheDayByPlatform() {
        logInAs(SHOP_OWNER)
        val activity = open<MineEarningsDetailsActivity> {
            putExtra("type", 0)
            putExtra("date", "2024-03-01")
        }
        activity.vb.recycler.waitRows(2)
        assertEquals("13.40", activity.vb.tvEstimateMoney.text.toString())
        // The count matches the two platform rows waited for above.
        assertEquals("2", activity.vb.tvNumber.text.toString())
        assertEquals("淘宝", activity.vb.recycler.rowText(1, R.id.tv_name))
    }

    @Test
    fun recordsShowOnePagePerStatus() {
        agreed()
        logInAs(SHOP_OWNER)
        val activity = open<MineEarningsParticularsActivity>()
        val pager: ViewPager = activity.vb.vpEarnings
        // The pager holds one page per status, four in all.
        assertEquals(4, pager.adapter!!.count)
        // Finds, among attached fragments, the child fragment whose status is i.
        fun page(i: Int) = activity.supportFragmentManager.fragments
            .filterIsInstance<MineEarningsParticularsChildFragment>().first { it.status == i }
        page(0).vb.recycler.waitRows(4)
        assertEquals(listOf("淘宝", "京东", "拼多多"), (1..3).map { page(0).vb.recycler.rowText(it, R.id.tv_type_tip) })

        pager.currentItem = 2 // 可提现
        // ViewPager builds pages only near the current one, so the status-2 fragment may exist
        // only after switching.
        idleUntil { activity.supportFragmentManager.fragments.any { it is MineEarningsParticularsChildFragment && it.status == 2 } }
        page(2).vb.recycler.waitRows(2)
        // The row reads "下单人：" followed by the name; the prefix is cut off to compare the name.
        assertEquals("小李", page(2).vb.recycler.rowText(0, R.id.tv_place_order_name).removePrefix("下单人："))
        failedPullUp(page(2).vb.refreshLayout)
    }

    @Test
    fun emptyDayListShowsTheEmptyView() {
        logInAs(NEW_FAN)
        val activity = open<MineEarningsDetailsListActivity> { putExtra("type", 0) }
        // An empty answer changes nothing visible to wait for, so the looper just runs for a
        // while.
        settle()
        assertEquals(0, activity.mAdapter.data.size)
        // itemCount counts one item beyond the empty data, the empty view.
        assertEquals(1, activity.mAdapter.itemCount) // the empty view
    }
}
