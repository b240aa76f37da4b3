/*
 * Runs the zone screens against the local backend and drives them only through their views,
 * fragments and the refresh layout's state. Most waits poll with idleUntil until a known product
 * or room text appears. Refresh and load-more go through the await helper, which requires the pull
 * to start and then animates until the layout is back to None. Tests that replace backend data
 * keep the stored copy and write it back in a finally block, so a failed assertion does not leave
 * changed data for the next test.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.agreed
import com.zaltevio.heicang.animateUntil
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.clickRowWithText
import com.zaltevio.mall.module_home.findText
import com.zaltevio.mall.module_home.stored
import com.zaltevio.mall.module_home.view.DetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shop-guide lists of the zone grid: the TB/JD/PDD alliance tabs and the Douyin screen; the
 * pull-to-refresh and load-more of the zone screens' pages.
 */
@RunWith(RobolectricTestRunner::class)
class ShopGuideListsTest {

    @Before
    fun setUp() {
        BackendServer.start()
        // agreed() runs before every test, ahead of building any screen.
        agreed()
    }

    @Test
    fun consociationTabsListEachPlatform() {
        // The type extra picks the opening tab; with 1 the JD tab is selected, as asserted below.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeConsociationActivity::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(HomeConsociationActivity::class.java, intent).setup().get()
        val root = activity.vb.root
        // type 1 opens on JD
        idleUntil { root.findText("声波电动牙刷") != null }
        assertEquals(true, activity.vb.tvJd.isSelected)
        activity.vb.tvPdd.performClick()
        idleUntil { root.findText("抽纸 24包") != null }
        activity.vb.tvTb.performClick()
        idleUntil { root.findText("316不锈钢保温杯") != null }
        // a product opens its details with its platform
        val tb = activity.supportFragmentManager.fragments.filterIsInstance<HomeAllianceFragment>().first { it.isVisible }
        tb.vb.recycler.clickRowWithText("316不锈钢保温杯")
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        // The details intent carries the product's sku and a platform number: 0 for this TB
        // product, and 3 for the Douyin product tested below.
        assertEquals("tb1001", details.getStringExtra("skuId"))
        assertEquals(0, details.getIntExtra("type", -1))
    }

    @Test
    fun douYinShowsFineGoodsAndLiveRooms() {
        val activity = Robolectric.buildActivity(HomeDouYinActivity::class.java).setup().get()
        val root = activity.vb.root
        idleUntil { root.findText("网红零食大礼包") != null }
        root.clickRowWithText("网红零食大礼包")
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("dy4001", details.getStringExtra("skuId"))
        assertEquals(3, details.getIntExtra("type", -1))
        activity.vb.tvLiveStreaming.performClick()
        idleUntil { root.findText("好物主播") != null }
        // Each live room row also shows 进入直播.
        assertNotNull(root.findText("进入直播"))
    }


    /** Starts [pull] (an auto refresh or load-more) and waits until the layout is at rest again. */
    private fun RefreshLayout.await(pull: RefreshLayout.() -> Boolean) {
        // pull() returns false when the layout will not start; a true result counts only if the
        // state has also left None, so a pull that never started fails here instead of passing the
        // wait below at once.
        assertTrue(pull() && state != RefreshState.None)
        // Waits until the state is back to None, that is until the refresh or load-more has fully
        // finished.
        animateUntil { state == RefreshState.None }
    }

    @Test
    fun douYinRefreshReloadsTheShownCategory() {
        // An empty category list first, to check that a refresh with no category page still ends.
        BackendServer.setData("douyinCategories", "[]")
        try {
            // no category page: the refresh just ends
            val empty = Robolectric.buildActivity(HomeDouYinActivity::class.java).setup().get()
            empty.vb.refresh.await { autoRefresh() }
        } finally {
            // Restored in finally so the category list comes back even if the empty-case await
            // fails.
            BackendServer.setData("douyinCategories", stored("douyinCategories").toString())
        }
        val activity = Robolectric.buildActivity(HomeDouYinActivity::class.java).setup().get()
        idleUntil { activity.vb.root.findText("网红零食大礼包") != null }
        val fine = activity.supportFragmentManager.fragments.filterIsInstance<HomeFineGoodsFragment>().single()
        // a swipe, not a tab tap, shows the second category
        fine.vb.vpHome.currentItem = 1
        // The child page is matched by categoryId, so the test holds the page for category "2"
        // whatever the fragment order.
        val shown = fine.childFragmentManager.fragments.filterIsInstance<HomeFineGoodsChildFragment>().first { it.categoryId == "2" }
        idleUntil { shown.vb.recycler.findText("补水面膜") != null }
        (shown.vb.recycler.adapter as NewBaseAdapter<*, *>).setNewInstance(null)
        // The shown page's adapter was cleared just before, so 补水面膜 coming back proves the
        // activity-level refresh reloaded this very page.
        activity.vb.refresh.await { autoRefresh() }
        idleUntil { shown.vb.recycler.findText("补水面膜") != null }
    }

