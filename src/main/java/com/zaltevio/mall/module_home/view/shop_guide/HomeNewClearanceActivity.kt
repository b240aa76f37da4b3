/*
 * Shows a clearance zone screen: a horizontal strip at the top, a custom tab bar and a ViewPager
 * whose pages come from a brand list fetched by bannerId. init starts the fetch, and a non-empty
 * result builds the tabs and pages through initPager and setCommunityTab. pagerIndex is the state
 * shared by tab clicks, tab rendering and pull-to-refresh. Until data arrives, pull-to-refresh
 * repeats the fetch; after that it asks the current page fragment to refresh.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeNewClearanceAdapter
import com.zaltevio.mall.module_home.adapter.HomeNewClearanceHotAp
import com.zaltevio.mall.module_home.databinding.ActivityHomeNewClearanceBinding
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.show
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeNewClearanceActivity : BaseActivityVM<ActivityHomeNewClearanceBinding>() {

    /**
     * Becomes true after the first non-empty fetch and is never reset, so later refreshes go to
     * the fragment instead of fetching again.
     */
    private var isData = false
    var mHomeNewClearanceHotAp: HomeNewClearanceHotAp? = null
    /**
     * Index of the selected tab and page; onSelected updates it, and it decides which tab is drawn
     * large.
     */
    var pagerIndex = 0
    /**
     * Falls back to "49" when the intent has no "id" extra; it is also passed to the pager
     * adapter.
     */
    private val bannerId by lazy { intent.getStringExtra("id") ?: "49"}

    private val name by lazy { intent.getStringExtra("name") ?: ""}
    /**
     * One-entry list that is the only data the top strip adapter gets.
     */
    private val mMemberList = mutableListOf("测试")
    private val mViewModel by lazy { ViewModelProvider(this)[NewHomeViewModel::class.java] }
    private val mAdapter by lazy { HomeNewClearanceAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.recycler.adapter = mAdapter
        // The strip shows mMemberList as soon as the screen starts, before any fetch.
        mAdapter.setNewInstance(mMemberList)
        vb.refreshLayout.setEnableLoadMore(false)
        bannerBrandList()
    }


    /**
     * onCompletion runs on success or failure, so the refresh spinner and loading dialog always
     * close.
     */
    private fun bannerBrandList(){
        mViewModel.bannerBrandList(bannerId).onStart {
            mLoading.show()
        }.onCompletion{
            vb.refreshLayout.finishRefresh()
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // Elvis binds tighter than ">", so a null list counts as size 0 and, like an empty
            // list, leaves isData false and builds no pager.
            if(it?.size ?: 0 > 0){
                isData = true
                initPager(it!!)
            }
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refreshLayout.setOnRefreshListener {
            // The cast assumes every page from HomeNewClearanceHotAp is a
            // HomeNewClearanceFragment.
            if(isData){
                (mHomeNewClearanceHotAp?.getItem(pagerIndex) as HomeNewClearanceFragment).refreshRecycler()
            }else{
                bannerBrandList()
            }

        }
        //顶部
        mAdapter.setOnItemClickListener { _, _, position ->
            if(mAdapter.selectPos != position){
                mAdapter.selectPos = position
                // The whole strip is redrawn only when the selection really changes, so tapping
                // the selected item does nothing.
                mAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Public so that code outside this class, such as a page fragment, can stop the refresh
     * spinner.
     */
    fun finishRefreshActivity(){
        vb.refreshLayout.finishRefresh()
    }



    /**
     * 首页的tab viewPage 滑动的Activity页面，不是fragment
     */
    private fun initPager(brands: List<ZoneBrandRelVOSEntity>) {
        // The click listener moves the pager and then tells the page at pagerIndex its position: 0
        // for the first, 2 for the last, 1 otherwise. With a single brand the first test matches,
        // so it gets 0.
        setCommunityTab(this, vb.tabHome, brands, object: BaseTabCreateUtils.onTitleClickListener{
            override fun onTitleClick(index: Int) {
                vb.vpHome.currentItem = index
                val fragment = mHomeNewClearanceHotAp?.getItem(pagerIndex) as HomeNewClearanceFragment
                if(pagerIndex == 0) {
                    //瀑布流顶部
                    fragment.refreshLayout(0)
                }else if(pagerIndex == (brands.size -1)){
                    //瀑布流底部
                    fragment.refreshLayout(2)
                }else {
                    //瀑布流中间
                    fragment.refreshLayout(1)
                }
            }
        })
        // The adapter is created after the navigator but before the bind, so the bind links tabs
        // and pages that both exist.
        mHomeNewClearanceHotAp = HomeNewClearanceHotAp(brands, bannerId,supportFragmentManager)
        vb.vpHome.adapter = mHomeNewClearanceHotAp
        //关联ViewPage滑动
        ViewPagerHelper.bind(vb.tabHome,vb.vpHome)
        //切换到当前选中的页
        vb.vpHome.currentItem = pagerIndex
    }

    /**
     * 首页顶部，滑动的效果
     */
    fun setCommunityTab(context: Context?, magicIndicator: MagicIndicator?, tabNames: List<ZoneBrandRelVOSEntity>, listener: BaseTabCreateUtils.onTitleClickListener?
    ) {
        // Each tab carries its own big and small layout and shows one of them, which takes the
        // place of an indicator.
        val commonNavigator = CommonNavigator(context)
        //设置是否是自适应模式还是滑动模式
        commonNavigator.isAdjustMode = false
        // With this false, the navigator does not move the selection itself when it lays out.
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val layout = LayoutInflater.from(context)
                    .inflate(R.layout.base_simple_clearance, null)
                val mLlBig =layout.findViewById<ConstraintLayout>(R.id.ll_big)!!
                val mIvBig = layout.findViewById<ImageView>(R.id.iv_big)!!
                val mIvBigIcon = layout.findViewById<ImageView>(R.id.iv_big_icon)!!
                val mIvBigLabel = layout.findViewById<ImageView>(R.id.iv_big_label)!!
                val mIvSmall = layout.findViewById<ImageView>(R.id.iv_small)!!
                val mIvSmallLabel = layout.findViewById<ImageView>(R.id.iv_small_label)!!
                val mLlSmall = layout.findViewById<LinearLayout>(R.id.ll_small)!!
                val bigLayoutParams = (mIvBigIcon.layoutParams as RelativeLayout.LayoutParams)
                val layoutParams = (mLlSmall.layoutParams as LinearLayout.LayoutParams)
                // The small layout of the tab just after the selected one gets no left margin.
                // Every other small layout gets 10. With pagerIndex 2, tab 3 has left margin 0 and
                // tabs 0, 1 and 4 have 10.
                if((pagerIndex + 1) == index){
                    layoutParams.setMargins(0,12.getPx(),0,12.getPx())
                }else{
                    layoutParams.setMargins(10.getPx(),12.getPx(),0,12.getPx())
                }
                mLlSmall.layoutParams = layoutParams
                // The first and last tabs get their own background and icon inset (16 and 33), and
                // middle tabs use 26. Index 0 is checked first, so a single tab gets the first
                // style.
                when(index){
                    0 -> {
                        mIvBig.setImageResource(R.drawable.img_home_clearance_select_one)
                        bigLayoutParams.setMargins(16.getPx(),18.getPx(),0,0)
                    }
                    tabNames.size - 1 -> {
                        mIvBig.setImageResource(R.drawable.img_home_clearance_select_three)
                        bigLayoutParams.setMargins(33.getPx(),18.getPx(),0,0)
                    }
                    else -> {
                        mIvBig.setImageResource(R.drawable.img_home_clearance_select_two)
                        bigLayoutParams.setMargins(26.getPx(),18.getPx(),0,0)
                    }
                }
                mIvBigIcon.layoutParams = bigLayoutParams
                // The small and the big image both load the entry's bigIcon.
                mIvSmall.load(tabNames[index].bigIcon)
                mIvBigIcon.load(tabNames[index].bigIcon)
                mIvSmallLabel.apply {
                    // A missing or empty labelIcon puts both labels, big and small, into the
                    // placeholder state. Otherwise both are shown with the same image.
                    if(tabNames[index].labelIcon.isNullOrEmpty()){
                        placeholder()
                        mIvBigLabel.placeholder()
                    }else{
                        show()
                        load(tabNames[index].labelIcon)
                        mIvBigLabel.show()
                        mIvBigLabel.load(tabNames[index].labelIcon)
                    }
                }
                // Only the tab at pagerIndex shows the big layout, and all others show the small
                // one.
                if(pagerIndex == index){
                    mLlBig.show()
                    mLlSmall.hide()
                }else{
                    mLlBig.hide()
                    mLlSmall.show()
                }
                commonPagerTitleView.setContentView(layout)
                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    // Stores the newly selected tab so that rebuilt title views and tab clicks use
                    // it.
                    override fun onSelected(index: Int, totalCount: Int) {
                        pagerIndex = index
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        // Asks the navigator to rebuild its title views, so getTitleView runs
                        // again and the big and small layouts and margins are recomputed from
                        // pagerIndex.
                        commonNavigator.notifyDataSetChanged()
                    }

                }


                // Tapping a tab only forwards its index; the listener in initPager changes the
                // page.
                commonPagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }
                return commonPagerTitleView
            }

            // Returning null draws no indicator bar, and the selected state comes only from the
            // layout swap.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        magicIndicator?.setNavigator(commonNavigator)
    }
}
