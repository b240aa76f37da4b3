/*
 * Shows one category's products in a two-column staggered grid, loading them page by page from
 * SearchViewModel.searchCategorySimple with the id and name taken from the intent extras. init
 * sets up the grid, shows the loading dialog and starts the first load. Pull-to-refresh sets
 * mPageNo back to 1 and load-more increments it before calling getData. getData reads that same
 * mPageNo to build the request and to decide whether the results replace or extend the list.
 * Tapping an item opens SelfDetailsActivity with that product's id as goodsId.
 */
package com.zaltevio.mall.module_home.view.classify

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.databinding.ActivityClassifyDetailsBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.SearchViewModel
import com.zaltevio.mall.tool.extension.getPx
import kotlinx.coroutines.flow.onCompletion

/**
 * 类目页: 该类目的商品，分页加载
 */
class ClassifyDetailsActivity : BaseActivityVM<ActivityClassifyDetailsBinding>() {
    private val mViewModel: SearchViewModel by viewModels()
    private val mAdapter by lazy { CommGoodsAdapter() }

    /**
     * A missing extra falls back to an empty string, so the title and the request are still built
     * without null checks.
     */
    private val id by lazy { intent.getStringExtra("id") ?: "" }
    private val name by lazy { intent.getStringExtra("name") ?: "" }
    private var mPageNo = 1
    private var mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true).init()
    }

    override fun init() {
        vb.titleBar.titleView.text = name
        vb.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.recycler.addItemDecoration(SpaceItemDecoration(6.getPx()))
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            // Going back to page 1 makes getData replace the list instead of appending to it.
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            getData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SelfDetailsActivity::class.java).apply {
                putExtra("goodsId", mAdapter.data[position].id)
            })
        }
    }

    /**
     * onCompletion runs on success and on failure. It dismisses the loading dialog from init and
     * finishes both refresh-layout indicators, so the spinner stops whichever gesture started this
     * call.
     */
    private fun getData() {
        mViewModel.searchCategorySimple(id, "", mPageNo, mPageSize)
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }
            .collectFlowResultInScope {
                // 第一页替换，之后追加；不足一页说明没有更多
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                }
                // A short page ends paging: with mPageSize 10, 7 records stop further load-more,
                // while a full page of 10 leaves load-more enabled.
                if (it.records.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }
            }
    }
}
