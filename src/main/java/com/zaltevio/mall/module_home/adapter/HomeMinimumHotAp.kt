/*
 * Pager adapter with three HomeMinimumHotFragment pages. All three are built once, up front, from
 * statusArr and kept in fragmentList for the adapter's lifetime.
 */
package com.zaltevio.mall.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.zaltevio.mall.module_home.view.shop_guide.HomeMinimumHotFragment

/**
 * Throws a NullPointerException if fm is null.
 */
class HomeMinimumHotAp(fm: FragmentManager?):
    FragmentPagerAdapter(fm!!) {
     /**
      * Page i receives statusArr[i], so page 0 gets -1, page 1 gets -2 and page 2 gets -3.
      */
     var statusArr = arrayOf(-1,-2, -3)
    var fragmentList: MutableList<Fragment> = mutableListOf()

    init {
        for (i in statusArr.indices) {
            val fragment = HomeMinimumHotFragment(statusArr[i])
            fragmentList.add(fragment)
        }

    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * The empty body skips FragmentPagerAdapter's own detach step.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

    }

}
