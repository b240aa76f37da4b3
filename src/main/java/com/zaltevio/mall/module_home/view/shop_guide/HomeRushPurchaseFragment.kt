/*
 * Shows one brand relation's products for a rush-purchase activity as a paginated two-column
 * staggered grid, loaded through RushPurchaseModel. init builds the grid, stores the host
 * HomeRushPurchaseActivity and fetches page 1. Load-more and refreshRecycler set mPageNo and call
 * the same getData. getData's completion clears the loading indicators and, for loads started by
 * refreshRecycler, calls the host's finishRefreshActivity.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.databinding.FragmentHomeRushPurchaseBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.RushPurchaseModel
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Each instance lists the products of one brand relation (status.id) within one activity; both
 * values are fixed for the fragment's lifetime. The defaults give the no-argument constructor that
 * fragment re-creation calls; BaseActivity then restarts the app, so a re-created page is never shown.
 */
class HomeRushPurchaseFragment(val status: ZoneBrandRelVOSEntity = ZoneBrandRelVOSEntity(), val activityId: String = "") :
        BaseFragmentVM<FragmentHomeRushPurchaseBinding>() {

    /**
     * Set in init by casting the host, so any other host activity makes init throw
     * ClassCastException.
     */
    private var mHomeRushPurchaseActivity: HomeRushPurchaseActivity? = null

    /**
     * The grid's list: the click listener reads it by position, and getData replaces or appends
     * its records.
     */
    val mAdapter: CommGoodsAdapter by lazy { CommGoodsAdapter() }


    /**
     * Scoped to this fragment, so each instance has its own RushPurchaseModel.
     */
    private val mViewModel: RushPurchaseModel by lazy {
        ViewModelProvider(this)[RushPurchaseModel::class.java]
    }

    /**
     * Set only by refreshRecycler and cleared in getData's onCompletion, so the host is notified
     * only for the loads it requested.
     */
    private var isRefreshActivity = false
    /**
     * 1-based page sent with each request; mPageSize is both the request size and the no-more-data
     * threshold.
     */
    private var mPageNo = 1
    private var mPageSize = 10


    override fun init() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(6.px))
        mViewBinding.recycler.layoutManager = staggeredGridLayoutManager
        mViewBinding.recycler.adapter = mAdapter

        // Dismissed in getData's onCompletion.
        mLoading.show()
        // Pull-down refresh is disabled, so reloading from page 1 goes through refreshRecycler.
        vb.refresh.setEnableRefresh(false)
        // Cast before getData so onCompletion can reach the host; requireActivity throws if the
        // fragment is detached.
        mHomeRushPurchaseActivity = (requireActivity() as HomeRushPurchaseActivity)
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // mPageNo is advanced before the request; a failed load steps it back (see getData).
            mPageNo++
            getData()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(activity, SelfDetailsActivity::class.java).apply {
                // The position indexes mAdapter.data, so the tapped record's id and this
                // fragment's activityId are passed as extras.
                putExtra("goodsId", mAdapter.data[position].id)
                putExtra("activityId", activityId)
            })
        }

    }

    /**
     * Reloads page 1 and marks the load so its completion calls finishRefreshActivity on the host.
     */
    fun refreshRecycler() {
        isRefreshActivity = true
        mPageNo = 1
        getData()
    }


    /**
     * Requests the given page, sending an empty string when status.id is null; the result block
     * replaces the list or appends to it.
     */
    private fun getData() {
        collectFlowResultInScope(
            mViewModel.activityBrandProductList(activityId, status.id?:"", mPageNo, mPageSize)
                .onStart { }
                // A failed load-more is ended and its page asked for again next time.
                .onEach {
                    // Page-1 failures are excluded, so mPageNo never drops below 1; a failed page
                    // 3 sets it back to 2.
                    if (it !is FlowResult.Success && mPageNo > 1) {
                        mPageNo--
                        vb.refresh.finishLoadMore(false)
                    }
                }
                .onCompletion {
                    // onCompletion runs on success, error or cancellation, so the indicators are
                    // always cleared.
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                    if (isRefreshActivity) {
                        mHomeRushPurchaseActivity?.finishRefreshActivity()
                        isRefreshActivity = false
                    }
                }
        ) {
            // Branches on the response's current page, not mPageNo: page 1 replaces the list,
            // later pages append.
            if (it.current == 1) {
                mAdapter.setNewInstance(it.records)
            } else {
                mAdapter.addData(it.records)
                vb.refresh.finishLoadMore()
            }
            // With mPageSize 10, a page of 4 records disables further load-more, while a full page
            // of 10 keeps it enabled.
            if (it.records.size < mPageSize) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    // Rounds the top corners of the content background depending on which tab position is selected
    fun refreshLayout(type:Int){
        // Type 0 rounds only the top-right corner and type 2 only the top-left; any other value,
        // such as 1, rounds both, each with a 12.px radius on a white fill.
        when(type){
            0->{
                vb.llRoot.background = gradientDrawable(
                    color = Color.parseColor("#FFFFFF"),
                    topRightRadius = 12.px
                )
            }
            2->{
                vb.llRoot.background = gradientDrawable(
                    color = Color.parseColor("#FFFFFF"),
                    topLeftRadius = 12.px
                )
            }
            else->{
                vb.llRoot.background = gradientDrawable(
                    color = Color.parseColor("#FFFFFF"),
                    topLeftRadius = 12.px,
                    topRightRadius = 12.px
                )

            }
        }

    }

}
