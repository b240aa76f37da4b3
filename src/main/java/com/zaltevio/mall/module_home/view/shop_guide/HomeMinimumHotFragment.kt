/*
 * Loads one category's products into a two-column staggered grid, page by page, and opens a
 * product's detail screen on tap. getData is the single loader: init, load-more and
 * refreshRecycler set mPageNo and call it. Its result replaces the list for page 1 and is appended
 * otherwise. Its completion stops the loading dialog and the spinners, including the activity's
 * when refreshRecycler set isRefreshActivity.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.databinding.FragmentHomeMinimumHotBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * status is sent as the category key of the list request, so each tab's fragment loads a different
 * list. Its default gives the no-argument constructor that fragment re-creation calls; BaseActivity
 * then restarts the app, so a re-created page is never shown.
 */
class HomeMinimumHotFragment(val status: Int = -1) :
    BaseFragmentVM<FragmentHomeMinimumHotBinding>() {

    private var mPageNo: Int = 1
    private var mPageSize: Int = 10

    /**
     * Marks a load started from the activity's pull, so completion also ends that spinner; it is
     * cleared once it does.
     */
    private var isRefreshActivity = false
    private var mHomeMinimumHotActivity: HomeMinimumHotActivity? = null

    private val mViewModel: NewHomeViewModel by lazy { ViewModelProvider(this)[NewHomeViewModel::class.java] }
    internal val mAdapter: CommGoodsAdapter by lazy { CommGoodsAdapter() }


    override fun init() {

        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(6.getPx()))

        mViewBinding.recycler.layoutManager = staggeredGridLayoutManager

        mViewBinding.recycler.adapter = mAdapter
        mLoading.show()

        // Pull-to-refresh belongs to the activity, which calls refreshRecycler; this layout only
        // loads more.
        vb.refresh.setEnableRefresh(false)

        // The fragment must be hosted in HomeMinimumHotActivity, otherwise this cast throws.
        mHomeMinimumHotActivity = requireActivity() as HomeMinimumHotActivity

        getData()

    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            //刷新
            mPageNo = 1
            getData()
        }

        vb.refresh.setOnLoadMoreListener {
            //加载
            mPageNo++
            getData()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(activity, SelfDetailsActivity::class.java).apply {
                // position indexes the adapter's current data, so the id sent as goodsId is that
                // of the tapped card.
                putExtra("goodsId", mAdapter.data[position].id)
            })
        }

    }


    /**
     * 刷新当前页，外面可调用
     */
    fun refreshRecycler() {
        isRefreshActivity = true
        mPageNo = 1
        getData()
    }


    private fun getData() {
        val flow = mViewModel.recommendCategoryProductList(status.toString(), mPageNo, mPageSize)
            .onStart { }.onEach {
                // A failed load-more is ended and its page asked for again next time.
                if (it !is FlowResult.Success && mPageNo > 1) {
                    // For example, a failed page 3 sets mPageNo back to 2, so the next load-more
                    // increments it to 3 again.
                    mPageNo--
                    vb.refresh.finishLoadMore(false)
                }
            }.onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()

                if (isRefreshActivity) {
                    mHomeMinimumHotActivity?.finishRefreshActivity()
                    isRefreshActivity = false
                }

            }

        collectFlowResultInScope(flow) {
            // current is the page number in the response, not mPageNo; page 1 replaces the list,
            // so a refresh drops older pages.
            if (it.current == 1) {
                mAdapter.setNewInstance(it.records)
            } else {
                mAdapter.addData(it.records)
                vb.refresh.finishLoadMore()
            }

            // A short page ends paging, e.g. 7 records against mPageSize 10 turns off further
            // load-more.
            if (it.records.size < mPageSize) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }

        }

    }
}
