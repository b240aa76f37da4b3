/*
 * Shows a row of category tabs over a pager with one child page per category, plus three image
 * buttons that each fetch a link and open it in another app. init shows the loading dialog and
 * requests the categories. The result is stored in mPageHome, and initPager builds the tabs and
 * pages from it. The tab adapter reads mPageHome for its count and titles, so the list must be set
 * before the navigator is attached. refreshGoods lets the host pass a pull-to-refresh on to the
 * visible page.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider

import com.zaltevio.mall.module_base.custom_view.SimpleThickPagerTitleView
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_base.adapter.CommPageAdapter
import com.zaltevio.mall.module_home.databinding.FragmentHomeFineGoodsBinding
import com.zaltevio.mall.module_home.entity.DouYinCategoryEntity
import com.zaltevio.mall.module_home.view_model.AllianceViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeFineGoodsFragment : BaseFragmentVM<FragmentHomeFineGoodsBinding>() {

    private var pagerIndex = 0
    /**
     * Filled in category order, so the index of each child page matches its tab index and pager
     * item.
     */
    private val fragments = mutableListOf<HomeFineGoodsChildFragment>()
    private val mViewModel: AllianceViewModel by lazy {
        ViewModelProvider(this).get(AllianceViewModel::class.java)
    }
    private var mHomepageAp: CommPageAdapter? = null
    private var mPageHome: List<DouYinCategoryEntity>? = null

    override fun init() {
        // The dialog stays up until the category flow completes, and it is dismissed there on
        // success or failure; that is why onStart in douYinCategoryRecommend has nothing to do.
        mLoading.show()
        douYinCategoryRecommend()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Each image passes its own fixed material id into the same fetch-and-open path.
        vb.ivOne.onClick {
            douYinHtmlLink(10000)
        }
        vb.ivLeft.onClick {
            douYinHtmlLink(20000)
        }
        vb.ivRight.onClick {
            douYinHtmlLink(60000)
        }
    }

    fun refreshGoods() {
        // Refreshes the page on screen, swiped to or tapped; with no category page yet (not loaded,
        // or an empty list) only the host's refresh is ended.
        fragments.getOrNull(vb.vpHome.currentItem)?.refreshGoods()
            ?: (requireActivity() as? HomeDouYinActivity)?.finishRefreshActivity()
    }

    private fun douYinHtmlLink(materialId: Int) {
        // The request sends the material id and the device's ANDROID_ID. The loading dialog is
        // shown when the flow starts and dismissed when it completes, so it covers each tap's
        // request.
        collectFlowResultInScope(
            mViewModel.douYinPHtmlLink(
                materialId,
                Settings.System.getString(requireContext().contentResolver, Settings.System.ANDROID_ID)
            )
                .onStart {
                    mLoading.show()
                }.onCompletion {
                    mLoading.dismiss()
                }
        ) {
            it?.apply {
                // Without a full-screen deeplink there is nothing to open.
                val link = full_screen?.deeplink
                if (!link.isNullOrEmpty()) douYin(link)
            }
        }
    }

    private fun douYin(deeplink: String) {
        // Only a result equal to true opens the link; any other result shows the toast instead.
        if (AppInstalledUtil.isDouYinAvilible(requireContext()) == true) {
            val intent = Intent()
            intent.data = Uri.parse(deeplink)
            // The intent has no action, only the deeplink URI, and starts in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            requireContext().toast("未检测到抖音客户端")
        }
    }


    private fun douYinCategoryRecommend() {
        collectFlowResultInScope(
            mViewModel.douYinCategoryRecommend()
                .onStart {

                }.onCompletion {
                    mLoading.dismiss()
                }
        ) {
            // A null result leaves mPageHome null, so the tab count is 0 and no pages are built.
            mPageHome = it
            initPager()
        }
    }

    private fun initPager() {
        setHomeAllianceTab(requireContext(), vb.tabHome, object : BaseTabCreateUtils.onTitleClickListener {
            override fun onTitleClick(index: Int) {
                vb.vpHome.currentItem = index
                // pagerIndex is updated only here, so a swipe between pages moves the pager
                // without changing it; refreshGoods() reads the pager's current item instead.
                pagerIndex = index
            }
        })

        mPageHome?.run {
            for (i in indices) {
                // A category with a null categoryId still gets a page, built with an empty id.
                fragments.add(HomeFineGoodsChildFragment(get(i).categoryId ?: ""))
            }
        }
        // The child fragment manager makes the pages children of this fragment.
        mHomepageAp = CommPageAdapter(childFragmentManager, fragments)

        // 配置页面
        mViewBinding.vpHome.adapter = mHomepageAp

        // Forwards pager scroll and selection to the tab strip, so the highlighted tab follows
        // swipes as well as clicks.
        ViewPagerHelper.bind(mViewBinding.tabHome, mViewBinding.vpHome)
        // pagerIndex is only changed by tab clicks, so on the first build this restores page 0.
        mViewBinding.vpHome.currentItem = pagerIndex
    }


    fun setHomeAllianceTab(
        context: Context?,
        magicIndicator: MagicIndicator?,
        listener: BaseTabCreateUtils.onTitleClickListener?
    ) {
        val commonNavigator = CommonNavigator(context)
        // Stops the navigator from selecting the current tab again each time it lays out.
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // With a null list this is 0, so getTitleView's non-null assertion is only reached for
            // indices below the list size.
            override fun getCount(): Int = mPageHome?.size ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimpleThickPagerTitleView(context).apply {
                    text = mPageHome!![index].name
                    // Both sizes are 12, so a selected tab differs only in color and bold
                    // typeface.
                    setmSelectedSize(12)
                    setmNormalSize(12)
                    normalColor = Color.parseColor("#878787")
                    selectedColor = Color.parseColor("#232220")
                    setmSelectTypeface(Typeface.DEFAULT_BOLD)
                    setmNormalTypeface(Typeface.DEFAULT)

                    // A click only reports its index; the listener moves the pager.
                    setOnClickListener {
                        listener?.onTitleClick(index)
                    }

                }
            }

            // Returning null means no indicator is drawn under the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        // A null magicIndicator leaves the navigator built but unattached.
        magicIndicator?.navigator = commonNavigator
    }

}
