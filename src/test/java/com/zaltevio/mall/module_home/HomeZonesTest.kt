/*
 * Opens each screen reachable from the home tab's banner, zone grid and waist banner, with
 * BackendServer serving the data. Most tests build an activity through open, which sets the
 * intent's class, and take started intents from the activity's shadow through next. Tests that
 * need other data swap an entry with BackendServer.setData and restore it in a finally block so
 * later tests see the original data; stored reads that original entry. setUp starts the server,
 * calls routeToThisApp and agreed, and grants location and storage permissions.
 */
package com.zaltevio.mall.module_home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.MainActivity
import com.zaltevio.heicang.agreed
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.view.BaseWebView
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view.clickItem
import com.zaltevio.mall.module_home.view.classify.ClassifyDetailsActivity
import com.zaltevio.mall.module_home.view.paper_tapes.HomePeopleExclusiveActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeMeiTuanActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeMeiTuanFragment
import com.zaltevio.mall.module_home.view.prefecture.HomeNewBeerSkittlesActivity
import com.zaltevio.mall.module_home.view.prefecture.HomePaintLifeActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeTakeOutActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeTidePrefectureActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeBeerSkittlesWebActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeConsociationActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeDouYinActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeMinimumHotActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeNewClearanceActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeRushPurchaseActivity
import com.zaltevio.mall.module_mine.NEW_FAN
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.logInAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The screens that the home tab's banners and zone grid open, and the jobs on them.
 */
@RunWith(RobolectricTestRunner::class)
class HomeZonesTest {

