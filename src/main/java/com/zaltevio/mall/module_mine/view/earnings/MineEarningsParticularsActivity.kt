/*
 * Hosts a tabbed earnings-details screen: a title bar placed under the status bar, a tab strip
 * built from the four labels in tabArr, and a ViewPager filled by MineEarningsParticularsChildAp.
 * Tab clicks move the pager through the listener, and ViewPagerHelper.bind reports swipes back to
 * the tab strip, so the two stay in step.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.graphics.Color
import android.graphics.Typeface
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineEarningsParticularsChildAp
import com.zaltevio.mall.module_mine.databinding.ActivityMineEarningsParticularsBinding
import com.zaltevio.mall.tool.extension.px
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MineEarningsParticularsActivity : BaseActivityVM<ActivityMineEarningsParticularsBinding>() {
    var tabArr = arrayOf("全部", "待结算", "可提现", "已失效")

    private var pagerIndex = 0

    override fun initTitleBar() {
        super.initTitleBar()
        // Pads the title bar so it sits below the status bar and asks for dark status-bar icons,
        // falling back to a 0.3 darkened bar where dark icons are not supported.
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, .3f)
            .init()

    }


    override fun init() {
        BaseTabCreateUtils.setCommTab(
            this,
            vb.tabEarnings,
            tabArr.toList(),
            false,
            15,
            13,
            Typeface.DEFAULT,
            Typeface.DEFAULT,
            Color.parseColor("#878787"),
            Color.parseColor("#232220"),
            3.0,
            35.0,
            1.0,
            1.0,
            Color.parseColor("#E6BA8D"),
            17.px,
            17.px,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    vb.vpEarnings.setCurrentItem(index)
                }
            }
        )


        mViewBinding.vpEarnings.adapter = MineEarningsParticularsChildAp(supportFragmentManager)

        ViewPagerHelper.bind(mViewBinding.tabEarnings, mViewBinding.vpEarnings)
        // Opens on the page at pagerIndex, which starts at 0, the first tab.
        mViewBinding.vpEarnings.currentItem = pagerIndex

    }


}
