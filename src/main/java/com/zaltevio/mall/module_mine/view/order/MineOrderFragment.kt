/*
 * Pages a list of orders filtered by the status string given in the constructor. init loads page
 * 1. Pull-to-refresh resets mPageNo to 1 and load-more increments it, and both call getData. Its
 * onCompletion ends the refresh and load-more spinners whether the request succeeds or fails.
 */
package com.zaltevio.mall.module_mine.view.order

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.OrderAdapter
import com.zaltevio.mall.module_mine.databinding.FragmentMineOrderBinding
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import kotlinx.coroutines.flow.onCompletion

/**
 * 其它订单列表：status 为结算状态（-1 全部 0 待结算 1 已结算 2 已失效）
 */
class MineOrderFragment(val status: String) : BaseFragmentVM<FragmentMineOrderBinding>() {

    private val mAdapter by lazy { OrderAdapter() }
    private val mViewModel: MineViewModel by viewModels()
    private var mPageNo = 1
    private val mPageSize = 10

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.base_layout_empty)
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            getData()
        }
    }

    private fun getData() {
        collectFlowResultInScope(
            mViewModel.orderList(mPageNo, mPageSize, status)
                .onCompletion {
                    vb.refresh.finishRefresh()
                    vb.refresh.finishLoadMore()
                }
        ) {
            // The server's current page, not mPageNo, decides between replacing and appending:
            // page 1 replaces the list. A page shorter than mPageSize, e.g. 7 of 10, marks the end
            // so load-more stops.
            if (it.current == 1) mAdapter.setNewInstance(it.records) else mAdapter.addData(it.records)
            if (it.records.size < mPageSize) vb.refresh.finishLoadMoreWithNoMoreData()
        }
    }
}
