/*
 * Tests the cart tab and the cart page against the local backend with a real member login. setUp
 * empties the backend cart, then logs in by phone through plain OkHttp calls, using the SMS code
 * the backend recorded. It stores the returned token under Constant.token so the app's own
 * requests carry it, and the post helper sends that same token. Products are put in the cart
 * directly through the API; the UI is then checked for rows, the selected total, checkout to
 * MineConfirmOrderActivity, the no-selection toast and the empty layout.
 */
package com.zaltevio.mall.module_home.view.shopping

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.MainActivity
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_mine.view.order.MineConfirmOrderActivity
import com.zaltevio.mall.tool.extension.encodeString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShoppingTrolleyTest {

    /**
     * URL of the started backend, set in setUp before any post call.
     */
    private lateinit var base: String
    /**
     * Empty until login, so the two setup posts send an empty Authorization header.
     */
    private var token = ""

    @Before
    fun setUp() {
        base = BackendServer.start()
        // Each test starts from an empty cart, since products added by a test stay on the backend.
        BackendServer.setData("cart", "[]")
        Constant.isFirst.encodeString("false")
        routeToThisApp()
        // signed in as member 13800000000
        val phone = "13800000000"
        post("mall-base/sms/sendCode", """{"phone":"$phone"}""")
        // lastSmsCode reads the code made for the sendCode call just above, so the two posts must
        // run in this order.
        token = post("mall-member/phone/login", """{"phone":"$phone","code":"${BackendServer.lastSmsCode(phone)}"}""")
            .getAsJsonObject("data").get("token").asString
        // Stored so the app's own requests, not just this test's OkHttp calls, carry the member's
        // token.
        Constant.token.encodeString(token)
    }

    private fun post(path: String, json: String): JsonObject {
        // The path is appended directly, so base is expected to end with a slash.
        val request = Request.Builder().url(base + path).header("Authorization", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // use closes the response; the body must be a JSON object, or parsing throws here.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Main screen with the shopping tab tapped, once the cart has loaded. */
    private fun openShoppingTab(): ShoppingTrolleyFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.vb.clShopping.performClick()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ShoppingTrolleyFragment>().single()
        // Waits for a laid-out first row, which also covers an empty-layout row.
        idleUntil { fragment.vb.recycler.findViewHolderForAdapterPosition(0) != null }
        return fragment
    }

    private fun ShoppingTrolleyFragment.row(position: Int) =
        vb.recycler.findViewHolderForAdapterPosition(position)!!.itemView

    private fun ShoppingTrolleyFragment.text(position: Int, id: Int) =
        row(position).findViewById<TextView>(id)!!.text.toString()

    @Test
    fun addedProductIsInTheCartAndChecksOutToConfirmOrder() {
        // the call that "add to cart" on the goods details makes
        post("mall-order/mobile/cartItem/add", """{"productId":"1","productSkuId":"102","quantity":2}""")

        val fragment = openShoppingTab()
        assertEquals(1, fragment.vb.recycler.adapter?.itemCount)
        assertEquals("无线蓝牙耳机", fragment.text(0, com.zaltevio.heicang.R.id.tv_content))
        assertEquals("黑色", fragment.text(0, com.zaltevio.heicang.R.id.tv_sku))
        // 109.00 per item times quantity 2 gives the 218.00 of the total and of the generated
        // order.
        assertEquals("￥109.00", fragment.text(0, com.zaltevio.heicang.R.id.tv_price))
        assertEquals("X2", fragment.text(0, com.zaltevio.heicang.R.id.tv_number))

        // Tapping the row selects it; only then does the total read ￥218.00.
        fragment.row(0).performClick()
        assertEquals("合计：￥218.00", fragment.vb.tvMoney.text.toString())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared so the intent read below is the one checkout starts, not one left from the main
        // screen.
        app.clearNextStartedActivities()
        fragment.vb.tvPay.performClick()

        // peek leaves the intent in the queue for the next line to take.
        idleUntil { app.peekNextStartedActivity() != null }
        val intent: Intent = app.nextStartedActivity
        assertEquals(MineConfirmOrderActivity::class.java.name, intent.component?.className)
        assertEquals("102", intent.getStringExtra("skuIds"))
        assertEquals("2", intent.getStringExtra("quantity"))
        // The generated order travels as a Serializable extra.
        val order = intent.getSerializableExtra("confirmOrder") as OrderGenerateEntity
        assertEquals("218.00", order.sumPrice)
    }

    @Test
    fun nothingSelectedDoesNotCheckOut() {
        // Added but never tapped, so nothing is selected when pay is pressed.
        post("mall-order/mobile/cartItem/add", """{"productId":"1","productSkuId":"101","quantity":1}""")
        val fragment = openShoppingTab()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        fragment.vb.tvPay.performClick()

        // Read straight after the click, so the refusal is expected without any request.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun emptyCartShowsTheEmptyLayout() {
        // the cart page (route ShoppingTrolleyActivity) shows the same cart
        val activity = Robolectric.buildActivity(ShoppingTrolleyActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ShoppingTrolleyFragment>().single()
        // the list shows the empty layout before and after the (empty) answer: let the answer land
        repeat(25) {
            // Idles the main looper 25 times with 20 ms sleeps, about half a second in all, since
            // an empty answer cannot be told apart from the state before it.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The single item is the empty-layout row, not a cart product.
        assertEquals(1, fragment.vb.recycler.adapter?.itemCount)
        assertEquals("暂无数据", ((fragment.row(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
        // With nothing in the cart and nothing selected, the total is 0.00.
        assertEquals("合计：￥0.00", fragment.vb.tvMoney.text.toString())
    }
}
