/*
 * Shows account earnings and today's and this month's estimates, and launches the earnings list,
 * detail, particulars and withdrawal screens. init sends three independent requests: the account
 * summary with the loading dialog, plus two earningDetail calls keyed by today's date and by the
 * current month. Each request writes to its own TextViews, so the order in which they return does
 * not matter.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.content.Intent
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineMyEarningsBinding
import com.zaltevio.mall.module_mine.entity.EarningsListEntity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineWithdrawDepositActivity
import com.zaltevio.mall.module_mine.view_model.EarningsViewModel
import com.zaltevio.mall.tool.extension.formatDateString
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 我的收益：账户收益、今日与本月预估，进入按日 / 按月收益、收益明细和提现
 */
class MineMyEarningsActivity : BaseActivityVM<ActivityMineMyEarningsBinding>() {

    companion object {
        const val EXTRA_INTELLIGENT = "intelligent"
    }

    private val mViewModel by viewModels<EarningsViewModel>()

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "我的收益"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        // Only this summary request drives the loading dialog. The two detail requests run without
        // it.
        earnings()
        // 今日
        earningDetail(System.currentTimeMillis().formatDateString("yyyy-MM-dd")) {
            // Missing amount or count display as "0".
            vb.tvTodayCount.text = "预估收益 ¥${it.amount ?: "0"}  订单 ${it.count ?: "0"}"
        }
        // 本月
        earningDetail(System.currentTimeMillis().formatDateString("yyyy-MM")) {
            vb.tvMonthCount.text = "预估收益 ¥${it.amount ?: "0"}  订单 ${it.count ?: "0"}"
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llToday.onClick { startList(0) }
        vb.llMonth.onClick { startList(1) }
        vb.tvTodayDetails.onClick { startDetails(0) }
        vb.tvMonthDetails.onClick { startDetails(1) }
        vb.tvEarningsDetail.onClick {
            startActivity(Intent(this, MineEarningsParticularsActivity::class.java))
        }
        vb.tvBottom.onClick {
            startActivity(Intent(this, MineWithdrawDepositActivity::class.java))
        }
    }

    /** 按日（0）/ 按月（1）收益列表 */
    private fun startList(type: Int) {
        // The list screen reads "type": 0 for daily rows, 1 for monthly rows.
        startActivity(Intent(this, MineEarningsDetailsListActivity::class.java).putExtra("type", type))
    }

    /** 今日（0）/ 本月（1）收益详情 */
    private fun startDetails(type: Int) {
        startActivity(Intent(this, MineEarningsDetailsActivity::class.java).putExtra("type", type))
    }

    private fun earnings() {
        collectFlowResultInScope(mViewModel.earnings()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            // A null result or null field shows "0.00", so the labels are always filled once the
            // result block runs.
            vb.tvWithdraw.text = it?.withdraw ?: "0.00"
            vb.tvTotal.text = "累计收益 ¥${it?.total ?: "0.00"}"
            vb.tvPrepare.text = "待结算 ¥${it?.prepare ?: "0.00"}"
            vb.tvEstimateMonth.text = "本月预估 ¥${it?.month ?: "0.00"}"
        }
    }

    /**
     * A null result is skipped, leaving that label as it was. Only a non-null EarningsListEntity
     * reaches the show callback.
     */
    private fun earningDetail(date: String, show: (EarningsListEntity) -> Unit) {
        collectFlowResultInScope(mViewModel.earningDetail(date)) {
            if (it != null) show(it)
        }
    }
}
