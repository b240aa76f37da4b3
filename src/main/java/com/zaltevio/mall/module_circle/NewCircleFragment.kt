/*
 * Shows a tabbed pager of circle categories. On resume it loads the category list once, keeps it
 * in mData, and builds a MagicIndicator tab strip and a ViewPager over that same list. getData
 * shows a loading dialog around the request, then hands a non-null result to initPager. initPager
 * styles the tabs through setCircleTab, installs the page adapter and binds tabs and pager. After
 * that, tab clicks move the pager and pager movement drives the indicator, so the two stay in
 * step.
 */
package com.zaltevio.mall.module_circle

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.viewModels

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.custom_view.SimpleThickPagerTitleView
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_circle.adapter.NewCirclePageAp
import com.zaltevio.mall.module_circle.databinding.FragmentCircleBinding
import com.zaltevio.mall.module_circle.entity.CircleEntity
import com.zaltevio.mall.module_circle.view_model.CircleViewModel
import com.zaltevio.mall.tool.extension.getPx

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NewCircleFragment : BaseFragmentVM<FragmentCircleBinding>() {

    /**
     * The viewModels delegate scopes this to the fragment, so it outlives configuration changes
     * while the fragment lives.
     */
    private val mViewModel by viewModels<CircleViewModel>()
    /**
     * A non-empty list means the pager is already built, and onResume relies on that to skip
     * fetching and rebuilding.
     */
    val mData = mutableListOf<CircleEntity>()
    /**
     * Selected once the pager is built; nothing here changes it from 0, so the first category
     * opens.
     */
    private var pagerIndex = 0

    override fun init() {
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.llTop)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // A null result leaves mData empty, so the next resume retries the fetch. After a
        // successful load, returning to the screen does not reload.
        if (mData.size < 1) {
            getData()
        }
    }


    private fun getData() {
        mViewModel.shareList().onStart {
            mLoading.show()
        }.onCompletion {
            // onCompletion also runs on error or cancellation, so the dialog is dismissed however
            // the flow ends.
            mLoading.dismiss()
        }.collectFlowResultInScope {
            if (it != null) {
                // Stored before the pager is built, so any later onResume treats the data as
                // loaded.
                mData.addAll(it)
                initPager(it)
            }
        }
    }

    /**
     * The arguments are positional. 17 and 15 are the selected and normal text sizes, and both
     * colours are black, so only size marks the selected tab. 3.0, 63.0, 1.0 and 1.0 are the line
     * height, width, corner radius and y offset in dp.
     */
    private fun initPager(data: List<CircleEntity>) {
        //添加title数据
        setCircleTab(
            requireContext(),
            vb.tabCircle,
            data,
            true,
            17,
            15,
            Typeface.DEFAULT,
            Typeface.DEFAULT,
            Color.parseColor("#000000"),
            Color.parseColor("#000000"),
            3.0,
            63.0,
            1.0,
            1.0,
            Color.parseColor("#E6BA8D"),
            10.getPx(),
            10.getPx(),
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    // Through the ViewPagerHelper binding made below, moving the pager also moves
                    // the indicator.
                    vb.vpCircle.currentItem = index
                }
            }
        )

        //1、创建Adapter
        vb.vpCircle.adapter =
            NewCirclePageAp(
                childFragmentManager,
                data
            )
        //2、配置ViewPager
        ViewPagerHelper.bind(vb.tabCircle, vb.vpCircle)
        // Set only after the adapter exists, because the pager needs pages to select one.
        vb.vpCircle.currentItem = pagerIndex
    }

    // leftPadding and rightPadding are accepted but not applied to the tabs
    private fun setCircleTab(
        context: Context,
        magicIndicator: MagicIndicator?,
        tabNames: List<CircleEntity>?,
        isAdjust: Boolean,
        mSelectedSize: Int,
        mNormalSize: Int,
        mNormalTypeface: Typeface,
        mSelectTypeface: Typeface,
        normalColor: Int,
        selectedColor: Int,
        lineHeight: Double,
        lineWidth: Double,
        roundRadius: Double,
        yOffset: Double,
        colors: Int,
        leftPadding: Int,
        rightPadding: Int,
        listener: BaseTabCreateUtils.onTitleClickListener?
    ) {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs across the full strip width instead of letting them scroll.
        commonNavigator.isAdjustMode = isAdjust
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list gives zero tabs, so getTitleView, which force-unwraps the list, is
                // never reached in that case.
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimpleThickPagerTitleView(context)
                // A missing category or name leaves the tab text null.
                titleView.text = tabNames!![index]?.shareCategory?.name
                titleView.setmSelectedSize(mSelectedSize)
                titleView.setmNormalSize(mNormalSize)
                titleView.setNormalColor(normalColor)
                titleView.setSelectedColor(selectedColor)
                titleView.setmNormalTypeface(mNormalTypeface)
                titleView.setmSelectTypeface(mSelectTypeface)
                // Only the index is reported. Switching pages is the listener's job, and a null
                // listener makes the tab inert.
                titleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth, here 63 dp, rather than
                // matching the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, lineHeight).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, lineWidth).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, roundRadius).toFloat()
                // Using separate start and end interpolators makes the line stretch and then
                // shrink as it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, yOffset).toFloat()
                indicator.setColors(colors)
                return indicator
            }
        }
        // With a null indicator the navigator is built but never attached.
        magicIndicator?.navigator = commonNavigator
    }

}
