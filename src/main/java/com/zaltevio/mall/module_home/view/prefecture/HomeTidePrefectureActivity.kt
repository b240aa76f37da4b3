/*
 * Shows a zone detail screen. It reads zoneId and titleName from the launching intent, loads the
 * zone's details through NewHomeViewModel, and fills a header image, a four-column top grid and a
 * vertical bottom list. Pull-to-refresh resets mPageNo to 1 and requests again; load-more is
 * disabled, so only the first page is ever fetched. The title bar starts transparent and fades in
 * as the scroll view moves past the header. Taps on the top grid, or the bottom adapter's
 * onTopClick callback, open HomePaintLifeActivity with a zone id, icon and name.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.content.Intent
import android.graphics.Rect
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.adapter.HomePrefectureBottomAdapter
import com.zaltevio.mall.module_home.adapter.HomePrefectureTopAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeTidePrefectureBinding
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 专区详情界面
 */
class HomeTidePrefectureActivity :
    BaseActivityVM<ActivityHomeTidePrefectureBinding>(),
    HomePrefectureBottomAdapter.Callback {
    private val mViewModel: NewHomeViewModel by viewModels()

    /**上部适配器*/
    internal val mTopAdapter by lazy {
        HomePrefectureTopAdapter()
    }
    private val mBottomAdapter by lazy { HomePrefectureBottomAdapter(this) }


    /**
     * A missing extra becomes an empty string, which is still passed to zoneDetails.
     */
    private val zoneId by lazy { intent.getStringExtra("zoneId") ?: "" }
    private val titleName by lazy { intent.getStringExtra("titleName") ?: "" }
    /**
     * Set back to 1 on refresh and never incremented here, so every request asks for page 1 with
     * mPageSize 10.
     */
    private var mPageNo: Int = 1
    private var mPageSize: Int = 10

    override fun initTitleBar() {
        super.initTitleBar()
        with(ImmersionBar.with(this)
        ) {
            titleBar(vb.titleBar);
            statusBarDarkFont(false, 0.3f)
        }.init()
    }

    override fun init() {
        //0表示完全透明
        vb.titleBar.background.mutate().alpha = 0

        // The intent title is shown only until a successful response sets the zone name in
        // requestData.
        if (titleName.isNotEmpty()){
            vb.titleBar.titleView.text = titleName
        }

        vb.rvTop.apply {
            layoutManager = GridLayoutManager(this@HomeTidePrefectureActivity, 4)
            adapter = mTopAdapter
        }
        vb.rvBottom.apply {
            layoutManager = LinearLayoutManager( this@HomeTidePrefectureActivity)
            adapter = mBottomAdapter
        }
        vb.refreshLayout.setEnableLoadMore(false)
        // Dismissed in requestData's onCompletion, which runs whether the flow ends normally or
        // with an error.
        mLoading.show()
        requestData()
    }

    override fun initViewEvent() = with(vb) {
        super.initViewEvent()
        refreshLayout.setOnRefreshListener {
            mPageNo = 1
            requestData()
        }
        ivSearch.onClick {
            Intent(this@HomeTidePrefectureActivity, HomeSearchActivity::class.java).run {
                startActivity(this)
            }
        }
        // Sends the id, bigPic and name of the tapped grid entry.
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            Intent(this@HomeTidePrefectureActivity, HomePaintLifeActivity::class.java).run {
                putExtra("zoneId", mTopAdapter.data[position].id)
                putExtra("icon", mTopAdapter.data[position].bigPic)
                putExtra("name",mTopAdapter.data[position].name )
                startActivity(this)
            }
        }

        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val rect= Rect()
            bgTop.getHitRect(rect)
            // The fade runs until scrollY reaches the header height minus 44.getPx(); from there
            // on the bar stays fully opaque at 255.
            if (scrollY<bgTop.height-44.getPx()){
                // The alpha grows with the scroll across the header; e.g. scrollY 300, height 600
                // gives 127.
                val alpha = scrollY * 255 / bgTop.height
                vb.titleBar.background.mutate().alpha = alpha
            }else{
                vb.titleBar.background.mutate().alpha=255
            }
        })
    }

    /**
     * Id and name come from the top adapter, but the icon comes from the bottom adapter at the
     * same position, so position must index into both lists.
     */
    override fun onTopClick(position: Int) {
        Intent(this@HomeTidePrefectureActivity, HomePaintLifeActivity::class.java).run {
            putExtra("zoneId", mTopAdapter.data[position].id)
            putExtra("icon", mBottomAdapter.data[position].zoneBrandRelVO?.bigPic)
            putExtra("name",mTopAdapter.data[position].name )
            startActivity(this)
        }
    }

    private fun requestData() {
        mViewModel.zoneDetails(zoneId, mPageNo, mPageSize)
            .onStart { }
            .onCompletion {
                mLoading.dismiss()
                // Ends the refresh spinner whether or not the request succeeded.
                vb.refreshLayout.finishRefresh()
            }
            .collectFlowResultInScope(onSuccessful = {
                it.zone?.let {
                    vb.bgTop.load(it.mainImg)
                    // Replaces any title taken from the intent.
                    vb.titleBar.titleView.text = it.name
                }
                it.zoneBrandRelVOS?.let {
                    mTopAdapter.setNewInstance(it)
                }
                it.zoneBrands?.let { mBottomAdapter.setNewInstance(it) }
            })
    }
}
