/*
 * Hosts two fragments, fine goods and live streaming, in one container and switches between them
 * with a pair of tab TextViews. A tab click sets mType and calls selector, which restyles both
 * tabs and hands off to showFragment, which hides the current fragment and shows or adds the new
 * one. mType decides which fragment pull-to-refresh reloads, and the public finishRefreshActivity
 * stops the refresh indicator.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.ActivityHomeDouYinBinding
import com.zaltevio.mall.module_home.view.search.HomeAllianceSearchActivity
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.onClick

class HomeDouYinActivity: BaseActivityVM<ActivityHomeDouYinBinding>(){

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar)
            .statusBarDarkFont(false)
            .init()
    }

    override fun init() {
        vb.refresh.setEnableLoadMore(false)
        // This only reaches the tab handler if initViewEvent has already registered it; isSelected
        // is set afterwards because selector returns early for a tab that is already selected.
        mViewBinding.tvFineGoods.performClick()
        vb.tvFineGoods.isSelected = true
        mCurrentFragment = mHomeFineGoodsFragment
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            // 0 means fine goods; any other value means live streaming.
            if (mType == 0) mHomeFineGoodsFragment.refreshGoods()
            else mHomeLiveStreamingFragment.refreshGoods()
        }
        vb.tvFineGoods.onClick {
            mType = 0
            selector(it as TextView, mHomeFineGoodsFragment)
        }
        vb.tvLiveStreaming.onClick {
            mType = 1
            selector(it as TextView, mHomeLiveStreamingFragment)
        }
        vb.llSearch.onClick {
            val intent = Intent(this@HomeDouYinActivity, HomeAllianceSearchActivity::class.java)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
    }

    fun finishRefreshActivity(){
        vb.refresh.finishRefresh()
    }

    private fun selector(view: TextView, fragment: Fragment) {
        // Tapping the active tab again does nothing: no restyle and no transaction.
        if (view.isSelected) return
        mViewBinding.tvFineGoods.isSelected = false
        mViewBinding.tvLiveStreaming.isSelected = false
        mViewBinding.tvFineGoods.background = gradientDrawable(topLeftRadius = 24.px, color = Color.parseColor("#ffffff"))
        mViewBinding.tvFineGoods.setTextColor(Color.parseColor("#000000"))
        mViewBinding.tvLiveStreaming.background = gradientDrawable(topLeftRadius = 24.px, color = Color.parseColor("#ffffff"))
        mViewBinding.tvLiveStreaming.setTextColor(Color.parseColor("#000000"))
        // The chosen tab gets a dark fill with white text, while the other tab is reset to white
        // with black text.
        view.background = gradientDrawable(topLeftRadius = 24.px, color = Color.parseColor("#1C0B1A"))
        view.setTextColor(Color.parseColor("#ffffff"))
        view.isSelected = true
        showFragment(fragment)
    }

    private fun showFragment(fragment: Fragment) {
        // If the target fragment is already visible, no transaction is started.
        if (fragment.isVisible) return
        val transaction = supportFragmentManager.beginTransaction()
        // The old fragment is hidden, not removed, so it keeps its state; this is null on the
        // first display.
        if (mCurrentFragment != null) transaction.hide(mCurrentFragment!!)
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.home_fragment, fragment)
        }
        // commitNow applies the transaction at once, so isAdded and isVisible are accurate on the
        // next switch.
        transaction.commitNow()

        mCurrentFragment = fragment
    }

    var mType = 0

    private var mCurrentFragment: Fragment? = null

    /**
     * lazy creates each fragment once and reuses it on every switch.
     */
    private val mHomeFineGoodsFragment: HomeFineGoodsFragment by lazy { HomeFineGoodsFragment() }

    private val mHomeLiveStreamingFragment: HomeLiveStreamingFragment by lazy { HomeLiveStreamingFragment() }

}
