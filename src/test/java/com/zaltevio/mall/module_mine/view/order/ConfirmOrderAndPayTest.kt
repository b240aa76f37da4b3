/*
 * Drives buying through MineConfirmOrderActivity, picking an address, paying in
 * MineOrderPayActivity and the list of orders awaiting payment. setUp gives each test a fresh
 * member with no address and no order. confirmOrder opens confirm order with the backend's confirm
 * answer and the route's extras. Other tests cover refusals before submit, cancelling payment with
 * the back key and a pay screen whose channel list fails. Order status is read back from the
 * backend through MineOrderTestSupport.order.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_mine.MineOrderTestSupport
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.MineOrderTestSupport.row
import com.zaltevio.mall.module_mine.adapter.MineReceivingAddressAdapter
import com.zaltevio.mall.module_mine.adapter.MineSelfOrderAdapter
import com.zaltevio.mall.module_mine.view.address.MineReceivingAddressActivity
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class ConfirmOrderAndPayTest {

    @Before
    fun setUp() {
        MineOrderTestSupport.start()
        // A fresh member has no addresses, so the empty-address view holds until a test adds one.
        MineOrderTestSupport.freshMember()
    }

    /** Opens confirm order for sku 101 as the self-operated details' "buy" does (orderGenerate, then the route's extras). */
    private fun confirmOrder(needVerifyIdentity: Int = 0): MineConfirmOrderActivity {
        // The confirm answer is turned into an OrderGenerateEntity and passed as the
        // "confirmOrder" extra, next to the sku and quantity.
        val data = MineOrderTestSupport.call("mall-order/confirm", mapOf("skuIds" to "101", "quantity" to "1"))["data"]
        val entity = Gson().fromJson(data, OrderGenerateEntity::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MineConfirmOrderActivity::class.java)
            .putExtra("confirmOrder", entity).putExtra("skuIds", "101").putExtra("quantity", "1")
            .putExtra("type", 0).putExtra("channel", 0).putExtra("packageNum", 0)
            .putExtra("needVerifyIdentity", needVerifyIdentity).putExtra("activityId", "")
        return Robolectric.buildActivity(MineConfirmOrderActivity::class.java, intent).setup().get()
    }

    @Test
    fun buyThroughConfirmOrderToPayLeavesOrderPendingPayment() {
        val confirm = confirmOrder()
        assertEquals(View.VISIBLE, confirm.vb.llEmptyAddress.visibility)

        // no address yet: pick one, adding it on the way
        confirm.vb.llEmptyAddress.performClick()
        // Confirm starts the address screen for a result, with type 1 in its intent.
        val pick = shadowOf(confirm).nextStartedActivityForResult
        assertEquals(1, pick.intent.getIntExtra("type", 0))
        val address = Robolectric.buildActivity(MineReceivingAddressActivity::class.java, pick.intent).setup().get()
        address.vb.tvAdd.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.et_name)!!.text = "李四"
        dialog.findViewById<TextView>(R.id.et_phone)!!.text = "13912345678"
        dialog.findViewById<TextView>(R.id.et_detail)!!.text = "文三路1号"
        // The dialog's submit adds the address; the list then reloads to one row.
        dialog.findViewById<View>(R.id.tv_submit)!!.performClick()
        idleUntil { (address.vb.recycler.adapter as MineReceivingAddressAdapter).data.size == 1 }
        // Picking the row in this mode finishes the address screen with a result intent.
        address.vb.recycler.row(0).performClick()
        assertTrue(address.isFinishing)
        val result = shadowOf(address).resultIntent
        // Hands that result to confirm as its activity result.
        shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, result)
        assertEquals("李四", confirm.vb.tvName.text.toString())
        // The phone is masked: 13912345678 keeps its first three and last four digits.
        assertEquals("139****5678", confirm.vb.tvPhone.text.toString())

        // submit: on to the pay screen
        confirm.vb.tvSubmit.performClick()
        // Submitting finishes confirm once the order is made, and starts the pay screen with the
        // new order's id.
        idleUntil { confirm.isFinishing }
        val payIntent = shadowOf(confirm).nextStartedActivity
        assertEquals(MineOrderPayActivity::class.java.name, payIntent.component!!.className)
        val orderId = payIntent.getStringExtra("orderId")!!

        // pay with Alipay (installed): the stand-in answers unpaid
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val pay = Robolectric.buildActivity(MineOrderPayActivity::class.java, payIntent).setup().get()
        // Two pay channels loaded from the backend before paying.
        idleUntil { pay.vb.recycler.adapter!!.itemCount == 2 }
        pay.vb.tvPay.performClick()
        idleUntil { pay.isFinishing }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // An unpaid answer toasts a failure, finishes pay and opens the order's details.
        assertEquals(MineOrderDetailsActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)

        // the order waits for payment in the list's 待付款 tab
        assertEquals(0, MineOrderTestSupport.order(orderId)["status"].asInt)
        // Position 1 is the first tab after all orders, 待付款, as the mine tab's grid opens it.
        val list = Robolectric.buildActivity(NewMineSelfSupportActivity::class.java,
            Intent().putExtra("position", 1)).setup().get()
        idleUntil { (list.vb.recycler.adapter as MineSelfOrderAdapter).data.any { it.id == orderId } }
    }

    @Test
    fun noAddressSubmitIsRefused() {
        val confirm = confirmOrder()
        assertEquals(View.VISIBLE, confirm.vb.llEmptyAddress.visibility)
        confirm.vb.tvSubmit.performClick()
        // Submitting with no address is refused by the backend; its message begins with "数据不存在".
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("数据不存在") == true }
        assertTrue(!confirm.isFinishing)
        assertNull(shadowOf(confirm).nextStartedActivity)
    }

    @Test
    fun realNameRequiredAndEmptyIsNotSubmitted() {
        MineOrderTestSupport.addAddress()
        // needVerifyIdentity 1 shows the payer's name and ID fields, so a saved address is added
        // first.
        val confirm = confirmOrder(needVerifyIdentity = 1)
        assertEquals(View.VISIBLE, confirm.vb.llPayName.visibility)
        confirm.vb.tvSubmit.performClick()
        // The name is checked before the ID number; each empty field stops the submit with its own
        // toast.
        assertEquals("请输入支付人姓名", ShadowToast.getTextOfLatestToast())
        confirm.vb.etPayName.setText("李四")
        confirm.vb.tvSubmit.performClick()
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast())
        // Neither refusal starts the pay screen.
        assertNull(shadowOf(confirm).nextStartedActivity)
    }

    @Test
    fun payCancelledByTheBackKey() {
        MineOrderTestSupport.addAddress()
        val order = MineOrderTestSupport.submitOrder()
        // The pay screen is built straight from a submitted order's id, number and amount.
        val pay = Robolectric.buildActivity(MineOrderPayActivity::class.java, Intent()
            .putExtra("orderId", order["orderId"].asString).putExtra("orderSn", order["orderSn"].asString)
            .putExtra("payAmount", order["payAmount"].asString)).setup().get()
        pay.vb.titleBar.backView.performClick()
        // The back key asks first. Confirming with the dialog's submit button, from module_base's
        // layout, leaves the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zaltevio.mall.module_base.R.id.tv_submit)!!.performClick()
        assertTrue(pay.isFinishing)
        // Leaving without paying keeps the order at status 0.
        assertEquals(0, MineOrderTestSupport.order(order["orderId"].asString)["status"].asInt)
    }

    @Test
    fun payWithNoChannelListDoesNothing() {
        Constant.token.encodeString("expired-token") // the channel list request fails
        // An empty intent: no order extras, and the channel list fails on the refused token.
        val pay = Robolectric.buildActivity(MineOrderPayActivity::class.java, Intent()).setup().get()
        idleUntil { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录。" }
        pay.vb.tvPay.performClick()
        // With no channel list, the pay tap leaves the screen open.
        assertFalse(pay.isFinishing)
    }
}
