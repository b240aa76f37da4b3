/*
 * Shows paged system messages and an unread count. mPageNo is shared state: refresh resets it to 1
 * and reloads both the count and the list, while load-more increments it and appends. Marking one
 * message or all messages read updates the adapter items locally and then refetches the unread
 * count, instead of reloading the list.
 */
package com.zaltevio.mall.module_mine.view.message

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineMessageAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineMessageBinding
import com.zaltevio.mall.module_mine.view_model.MessageViewModel
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 系统消息：未读数量、消息分页列表；点一条标记已读，全部已读
 */
class MineMessageActivity : BaseActivityVM<ActivityMineMessageBinding>() {

    private val mViewModel: MessageViewModel by viewModels()
    private val mAdapter by lazy { MineMessageAdapter() }
    /**
     * The page number of the next systemNotify request. A value of 1 means the list is replaced
     * rather than appended.
     */
    private var mPageNo = 1
    private val mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "消息通知"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.base_layout_empty)
        noReadCount()
        systemNotify()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            // The reset must happen before systemNotify, so the response replaces the list instead
            // of appending to it.
            mPageNo = 1
            noReadCount()
            systemNotify()
        }
        vb.refresh.setOnLoadMoreListener {
            // The page is incremented before the request and is not rolled back here if the
            // request yields nothing.
            mPageNo++
            systemNotify()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // Messages already read send no request.
            if (item.isRead == 0) {
                // The result block marks the item read and redraws that row only.
                collectFlowResultInScope(mViewModel.notifyRecordRead(signLinkedEncrypt(mapOf("id" to (item.id ?: ""))))) {
                    item.isRead = 1
                    mAdapter.notifyItemChanged(position)
                    noReadCount()
                }
            }
        }
        vb.tvReadAll.onClick {
            collectFlowResultInScope(mViewModel.notifyRecordReadAll(signLinkedEncrypt(mapOf<String, Any>()))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }) {
                // Every loaded item is flagged read without refetching the list, and the whole
                // adapter is redrawn.
                mAdapter.data.forEach { it.isRead = 1 }
                mAdapter.notifyDataSetChanged()
                noReadCount()
            }
        }
    }

    private fun noReadCount() {
        collectFlowResultInScope(mViewModel.noReadCount()) {
            // A null count shows 0.
            vb.tvUnread.text = "未读消息 ${it ?: 0} 条"
        }
    }

    private fun systemNotify() {
        collectFlowResultInScope(mViewModel.systemNotify(mPageNo, mPageSize)
            .onStart { mLoading.show() }
            .onCompletion {
                mLoading.dismiss()
                // Both refresh and load-more are finished whichever one triggered the load, so the
                // indicator always stops.
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }) {
            // Page 1 replaces the data and later pages append.
            if (mPageNo == 1) mAdapter.setNewInstance(it) else mAdapter.addData(it)
            // A short page ends paging. For example, with mPageSize 10, a page of 7 items marks no
            // more data, while a page of exactly 10 still allows another load-more.
            if (it.size < mPageSize) vb.refresh.finishLoadMoreWithNoMoreData()
        }
    }
}
