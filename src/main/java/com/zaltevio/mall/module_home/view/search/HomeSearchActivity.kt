/*
 * Search screen that starts with a grid of recommended terms and, once a keyword is accepted,
 * hides that grid and shows a paged two-column product list. The search button, the keyboard's
 * search action and a tap on a recommended term all go through search, which trims the keyword,
 * resets paging and calls searchSimple. Pull-to-refresh and load-more call searchSimple too, using
 * the stored mKeyword and the page counter. So mKeyword and mPageNo are the state shared by the
 * listeners and the loader.
 */
package com.zaltevio.mall.module_home.view.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.adapter.HomeHistorySearchAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeSearchBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.SearchViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion

/**
 * 商城商品搜索：先显示热门搜索，输入或点选搜索词后显示搜索结果（分页）
 */
class HomeSearchActivity : BaseActivityVM<ActivityHomeSearchBinding>() {

    private val mViewModel: SearchViewModel by viewModels()

    private val mHostAdapter: HomeHistorySearchAdapter by lazy { HomeHistorySearchAdapter() }
    private val mAdapter: CommGoodsAdapter by lazy { CommGoodsAdapter() }

    /**
     * 1-based page requested by the next searchSimple call; search and refresh set it back to 1,
     * and load-more raises it before the request.
     */
    private var mPageNo = 1
    private val mPageSize = 10
    /**
     * Last accepted keyword, already trimmed; refresh and load-more query with it, not with
     * whatever is in the box now.
     */
    private var mKeyword = ""

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.root)
            .statusBarDarkFont(true)
            .init()
    }

    override fun init() {
        // Recommended terms are laid out four per row.
        vb.rvHost.layoutManager = GridLayoutManager(this, 4)
        vb.rvHost.adapter = mHostAdapter

        vb.llRoot.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.llRoot.recycler.addItemDecoration(SpaceItemDecoration(6.getPx()))
        vb.llRoot.recycler.adapter = mAdapter
        // The empty layout appears whenever the result list holds no items.
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)

        // Recommended terms are loaded once, as a single first page of 20.
        recommendSearchPage()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llBack.onClick {
            finish()
        }
        vb.tvSearch.onClick {
            search(vb.etSearch.text.toString())
        }
        vb.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(vb.etSearch.text.toString())
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's own handling
            // of the action still runs.
            false
        }
        //热门搜索词
        mHostAdapter.setOnItemClickListener { _, _, position ->
            val name = mHostAdapter.data[position].name ?: ""
            // The tapped term is copied into the box so the text shown matches the query; a null
            // name becomes "", which search rejects with a toast.
            vb.etSearch.setText(name)
            search(name)
        }
        vb.llRoot.refresh.setOnRefreshListener {
            mPageNo = 1
            searchSimple()
        }
        vb.llRoot.refresh.setOnLoadMoreListener {
            mPageNo++
            searchSimple()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SelfDetailsActivity::class.java).apply {
                putExtra("goodsId", mAdapter.data[position].id)
            })
        }
    }

    private fun search(keyword: String) {
        // Empty or whitespace-only input only shows a toast; the panels, keyword and current
        // results stay as they were.
        if (keyword.isBlank()) {
            toast("请输入搜索内容")
            return
        }
        mKeyword = keyword.trim()
        // Swap from the recommended panel to the results panel before the first page arrives.
        vb.llHistory.hide()
        vb.llRoot.root.show()
        mPageNo = 1
        // The loading dialog is shown only for a new search; refresh and load-more rely on the
        // refresh layout's own indicator.
        mLoading.show()
        searchSimple()
    }

    private fun recommendSearchPage() {
        mViewModel.recommendSearchPage(1, 20).collectFlowResultInScope {
            mHostAdapter.setNewInstance(it.records)
        }
    }

    private fun searchSimple() {
        // sort 为空：默认排序
        mViewModel.searchSimple(mKeyword, "", mPageNo, mPageSize)
            .onCompletion {
                // onCompletion runs whether the flow ends normally or with an error, so the dialog
                // and the refresh header are closed in both cases.
                mLoading.dismiss()
                vb.llRoot.refresh.finishRefresh()
            }
            .collectFlowResultInScope {
                // 第一页替换列表，之后的页追加
                if (mPageNo == 1) {
                    // Page 1 replaces the list, so a new keyword never shows the old keyword's
                    // items.
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                    vb.llRoot.refresh.finishLoadMore()
                }
                // A short page ends paging: with mPageSize 10, a page of 7 disables load-more,
                // while a full page of 10 allows one more request.
                if (it.records.size < mPageSize) {
                    vb.llRoot.refresh.finishLoadMoreWithNoMoreData()
                }
            }
    }
}
