/*
 * Switches among three HomeAllianceFragment tabs, built lazily with "type" 0, 1 and 2, inside the
 * home_fragment container. In init the "type" extra picks the first tab. Tab clicks go through
 * selector, which updates the tab highlight, and then through showFragment, which hides the
 * current fragment and shows or adds the target one. Once a fragment is added, it is afterwards
 * only hidden or shown.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.ActivityHomeConsociationBinding
import com.zaltevio.mall.tool.extension.onClick

/**
 * Describe: 淘宝、京东、拼多多联盟页面切换
 *
 */
class HomeConsociationActivity : BaseActivityVM<ActivityHomeConsociationBinding>() {

    /**
     * Fragment currently shown in home_fragment. showFragment hides it before switching and
     * updates it afterwards.
     */
    private var mCurrentFragment: Fragment? = null

    /**
     * 淘宝
     */
    private val mTBFragment: HomeAllianceFragment by lazy { createTBFragment() }

    /**
     * 京东
     */
    private  val mJDFragment: HomeAllianceFragment by lazy { createJDFragment() }

    /**
     * 拼多多
     */
    private  val mPDDFragment: HomeAllianceFragment by lazy { createPDDFragment() }

    /**
     * 页面展示哪一个
     */
    private val mType by lazy { intent.getIntExtra("type", 0) }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()

    }

    override fun init() {
        // A "type" outside 0–2 selects no tab, so no fragment is shown until one is tapped.
        when(mType){
            0 -> setSelect(vb.tvTb, mTBFragment)
            1-> setSelect(vb.tvJd, mJDFragment)
            2 -> setSelect(vb.tvPdd, mPDDFragment)
        }
    }

    fun setSelect(textView: TextView, fragment: Fragment){
        // performClick runs the tab's listener, and that listener is what adds the fragment. The
        // lines after it only mark the tab and record the fragment.
        textView.performClick()
        textView.isSelected = true
        mCurrentFragment = fragment
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvTb.onClick { selector(it, mTBFragment) }
        vb.tvJd.onClick { selector(it, mJDFragment) }
        vb.tvPdd.onClick { selector(it, mPDDFragment) }
    }

    private fun selector(view: View, fragment: Fragment) {
        // Tapping the tab that is already selected does nothing.
        if (view.isSelected) return
        mViewBinding.tvTb.isSelected = false
        mViewBinding.tvJd.isSelected = false
        mViewBinding.tvPdd.isSelected = false
        view.isSelected = true
        showFragment(fragment)
    }

    private fun  showFragment(fragment: Fragment) {
        // On the first call mCurrentFragment is null, so nothing is hidden. Example: switching
        // from tab 0 to tab 1 hides the type-0 fragment and adds the type-1 fragment.
        if (fragment.isVisible) return
        val transaction = supportFragmentManager.beginTransaction()
        if (null != mCurrentFragment) {
            transaction.hide(mCurrentFragment!!)
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.home_fragment, fragment)
        }
        // commitNow applies the change at once, so isAdded and isVisible are already current for
        // the next tap.
        transaction.commitNow()
        mCurrentFragment = fragment
    }

    /**
     * Every bundle has the same "tag" and differs only in "type": 0 for this one, 1 for JD and 2
     * for PDD.
     */
    private fun createTBFragment():HomeAllianceFragment {
        val bundle = Bundle()
        bundle.putString("tag", "work_order_dialog")
        bundle.putInt("type", 0)
       return  HomeAllianceFragment.getInstance(bundle)
    }

    private fun createJDFragment():HomeAllianceFragment {
        val bundle = Bundle()
        bundle.putString("tag", "work_order_dialog")
        bundle.putInt("type", 1)
        return  HomeAllianceFragment.getInstance(bundle)
    }

    private fun createPDDFragment():HomeAllianceFragment {
        val bundle = Bundle()
        bundle.putString("tag", "work_order_dialog")
        bundle.putInt("type", 2)
        return  HomeAllianceFragment.getInstance(bundle)
    }

}
