/*
 * Shows team statistics and a paged list of fans, with pull-to-refresh and load-more. mPageNo is
 * the only paging state: refresh resets it to 1 and also reloads the statistics, while load-more
 * advances it and requests only the list. memberTeam uses the returned page number to decide
 * whether to replace or append the adapter data, and it ends load-more once a page comes back
 * short. Tapping a row fetches that fan's detail and shows it in a dialog.
 */
package com.zaltevio.mall.module_mine.view.team

import android.app.Dialog
import android.view.Gravity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineTeamAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineMyTeamBinding
import com.zaltevio.mall.module_mine.databinding.DialogMineTeamDetailBinding
import com.zaltevio.mall.module_mine.entity.DirectlyUnderEntity
import com.zaltevio.mall.module_mine.view_model.TeamViewModel
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 粉丝列表（我的团队）：团队统计、粉丝分页列表，点粉丝看详情
 */
class MineMyTeamActivity : BaseActivityVM<ActivityMineMyTeamBinding>() {

    private val mViewModel: TeamViewModel by viewModels()
    private val mAdapter by lazy { MineTeamAdapter() }
    /**
     * The 1-based page number sent with the next list request.
     */
    private var mPageNo = 1
    /**
     * The page size; a page with fewer records than this marks the end of the list.
     */
    private val mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "我的粉丝"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.base_layout_empty)
        teamCount()
        memberTeam()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            teamCount()
            memberTeam()
        }
        vb.refresh.setOnLoadMoreListener {
            // Advanced before the request, so the call below asks for the next page.
            mPageNo++
            memberTeam()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            teamDetail(mAdapter.data[position].id ?: "")
        }
    }

    private fun teamCount() {
        collectFlowResultInScope(mViewModel.teamCount()) {
            vb.tvTotal.text = it.total.toString()
            vb.tvDirect.text = it.directCount.toString()
            vb.tvIndirect.text = it.indirectCount.toString()
            vb.tvToday.text = it.todayCount.toString()
        }
    }

    private fun memberTeam() {
        // The two zero arguments go to the type and level parameters unchanged, and results are
        // sorted by createTime in descending order.
        collectFlowResultInScope(mViewModel.memberTeam(mPageNo, mPageSize, 0, 0, "createTime", "desc")
            .onStart { mLoading.show() }
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }) {
            // The server's current page, not mPageNo, picks the branch: page 1 replaces the data
            // and any later page is appended.
            if (it.current == 1) mAdapter.setNewInstance(it.records) else mAdapter.addData(it.records)
            // For example, 7 records against a page size of 10 means there is no further page, so
            // load-more moves to its no-more-data state.
            if (it.records.size < mPageSize) vb.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun teamDetail(id: String) {
        collectFlowResultInScope(mViewModel.teamDetail(id)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            dialogTeamDetail(it)
        }
    }

    private fun dialogTeamDetail(item: DirectlyUnderEntity) {
        // Each tap builds a new binding and dialog, sized to 80% of the screen width, centred, on
        // a transparent background.
        val dialogBinding = DialogMineTeamDetailBinding.inflate(layoutInflater)
        Dialog(this).apply {
            setContentView(dialogBinding.root)
            transparentBackground()
            widthScale(0.8f)
            gravity(Gravity.CENTER)
            dialogBinding.tvName.text = item.nickname
            dialogBinding.tvPhone.text = "手机号：${item.phone ?: ""}"
            dialogBinding.tvInviteCode.text = "邀请码：${item.inviteCode ?: ""}"
            dialogBinding.tvTeamCount.text = "粉丝数：${item.teamCount}"
            dialogBinding.tvTime.text = "加入时间：${item.createTime ?: ""}"
            dialogBinding.tvClose.onClick { dismiss() }
            show()
        }
    }
}
