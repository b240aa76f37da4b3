/*
 * Robolectric tests for the all-orders screen, logged in as the shop owner. One test waits for
 * rows on the MineOrderFragment pages that MineAllOrderActivity holds, picking each page by its
 * status string, and reads the first row of the "0" page. The other opens the platform filter
 * popup from clOrder, picks one platform, then reopens the popup to check that the choice is
 * highlighted.
 */
package com.zaltevio.mall.module_mine.view.order

import android.graphics.Color
import android.widget.TextView
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.rowText
import com.zaltevio.mall.module_mine.waitRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineAllOrderTest {

    /**
     * Finds the page by its status field among the attached fragments. first throws
     * NoSuchElementException when no page has that status, so a missing page fails the test at
     * once instead of in a wait.
     */
    private fun page(activity: MineAllOrderActivity, status: String) =
        activity.supportFragmentManager.fragments.filterIsInstance<MineOrderFragment>().first { it.status == status }

    @Test
    fun otherOrdersShowByStatus() {
        logInAs(SHOP_OWNER)
        val activity = open<MineAllOrderActivity>()
        // The "-1" page is waited on for three rows and the "0" page for one, so the "0" page
        // holds only part of the orders.
        page(activity, "-1").vb.recycler.waitRows(3)
        page(activity, "0").vb.recycler.waitRows(1)
        assertEquals("订单号:TB8001", page(activity, "0").vb.recycler.rowText(0, R.id.tv_order_number))
        assertEquals("待结算", page(activity, "0").vb.recycler.rowText(0, R.id.tv_type))
    }

    @Test
    fun platformFilterMarksTheChosenPlatform() {
        logInAs(SHOP_OWNER)
        val activity = open<MineAllOrderActivity>()
        activity.vb.clOrder.performClick()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Choosing a platform must close the popup.
        pop.contentView.findViewById<TextView>(R.id.tv_jd)!!.performClick()
        assertFalse(pop.isShowing)

        activity.vb.clOrder.performClick()
        // latestPopupWindow is read again after the second click. The earlier pick must now show
        // in the highlight colour on tv_jd.
        val again = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(Color.parseColor("#E6BA8D"), again.contentView.findViewById<TextView>(R.id.tv_jd)!!.currentTextColor)
    }
}
