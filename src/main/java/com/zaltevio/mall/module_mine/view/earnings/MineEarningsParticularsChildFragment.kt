/*
 * Shows one paged list of member earnings for the given status, loaded from EarningsViewModel into
 * MineEarningsParticularsAdapter. init, pull-to-refresh and load-more all run getData, which reads
 * the shared mPageNo and mPageSize; refresh resets mPageNo to 1 and load-more increments it before
 * the call. The result callback replaces the list for the first page and appends otherwise, and it
 * ends load-more once a page comes back short.
 */
package com.zaltevio.mall.module_mine.view.earnings

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.MineEarningsParticularsAdapter
import com.zaltevio.mall.module_mine.databinding.FragmentMineEarningsParticularsChildBinding
import com.zaltevio.mall.module_mine.view_model.EarningsViewModel
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 收益详情 列表
 */
class MineEarningsParticularsChildFragment(val status: Int = 0) :
    BaseFragmentVM<FragmentMineEarningsParticularsChildBinding>() {

    private val mAdapter by lazy { MineEarningsParticularsAdapter(status) }
    private val mViewModel by lazy { ViewModelProvider(this)[EarningsViewModel::class.java] }
    private var mPageNo = 1
    private var mPageSize = 10

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter


        mAdapter.setEmptyView(R.layout.base_layout_empty)

        mPageNo = 1
        mLoading.show()

        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()


        vb.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        // The page number is bumped before the request and is rolled back if that request
        // fails.
        vb.refreshLayout.setOnLoadMoreListener {
            mPageNo += 1
            getData()
        }

    }

    private fun getData() {
        collectFlowResultInScope(
            mViewModel.memberEarningsList(
                status.toString(),
                mPageNo,
                mPageSize
            )
                .onStart { }
                .onEach { if (it !is FlowResult.Success && mPageNo > 1) mPageNo-- }
                .onCompletion {
                    // Runs on success and on failure alike, so the spinner, the pull-to-refresh
                    // header and the load-more footer never stay stuck after an error.
                    mLoading.dismiss()
                    vb.refreshLayout.finishRefresh()
                    vb.refreshLayout.finishLoadMore()
                }

        ) {
            // Branches on the page number echoed in the response, not on mPageNo, so a first page
            // replaces whatever the list showed before.
            if (it.current == 1) {
                mAdapter.setNewInstance(it.records)
            } else {
                mAdapter.addData(it.records)
                vb.refreshLayout.finishLoadMore()
            }
            // 是否已无更多数据
            val noMoreData = it.records.size < mPageSize
            // With mPageSize 10, a page of 7 records ends loading; a full page of 10 keeps the
            // footer active, so one more request may return 0 records before loading stops.
            if (noMoreData) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }
    }
}
