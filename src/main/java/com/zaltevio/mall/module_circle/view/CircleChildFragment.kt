/*
 * Shows one category's materials in a refreshable list, loading pages of mPageSize through
 * CircleViewModel. A pull-to-refresh resets mPageNo to 1 and replaces the list; load-more raises
 * mPageNo and appends. The adapter's Callback methods act on the row's entity. Saving and sharing
 * also use a bitmap drawn from the row's image grid.
 */
package com.zaltevio.mall.module_circle.view

import android.Manifest
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_circle.R
import com.zaltevio.mall.module_circle.adapter.CircleMaterialDetailsAdapter
import com.zaltevio.mall.module_circle.databinding.FragmentCircleChildBinding
import com.zaltevio.mall.module_circle.view_model.CircleViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.save2File
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 圈子的一页：一个分类的素材，分页加载；可复制文案、保存图片、分享到微信、去生成海报
 */
class CircleChildFragment(val categoryId: String) : BaseFragmentVM<FragmentCircleChildBinding>(),
    CircleMaterialDetailsAdapter.Callback {

    private val mViewModel by viewModels<CircleViewModel>()
    private val mAdapter by lazy { CircleMaterialDetailsAdapter(this) }
    private val mLauncherRequestPermission = launcherRequestPermission(this)
    /**
     * Pages count from 1; getData reads mPageNo to decide between replacing and appending.
     */
    private var mPageNo = 1
    private var mPageSize = 10

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        // initViewEvent has already run by this point, so the refresh callbacks exist before the
        // first load.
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
    }

    private fun getData() {
        // onCompletion runs on success, failure or cancellation, so the refresh header and
        // load-more footer always stop spinning.
        mViewModel.materialPage(categoryId, mPageNo, mPageSize).onCompletion {
            vb.refresh.finishRefresh()
            vb.refresh.finishLoadMore()
        }.collectFlowResultInScope {
            // 第一页替换，之后追加；不足一页说明没有更多
            if (mPageNo == 1) {
                mAdapter.setNewInstance(it.records)
            } else {
                mAdapter.addData(it.records)
            }
            // Example: with a page size of 10, a page of 7 records marks the list as fully loaded.
            if (it.records.size < mPageSize) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    //复制文案
    override fun onCopy(position: Int) {
        requireContext().copy(mAdapter.data[position].content ?: "")
        requireContext().toast("复制文案成功~")
    }

    //保存图片：九宫格图片存为一张图
    override fun onSave(position: Int) {
        mLauncherRequestPermission.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        ) { granted ->
            if (!granted) {
                requireContext().toast("请您给予储存权限")
                return@launch
            }
            // A row with no bound view, or a grid with no size yet, yields no bitmap, and the save
            // stops quietly.
            val bitmap = mAdapter.getViewByPosition(position, R.id.nine_grid_test_layout)
                ?.let { IconUtils.createViewBitmap(it) } ?: return@launch
            // Writing the file runs on the IO dispatcher; a failure shows its message, if it has
            // one, as a toast.
            lifecycleScope.launch {
                bitmap.save2File(requireContext())
                    .flowOn(Dispatchers.IO)
                    .catch { e -> e.message?.let { requireContext().toast(it) } }
                    .collect { requireContext().toast("保存成功") }
            }
        }
    }

    //分享到微信：九宫格图片，同时复制文案
    override fun onShare(position: Int) {
        val item = mAdapter.data[position]
        val bitmap = mAdapter.getViewByPosition(position, R.id.nine_grid_test_layout)
            ?.let { IconUtils.createViewBitmap(it) } ?: return
        // The bitmap is the on-screen grid snapshot; the raw images string is split here without
        // dropping empty pieces.
        ShareMoreIconUtils.shareWX(requireActivity(), item.images?.split(",") ?: listOf(), bitmap)
        // Copying happens after the share call, and only when a grid bitmap was made.
        requireContext().copy(item.content ?: "")
        requireContext().toast("复制文案成功~")
    }

    //生成海报
    override fun onBill(position: Int) {
        val item = mAdapter.data[position]
        // The whole entity goes to the poster page along with its type.
        PageRoute.startShareDetailsActivity(item, item.type)
    }
}
