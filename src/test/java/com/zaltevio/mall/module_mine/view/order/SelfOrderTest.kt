/*
 * End-to-end Robolectric tests for self-run orders against BackendServer. Each test submits orders
 * through MineOrderTestSupport, moves them along with BackendServer.markPaid and markShipped, and
 * checks both the screens and the stored order. Robolectric only records the activities and
 * services an app starts, so each next screen is built by hand from the intent the previous one
 * started, and results are handed back with receiveResult. idleUntil waits for each asynchronous
 * answer before the next step.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_mine.MineOrderTestSupport
import com.zaltevio.mall.module_mine.MineOrderTestSupport.row
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.adapter.MineExpressTypeAdapter
import com.zaltevio.mall.module_mine.adapter.MineSelfOrderAdapter
import com.zaltevio.mall.module_mine.adapter.MineSelfRefundAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelfOrderTest {

    @Before
    fun setUp() {
        // start must come before the other two calls, which talk to the backend. The address
        // matters because the backend's submit route looks up its addressId and fails with 数据不存在
        // when it names no address.
        MineOrderTestSupport.start()
        MineOrderTestSupport.freshMember()
        MineOrderTestSupport.addAddress()
    }

    /**
     * The tab index goes in the "position" extra. In these tests tab 0 lists all four orders of
     * mixed status, and tab 1 lists the unpaid order and drops it once it is cancelled.
     */
    private fun list(position: Int) =
        Robolectric.buildActivity(NewMineSelfSupportActivity::class.java, Intent().putExtra("position", position)).setup().get()

    /**
     * Reads the adapter's data list rather than views, so waits end as soon as the data arrives.
     */
    private fun orders(list: NewMineSelfSupportActivity) = (list.vb.recycler.adapter as MineSelfOrderAdapter).data

    private fun details(orderId: String) =
        Robolectric.buildActivity(MineOrderDetailsActivity::class.java, Intent().putExtra("orderId", orderId)).setup().get()

    @Test
    fun cancelAPendingOrderFromTheList() {
        val orderId = MineOrderTestSupport.submitOrder()["orderId"].asString
        val list = list(1)
        idleUntil { orders(list).size == 1 }
        // The cancel button opens a confirm dialog, and its tv_submit sends the cancel. The
        // backend moves status 0 to 1 and refuses any other status.
        list.vb.recycler.row(0).findViewById<View>(R.id.tv_cancel_order)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.zaltevio.mall.module_base.R.id.tv_submit)!!.performClick()
        // Once cancelled, the order leaves this tab and the stored status reads 1.
        idleUntil { orders(list).isEmpty() }
        assertEquals(1, MineOrderTestSupport.order(orderId)["status"].asInt)
    }

    @Test
    fun eachStatusShowsItsButtons() {
        // The four orders end at four different statuses. All four are submitted (0), the last
        // three are paid (3), the last two are shipped (10), and ids[3] is confirmed received
        // (18). The order of the calls matters: markShipped only acts on status 3, and
        // confirmReceive only accepts status 10.
        val ids = (1..4).map { MineOrderTestSupport.submitOrder() }
        ids.drop(1).forEach { BackendServer.markPaid(it["orderSn"].asString) }
        ids.drop(2).forEach { BackendServer.markShipped(it["orderSn"].asString) }
        MineOrderTestSupport.call("mall-order/confirmReceive", mapOf("id" to ids[3]["orderId"].asString))
        val list = list(0)
        idleUntil { orders(list).size == 4 }
        // Each card's status blocks. Exactly one may be visible. The backend lists newest first,
        // so row 0 is ids[3] at 18 and row 3 is ids[0] at 0.
        val shown = listOf(R.id.ll_obligation, R.id.ll_send_goods, R.id.ll_receiving, R.id.ll_complete)
        // newest first: 18 已完成, 10 待收货, 3 待发货, 0 待付款
        for ((row, block) in listOf(0 to R.id.ll_complete, 1 to R.id.ll_receiving, 2 to R.id.ll_send_goods, 3 to R.id.ll_obligation)) {
            val card = list.vb.recycler.row(row)
            // Passes only when the block is visible exactly when it is the expected one for that
            // row.
            for (b in shown) assertEquals(b == block, card.findViewById<View>(b)!!.visibility == View.VISIBLE)
        }
        // The unpaid card in row 3 also shows ll_obligation_time.
        assertEquals(View.VISIBLE, list.vb.recycler.row(3).findViewById<View>(R.id.ll_obligation_time)!!.visibility)

        // 查看物流 on the shipped order
        list.vb.recycler.row(1).findViewById<View>(R.id.tv_check_logistics)!!.performClick()
        // Row 1 is ids[2], the shipped order. The logistics screen is built from the intent the
        // click started, so it gets the same extras.
        val express = Robolectric.buildActivity(MineExpressTypeActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleUntil { (express.vb.recycler.adapter as MineExpressTypeAdapter).data.isNotEmpty() }
        // The company shown is the one markShipped stores, along with a tracking code of "STO"
        // plus the order number.
        assertEquals("申通快递", express.vb.tvCompany.text.toString())

        // 确认收货 from the list
        list.vb.recycler.row(1).findViewById<View>(R.id.tv_order_delivery)!!.performClick()
        // Confirming receipt of ids[2] from its card moves it from 10 to 18 in the backend.
        idleUntil { MineOrderTestSupport.order(ids[2]["orderId"].asString)["status"].asInt == 18 }
    }

    @Test
    fun paidOrderIsReceivedInvoicedAndSentToAfterSale() {
        val order = MineOrderTestSupport.submitOrder()
        val orderId = order["orderId"].asString
        BackendServer.markPaid(order["orderSn"].asString)
        // Paid, then shipped, this order reaches status 10, which is what makes the details offer
        // the confirm-receipt button.
        BackendServer.markShipped(order["orderSn"].asString)

        val details = details(orderId)
        idleUntil { details.vb.tvAffirmDelivery.visibility == View.VISIBLE }
        // The details must then show the invoice button, and the stored status must read 18.
        details.vb.tvAffirmDelivery.performClick()
        idleUntil { details.vb.tvApplyTicket.visibility == View.VISIBLE }
        assertEquals(18, MineOrderTestSupport.order(orderId)["status"].asInt)

        // invoice
        details.vb.tvApplyTicket.performClick()
        // The invoice screen is started for a result. The recorded intent builds that screen, and
        // the same intent is used later to send the result back.
        val toInvoice = shadowOf(details).nextStartedActivityForResult
        val invoice = Robolectric.buildActivity(MineInputInvoiceActivity::class.java, toInvoice.intent).setup().get()
        invoice.vb.etTitle.setText("杭州某公司")
        invoice.vb.etEmail.setText("a@b.example")
        invoice.vb.tvSubmit.performClick()
        // The invoice save route stores the form and sets the order's invoiceStatus to 1. The
        // invoice screen finishing marks the end of that call.
        idleUntil { invoice.isFinishing }
        assertEquals(1, MineOrderTestSupport.order(orderId)["invoiceStatus"].asInt)
        // Robolectric does not return the invoice screen's result by itself, so RESULT_OK is
        // handed to the details, which then hide the invoice button.
        shadowOf(details).receiveResult(toInvoice.intent, Activity.RESULT_OK, null)
        idleUntil { details.vb.tvApplyTicket.visibility == View.GONE }

        // after-sale on the item
        details.vb.recycler.row(0).findViewById<View>(R.id.tv_apply_sales)!!.performClick()
        // The item's after-sale button starts the apply screen for a result, with 1 in its "type"
        // extra.
        val toAfterSale = shadowOf(details).nextStartedActivityForResult
        assertEquals(1, toAfterSale.intent.getIntExtra("type", 0))
        val apply = Robolectric.buildActivity(MineApplyAfterSaleActivity::class.java, toAfterSale.intent).setup().get()
        apply.vb.tvSubmit.performClick()
        // With no reason chosen, submit is refused at once with a toast, since the check runs
        // without waiting.
        assertEquals("请选择售后原因", ShadowToast.getTextOfLatestToast())
        idleUntil {
            // The reason list loads from the backend, so the reason view is clicked again on each
            // pass until the latest dialog is an AlertDialog whose list has at least one item.
            apply.vb.tvReason.performClick()
            val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            // When no dialog or adapter exists yet, the count counts as 0 and the wait goes on.
            dialog?.listView?.adapter?.count ?: 0 > 0
        }
        val reasons = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Item 1, the second entry, is expected to read 商品质量问题.
        shadowOf(reasons as ListView).performItemClick(1)
        assertEquals("商品质量问题", apply.vb.tvReason.text.toString())
        apply.vb.tvSubmit.performClick()
        idleUntil { apply.isFinishing }
        // The after-sale route stores a refund record for the member and sets the order status to
        // 4.
        assertEquals(4, MineOrderTestSupport.order(orderId)["status"].asInt)
        // the details of the order in after-sale hide the bottom bar and offer 再次购买
        val again = details(orderId)
        idleUntil { again.vb.llBottom.visibility == View.GONE }
        // isShown also checks every ancestor, so this passing while llBottom is GONE means the
        // rebuy button sits outside that bar.
        assertTrue(again.vb.tvAgainBuy.isShown)

        // the after-sale list and its details: a return sends its logistics number
        val refunds = Robolectric.buildActivity(MineSelfRefundSupportActivity::class.java,
            Intent().putExtra(MineSelfRefundSupportActivity.EXTRA_ARGS_POSITION, 0)).setup().get()
        // The order's member applied for one refund only, so exactly one row is expected.
        idleUntil { (refunds.vb.recycler.adapter as MineSelfRefundAdapter).data.size == 1 }
        val refundId = (refunds.vb.recycler.adapter as MineSelfRefundAdapter).data[0].id
        val refund = Robolectric.buildActivity(MineOrderSelfRefundDetailsActivity::class.java,
            Intent().putExtra("orderId", refundId)).setup().get()
        // The logistics inputs show for this refund.
        idleUntil { refund.vb.llLogistics.visibility == View.VISIBLE }
        refund.vb.etCompany.setText("顺丰")
        refund.vb.etCode.setText("SF100")
        // The backend stores the company and code on the refund record. The screen then shows them
        // on one line as "退货物流：" plus company, a space and code.
        refund.vb.tvSubmit.performClick()
        idleUntil { refund.vb.tvLogistics.visibility == View.VISIBLE }
        assertEquals("退货物流：顺丰 SF100", refund.vb.tvLogistics.text.toString())
    }

    @Test
    fun payCountdownEndClosesTheDetails() {
        // An unpaid order whose details show the cancel button also starts CountDownService.
        val orderId = MineOrderTestSupport.submitOrder()["orderId"].asString
        val details = details(orderId)
        idleUntil { details.vb.tvCancelOrder.visibility == View.VISIBLE }
        // the count-down service runs as the system would start it
        val start = shadowOf(details).nextStartedService
        // The recorded service intent must ask for a countdown start.
        assertEquals(CountDownService.SERVICE_COUNTDOWN_START, start.getIntExtra(CountDownService.SERVICE_COUNTDOWN_STATUS, 0))
        // Robolectric does not run started services, so the service is built from that intent and
        // given a start command (flags 0, startId 1).
        Robolectric.buildService(CountDownService::class.java, start).create().startCommand(0, 1)
        // Moves the main looper clock on by 31 minutes, past the 30-minute expireTime the backend
        // gives every new order. The countdown then ends: the details finish with RESULT_OK and a
        // timeout toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        assertTrue(details.isFinishing)
        assertEquals("订单支付时间超时", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    @Test
    fun orderPaidFromTheDetailsKeepsThemOpen() {
        val order = MineOrderTestSupport.submitOrder()
        val details = details(order["orderId"].asString)
        idleUntil { details.vb.tvCancelOrder.visibility == View.VISIBLE }
        // The countdown runs exactly as in the test above, so only the payment differs.
        Robolectric.buildService(CountDownService::class.java, shadowOf(details).nextStartedService).create().startCommand(0, 1)
        details.vb.tvConfirmOrder.performClick()
        val toPay = shadowOf(details).nextStartedActivityForResult
        // The pay screen is never built. The order is marked paid in the backend, which sets
        // status 3 and makes the pay-result query answer paid. RESULT_OK then goes straight to the
        // details.
        BackendServer.markPaid(order["orderSn"].asString)
        shadowOf(details).receiveResult(toPay.intent, Activity.RESULT_OK, null)
        // tvAffirm showing means the details now show the paid order.
        idleUntil { details.vb.tvAffirm.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        // After the same 31 minutes, a paid order's details must stay open.
        assertFalse(details.isFinishing)
    }
}
