/*
 * Drives the goods-details screen for goods "1" end to end against the local backend. It opens the
 * activity with a goodsId extra and waits for the name to load. It then picks the second value of
 * the first spec group in the spec dialog, confirms, and checks both the toast and the server-side
 * cart for sku "102". Finally it taps buy, confirms again, and expects the confirm-order screen to
 * start with that same sku.
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.call
import com.zaltevio.mall.module_mine.logInAs
import org.junit.Assert.assertEquals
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
import com.zaltevio.mall.module_base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class SelfDetailsActivityTest {

    @Before
    fun setUp() {
        // Started before anything else so the activity's first request already has a server to
        // answer it.
        BackendServer.start()
        routeToThisApp()
        // Logging in as SHOP_OWNER here means the cart call further down lists that user's cart.
        logInAs(SHOP_OWNER)
    }

    @Test
    fun pickSkuAddToCartAndBuy() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelfDetailsActivity::class.java)
            .putExtra("goodsId", "1")
        val activity = Robolectric.buildActivity(SelfDetailsActivity::class.java, intent).setup().get()
        // Loading is asynchronous, so the test polls until the name text is filled before reading
        // it.
        idleUntil { activity.vb.tvName.text.isNotEmpty() }
        assertEquals("无线蓝牙耳机", activity.vb.tvName.text.toString())

        // 加入购物车：规格选「黑色」
        activity.vb.tvAddShop.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's outer list holds one row per spec group, and each row holds its own inner
        // list with the same id, which is why the id is looked up twice.
        val groups = dialog.findViewById<RecyclerView>(BaseR.id.recycler)!!
        // Rows have no view holders until the list is measured and laid out, so this must come
        // before findViewHolderForAdapterPosition.
        groups.layoutRows()
        val values = groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(BaseR.id.recycler)!!
        values.clickItem(1)
        assertEquals("已选：黑色", dialog.findViewById<TextView>(BaseR.id.tv_specification)!!.text.toString())
        dialog.findViewById<android.view.View>(BaseR.id.tv_confirm)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "加入购物车成功" }
        // Reads the stored cart from the server rather than the UI, so the add is proven to have
        // reached the backend.
        val cart = call("mall-order/mobile/cartItem/list").asJsonArray
        assertTrue(cart.any { it.asJsonObject["skuId"].asString == "102" })

        // 立即购买：生成订单后到确认订单
        activity.vb.tvBuy.performClick()
        // Buying confirms the latest dialog without choosing a spec again, relying on the
        // selection made above.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(BaseR.id.tv_confirm)!!.performClick()
        var started: Intent? = null
        // Polls because the start follows a network round trip; each call takes the next started
        // intent off the queue.
        idleUntil {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        // Compared as a class-name string because the confirm-order activity lives in another
        // module.
        assertEquals("com.zaltevio.mall.module_mine.view.order.MineConfirmOrderActivity", started!!.component?.className)
        assertEquals("102", started!!.getStringExtra("skuIds"))
    }
}
