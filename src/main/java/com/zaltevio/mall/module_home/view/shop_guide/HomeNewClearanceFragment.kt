/*
 * Shows one brand zone's goods in a two-column staggered grid and pages through them 10 at a time
 * through NewHomeViewModel.bannerBrandProductList, keyed by bannerId and the zone's id. init wires
 * the list, shows the loading dialog and fetches page 1, while initViewEvent adds load-more,
 * pull-refresh handlers and the item tap, which opens SelfDetailsActivity with the tapped goods
 * id. Each fetch goes through getData, which tracks mPageNo, rolls it back when a later page
 * fails, and on completion closes the loading and refresh states. refreshRecycler reloads from
 * page 1 and, once that fetch ends, calls back into the host HomeNewClearanceActivity.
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
import com.zaltevio.mall.module_home.databinding.FragmentHomeNewClearanceBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 *
 *@description: 新款特卖 - Fragment
 *
 * The defaults give the no-argument constructor that fragment re-creation calls; BaseActivity then
 * restarts the app, so a re-created page is never shown.
 */
class HomeNewClearanceFragment(val status: ZoneBrandRelVOSEntity = ZoneBrandRelVOSEntity(), val bannerId: String = "") :
    BaseFragmentVM<FragmentHomeNewClearanceBinding>() {

    private val mAdapter by lazy { CommGoodsAdapter() }

    /**
     * Set in init by casting requireActivity(), so the fragment must sit inside a
     * HomeNewClearanceActivity or that cast throws.
     */
    private var mHomeNewClearanceActivity: HomeNewClearanceActivity? = null
    /**
     * Raised only by refreshRecycler and cleared in getData's onCompletion after
     * finishRefreshActivity is called, so local pull or load-more fetches never call the activity.
     */
    private var isRefreshActivity: Boolean = false

    private val mViewModel: NewHomeViewModel by lazy {
        ViewModelProvider(this@HomeNewClearanceFragment).get(NewHomeViewModel::class.java)
    }

    //当前页码数
    private var mPageNo = 1

    //每页数量
    private var mPageSize = 10

    override fun init() {
        //设置2列瀑布流
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(6.getPx()))
        mViewBinding.recycler.layoutManager = manager
        mViewBinding.recycler.adapter = mAdapter

        //显示自定义Loading
        mLoading.show()
        // Own pull-to-refresh is switched off, so page-1 reloads after the first come through
        // refreshRecycler.
        vb.refresh.setEnableRefresh(false)
        //activity
        mHomeNewClearanceActivity = requireActivity() as HomeNewClearanceActivity
        //请求数据
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.apply {
            //刷新数据
            setOnRefreshListener {
                mPageNo = 1
                getData()
            }
            //加载更多数据
            setOnLoadMoreListener {
                // Advanced before the request; if that page fails, getData steps it back.
                mPageNo++
                getData()
            }
        }

        //item的点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(activity, SelfDetailsActivity::class.java).apply {
                putExtra("goodsId", mAdapter.data[position].id)
            })
        }
    }

    /**
     * 下拉刷新其所有页面
     */
    fun refreshRecycler() {
        isRefreshActivity = true
        mPageNo = 1
        getData()
    }

    /**
     * 刷新recycler的布局
     */
    fun refreshLayout(type: Int) {
        // Picks which right-hand corners of the white root get a 12px radius: 0 rounds only
        // bottom-right, 2 only top-right, and any other value, such as 1, rounds both.
        when (type) {
            0 -> vb.llRoot.background = gradientDrawable(
                color = Color.parseColor("#FFFFFF"),
                bottomRightRadius = 12.getPx()
            )
            2 -> vb.llRoot.background = gradientDrawable(
                color = Color.parseColor("#FFFFFF"),
                topRightRadius = 12.getPx()
            )
            else -> vb.llRoot.background = gradientDrawable(
                color = Color.parseColor("#FFFFFF"),
                topRightRadius = 12.getPx(),
                bottomRightRadius = 12.getPx()
            )
        }
    }

    /**
     *  获取商品列表
     */
    private fun getData() {
        // A null zone id is sent as an empty string; the current mPageNo and mPageSize are read
        // when the request is built.
        mViewModel.bannerBrandProductList(bannerId, status.id ?: "", mPageNo, mPageSize)
            .onStart { }
            // A failed load-more is ended and its page asked for again next time.
            .onEach {
                // For example, if page 3 fails, mPageNo drops back to 2 and the next load-more
                // asks for 3 again; a failed page 1 leaves mPageNo at 1.
                if (it !is FlowResult.Success && mPageNo > 1) {
                    mPageNo--
                    vb.refresh.finishLoadMore(false)
                }
            }
            .onCompletion {
                //关闭自定义Loading
                mLoading.dismiss()
                //关闭刷新
                vb.refresh.finishRefresh()
                //刷新activity
                if (isRefreshActivity) {
                    mHomeNewClearanceActivity?.finishRefreshActivity()
                    isRefreshActivity = false
                }
            }
            .collectFlowResultInScope {
                //当页数为1时，说明需要刷新，否则添加数据
                if (it.current == 1) {
                    // current comes from the response, so page 1 replaces the whole list rather
                    // than appending.
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                    vb.refresh.finishLoadMore()
                }
                //如果页数已不足一页，则无需加载
                if (it.records.size < mPageSize) {
                    // With mPageSize 10, a page returning 7 records marks the end, so no further
                    // load-more is triggered.
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }
            }
    }
}
