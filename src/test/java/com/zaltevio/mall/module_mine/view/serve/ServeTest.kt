/*
 * Tests for the collect and footprint lists, which share MineMyCollectActivity and are told apart
 * by the EXTRA_MINE_MY_COLLECT extra, and for the contact-service button. The list tests set up
 * backend data through call before opening the screen, then check its title and rows.
 */
package com.zaltevio.mall.module_mine.view.serve

import com.zaltevio.mall.module_mine.NEW_FAN
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.call
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.rowText
import com.zaltevio.mall.module_mine.settle
import com.zaltevio.mall.module_mine.waitRows
import com.zaltevio.mall.module_mine.waitToast
import com.zaltevio.heicang.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServeTest {

    @Test
    fun deletedCollectDisappears() {
        logInAs(SHOP_OWNER)
        // The backend's like route refuses an unknown product and ignores a second like for the
        // same product, so product 1 gives exactly one row.
        call("mall-member/member/like/add", """{"productId":"1"}""")
        val activity = open<MineMyCollectActivity> {
            putExtra(MineMyCollectActivity.EXTRA_MINE_MY_COLLECT, MineMyCollectActivity.VM_GOODS_COLLECT)
        }
        assertEquals("我的收藏", activity.vb.titleBar.titleView.text.toString())
        activity.vb.recycler.waitRows(1)
        assertEquals("无线蓝牙耳机", activity.vb.recycler.rowText(0, R.id.tv_name))

        // The delete button sits in the first row's item view.
        activity.vb.recycler.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(R.id.tv_delete)!!.performClick()
        // The success toast alone is not enough: the list must also reload and the backend must
        // hold no likes.
        waitToast("删除成功")
        idleUntil { activity.vb.recycler.adapter!!.itemCount == 1 } // the empty view
        assertEquals(0, call("mall-member/member/like/list?pageIndex=1&pageSize=10").asJsonObject["records"].asJsonArray.size())
    }

    @Test
    fun footprintShowsBrowsedGoods() {
        logInAs(SHOP_OWNER)
        // Fetching a product's detail while logged in replaces any earlier history entry for it
        // with a new one. The footprint list reads that history newest first.
        call("mall-product/mobile/product", """{"id":"1"}""")
        val activity = open<MineMyCollectActivity> {
            putExtra(MineMyCollectActivity.EXTRA_MINE_MY_COLLECT, MineMyCollectActivity.VM_GOODS_FOOTPRINT)
        }
        assertEquals("我的足迹", activity.vb.titleBar.titleView.text.toString())
        activity.vb.recycler.waitRows(1)
        assertEquals("无线蓝牙耳机", activity.vb.recycler.rowText(0, R.id.tv_name))
    }

    @Test
    fun emptyCollectShowsTheEmptyView() {
        logInAs(NEW_FAN)
        val activity = open<MineMyCollectActivity> {
            putExtra(MineMyCollectActivity.EXTRA_MINE_MY_COLLECT, MineMyCollectActivity.VM_GOODS_COLLECT)
        }
        // NEW_FAN has no likes. settle lets loading end before the count is read, and the single
        // item counted is the empty view, not a row.
        settle()
        assertEquals(1, activity.vb.recycler.adapter!!.itemCount)
    }

    @Test
    fun contactServiceNeedsWeChat() {
        // No login is needed: the click is refused with a toast that the WeChat client is missing.
        val activity = open<NewMineContactServiceActivity>()
        activity.vb.tvService.performClick()
        waitToast("您还未安装微信客户端")
    }
}
