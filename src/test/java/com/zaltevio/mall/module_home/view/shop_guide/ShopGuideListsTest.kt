package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Intent
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_home.clickRowWithText
import com.zaltevio.mall.module_home.findText
import com.zaltevio.mall.module_home.view.DetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shop-guide lists of the zone grid: the TB/JD/PDD alliance tabs and the Douyin screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShopGuideListsTest {

    @Before
    fun setUp() {
        BackendServer.start()
    }

    @Test
    fun consociationTabsListEachPlatform() {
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
        assertNotNull(root.findText("进入直播"))
    }
}
