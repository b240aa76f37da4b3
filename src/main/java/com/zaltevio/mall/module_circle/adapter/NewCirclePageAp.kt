/*
 * Builds one CircleChildFragment per category; only the visible page is resumed, while the others
 * stay started.
 */
package com.zaltevio.mall.module_circle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_circle.entity.CircleEntity
import com.zaltevio.mall.module_circle.view.CircleChildFragment

/**
 * 圈子分页：每个分类一页，页里是该分类的素材
 */
class NewCirclePageAp(fm: FragmentManager, private val data: List<CircleEntity>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A missing category or id is passed on as an empty id.
     */
    override fun getItem(position: Int): Fragment = CircleChildFragment(data[position].shareCategory?.id ?: "")

    override fun getCount(): Int = data.size
}