    /**
     * Permissions are granted up front so permission checks on these screens pass without a
     * request step.
     */
    @Before
    fun setUp() {
        BackendServer.start()
        routeToThisApp()
        agreed()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * setClass fills in the component, so callers pass only extras; with the default empty Intent
     * the activity starts with no extras.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The home tab as MainActivity shows it, loaded from the stand-in. */
    private fun openHome(): Pair<MainActivity, NewHomeFragment> {
        Constant.isFirst.encodeString("false")
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = host.supportFragmentManager.fragments.filterIsInstance<NewHomeFragment>().single()
        // 8 is the number of zone cells the tests below click; waiting on it means the home data
        // has arrived before any banner or zone is used.
        idleUntil { fragment.vb.rvPrefecture.adapter!!.itemCount == 8 }
        return host to fragment
    }

    /**
     * Consumes the intent: a second call returns the next one queued, or fails when none is left.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity


    @Test
    fun bannerRouteCodesOpenTheirScreens() {
        val (host, fragment) = openHome()
        // The Banner's first child is taken as its ViewPager; the cast fails if something else
        // comes first.
        val pager = fragment.vb.banner.getChildAt(0) as ViewPager
        idleUntil { pager.adapter != null && pager.adapter!!.count > 0 }
        // sydb in the stand-in holds codes 1 to 7 and 9 to 12, in that order
        val expected = listOf(
            HomeNewClearanceActivity::class.java, BaseWebView::class.java, HomePaintLifeActivity::class.java,
            ClassifyDetailsActivity::class.java, SelfDetailsActivity::class.java, HomePeopleExclusiveActivity::class.java,
            HomeTidePrefectureActivity::class.java, HomeMinimumHotActivity::class.java, HomeNewClearanceActivity::class.java,
            HomeTakeOutActivity::class.java, HomeRushPurchaseActivity::class.java
        )
        // Each page view is fetched through instantiateItem and clicked, with next called right
        // after, so started[i] is the intent of banner i; a click that starts nothing makes next
        // fail at that index.
        val started = expected.indices.map { i ->
            (pager.adapter!!.instantiateItem(pager, i) as View).performClick()
            next(host)
        }
        // Compared by class name, so the order of expected must follow the order of the banner
        // entries.
        assertEquals(expected.map { it.name }, started.map { it.component!!.className })
        // started[0] to started[4] are codes 1 to 5, and each passes its id under a different
        // extra key.
        assertEquals("49", started[0].getStringExtra("id"))
        assertEquals("https://h5.mall.example/activity", started[1].getStringExtra("url"))
        assertEquals("b1", started[2].getStringExtra("zoneId"))
        assertEquals("11", started[3].getStringExtra("id"))
        assertEquals("1", started[4].getStringExtra("goodsId"))
        // code 7 routes by the JSON parameter: its type 1 is the tide zone 101
        assertEquals("101", started[6].getStringExtra("zoneId"))
    }

    @Test
    fun bannerWithoutParameterAndWebLinkWaistOpenTheirPages() {
        // home stays unchanged for the finally block; the edits go to a deepCopy so the restore
        // sends the original entry.
        val home = stored("home").asJsonObject
        val edited = home.deepCopy()
        // Banner index 1 is the one that opened BaseWebView in the previous test; with its
        // parameter set to JSON null it must still open the same url.
        edited.getAsJsonArray("sydb")[1].asJsonObject.add("parameter", JsonNull.INSTANCE)
        // The first waist entry becomes type 2 with a url, which the test expects to open as a web
        // link.
        edited.getAsJsonArray("yfzc")[0].asJsonObject.apply { addProperty("type", 2); addProperty("url", "https://h5.mall.example/waist") }
        BackendServer.setData("home", edited.toString())
        try {
            val (host, fragment) = openHome()
            val pager = fragment.vb.banner.getChildAt(0) as ViewPager
            // isShown needs the view and each ancestor to be visible, so the wait also covers the
            // waist section being displayed.
            idleUntil { (pager.adapter?.count ?: 0) > 0 && fragment.vb.llWaistBanner.isShown }
            (pager.adapter!!.instantiateItem(pager, 1) as View).performClick()
            assertEquals("https://h5.mall.example/activity", next(host).getStringExtra("url"))
            fragment.vb.waistBanner.performClick()
            assertEquals("https://h5.mall.example/waist", next(host).getStringExtra("url"))
        } finally {
            BackendServer.setData("home", home.toString())
        }
    }

    @Test
    fun zoneGridTypesOpenTheirScreens() {
        val (host, fragment) = openHome()
        val grid = fragment.vb.rvPrefecture
        // After each click the wait peeks without consuming, then next takes the intent, so a zone
        // that starts its screen later is still caught.
        val started = (0 until 8).map { i ->
            grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            idleUntil { shadowOf(host).peekNextStartedActivity() != null }
            next(host)
        }
        assertEquals(
            listOf(
                HomeTidePrefectureActivity::class.java, HomeNewBeerSkittlesActivity::class.java, BaseWebView::class.java,
                HomeConsociationActivity::class.java, HomeConsociationActivity::class.java, HomeConsociationActivity::class.java,
                HomeConsociationActivity::class.java, HomeDouYinActivity::class.java
            ).map { it.name },
            started.map { it.component!!.className }
        )
        // type 3 turns its yima id into a link first
        assertEquals("https://yima.example/recharge?id=1", started[2].getStringExtra("url"))
        // Cells 3 to 6 all open HomeConsociationActivity; only the first of them starts it without
        // a type extra.
        assertEquals(listOf(false, true, true, true), started.subList(3, 7).map { it.hasExtra("type") })
        // getIntExtra falls back to -1, so a missing type would show up as -1 instead of passing
        // as 0.
        assertEquals(listOf(1, 0, 2), started.subList(4, 7).map { it.getIntExtra("type", -1) })
    }

    @Test
    fun tidePrefectureShowsZoneAndOpensBrandGoods() {
        // zoneId 101 is the tide zone that banner code 7 routed to in
        // bannerRouteCodesOpenTheirScreens.
        val activity = open(HomeTidePrefectureActivity::class.java, Intent().putExtra("zoneId", "101"))
        idleUntil { activity.vb.titleBar.titleView.text == "潮流专区" && activity.vb.rvBottom.findText("无线蓝牙耳机") != null }
        assertEquals(3, activity.vb.rvTop.adapter!!.itemCount)
        // a product in a brand row opens that brand's goods
        activity.vb.rvBottom.clickRowWithText("无线蓝牙耳机")
        // The brand row passes zoneId b1 and its name, the same extras paintLifeListsTheBrandGoods
        // opens its screen with.
        val intent = next(activity)
        assertEquals(HomePaintLifeActivity::class.java.name, intent.component!!.className)
        assertEquals("b1", intent.getStringExtra("zoneId"))
        assertEquals("声音工坊", intent.getStringExtra("name"))
    }

    @Test
    fun paintLifeListsTheBrandGoods() {
        val activity = open(
            HomePaintLifeActivity::class.java,
            Intent().putExtra("zoneId", "b1").putExtra("name", "声音工坊").putExtra("icon", "")
        )
        idleUntil { activity.vb.recycler.findText("降噪头戴耳机") != null }
        // tvName shows the name extra, and the 2 goods are what the server lists for brand b1.
        assertEquals("声音工坊", activity.vb.tvName.text.toString())
        assertEquals(2, activity.vb.recycler.adapter!!.itemCount)
        activity.vb.recycler.clickRowWithText("无线蓝牙耳机")
        assertEquals("1", next(activity).getStringExtra("goodsId"))
    }

    @Test
    fun peopleExclusiveListsRecommendationsAndShowsTheDialog() {
        // logInAs runs before the activity is created, so what it stores is in place when the
        // screen loads.
        logInAs(SHOP_OWNER)
        val activity = open(HomePeopleExclusiveActivity::class.java, Intent().putExtra("zoneId", "201"))
        idleUntil { activity.vb.recycler.findText("电动牙刷") != null }
        assertEquals(3, activity.vb.recycler.adapter!!.itemCount)
        activity.vb.ivAdd.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The same dialog object is read again below, so the check shows that tv_copy closes it.
        dialog.findViewById<View>(R.id.tv_copy)!!.performClick()
        assertTrue(!dialog.isShowing)
        // a JD goods opens its converted link
        activity.vb.recycler.clickRowWithText("电动牙刷")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://u.jd.example/jd2001", next(activity).dataString)
        // a PDD goods once the login expired: the loading dialog closes
        Constant.token.encodeString("expired-token")
        activity.vb.recycler.clickRowWithText("纸巾")
        idleUntil { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录。" }
        // The latest dialog is the loading dialog opened by the click; it must be closed after the
        // error toast instead of being left open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun peopleExclusiveRetriesAFailedPageAndKeepsItsPosterGrid() {
        val records = stored("recommendations").asJsonArray
        // Four copies of the stored records give 12 items: a first page of 10 and a second page of
        // 2.
        val twelve = JsonArray().apply { repeat(4) { addAll(records) } }.toString()
        BackendServer.setData("recommendations", twelve)
        try {
            logInAs(SHOP_OWNER)
            val activity = open(HomePeopleExclusiveActivity::class.java, Intent().putExtra("zoneId", "201"))
            val list = activity.vb.recycler.adapter!!
            // 10 is the size of the first page the screen is expected to show.
            idleUntil { list.itemCount == 10 }
            // autoLoadMore starts the load, and advancing the paused main looper by one second
            // lets its posted and delayed tasks run.
            fun loadMore() {
                activity.vb.refresh.autoLoadMore()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            // With the list replaced by "[1]", the request for page 2 fails, which the toast wait
            // below detects.
            BackendServer.setData("recommendations", "[1]")
            loadMore()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            // One more second of looper time runs what the failed load still has pending before
            // loadMore is called again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // the retry asks for page 2 again
            BackendServer.setData("recommendations", twelve)
            loadMore()
            // 12 = 10 from page 1 + 2 from the retried page 2, so the failed request was not
            // counted as a loaded page.
            idleUntil { list.itemCount == 12 }
            // The poster grid must still hold 2 items after the failed page and the retry.
            assertEquals(2, activity.vb.recyclerScreenshot.adapter!!.itemCount)
        } finally {
            BackendServer.setData("recommendations", records.toString())
        }
    }

    @Test
    fun localLifeRoutesEachChannel() {
        logInAs(SHOP_OWNER)
        // zoneId 6 opens the local life zone whose channels the section list shows.
        val activity = open(HomeNewBeerSkittlesActivity::class.java, Intent().putExtra("zoneId", "6"))
        val sections = activity.vb.bottomRecycler
        idleUntil { sections.findText("敬请期待") != null }
        // Waits with peek and then consumes with next, so each tap returns its own intent and
        // leaves the queue empty.
        fun tap(name: String): Intent {
            sections.clickRowWithText(name)
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            return next(activity)
        }
        // 0 yima link, 1 knight link, 2 MeiTuan screen, 3 recharge and 4 ticket pages
        val yima = tap("易码好券")
        assertEquals(BaseWebView::class.java.name, yima.component!!.className)
        assertEquals("https://yima.example/recharge?id=1", yima.getStringExtra("url"))
        assertEquals(BaseWebView::class.java.name, tap("小骑士").component!!.className)
        assertEquals(HomeMeiTuanActivity::class.java.name, tap("美团外卖").component!!.className)
        val recharge = tap("话费充值")
        assertEquals(HomeBeerSkittlesWebActivity::class.java.name, recharge.component!!.className)
        assertEquals("https://recharge.mall.example/?brandId=r1", recharge.getStringExtra("url"))
        assertEquals("https://ticket.mall.example/?brandId=t1", tap("景点门票").getStringExtra("url"))
        // url 99999 is not open yet
        sections.clickRowWithText("敬请期待")
        idleUntil { ShadowToast.getTextOfLatestToast() == "该功能暂未开放~" }
        // peek does not consume, so null here means the disabled row started no screen.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // the MeiTuan and Ele icons open the take-out zone on their tab
        activity.vb.ivHungry.performClick()
        // The default here is 0, so the check passes only when the icon passes type 1 itself.
        assertEquals(1, next(activity).getIntExtra("type", 0))
    }

    @Test
    fun localLifeIconFindsItsSectionWhenAnEarlierOneIsEmpty() {
        // Kept as text so the edit below is a plain string replace and the finally block can
        // restore it.
        val zones = stored("zoneDetails").toString()
        // 话费充值 moves to group 7, so group 1 has no items
        BackendServer.setData("zoneDetails", zones.replace("\"sort\":1001", "\"sort\":7001"))
        try {
            val activity = open(HomeNewBeerSkittlesActivity::class.java, Intent().putExtra("zoneId", "6"))
            idleUntil { activity.vb.bottomRecycler.findText("敬请期待") != null }
            // No toast at all must follow, so the icon found its section even with the empty group
            // before it.
            activity.vb.topRecycler.clickItem(6)
            assertNull(ShadowToast.getTextOfLatestToast())
        } finally {
            BackendServer.setData("zoneDetails", zones)
        }
    }

    @Test
    fun webPageOpensTheGivenUrl() {
        val activity = open(
            HomeBeerSkittlesWebActivity::class.java,
            Intent().putExtra("title", "话费充值").putExtra("url", "https://recharge.mall.example/?brandId=r1")
        )
        // lastLoadedUrl is read right after setup, so the url extra has to be loaded while the
        // activity is created.
        assertEquals("https://recharge.mall.example/?brandId=r1", shadowOf(activity.vb.webView).lastLoadedUrl)
    }

    @Test
    fun meiTuanScreenFetchesItsLinks() {
        logInAs(SHOP_OWNER)
        val activity = open(HomeMeiTuanActivity::class.java)
        // After each click the test waits until the latest dialog is closed, so each link request
        // has finished before the next click.
        listOf(activity.vb.ivShopLink, activity.vb.ivCoupon, activity.vb.ivOverlay).forEach {
            it.performClick()
            idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        }
        assertEquals("美团", activity.vb.titleBar.titleView.text.toString())
    }

    @Test
    fun nonVipFoodieCardGoesToTakeOutPay() {
        logInAs(SHOP_OWNER)
        val activity = open(HomeTakeOutActivity::class.java)
        // The price text is taken as the sign that the member data has loaded.
        idleUntil { activity.vb.tvPrice.text.toString() == "9.90元超级外卖卡" }
        assertTrue(activity.vb.tvPrice.isShown)
        // The take-out screen's MeiTuan tab is a HomeMeiTuanFragment; single fails if the activity
        // holds more than one.
        val meiTuan = activity.supportFragmentManager.fragments.filterIsInstance<HomeMeiTuanFragment>().single()
        meiTuan.vb.ivCoupon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_pay)!!.performClick()
        // The pay intent is read from the application's shadow, not the activity's, and the class
        // is compared as a string.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.peekNextStartedActivity() != null }
        val pay = app.nextStartedActivity
        assertEquals("com.zaltevio.mall.module_mine.view.order.MineTakeOutOrderPayActivity", pay.component!!.className)
        assertEquals("9.90", pay.getStringExtra("payAmount"))
    }

    @Test
    fun vipFoodieCardOpensTheTakeOutLink() {
        // becomeVip takes the token that logInAs returns, buys the card through the server, marks
        // it paid and reloads mGlobalMemberEntity, so isVip can be checked before the screen
        // opens.
        HomeTestSupport.becomeVip(logInAs(NEW_FAN))
        assertEquals(1, mGlobalMemberEntity!!.isVip)
        val activity = open(HomeTakeOutActivity::class.java)
        // a VIP sees the card's expiry instead of its price
        assertEquals(View.VISIBLE, activity.vb.llVip.visibility)
        val meiTuan = activity.supportFragmentManager.fragments.filterIsInstance<HomeMeiTuanFragment>().single()
        meiTuan.vb.ivCoupon.performClick()
        // The safe call and == false keep the wait going while no dialog exists yet, instead of
        // failing on null.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        // no foodie-card dialog: the link is fetched at once
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.tv_pay) != null })
    }

    @Test
    fun rushPurchaseShowsCountdownBuyersBrandsAndGoods() {
        val activity = open(HomeRushPurchaseActivity::class.java)
        // 1024 is the orderCount of the stored activity entry (the value the next test restores),
        // and the pager must also hold 2 tabs.
        idleUntil { activity.vb.tvOrderNumber.text == "1024" && activity.vb.vpHome.adapter?.count == 2 }
        idleUntil { activity.vb.vpHome.findText("无线蓝牙耳机") != null }
        assertNotNull(activity.vb.rtvTemp.findText("刚刚抢购了"))
        // the activity ends in 2030, so the hour digits are counting
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(activity.vb.tvOneHour.text.isNotEmpty())
    }

    @Test
    fun rushPurchaseCountdownEndShowsZeros() {
        // buyEndTime lies in the past, so the countdown has already ended when the screen opens.
        BackendServer.setData(
            "activity",
            """{"id":"1","name":"品牌限时抢购","buyBeginTime":"2024-01-01 00:00:00","buyEndTime":"2024-01-02 00:00:00","status":"1","buyerList":[],"orderCount":"3"}"""
        )
        try {
            val activity = open(HomeRushPurchaseActivity::class.java)
            idleUntil { activity.vb.tvOrderNumber.text == "3" }
            val digits = listOf(
                activity.vb.tvOneHour, activity.vb.tvTwoHour, activity.vb.tvOneMinute,
                activity.vb.tvTwoMinute, activity.vb.tvOneSecond, activity.vb.tvTwoSecond
            )
            // The six views hold two digits each for hours, minutes and seconds, and all read "0"
            // once the end time has passed.
            assertEquals(List(6) { "0" }, digits.map { it.text.toString() })
        } finally {
            // Writes back the activity entry that rushPurchaseShowsCountdownBuyersBrandsAndGoods
            // expects (end in 2030, orderCount 1024), written out here instead of read with
            // stored.
            BackendServer.setData(
                "activity",
                """{"id":"1","name":"品牌限时抢购","buyBeginTime":"2024-01-01 00:00:00","buyEndTime":"2030-12-31 23:59:59","status":"1","buyerList":["138****0000 刚刚抢购了无线蓝牙耳机","139****0001 刚刚抢购了降噪头戴耳机"],"orderCount":"1024"}"""
            )
        }
    }

    @Test
    fun minimumHotListsEachTabsGoods() {
        val activity = open(HomeMinimumHotActivity::class.java)
        idleUntil { activity.vb.vpHome.findText("无线蓝牙耳机") != null }
        // Moving to tab 1 must load that tab's own goods.
        activity.vb.vpHome.currentItem = 1
        idleUntil { activity.vb.vpHome.findText("护眼台灯") != null }
    }

    @Test
    fun newClearanceListsTheBrandsGoods() {
        // id 49 is the value banner code 1 passed in bannerRouteCodesOpenTheirScreens.
        val activity = open(HomeNewClearanceActivity::class.java, Intent().putExtra("id", "49"))
        idleUntil { activity.vb.vpHome.adapter?.count == 3 && activity.vb.vpHome.findText("无线蓝牙耳机") != null }
        activity.vb.vpHome.clickRowWithText("无线蓝牙耳机")
        assertEquals(SelfDetailsActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun classifyDetailsListsTheCategoryGoods() {
        val activity = open(ClassifyDetailsActivity::class.java, Intent().putExtra("id", "11").putExtra("name", "手机"))
        idleUntil { activity.vb.recycler.findText("智能手机") != null }
        assertEquals("手机", activity.vb.titleBar.titleView.text.toString())
        assertEquals(2, activity.vb.recycler.adapter!!.itemCount)
    }
}
