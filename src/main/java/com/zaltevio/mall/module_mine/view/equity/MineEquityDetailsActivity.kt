/*
 * Shows the member's level and interests. init first puts the EXTRA_ARGS string into the level
 * label, then requests memberInterests with the loading dialog. The response replaces the label
 * only when it carries a levelName, and it always replaces the adapter's interest list.
 */
package com.zaltevio.mall.module_mine.view.equity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineEquityAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineEquityDetailsBinding
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 我的权益：当前等级和可享受的权益；EXTRA_ARGS 为我的页面带来的权益（用户信息的 qyVlist），先显示，
 * 接口返回后换成接口的等级名称
 */
class MineEquityDetailsActivity : BaseActivityVM<ActivityMineEquityDetailsBinding>() {

    companion object {
        const val EXTRA_ARGS = "args"
    }

    private val mViewModel: MineViewModel by viewModels()
    private val mAdapter by lazy { MineEquityAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "我的权益"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        // A missing extra yields null, which leaves the label empty until the response arrives.
        vb.tvLevel.text = intent.getStringExtra(EXTRA_ARGS)
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.base_layout_empty)
        collectFlowResultInScope(mViewModel.memberInterests()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            // A null levelName keeps the text from the intent instead of clearing it.
            it.levelName?.let { name -> vb.tvLevel.text = "当前等级：$name" }
            // A null or empty interests list shows the shared empty layout.
            mAdapter.setNewInstance(it.interests)
        }
    }
}
