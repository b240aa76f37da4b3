/*
 * Searches affiliate products on four platforms, choosing the AllianceViewModel request from
 * mType. Both the platform tabs and the search box lead to goodsQuery, which reads the current
 * keyword, mType and mPageNo when it is called. init seeds the keyword and platform from the
 * intent and searches at once if a keyword was passed. mQueryNo stamps each request so that only
 * the latest one may fill the list. Tapping a result opens DetailsActivity with its skuId, the
 * platform type and the item itself.
 */
package com.zaltevio.mall.module_home.view.search

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.adapter.HomeAllianceSearchAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeAllianceSearchBinding
import com.zaltevio.mall.module_home.view.DetailsActivity
import com.zaltevio.mall.module_home.view_model.AllianceViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion

/**
 * 联盟商品搜索：按平台（type 0淘宝 1京东 2拼多多 3抖音）搜索 content，切换 tab 换平台
 */
class HomeAllianceSearchActivity : BaseActivityVM<ActivityHomeAllianceSearchBinding>() {

    private val mViewModel: AllianceViewModel by viewModels()
    private val mAdapter: HomeAllianceSearchAdapter by lazy { HomeAllianceSearchAdapter() }

    //商品分类0 淘宝1 京东2 拼多多 3抖音
    private var mType = 0
    private var mPageNo = 1
    //最近一次搜索的序号：只有它的结果填充列表
    private var mQueryNo = 0
    private val mPageSize = 10

    private val tabNames = listOf("淘宝", "京东", "拼多多", "抖音")

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.root)
            .statusBarDarkFont(true)
            .init()
    }

    override fun init() {
        // mType is read before the tabs are built, so onPageSelected and the adapter start on the
        // platform passed in.
        mType = intent.getIntExtra("type", 0)
        vb.etSearch.setText(intent.getStringExtra("content") ?: "")

        BaseTabCreateUtils.setCommTab(
            this,
            vb.magic,
            tabNames,
            true,
            15,
            14,
            Typeface.DEFAULT,
            Typeface.DEFAULT_BOLD,
            Color.parseColor("#666666"),
            Color.parseColor("#D21113"),
            3.0,
            20.0,
            1.5,
            3.0,
            Color.parseColor("#D21113"),
            0,
            0,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    selectTab(index)
                }
            }
        )
        vb.magic.onPageSelected(mType)

        vb.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.recycler.adapter = mAdapter
        mAdapter.type = mType
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)

        // Only a non-blank prefilled keyword triggers an initial search; otherwise the list waits
        // on its empty view.
        if (vb.etSearch.text.isNotBlank()) {
            mLoading.show()
            goodsQuery()
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llBack.onClick {
            finish()
        }
        vb.tvSearch.onClick {
            search()
        }
        // Returning false lets the editor carry on with its own handling of the action after the
        // search starts.
        vb.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            goodsQuery()
        }
        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            goodsQuery()
        }
        //点击商品跳转详情
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            startActivity(Intent(this, DetailsActivity::class.java).apply {
                putExtra("skuId", item.skuId)
                putExtra("type", mType)
                putExtra("data", item)
            })
        }
    }

    private fun selectTab(index: Int) {
        vb.magic.onPageSelected(index)
        mType = index
        mAdapter.type = index
        // Clearing at once means the previous platform's items never appear under the new tab,
        // even when no keyword triggers a new query.
        mAdapter.setNewInstance(null)
        if (vb.etSearch.text.isNotBlank()) {
            mPageNo = 1
            mLoading.show()
            goodsQuery()
        }
    }

    private fun search() {
        if (vb.etSearch.text.isBlank()) {
            toast("请输入搜索内容")
            return
        }
        mPageNo = 1
        mLoading.show()
        goodsQuery()
    }

    private fun goodsQuery() {
        val keyword = vb.etSearch.text.toString().trim()
        // The pre-increment gives each call a fresh number. Example: with mQueryNo at 4 this
        // request gets 5, and if a tab switch starts request 6 before 5 returns, the results of 5
        // are dropped by the check below.
        val queryNo = ++mQueryNo
        // 排序等筛选参数为空：默认
        val flow = when (mType) {
            0 -> mViewModel.tbGoodsQuery(0, keyword, "", mPageNo, mPageSize)
            1 -> mViewModel.jdGoodsQuery(keyword, "", "", "", mPageNo, mPageSize)
            2 -> mViewModel.pddGoodsQuery(keyword, "", mPageNo, mPageSize)
            else -> mViewModel.douYinProductSearch(keyword, mPageNo, mPageSize)
        }
        // onCompletion dismisses the loading dialog and the refresh indicator even for superseded
        // or failed requests, while the load-more footer is finished only in the append branch
        // below.
        flow.onCompletion {
            mLoading.dismiss()
            vb.refresh.finishRefresh()
        }.collectFlowResultInScope {
            // A stale response returns before it touches the adapter or any paging indicator.
            if (queryNo != mQueryNo) return@collectFlowResultInScope
            // 第一页替换列表，之后的页追加
            if (mPageNo == 1) {
                mAdapter.setNewInstance(it)
            } else {
                mAdapter.addData(it)
                vb.refresh.finishLoadMore()
            }
            // Example: 6 results on a page size of 10 end paging for this keyword and platform;
            // search and selectTab set mPageNo back to 1, so the next first page replaces the
            // list.
            if (it.size < mPageSize) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
