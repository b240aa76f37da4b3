/*
 * Builds a second tabbed earnings screen inside a fragment: the six labels in tabArr feed a
 * MagicIndicator navigator, and a ViewPager shows MineEarningsParticularsChildAp pages through the
 * child fragment manager. Tab clicks set the pager item through the listener, and
 * ViewPagerHelper.bind reports swipes back to the indicator, keeping both in step. Using
 * childFragmentManager ties the pages' lifetime to this fragment rather than to the hosting
 * activity.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.content.Context
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.MineEarningsParticularsChildAp
import com.zaltevio.mall.module_mine.databinding.FragmentMineEarningsParticularsBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MineEarningsParticularsFragment(val status: Int = 0) :
    BaseFragmentVM<FragmentMineEarningsParticularsBinding>() {
    var tabArr = arrayOf("黑仓优选", "淘宝/天猫", "京东", "拼多多", "美团", "其它")

    var fpListAp: MineEarningsParticularsChildAp? = null

    private var pagerIndex = 0

    override fun init() {
        initPager()
    }

    private fun initPager() {
        setCircleTab(
            requireContext(),
            mViewBinding.tabCircle,
            tabArr.toList(),
            false,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    mViewBinding.vpCircle.setCurrentItem(index)
                }
            })
        fpListAp = MineEarningsParticularsChildAp(childFragmentManager)
        mViewBinding.vpCircle.adapter = fpListAp

        ViewPagerHelper.bind(mViewBinding.tabCircle, mViewBinding.vpCircle)
        mViewBinding.vpCircle.currentItem = pagerIndex
    }

    private fun setCircleTab(
        context: Context,
        magicIndicator: MagicIndicator?,
        tabNames: List<String>,
        isAdjust: Boolean,
        listener: BaseTabCreateUtils.onTitleClickListener,
    ) {
        // Builds a plain text tab strip: each title is a SimplePagerTitleView that passes its
        // index to the listener, and because getIndicator returns null, no underline is drawn.
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, the titles keep their own widths and the strip scrolls when they
        // overflow, instead of sharing the width equally.
        commonNavigator.setAdjustMode(isAdjust)
        commonNavigator.setReselectWhenLayout(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabNames.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = tabNames[index]
                titleView.setOnClickListener { listener.onTitleClick(index) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        // The navigator is built before this check, so a null indicator just means nothing is
        // attached and tab clicks never fire.
        if (magicIndicator == null) {
            return
        }
        magicIndicator.navigator = commonNavigator
    }
}
