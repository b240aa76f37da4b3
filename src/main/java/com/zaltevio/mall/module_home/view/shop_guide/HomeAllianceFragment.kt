/*
 * Recommended-goods list for one of three shop platforms, chosen by the "type" argument. mType
 * sets the title, the adapter's mode, which view-model loader getData calls, and the type passed
 * on to the detail page. Refresh and load-more share mPageNo with getData, which replaces the list
 * for page 1 and appends later pages. Instances come from getInstance, which installs the bundle
 * holding "type" as the arguments.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.adapter.HomeAllianceAdapter
import com.zaltevio.mall.module_home.databinding.FragmentHomeAllianceBinding
import com.zaltevio.mall.module_home.view.DetailsActivity
import com.zaltevio.mall.module_home.view_model.AllianceViewModel
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Describe: 淘宝、京东、拼多多推荐商品列表；参数 "type" 0 淘宝、1 京东、2 拼多多
 */
class HomeAllianceFragment : BaseFragmentVM<FragmentHomeAllianceBinding>() {

    /**
     * A missing bundle or key gives type 0, which the title and loader treat the same as any value
     * other than 1 or 2.
     */
    private val mType by lazy { arguments?.getInt("type", 0) ?: 0 }
    /**
     * The adapter is built with the type, so the arguments must be set before the adapter is first
     * touched.
     */
    private val mAdapter by lazy { HomeAllianceAdapter(mType) }
    private val mViewModel: AllianceViewModel by lazy {
        ViewModelProvider(this)[AllianceViewModel::class.java]
    }
    /**
     * Page number for the next getData call, starting at 1.
     */
    private var mPageNo = 1
    private var mPageSize = 10

    override fun init() {
        vb.tvTitle.text = when (mType) {
            1 -> "京东精选"
            2 -> "拼多多精选"
            else -> "淘宝精选"
        }
        vb.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        mLoading.show()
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
        //点击商品跳转详情
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            startActivity(Intent(activity, DetailsActivity::class.java).apply {
                putExtra("skuId", item.skuId)
                // Besides the skuId, the detail page gets the platform type and the whole item.
                putExtra("type", mType)
                putExtra("data", item)
            })
        }
    }

    private fun getData() {
        val flow: Flow<FlowResult<MutableList<ShopGuideEntity>>> = when (mType) {
            1 -> mViewModel.jdList(mPageNo, mPageSize)
            // The type 2 loader takes an extra first argument, fixed at 1, ahead of page and size.
            2 -> mViewModel.pddList(1, mPageNo, mPageSize)
            else -> mViewModel.tbList(mPageNo, mPageSize)
        }
        // Both refresh and load-more indicators are closed on completion, success or failure,
        // whichever one started the request.
        flow.onCompletion {
            mLoading.dismiss()
            vb.refresh.finishRefresh()
            vb.refresh.finishLoadMore()
        }.collectFlowResultInScope {
            // 第一页替换，之后追加；不足一页说明没有更多
            if (mPageNo == 1) {
                mAdapter.setNewInstance(it)
            } else {
                mAdapter.addData(it)
            }
            // For example, with a page size of 10, a page of 4 items means there is no more data
            // and load-more is switched off.
            if (it.size < mPageSize) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    companion object {
        /**
         * Attaches the given bundle as the arguments; callers put "type" in it to choose the
         * platform.
         */
        fun getInstance(bundle: Bundle): HomeAllianceFragment {
            val fragment = HomeAllianceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
