/*
 * Checks the home tab of MainActivity against data from BackendServer. Once the zone list and the
 * visible category page are loaded, texts gathers every text under a view, and these lists are
 * used to check the zones, the banner indicator count, the category tabs and the goods. The second
 * test shows that categories missing on the first load appear after a refresh.
 */
package com.zaltevio.mall.module_home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.MainActivity
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_home.view.home_fragment.HomeChildFragment
import com.zaltevio.mall.tool.extension.encodeString
import com.zk.banner.Banner
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab: banners, zones and the goods of the recommended categories from the backend. */
@RunWith(RobolectricTestRunner::class)
class NewHomeFragmentTest {

    @Before
    fun setUp() {
        BackendServer.start()
        Constant.isFirst.encodeString("false")
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; any other leaf
     * adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeTabShowsBannersZonesAndCategoryGoods() {
        // Built with a launcher intent; unlike the other home tests, setUp here does not call
        // routeToThisApp.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().get()
        val home = main.supportFragmentManager.fragments.first { it is NewHomeFragment } as NewHomeFragment
        val zones = home.requireView().findViewById<RecyclerView>(R.id.rv_prefecture)!!
        val banner = home.requireView().findViewById<Banner>(R.id.banner)!!
        // A lambda, so each call looks up the visible HomeChildFragment again, since which page is
        // visible can change while the pages load.
        val child = { home.childFragmentManager.fragments.filterIsInstance<HomeChildFragment>().firstOrNull { it.isVisible } }
        idleUntil { (zones.adapter?.itemCount ?: 0) == 8 && child()?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 3 }

        assertTrue(texts(zones).containsAll(listOf("潮流专区", "本地生活", "京东", "抖音")))
        // Child 1 of the Banner is taken as its indicator row, with 11 children, one per banner
        // entry.
        assertEquals(11, (banner.getChildAt(1) as LinearLayout).childCount)
        // Empty strings are filtered out so only the tab titles are compared.
        assertEquals(listOf("精选", "数码", "家居"), texts(home.requireView().findViewById<MagicIndicator>(R.id.tab_home)!!).filter { it.isNotEmpty() })
        assertEquals("c1", child()!!.categoryId)
        val goods = texts(child()!!.requireView())
        for (name in listOf("无线蓝牙耳机", "智能手机 8+128G", "桌面收纳盒")) assertTrue(name, goods.any { it.contains(name) })
    }

    @Test
    fun categoriesMissingAtFirstComeWithTheNextRefresh() {
        val categories = stored("recommendCategories").toString()
        // "null" makes the category entry JSON null for the first load.
        BackendServer.setData("recommendCategories", "null")
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = main.supportFragmentManager.fragments.first { it is NewHomeFragment } as NewHomeFragment
            // commonNavigator being set is taken as the sign that the first load, without
            // categories, has been handled.
            idleUntil { home.commonNavigator != null }
            BackendServer.setData("recommendCategories", categories)
            home.vb.refresh.autoRefresh()
            // One second of looper time lets the refresh started by autoRefresh send its request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            idleUntil { home.vb.vpHome.adapter?.count == 3 }
        } finally {
            BackendServer.setData("recommendCategories", categories)
        }
    }
}
