/*
 * Tests the mine tab fragment on its own, logged in as member 13800000000 through
 * MineOrderTestSupport. MineTabHostActivity gives the fragment a container, and mineTab adds the
 * fragment with commitNow and runs the main looper. One test waits for the header to fill from the
 * backend and checks its figures. The other clicks the order grid and checks which order screen
 * each entry starts and with which "position" extra.
 */
package com.zaltevio.mall.module_mine.view

import android.os.Looper
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_base.view.BaseActivity
import com.zaltevio.mall.module_mine.MineOrderTestSupport
import com.zaltevio.mall.module_mine.MineOrderTestSupport.row
import com.zaltevio.mall.module_mine.view.order.MineSelfRefundSupportActivity
import com.zaltevio.mall.module_mine.view.order.NewMineSelfSupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tab's host: MainActivity adds the mine tab the same way (a BaseActivity holding the fragment). */
class MineTabHostActivity : BaseActivity() {
    /**
     * The container's id is android.R.id.content + 1, distinct from the window's own content id;
     * mineTab adds the fragment under this same id.
     */
    override fun init() {
        setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content + 1 })
    }
}

@RunWith(RobolectricTestRunner::class)
class NewMineFragmentTest {

    @Before
    fun setUp() {
        MineOrderTestSupport.start()
        // login stores the token under Constant.token, which the fragment's requests use.
        MineOrderTestSupport.login("13800000000")
    }

    private fun mineTab(): Pair<MineTabHostActivity, NewMineFragment> {
        val activity = Robolectric.buildActivity(MineTabHostActivity::class.java).setup().get()
        val fragment = NewMineFragment()
        // commitNow adds the fragment at once, so its views exist before the looper runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment).commitNow()
        // Runs the main looper so work the fragment posted while starting is done.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun showsMemberAndFigures() {
        val (_, fragment) = mineTab()
        // Waits for both the name and the balance, since both come from the backend's answers.
        idleUntil { fragment.vb.tvName.text.toString() == "黑仓小店" && fragment.vb.tvWithdraw.text.isNotEmpty() }
        assertEquals("邀请口令：HC0001", fragment.vb.tvCommand.text.toString())
        // the balance moves with the withdraw tests that share this backend; the total does not
        assertTrue(fragment.vb.tvWithdraw.text.toString().matches(Regex("\\d+\\.\\d{2}")))
        // The member's total earnings, the same 356.20 the earnings screen shows.
        assertEquals("356.20", fragment.vb.tvTotal.text.toString())
        assertEquals("1/10", fragment.vb.tvNumbersPeople.text.toString())
    }

    @Test
    fun orderGridOpensTheOrderListAtItsStatus() {
        val (activity, fragment) = mineTab()
        fragment.vb.tvAllOrder.performClick()
        // The activity's own shadow is read with no waiting: the click starts the list at once.
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(NewMineSelfSupportActivity::class.java.name, started.component!!.className)
        // All orders opens the list at position 0.
        assertEquals(0, started.getIntExtra("position", -1))
        // 待付款, 待发货, 待收货, 已完成 open the tabs 1 to 4
        for (i in 0..3) {
            // row lays the grid out at 1080 pixels wide so the view holder exists. Row i opens
            // position i + 1; for example, row 2 opens 3.
            fragment.vb.recyclerOrder.row(i).performClick()
            started = shadowOf(activity).nextStartedActivity
            assertEquals(i + 1, started.getIntExtra("position", -1))
        }
        fragment.vb.recyclerOrder.row(4).performClick()
        // The fifth entry opens the refund list instead of a tab of the order list.
        assertEquals(MineSelfRefundSupportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
