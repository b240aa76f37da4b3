/*
 * Shows a three-tab pager of product lists whose tabs are icons, with one pull-to-refresh owned by
 * the activity. initPager builds the MagicIndicator tabs from mList through setCommunityTab,
 * attaches the HomeMinimumHotAp pager and binds the two so swipes and tab clicks stay in step. A
 * pull on the activity's refresh layout is passed to the current page's HomeMinimumHotFragment.
 * That fragment reloads its first page and then calls finishRefreshActivity, so the spinner stays
 * until that call arrives.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeMinimumHotAp
import com.zaltevio.mall.module_home.databinding.ActivityHomeMinimumHotBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeMinimumHotActivity : BaseActivityVM<ActivityHomeMinimumHotBinding>() {

    /**
     * Unselected icon for each tab, in tab order. Its size sets the tab count, and setCommunityTab
     * swaps each entry for the matching select drawable by index, so adding a tab needs both
     * drawables and a new when branch.
     */
    private val mList = listOf(
        R.drawable.img_home_unselect_one,
        R.drawable.img_home_unselect_two,
        R.drawable.img_home_unselect_three
    ).toMutableList()

    /**
     * The page shown first; refresh follows the pager's current item instead.
     */
    private var pagerIndex = 0
    var mHomeMinimumHotAp: HomeMinimumHotAp? = null

    override fun initTitleBar() {
        super.initTitleBar()

        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(false).init()

    }

    override fun init() {

        // Only pull-to-refresh is used at this level; paging is handled by each fragment's own
        // refresh layout.
        vb.refreshLayout.setEnableLoadMore(false)

        initPager()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        // The item at currentItem is cast to HomeMinimumHotFragment, so any page the adapter
        // returns must be that type or the cast throws; the fragment ends this refresh by calling
        // finishRefreshActivity.
        vb.refreshLayout.setOnRefreshListener {
            //刷新
            val item = mHomeMinimumHotAp?.getItem(vb.vpHome.currentItem)
            //刷新当前列表
            (item as HomeMinimumHotFragment).refreshRecycler()
        }

    }

    /**
     * 结束当前页面刷新
     */
    fun finishRefreshActivity() {
        vb.refreshLayout.finishRefresh()
    }


    private fun initPager() {
        setCommunityTab(
            this,
            vb.tabHome,
            mList,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    // Tab clicks only move the pager; the icons then change through the pager
                    // events that ViewPagerHelper.bind forwards to the indicator.
                    vb.vpHome.currentItem = index
                }
            })

        mHomeMinimumHotAp = HomeMinimumHotAp(supportFragmentManager)
        mViewBinding.vpHome.adapter = mHomeMinimumHotAp
        // Forwards the pager's scroll and selection to the indicator, so its title views get
        // onSelected and onDeselected as pages change.
        ViewPagerHelper.bind(mViewBinding.tabHome, mViewBinding.vpHome)
        mViewBinding.vpHome.currentItem = pagerIndex
    }


    fun setCommunityTab(
        context: Context?, magicIndicator: MagicIndicator?,
        tabNames: MutableList<Int>, listener: BaseTabCreateUtils.onTitleClickListener?
    ) {
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = true //是否自适应条目
        navigator.isReselectWhenLayout = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Each tab inflates its own copy of the icon layout; the change listener below
                // captures this iconView, so selection swaps only this tab's image.
                val inflate =
                    LayoutInflater.from(context).inflate(R.layout.base_simple_minimum_hot, null)
                val iconView = inflate.findViewById<ImageView>(R.id.iv_icon)!!
                // Starts on the unselected drawable; the selected one is applied by onSelected
                // once the pager reports the current page.
                iconView.setImageResource(tabNames[index])

                commonPagerTitleView.contentView = inflate

                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // index is this tab's position, e.g. 1 shows img_home_select_two; indices
                        // above 2 leave the image unchanged.
                        override fun onSelected(index: Int, totalCount: Int) {
                            when (index) {
                                0 -> {
                                    iconView.setImageResource(R.drawable.img_home_select_one)
                                }
                                1 -> {
                                    iconView.setImageResource(R.drawable.img_home_select_two)
                                }
                                2 -> {
                                    iconView.setImageResource(R.drawable.img_home_select_three)
                                }
                            }
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            when (index) {
                                0 -> {
                                    iconView.setImageResource(R.drawable.img_home_unselect_one)
                                }
                                1 -> {
                                    iconView.setImageResource(R.drawable.img_home_unselect_two)
                                }
                                2 -> {
                                    iconView.setImageResource(R.drawable.img_home_unselect_three)
                                }
                            }
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                    }
                commonPagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }
                return commonPagerTitleView
            }

            // Returning null means no indicator bar is drawn, so selection shows only through the
            // icon swap.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        // A null indicator leaves the navigator unused rather than failing.
        if (null == magicIndicator) return
        magicIndicator.navigator = navigator
    }

}