    @Test
    fun minimumHotRefreshReloadsTheShownTab() {
        val activity = Robolectric.buildActivity(HomeMinimumHotActivity::class.java).setup().get()
        // Moving to the second tab first makes its page the shown one.
        activity.vb.vpHome.currentItem = 1
        idleUntil { activity.vb.vpHome.findText("护眼台灯") != null }
        // Page 1 of the pager adapter is the fragment the refresh is expected to reload.
        val shown = activity.mHomeMinimumHotAp!!.getItem(1) as HomeMinimumHotFragment
        // Clearing the data means a non-empty list afterwards can only come from the refresh.
        shown.mAdapter.setNewInstance(null)
        activity.vb.refreshLayout.await { autoRefresh() }
        idleUntil { shown.mAdapter.data.isNotEmpty() }
    }

    @Test
    fun rushPurchaseRefreshBuildsBrandsThatCameLate() {
        // The stored activity JSON as text, used both to build the altered copy and to restore it.
        val detail = stored("activity").toString()
        // activity 0 has no brands yet
        BackendServer.setData("activity", detail.replace("\"id\":\"1\"", "\"id\":\"0\""))
        try {
            val activity = Robolectric.buildActivity(HomeRushPurchaseActivity::class.java).setup().get()
            // 1024 being shown marks that the first load, with the altered data, has landed.
            idleUntil { activity.vb.tvOrderNumber.text == "1024" }
            // Real data comes back while the screen is open, so only a later refresh can bring the
            // brands.
            BackendServer.setData("activity", detail)
            // each pull ends, and one after the empty brand list has come builds the pager
            animateUntil {
                val built = activity.vb.vpHome.adapter?.count == 2
                // Each time the layout is at rest and the pager is not built, another refresh
                // starts, so pulls repeat until one picks up the restored data.
                if (activity.vb.refreshLayout.state == RefreshState.None && !built) activity.vb.refreshLayout.autoRefresh()
                // Ends only when the pager has its two pages and the last refresh has finished.
                built && activity.vb.refreshLayout.state == RefreshState.None
            }
        } finally {
            BackendServer.setData("activity", detail)
        }
    }

    @Test
    fun failedLoadMoreEndsAndIsAskedAgain() {
        val activity = Robolectric.buildActivity(HomeDouYinActivity::class.java).setup().get()
        activity.vb.tvLiveStreaming.performClick()
        idleUntil { activity.vb.root.findText("好物主播") != null }
        val live = activity.supportFragmentManager.fragments.filterIsInstance<HomeLiveStreamingFragment>().single()
        // Kept as text both to restore it and to build the eleven-room list from it.
        val rooms = stored("liveRooms").toString()
        try {
            // "{}" in place of the list makes the next load-more fail.
            BackendServer.setData("liveRooms", "{}")
            // The failing load-more must still bring the layout back to rest.
            live.vb.refresh.await { autoLoadMore() }
            // page 2, not 3, is asked for next: it holds the eleventh room
            BackendServer.setData("liveRooms", "[" + List(11) { rooms.trim('[', ']') }.joinToString() + "]")
            live.vb.refresh.await { autoLoadMore() }
            // A request for page 3 of an eleven-room list would bring nothing, so a count of 2
            // shows page 2 was asked for after the failed load.
            assertEquals(2, live.vb.recycler.adapter!!.itemCount)
        } finally {
            BackendServer.setData("liveRooms", rooms)
        }
    }

    @Test
    fun restoredPagesDoNotCrash() {
        // the system re-creates the saved fragments, the pages of a category pager among them
        for ((cls, text) in listOf<Pair<Class<out Activity>, String>>(
            HomeMinimumHotActivity::class.java to "无线蓝牙耳机", HomeDouYinActivity::class.java to "网红零食大礼包"
        )) {
            // setup() runs create, start and resume, so the page is fully shown before its state
            // is saved.
            val running = Robolectric.buildActivity(cls).setup()
            idleUntil { running.get().window.decorView.findText(text) != null }
            val state = Bundle()
            // The saved bundle includes the fragment manager's state, pager pages among them,
            // which create(state) then tries to restore.
            running.saveInstanceState(state)
            // BaseActivity restarts the app instead of showing a restored screen
            assertTrue(Robolectric.buildActivity(cls).create(state).get().isFinishing)
        }
    }
}
