/*
 * Tests for the withdraw screen against BackendServer: applying for a withdrawal, opening a
 * record's details, a refused amount, and binding then unbinding an Alipay account. Every test
 * opens the screen through openWithdraw, which waits until the balance has loaded, so balance and
 * account texts can be read right away.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import android.app.Dialog
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_mine.NEW_FAN
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.adapter.MineWithdrawRecordAdapter
import com.zaltevio.mall.module_mine.call
import com.zaltevio.mall.module_mine.clickRow
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.module_mine.nextStarted
import com.zaltevio.mall.module_mine.open
import com.zaltevio.mall.module_mine.rowText
import com.zaltevio.mall.module_mine.waitToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WithdrawDepositTest {

    /**
     * Returns only once tvBalance has text, so callers may read and parse the balance at once.
     */
    private fun openWithdraw(): MineWithdrawDepositActivity {
        val activity = open<MineWithdrawDepositActivity>()
        idleUntil { activity.vb.tvBalance.text.isNotEmpty() }
        return activity
    }

    @Test
    fun appliedWithdrawAppearsInTheRecords() {
        logInAs(SHOP_OWNER)
        val activity = openWithdraw()
        // The balance is parsed as a BigDecimal so the expected value after the withdrawal is
        // exact. The account shows as the real name and the masked phone.
        val balance = activity.vb.tvBalance.text.toString().toBigDecimal()
        assertEquals("张三 138****0000", activity.vb.tvAccount.text.toString())

        // Requesting a code stores a new six-digit code under the phone. lastSmsCode reads it back
        // with SHOP_OWNER as the key, so the real code is typed.
        activity.vb.tvGetCode.performClick()
        waitToast("验证码已发送")
        activity.vb.etMoney.setText("10")
        activity.vb.etCode.setText(BackendServer.lastSmsCode(SHOP_OWNER))
        // The apply route checks, in order: the amount is positive, it does not exceed the
        // balance, an Alipay account is bound, and the code is right. Only then does it deduct the
        // amount and add a record with status 0.
        activity.vb.tvSubmit.performClick()

        waitToast("提现申请已提交")
        // Waits for both a new record and a changed balance text, since either of the two reloads
        // may finish first.
        idleUntil { activity.vb.recycler.adapter!!.itemCount > 1 && activity.vb.tvBalance.text.toString() != balance.toPlainString() }
        // For example, a balance of 100.00 gives 90.00 after 10 is withdrawn, BigDecimal keeping
        // the scale of two.
        assertEquals(balance.subtract("10".toBigDecimal()).toPlainString(), activity.vb.tvBalance.text.toString())
        // The withdraw list is reversed by the backend, so the new record is row 0. Its stored
        // amount of "10" shows as ¥10, and its status 0 shows as 审核中.
        assertEquals("提现 ¥10", activity.vb.recycler.rowText(0, R.id.tv_money))
        assertEquals("审核中", activity.vb.recycler.rowText(0, R.id.tv_state))
    }

    @Test
    fun recordOpensItsDetails() {
        routeToThisApp()
        logInAs(SHOP_OWNER)
        val activity = openWithdraw()
        idleUntil { (activity.vb.recycler.adapter as MineWithdrawRecordAdapter).data.isNotEmpty() }
        val last = activity.vb.recycler.adapter!!.itemCount - 1 // the stand-in's own record 901
        activity.vb.recycler.clickRow(last)
        // The row click must start the details screen with the record id as a String extra.
        val intent = nextStarted()
        assertEquals(WithdrawDepositDetailsActivity::class.java.name, intent.component?.className)
        assertEquals("901", intent.getStringExtra("id"))

        val details = Robolectric.buildActivity(WithdrawDepositDetailsActivity::class.java, intent).setup().get()
        // The details load the record by id, and the backend answers only with the member's own
        // records.
        idleUntil { details.vb.tvMoney.text.toString() == "¥50.00" }
        assertEquals("已到账", details.vb.tvState.text.toString())
        assertEquals("已到账", details.vb.tvRemark.text.toString())
    }

    @Test
    fun refusedWithdrawShowsTheBackendMessage() {
        logInAs(SHOP_OWNER)
        val activity = openWithdraw()
        // 99999 is above the balance. The backend checks the amount before the code, so the wrong
        // code 000000 is never reached and no code request is needed.
        activity.vb.etMoney.setText("99999")
        activity.vb.etCode.setText("000000")
        activity.vb.tvSubmit.performClick()
        waitToast("提现金额超过可提现余额")
    }

    @Test
    fun bindThenUnbindAlipay() {
        logInAs(NEW_FAN)
        val activity = openWithdraw()
        // NEW_FAN has no Alipay account, so the row reads 去绑定, and tapping it starts the input
        // screen.
        assertEquals("去绑定", activity.vb.tvAccount.text.toString())
        activity.vb.llZfb.performClick()
        val input = nextStarted()
        assertEquals(MineInputZfbActivity::class.java.name, input.component?.className)

        val bind = Robolectric.buildActivity(MineInputZfbActivity::class.java, input).setup().get()
        bind.vb.etName.setText("李四")
        bind.vb.etAccount.setText("13900000001")
        // The backend's auth route needs a non-empty account, checks an SMS code only when one is
        // sent, and stores the account with its real name on the member.
        bind.vb.tvSubmit.performClick()
        waitToast("绑定成功")
        assertTrue(bind.isFinishing)
        assertEquals("13900000001", call("mall-member/member/withdraw/info").asJsonObject["alipayAccount"].asString)

        // back on the withdraw screen the account shows; tapping it opens the bound account
        val again = openWithdraw()
        idleUntil { again.vb.tvAccount.text.toString() == "李四 13900000001" }
        again.vb.llZfb.performClick()
        val result = Robolectric.buildActivity(MineZfbAuthorizationResultActivity::class.java, nextStarted()).setup().get()
        assertEquals("李四", result.vb.tvName.text.toString())
        // The account 13900000001 shows masked as 139****0001: its first three digits, four stars
        // and its last four.
        assertEquals("139****0001", result.vb.tvPhone.text.toString())
        result.vb.llZfb.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Unbinding asks for confirmation in a dialog whose tv_submit is clicked.
        dialog.findViewById<android.view.View>(com.zaltevio.mall.module_base.R.id.tv_submit)!!.performClick()
        waitToast("解绑成功~")
        // Unbinding stores a JSON null for the member's alipay entry, so withdraw info then
        // reports isBind 0.
        assertEquals(0, call("mall-member/member/withdraw/info").asJsonObject["isBind"].asInt)
    }
}
