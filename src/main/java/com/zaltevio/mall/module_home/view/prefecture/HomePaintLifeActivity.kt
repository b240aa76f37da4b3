/*
 * Shows one zone's header, a rounded icon and a name from the intent, above a two-column staggered
 * grid of its products. The products are loaded page by page from NewHomeViewModel.prdouctPage by
 * zoneId. init draws the header, sets up the grid and starts the first load behind the loading
 * dialog. Refresh sets mPageNo to 1 and load-more increments it. getData uses that same mPageNo to
 * choose between replacing and appending. Taps open SelfDetailsActivity with the product id as
 * goodsId.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.databinding.ActivityHomePaintLifeBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.getPx
import kotlinx.coroutines.flow.onCompletion

/**
 * 专区商品列表页 (品牌馆): 头部是品牌图标和名称，下面是该品牌的商品，分页加载
 */
class HomePaintLifeActivity : BaseActivityVM<ActivityHomePaintLifeBinding>() {
    private val mViewModel: NewHomeViewModel by viewModels()
    private val mAdapter by lazy { CommGoodsAdapter() }

    /**
     * Each of the three extras defaults to an empty string when absent, so the header and the
     * request still build without null checks.
     */
    private val zoneId by lazy { intent.getStringExtra("zoneId") ?: "" }
    private val icon by lazy { intent.getStringExtra("icon") ?: "" }
    private val name by lazy { intent.getStringExtra("name") ?: "" }
    private var mPageNo = 1
    private var mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true).init()
    }

    override fun init() {
        vb.titleBar.titleView.text = name
        // The corner radius is 8 converted by getPx, in the same way as the 6 used for grid
        // spacing below.
        vb.ivIcon.loadRoundedCorners(icon, 8.getPx())
        vb.tvName.text = name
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
            // Going back to page 1 makes getData replace the list rather than append to it.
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

    private fun getData() {
        mViewModel.prdouctPage(zoneId, mPageNo, mPageSize)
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
                // Example: with mPageSize 10, returning 4 records ends paging. Exactly 10 keeps
                // load-more enabled, so a final full page needs one more request before paging
                // ends.
                if (it.records.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }
            }
    }
}
