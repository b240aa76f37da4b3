/*
 * Opens the equity screen as SHOP_OWNER and waits until both the interests list and the level line
 * are filled from the backend. It then checks row 1's name.
 */
package com.zaltevio.mall.module_mine.view.equity

import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.rowText
import com.zaltevio.mall.module_mine.waitRows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EquityDetailsTest {

    @Test
    fun equityShowsTheLevelAndItsInterests() {
        logInAs(SHOP_OWNER)
        val activity = open<MineEquityDetailsActivity>()
        // Two interest rows; the level line is filled separately, so it is waited for as well.
        activity.vb.recycler.waitRows(2)
        idleUntil { activity.vb.tvLevel.text.toString() == "当前等级：店主" }
        assertEquals("分享赚钱", activity.vb.recycler.rowText(1, R.id.tv_name))
    }
}
