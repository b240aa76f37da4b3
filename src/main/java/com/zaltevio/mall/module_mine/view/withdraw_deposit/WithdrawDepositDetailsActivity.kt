/*
 * Fetches one withdrawal record by the "id" extra in init and fills in the amount, status,
 * account, name, time and remark views from it. A missing extra is sent as an empty id.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineWithdrawRecordAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityWithdrawDepositDetailsBinding
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 提现详情（路由 withdrawDeposit，参数 "id" 为提现记录 id）
 */
class WithdrawDepositDetailsActivity : BaseActivityVM<ActivityWithdrawDepositDetailsBinding>() {

    private val mViewModel: WithdrawDepositViewModel by viewModels()

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "提现详情"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        collectFlowResultInScope(mViewModel.withdrawDetail(intent.getStringExtra("id") ?: "")
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            // A null amount is shown as ¥0.
            vb.tvMoney.text = "¥${it.amount ?: "0"}"
            // The status text comes from the same mapping the record-list adapter uses, so both
            // screens label a status the same way.
            vb.tvState.text = MineWithdrawRecordAdapter.withdrawState(it.status)
            // These fields are assigned as returned, so a null value leaves its view empty.
            vb.tvAccount.text = it.account
            vb.tvName.text = it.realName
            vb.tvTime.text = it.createTime
            vb.tvRemark.text = it.remark
        }
    }
}
