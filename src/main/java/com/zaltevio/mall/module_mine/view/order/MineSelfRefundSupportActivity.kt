/*
 * Lists after-sale orders in three tabs, 10 per page. position selects both the highlighted tab
 * and, through statusArr, the status sent to afterSalesOrderList. Tab clicks, pull-to-refresh and
 * onResume all reset to page 1, while load-more advances mPageNo. Tapping a row opens its
 * after-sale detail by id.
 */
package com.zaltevio.mall.module_mine.view.order

import android.graphics.Color
import android.graphics.Typeface
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineSelfRefundAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineSelfRefundSupportBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.px
import kotlinx.coroutines.flow.onCompletion

/**
 * 退款售后列表：EXTRA_ARGS_POSITION 为打开时的 Tab（0 全部，1 审核中，2 已完成）
 */
class MineSelfRefundSupportActivity : BaseActivityVM<ActivityMineSelfRefundSupportBinding>() {

    companion object {
        const val EXTRA_ARGS_POSITION = "extra_args_position"
    }

    private val tabArr = arrayOf("全部", "审核中", "已完成")
    /**
     * This array is parallel to tabArr: the tab at index i queries statusArr[i], so both must keep
     * the same length and order.
     */
    private val statusArr = arrayOf("-1", "0", "1")

    private var position = 0
    private var mPageNo = 1
    private val mPageSize = 10

    private val mViewModel: OrderViewModel by viewModels()
    private val mAdapter by lazy { MineSelfRefundAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        vb.titleBar.titleView.text = "退款/售后"
    }

    override fun init() {
        // The starting tab comes from EXTRA_ARGS_POSITION and must be 0 to 2, since it indexes
        // statusArr.
        position = intent.getIntExtra(EXTRA_ARGS_POSITION, 0)
        BaseTabCreateUtils.setCommTab(
            this,
            vb.tabRefund,
            tabArr.toList(),
            true,
            15, 13,
            Typeface.DEFAULT, Typeface.DEFAULT,
            Color.parseColor("#878787"),
            Color.parseColor("#232220"),
            3.0,
            35.0,
            1.0,
            1.0,
            Color.parseColor("#E6BA8D"),
            17.px, 17.px,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    position = index
                    vb.tabRefund.onPageSelected(index)
                    mPageNo = 1
                    afterSalesOrderList()
                }
            })
        // The list is not fetched here. onResume loads page 1 for the current position, and loads
        // it again each time the screen resumes, e.g. back from the detail page.
        vb.tabRefund.onPageSelected(position)

        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.base_layout_empty)
    }

    override fun onResume() {
        super.onResume()
        mPageNo = 1
        afterSalesOrderList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            afterSalesOrderList()
        }
        vb.refresh.setOnLoadMoreListener {
            mPageNo += 1
            afterSalesOrderList()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            PageRoute.startMineOrderSelfRefundDetailsActivity(mAdapter.data[position].id ?: "")
        }
    }

    private fun afterSalesOrderList() {
        mViewModel.afterSalesOrderList(mPageNo, mPageSize, statusArr[position])
            .onCompletion {
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }.collectFlowResultInScope {
                // Page 1 replaces the list and clears the no-more-data flag, so load-more works
                // again after a tab switch or refresh; later pages append. Fewer than 10 records,
                // e.g. 4, sets no-more-data.
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.records)
                    vb.refresh.resetNoMoreData()
                } else {
                    mAdapter.addData(it.records)
                }
                if (it.records.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }
            }
    }
}
