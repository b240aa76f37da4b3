/*
 * Shows one category's products in a two-column staggered grid, fetched page by page from
 * AllianceViewModel. init sets up the grid, shows the loading dialog and requests page 1. mPageNo
 * is the shared page cursor: refresh paths reset it to 1, load-more raises it before the request,
 * and the flow lowers it again when a later page fails. Tapping an item opens DetailsActivity with
 * its skuId and the item itself.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.adapter.HomeAllianceSearchAdapter
import com.zaltevio.mall.module_home.databinding.FragmentHomeFineGoodsChildBinding
import com.zaltevio.mall.module_home.view.DetailsActivity
import com.zaltevio.mall.module_home.view_model.AllianceViewModel
import com.zaltevio.mall.tool.request.FlowResult
import java.io.Serializable
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The default gives the no-argument constructor that fragment re-creation calls; BaseActivity then
 * restarts the app, so a re-created page is never shown.
 */
class HomeFineGoodsChildFragment(val categoryId: String = "") :
    BaseFragmentVM<FragmentHomeFineGoodsChildBinding>() {

    private val mAdapter: HomeAllianceSearchAdapter by lazy {
        HomeAllianceSearchAdapter()
    }

    /**
     * Scoped to this fragment, so each category page keeps its own ViewModel.
     */
    private val mViewModel: AllianceViewModel by lazy {
        ViewModelProvider(this)[AllianceViewModel::class.java]
    }

    /**
     * Page numbers start at 1: page 1 replaces the list and any later page is appended.
     */
    private var mPageNo = 1
    private var mPageSize = 10
    private val staggeredGridLayoutManager: StaggeredGridLayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun init() {
        with(mViewBinding.recycler) {
            layoutManager = staggeredGridLayoutManager
            adapter = mAdapter
        }

        vb.refresh.setEnableRefresh(false)
        mAdapter.type = 3
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        mLoading.show()
        douYinProduct()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        //点击商品跳转详情
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val id = mAdapter.data[position].skuId
            // Items whose skuId is null do nothing when tapped.
            id?.run {
                val intent = Intent(activity, DetailsActivity::class.java).apply {
                    putExtra("skuId", id)
                    putExtra("type",3)
                    putExtra("data",mAdapter.data[position] as Serializable)
                }
                startActivity(intent)
            }
        }
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            douYinProduct()
        }

        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            douYinProduct()
        }
    }

    /**
     * Lets a host reload from page 1 without the pull gesture; the loading dialog is not shown
     * again.
     */
    fun refreshGoods() {
        mPageNo = 1
        douYinProduct()
    }

    private fun douYinProduct() {
        mViewModel.douYinProduct(categoryId, mPageNo, mPageSize)
            .onStart {
            }
            // A failed load-more is ended and its page asked for again next time.
            .onEach {
                // A load-more that moved the cursor from 2 to 3 and then fails sets it back to 2,
                // so the next load-more requests page 3. Page 1 is never lowered.
                if (it !is FlowResult.Success && mPageNo > 1) {
                    mPageNo--
                    vb.refresh.finishLoadMore(false)
                }
            }
            .onCompletion {
                // This runs when the flow succeeds, fails or is cancelled, so the dialog and
                // refresh indicators stop in every case.
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                val activity = requireActivity()
                // The host activity is also told to end its own refresh indicator.
                if (activity is HomeDouYinActivity) {
                    activity.finishRefreshActivity()
                }
            }
            .collectFlowResultInScope {
                if (it.isNotEmpty()) {
                    if (mPageNo == 1) {
                        // A first-page result replaces any existing items.
                        mAdapter.setNewInstance(it)
                    } else {
                        mAdapter.addData(it)
                        vb.refresh.finishLoadMore()
                    }

                    if (it.size < 1) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        vb.refresh.setEnableLoadMore(true)
                    }
                } else {
                    // An empty page means the list has ended, so the footer shows no more data.
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }
            }
    }
}
