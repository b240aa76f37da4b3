/*
 * One class serves two screens: favorites or browsing history, chosen by mType from the
 * EXTRA_MINE_MY_COLLECT extra. getData and delete each branch on mType to pick the list or delete
 * request, while paging, refresh and the empty view are shared. Tapping a row opens the product
 * detail by productId. The adapter's delete callback removes one item after the server confirms.
 */
package com.zaltevio.mall.module_mine.view.serve

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineCollectAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineMyCollectBinding
import com.zaltevio.mall.module_mine.entity.CollectEntity
import com.zaltevio.mall.module_mine.view_model.CollectViewModel
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 我的收藏 / 我的足迹（EXTRA_MINE_MY_COLLECT 为 VM_GOODS_COLLECT 或 VM_GOODS_FOOTPRINT）：
 * 商品分页列表，点商品看详情，删除一件
 */
class MineMyCollectActivity : BaseActivityVM<ActivityMineMyCollectBinding>() {

    companion object {
        const val EXTRA_MINE_MY_COLLECT = "mine_my_collect"
        const val VM_GOODS_COLLECT = 0
        const val VM_GOODS_FOOTPRINT = 1
    }

    private val mViewModel: CollectViewModel by viewModels()
    private val mAdapter by lazy { MineCollectAdapter { delete(it) } }
    /**
     * Any value other than VM_GOODS_FOOTPRINT, including a missing extra, is treated as favorites.
     */
    private val mType by lazy { intent.getIntExtra(EXTRA_MINE_MY_COLLECT, VM_GOODS_COLLECT) }
    private var mPageNo = 1
    private val mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()
        // The title follows the same mType test that selects the requests.
        vb.titleBar.titleView.text = if (mType == VM_GOODS_FOOTPRINT) "我的足迹" else "我的收藏"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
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
        mAdapter.setOnItemClickListener { _, _, position ->
            PageRoute.startSelfDetailsActivity(mAdapter.data[position].productId ?: "")
        }
    }

    private fun getData() {
        val flow = if (mType == VM_GOODS_FOOTPRINT) mViewModel.historyList(mPageNo, mPageSize)
        else mViewModel.likeList(mPageNo, mPageSize)
        collectFlowResultInScope(flow
            .onStart { mLoading.show() }
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }) {
            // Page 1 from the server replaces the list, and later pages append. A page of fewer
            // than 10 items, e.g. 3, ends load-more.
            if (it.current == 1) mAdapter.setNewInstance(it.records) else mAdapter.addData(it.records)
            if (it.records.size < mPageSize) vb.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 收藏按商品 id 取消，足迹按记录 id 删除；成功后从列表中去掉
     */
    private fun delete(item: CollectEntity) {
        // History rows are deleted by record id under the key ids; favorites are removed by
        // product id under the key productId. A null id is sent as empty text.
        val body = if (mType == VM_GOODS_FOOTPRINT) signLinkedEncrypt(mapOf("ids" to (item.id ?: "")))
        else signLinkedEncrypt(mapOf("productId" to (item.productId ?: "")))
        val flow = if (mType == VM_GOODS_FOOTPRINT) mViewModel.historyDelete(body) else mViewModel.likeDelete(body)
        collectFlowResultInScope(flow
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            toast("删除成功")
            // The item is removed locally without reloading, so mPageNo is left unchanged, and
            // notifyDataSetChanged redraws the whole list.
            mAdapter.data.remove(item)
            mAdapter.notifyDataSetChanged()
        }
    }
}
