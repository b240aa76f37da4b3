/*
 * Shows a four-page swipe guide and then leads to login. Each page is a layout inflated once in
 * init and kept in mList; GuideAdapter adds and removes those same views in the ViewPager by
 * position. Selecting the last page reveals ivBack, and tapping it opens the login fragment
 * through PageRoute. The status bar is made transparent with light text so the pages show behind
 * it.
 */
package com.zaltevio.heicang

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.heicang.databinding.ActivityStartBinding
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.tool.extension.onClick

class StartActivity : BaseActivityVM<ActivityStartBinding>() {

    /**
     * List order is page order, and the adapter reads this same list, so adding a view here adds a
     * page.
     */
    val mList = mutableListOf<View>()

    override fun init() {

        val viewOne = View.inflate(this, R.layout.pager_item_one, null)
        val viewTwo = View.inflate(this, R.layout.pager_item_two, null)
        val viewThree = View.inflate(this, R.layout.pager_item_three, null)
        val viewFour = View.inflate(this, R.layout.pager_item_four, null)

        mList.add(viewOne)
        mList.add(viewTwo)
        mList.add(viewThree)
        mList.add(viewFour)

        vb.mViewPager.adapter = GuideAdapter(mList)
        vb.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Index 3 is the fourth and last page; nothing hides the button again, so it stays
                // visible after swiping back.
                if (position == 3) {
                    vb.ivBack.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .transparentStatusBar()       //透明状态栏
            .statusBarDarkFont(false)
            .init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // The button can only be tapped once the last page has made it visible.
        vb.ivBack.onClick {
            PageRoute.startLoginFragment(supportFragmentManager)
        }
    }

    class GuideAdapter(val mList: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return mList.size
        }

        /**
         * The page view itself is returned as the page key, which isViewFromObject then matches by
         * identity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            (container as ViewPager).addView(mList[position])
            return mList[position]
        }

        /**
         * Removing by position works because each position always maps to the same view in mList.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(mList[position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }
}
