/*
 * Pager adapter with one HomeNewClearanceFragment per brand, each built with the same bannerId.
 * Fragments are created once in init and kept in fragmentList.
 */
package com.zaltevio.mall.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_home.view.shop_guide.HomeNewClearanceFragment

/**
 * Throws a NullPointerException if fm is null. An empty brand list gives a pager with zero pages.
 */
class HomeNewClearanceHotAp(
    brands: List<ZoneBrandRelVOSEntity>,
    bannerId: String,
    fm: FragmentManager?,
):
    FragmentPagerAdapter(fm!!) {
    var fragmentList: MutableList<Fragment> = mutableListOf()

    init {
        for (i in brands.indices) {
            val fragment = HomeNewClearanceFragment(brands[i],bannerId)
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
