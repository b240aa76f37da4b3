/*
 * Lists the products of one recommended category in a two-column staggered grid on the home
 * screen, requesting pages from NewHomeViewModel.recommendCategoryProductList with the categoryId
 * passed in through the constructor. Only load-more is wired: each gesture increments mPageNo and
 * calls getData. The response's own current page number decides whether the list is replaced or
 * appended. Item taps go to the product detail page through PageRoute.
 */
package com.zaltevio.mall.module_home.view.home_fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.databinding.FragmentHomeChildBinding
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.getPx
import kotlinx.coroutines.flow.onCompletion

/**
 * 首页推荐分类的商品列表，categoryId 作为 cid 请求，分页加载
 */
class HomeChildFragment(val categoryId: String) : BaseFragmentVM<FragmentHomeChildBinding>() {

    private var mPageNo: Int = 1
    private var mPageSize: Int = 10

    private val mViewModel: NewHomeViewModel by lazy { ViewModelProvider(this)[NewHomeViewModel::class.java] }
    private val mAdapter: CommGoodsAdapter by lazy { CommGoodsAdapter() }

    override fun init() {
        vb.recycler.addItemDecoration(SpaceItemDecoration(6.getPx()))
        vb.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.recycler.adapter = mAdapter
        // Pull-to-refresh belongs to the home tab; this list only loads more.
        vb.refresh.setEnableRefresh(false)
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            getData()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            PageRoute.startSelfDetailsActivity(mAdapter.data[position].id ?: "")
        }
    }

    /**
     * finishLoadMore sits in onCompletion so the footer spinner stops whether the request succeeds
     * or fails.
     */
    private fun getData() {
        val flow = mViewModel.recommendCategoryProductList(categoryId, mPageNo, mPageSize)
            .onCompletion { vb.refresh.finishLoadMore() }

        collectFlowResultInScope(flow) {
            // Page 1 is recognised from the server's current field, not from mPageNo.
            if (it.current == 1) {
                mAdapter.setNewInstance(it.records)
            } else {
                mAdapter.addData(it.records)
            }
            // Example: 3 records on a page size of 10 switch off further load-more; exactly 10
            // keep it enabled.
            if (it.records.size < mPageSize) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
