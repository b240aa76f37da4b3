/*
 * Follows goods from search and links into DetailsActivity and its share screen, with
 * BackendServer serving the data. nextStarted waits for and consumes the next intent the
 * application recorded. openDetails builds a DetailsActivity and waits for the shop name as the
 * sign its data loaded, and details makes the intent with skuId and type. The tests cover the
 * clipboard dialog leading into platform search, copying links and share text, saving posters, the
 * buy link of each platform, and a member who is not bound.
 */
package com.zaltevio.mall.module_home.view

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.utils.ClipboardUtil
import com.zaltevio.mall.module_home.view.paper_tapes.HomeAllianceShareDetailsActivity
import com.zaltevio.mall.module_home.view.search.HomeAllianceSearchActivity
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_mine.NEW_FAN
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.logInAs
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.zaltevio.mall.module_base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {

    /**
     * A getter, so each use asks RuntimeEnvironment for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.start()
        routeToThisApp()
    }

    /**
     * nextStartedActivity both reads and removes, so the lambda keeps the intent it got; reading
     * again after the wait would return the following one or null.
     */
    private fun nextStarted(): Intent {
        var started: Intent? = null
        idleUntil {
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        return started!!
    }

    private fun openDetails(intent: Intent): DetailsActivity {
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        idleUntil { activity.vb.tvShopName.text.isNotEmpty() }
        return activity
    }

    /**
     * type selects the platform; the buy test pairs 0 to 3 with the tb, jd, pdd and dy skus.
     */
    private fun details(skuId: String, type: Int) =
        Intent(app, DetailsActivity::class.java).putExtra("skuId", skuId).putExtra("type", type)

    @Test
    fun copiedLinkOpensPlatformSearchDetailsCopyLinkAndPoster() {
        logInAs(SHOP_OWNER)

        // a copied text the backend does not recognise: the clipboard dialog offers the platform search
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", "保温杯"))
        // isMain is set before HomeSearchActivity is created; the test expects that screen to read
        // the clipboard and show the dialog.
        ClipboardUtil.isMain = true
        Robolectric.buildActivity(HomeSearchActivity::class.java).setup()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(BaseR.id.iv_tb) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.iv_tb)!!.performClick()

        val searchIntent = nextStarted()
        assertEquals(HomeAllianceSearchActivity::class.java.name, searchIntent.component?.className)
        val search = Robolectric.buildActivity(HomeAllianceSearchActivity::class.java, searchIntent).setup().get()
        val list = search.vb.recycler
        // Waits for a first row of view type 0, so clickItem(0) hits a goods row rather than
        // another row type.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.adapter?.getItemViewType(0) == 0 }
        list.clickItem(0)

        val detailsIntent = nextStarted()
        assertEquals("tb1001", detailsIntent.getStringExtra("skuId"))
        val details = openDetails(detailsIntent)
        assertEquals("淘宝保温杯旗舰店", details.vb.tvShopName.text.toString())

        details.vb.llCopyLink.performClick()
        // The expected link text holds the sku tb1001 and the goods name, the same text the share
        // screen shows below.
        idleUntil { ClipboardUtil.getText(app) == "￥tb1001￥ 316不锈钢保温杯" }

        details.vb.llShare.performClick()
        val shareIntent = nextStarted()
        assertEquals(HomeAllianceShareDetailsActivity::class.java.name, shareIntent.component?.className)
        // Granted before the share screen is built, as its save click writes to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val share = Robolectric.buildActivity(HomeAllianceShareDetailsActivity::class.java, shareIntent).setup().get()
        assertEquals("￥tb1001￥ 316不锈钢保温杯", share.vb.tvLink.text.toString())
        // 复制文案 copies the platform's share text; the QR code is drawn
        share.vb.tvCopyContent.performClick()
        assertEquals("316不锈钢保温杯\n【原价】 ￥69.00\n【售卖价】 ￥39.00\n【淘口令】 ￥tb1001￥ 316不锈钢保温杯", ClipboardUtil.getText(app))
        assertNotNull(share.vb.ivCode.drawable)

        // 保存图片: the poster and the selected product image are written
        share.vb.llDownloadPic.performClick()
        val dir = File(Environment.getExternalStorageDirectory(), "heicang")
        // At least 2 files: the poster and the chosen product image; the >= lets files left from
        // earlier runs count too.
        idleUntil { ShadowToast.getTextOfLatestToast() == "保存成功" && (dir.listFiles()?.size ?: 0) >= 2 }
    }

    @Test
    fun posterSaveStopsAtAPictureThatCannotBeFetched() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the trailing comma gives an empty link: its error shows instead of 保存成功
        val goods = ShopGuideEntity(skuId = "tb1001", imageList = BackendServer.start() + "img/tb1001.png,")
        val share = Robolectric.buildActivity(HomeAllianceShareDetailsActivity::class.java, Intent().putExtra("data", goods)).setup().get()
        share.vb.tvAll.performClick()
        share.vb.llDownloadPic.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the failed fetch's error message as it is.
        assertEquals("no protocol: ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachPlatformBuysThroughItsOwnCall() {
        logInAs(SHOP_OWNER)
        // Installing a package with this name makes the package manager report it as present,
        // which the dy sku's scheme link relies on.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.ss.android.ugc.aweme" })

        // Each buy opens a new DetailsActivity, clicks place order and returns the data URI of the
        // intent it started.
        fun buy(intent: Intent): String? {
            openDetails(intent).vb.llPlaceOrder.performClick()
            return nextStarted().dataString
        }
        assertEquals("https://s.click.taobao.example/tb1001", buy(details("tb1001", 0)))
        val jd = ShopGuideEntity(skuId = "jd2001", skuName = "声波电动牙刷", mallName = "京东自营")
        // Only the jd sku also gets a ShopGuideEntity under data.
        assertEquals("https://u.jd.example/jd2001", buy(details("jd2001", 1).putExtra("data", jd)))
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=pdd3001", buy(details("pdd3001", 2)))
        assertEquals("snssdk1128://ec_goods_detail?id=dy4001", buy(details("dy4001", 3)))
    }

    @Test
    fun taobaoNotBoundGoesThroughTaobaoSignInForTheAuthUrl() {
        logInAs(NEW_FAN)
        // NEW_FAN is the member this test treats as not bound.
        openDetails(details("tb1001", 0)).vb.llPlaceOrder.performClick()
        // not bound: no promotion link; the auth URL needs a Taobao sign-in, which the stand-in refuses
        idleUntil { ShadowToast.getTextOfLatestToast() == "登录失败" }
        // A null here means the failed sign-in started no screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
