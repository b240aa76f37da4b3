package com.zaltevio.mall.module_home.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_home.view.shop_guide.HomeRushPurchaseFragment

/**
 * 功能描述 首页 - 抢购热销
 */
class HomeRushPurchaseHotAp(brands: MutableList<ZoneBrandRelVOSEntity>, bannerId: String, fm: FragmentManager?):
    FragmentPagerAdapter(fm!!) {

    /**
     * Fragments are created once up front, one per entry in brands, so the page count is fixed
     * at construction.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()

    init {
        for (i in brands.indices) {
            fragmentList.add(HomeRushPurchaseFragment(brands[i], bannerId))
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Left empty so the pager keeps every page's fragment attached instead of destroying it when
     * swiped off screen.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }
}
