/*
 * Supplies one MineEarningsParticularsChildFragment per page and passes the page index straight in
 * as the status, so tab order must match the status codes. With the default count of 4, pages run
 * from 0 to 3.
 */
package com.zaltevio.mall.module_mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_mine.view.earnings.MineEarningsParticularsChildFragment

/**
 * 收益明细分页：每个 Tab 一页，页序号即收益状态（0 全部 1 待结算 2 可提现 3 已失效）
 */
class MineEarningsParticularsChildAp(fm: FragmentManager, private val count: Int = 4) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the visible page is resumed; the other pages the pager keeps stay started.
     */
    override fun getItem(position: Int): Fragment = MineEarningsParticularsChildFragment(position)

    override fun getCount(): Int = count
}
