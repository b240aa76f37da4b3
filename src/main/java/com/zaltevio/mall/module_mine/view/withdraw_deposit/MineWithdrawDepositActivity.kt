/*
 * Shows the withdrawable balance, the bound Alipay account and the withdrawal records, and submits
 * withdrawal requests confirmed by an SMS code. withdrawInfo caches its result in mInfo. The
 * account row, the fill-all button and sendCode all read mInfo, so they depend on that request
 * having returned. Both queries run on every onResume and again after a successful application.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineWithdrawRecordAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineWithdrawDepositBinding
import com.zaltevio.mall.module_mine.entity.WithdrawDetailEntity
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 提现：可提现余额、提现到的支付宝账号、申请提现（短信验证码）、提现记录
 */
class MineWithdrawDepositActivity : BaseActivityVM<ActivityMineWithdrawDepositBinding>() {

    private val mViewModel: WithdrawDepositViewModel by viewModels()
    private val mAdapter by lazy { MineWithdrawRecordAdapter() }
    /**
     * Null until withdrawInfo first returns; replaced on each later reload.
     */
    private var mInfo: WithdrawDetailEntity? = null

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "提现"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.base_layout_empty)
    }

    /**
     * 绑定 / 解绑支付宝、提现后回到本页都重新查询
     */
    override fun onResume() {
        super.onResume()
        withdrawInfo()
        withdrawList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llZfb.onClick {
            // Taps made before the info has loaded are ignored.
            val info = mInfo ?: return@onClick
            // When isBind is 1, this opens the bound-account screen, passing the Alipay account
            // under the "phone" key. Any other value opens the form to bind an account.
            if (info.isBind == 1) {
                startActivity(Intent(this, MineZfbAuthorizationResultActivity::class.java).apply {
                    putExtra("phone", info.alipayAccount)
                    putExtra("realName", info.realName)
                })
            } else {
                startActivity(Intent(this, MineInputZfbActivity::class.java))
            }
        }
        vb.tvAll.onClick {
            // Fills in the full balance; an unloaded or null balance clears the field.
            vb.etMoney.setText(mInfo?.balance ?: "")
        }
        vb.tvGetCode.onClick { sendCode() }
        vb.tvSubmit.onClick {
            // The amount is checked before the code, and only for emptiness, not for a valid
            // number.
            when {
                vb.etMoney.text.toString().isEmpty() -> toast("请输入提现金额")
                vb.etCode.text.toString().isEmpty() -> toast("请输入验证码")
                else -> withdrawApply()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            PageRoute.startWithdrawDepositDetailsActivity(mAdapter.data[position].id ?: "")
        }
    }

    private fun withdrawInfo() {
        collectFlowResultInScope(mViewModel.withdrawInfo()) {
            mInfo = it
            vb.tvBalance.text = it.balance
            // When bound, shows the real name and the account joined by a space, with missing
            // parts left blank; when unbound, shows the prompt to bind.
            vb.tvAccount.text = if (it.isBind == 1) "${it.realName ?: ""} ${it.alipayAccount ?: ""}" else "去绑定"
        }
    }

    private fun withdrawList() {
        // Always loads page 1 with 20 entries and replaces the adapter data, so older records
        // never load here.
        collectFlowResultInScope(mViewModel.withdrawList(1, 20)) {
            mAdapter.setNewInstance(it.records)
        }
    }

    /**
     * 验证码发到账户手机号
     */
    private fun sendCode() {
        // The phone number comes from mInfo; before the info loads, an empty phone number is sent.
        val map = mutableMapOf<String, Any>("phone" to (mInfo?.phone ?: ""))
        collectFlowResultInScope(mViewModel.smsSendCode(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            toast("验证码已发送")
        }
    }

    private fun withdrawApply() {
        val map = mutableMapOf<String, Any>(
            "amount" to vb.etMoney.text.toString(),
            "code" to vb.etCode.text.toString()
        )
        collectFlowResultInScope(mViewModel.withdrawApply(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            toast("提现申请已提交")
            // Clears the inputs and re-runs both queries so the new balance and the new record
            // appear.
            vb.etMoney.setText("")
            vb.etCode.setText("")
            withdrawInfo()
            withdrawList()
        }
    }
}
