/*
 * Drives a rush-purchase screen that loads an activity's detail through RushPurchaseModel, shows
 * its order count, a rolling buyer list and a countdown to its buy end time, then builds a brand
 * tab strip and view pager from a second request. A 30-second timer re-fetches the detail, and a
 * 1-second timer redraws the six countdown digits from the end time the last detail response
 * stored. isOne and isData link the two requests: the detail response asks for the brand list, and
 * a non-empty brand list switches pull-to-refresh from re-fetching the detail to refreshing the
 * current page's fragment. pagerIndex is shared by tab drawing, tab selection callbacks and
 * refresh, so it picks both the highlighted tab and the fragment that gets refreshed.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeNewClearanceAdapter
import com.zaltevio.mall.module_home.adapter.HomeRushPurchaseHotAp
import com.zaltevio.mall.module_home.databinding.ActivityHomeRushPurchaseBinding
import com.zaltevio.mall.module_home.databinding.DialogActivityRushPurchaseBinding
import com.zaltevio.mall.module_home.view_model.RushPurchaseModel
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 描述：开抢提醒页
 */
class HomeRushPurchaseActivity: BaseActivityVM<ActivityHomeRushPurchaseBinding>() {

    private val name by lazy { intent.getStringExtra("name") ?: "" }

    /**
     * Becomes true only after a non-empty brand list has built the pager and never goes back to
     * false; while false, refresh re-fetches the detail, the detail completion ends the refresh,
     * and a finished brand request clears isOne.
     */
    private var isData = false
    /**
     * Guards the brand-list request so only one runs, on a detail response, until a brand list has
     * built the pager, even though the detail is re-fetched every 30 seconds and on refresh.
     */
    private var isOne = false

    private val mAdapter by lazy {
        HomeNewClearanceAdapter()
    }

    private val mViewModels by lazy {
        ViewModelProvider(this)[RushPurchaseModel::class.java]
    }
    /**
     * Ticks every 30000 ms, and each tick re-requests the detail so the order count, buyer list
     * and end time stay current.
     */
    var mDjs: LifeCountdownTimer? = null
    /**
     * End time as "yyyy-MM-dd HH:mm:ss", taken from the latest detail response; while it is empty
     * the 1-second ticker leaves the digits unchanged.
     */
    private var mBuyEndTime = ""

    var mHomeRushPurchaseHotAp: HomeRushPurchaseHotAp? = null
    /**
     * Index of the selected tab, written in onSelected; it also decides which title is drawn large
     * and which fragment a refresh targets.
     */
    var pagerIndex = 0

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(false).init()
    }

    override fun init() {
        vb.refreshLayout.setEnableLoadMore(false)
        mDjs = LifeCountdownTimer(this, 30000)
        //这里设置30s接口，刷新用户头像和订单
        mDjs?.addTimeListener {
            activityDetail()
        }

        val djs = LifeCountdownTimer(this, 1000)
        djs.addTimeListener {
            if (mBuyEndTime.isNotEmpty()) {
                // Remaining milliseconds to the end time, recomputed on every tick from the system
                // clock rather than counted down.
                val time = mBuyEndTime.getStringToDate("yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()
                if (time > 0) {
                    val beanCount = CountDownService.formatMillisToTimeBean(true, time, 1)
                    beanCount?.let {
                        // Each of hour, minute and second is split by substring(0, 1) and (1, 2),
                        // so each must be at least two characters; for example "01", "05" and "30"
                        // fill the boxes as 0 1 0 5 3 0.
                        vb.tvOneHour.text = it.hour.substring(0, 1)
                        vb.tvTwoHour.text = it.hour.substring(1, 2)
                        vb.tvOneMinute.text = it.minute.substring(0, 1)
                        vb.tvTwoMinute.text = it.minute.substring(1, 2)
                        vb.tvOneSecond.text = it.second.substring(0, 1)
                        vb.tvTwoSecond.text = it.second.substring(1, 2)
                    }
                } else {
                    // Once the end time has passed, all six boxes hold 0.
                    vb.tvOneHour.text = "0"
                    vb.tvTwoHour.text = "0"
                    vb.tvOneMinute.text = "0"
                    vb.tvTwoMinute.text = "0"
                    vb.tvOneSecond.text = "0"
                    vb.tvTwoSecond.text = "0"
                }
            }
        }
        // The buyer ticker shows one row at a time, changes every 3000 ms, adds the trailing text
        // "查看" and uses the custom row layout.
        vb.rtvTemp
            .setAppearCount(1)
            .setInterval(3000L)//动画时间间隔
            .setOrderVisible(false)
            .setEndText("查看", false)
            .setLayoutResource(R.layout.item_roll_text_view) //自定义item展示的布局
            .setRollDirection(0)

        // The loading dialog shown here is closed in the onCompletion of either request.
        mLoading.show()
        activityDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared countdown registered for this activity.
        CountDownService.stopCountDown(this, CountDownService.SERVICE_COUNTDOWN_STOP)
    }

    private fun activityDetail() {
        mViewModels.activityDetail().onStart {
        }.onCompletion {
            // Dismissed on completion, so the loading dialog closes whether the request succeeds
            // or fails; a pull-to-refresh before the pager exists ends here too.
            mLoading.dismiss()
            if (!isData) vb.refreshLayout.finishRefresh()
        }.collectFlowResultInScope { data ->
            data?.let {
                // Detail responses arrive every 30 seconds and on refresh, so this check stops
                // repeated brand-list requests; an id of null is sent as an empty string.
                if (!isOne) {
                    activityBrandList(it.id?: "")
                    isOne = true
                }
                // A missing order count is shown as "0".
                vb.tvOrderNumber.text = it.orderCount?: "0"
                val mList = it.buyerList
                // The buyer row is shown only when the list has entries; an empty or null list
                // leaves llTemp as it already is.
                if (mList != null && mList.size > 0) {
                    vb.llTemp.show()
                    vb.rtvTemp.refreshData(mList)
                }
                mBuyEndTime = it.buyEndTime?: ""
                // Uses seconds here only to test whether the end has passed, so the digits are
                // zeroed at once instead of waiting for the next 1-second tick.
                val time = (mBuyEndTime.getStringToDate("yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()) / 1000
                if (time <= 0L) {
                    vb.tvOneHour.text = "0"
                    vb.tvTwoHour.text = "0"
                    vb.tvOneMinute.text = "0"
                    vb.tvTwoMinute.text = "0"
                    vb.tvOneSecond.text = "0"
                    vb.tvTwoSecond.text = "0"
                }
            }
        }
    }

    private fun activityBrandList(activityId: String) {
        mViewModels.activityBrandList(activityId).onStart {
        }.onCompletion {
            mLoading.dismiss()
            // A failed or empty brand list lets the next detail response ask for it again.
            if (!isData) isOne = false
        }.collectFlowResultInScope { data ->
            data?.let {
                // An empty list leaves isData false, so the next detail response can ask for the
                // brands again.
                if (it.size > 0) {
                    isData = true
                    initPager(it, activityId)
                }
            }
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Before the pager exists, refresh re-fetches the detail; afterwards it goes to the
        // fragment at pagerIndex, and finishRefreshActivity is the public way to end that refresh.
        vb.refreshLayout.setOnRefreshListener {
            if (isData) {
                val mHomeRushPurchase: HomeRushPurchaseFragment = mHomeRushPurchaseHotAp?.getItem(pagerIndex) as HomeRushPurchaseFragment
                mHomeRushPurchase.refreshRecycler()
            } else {
                activityDetail()
            }
        }



        // selectPos changes and the list redraws only when a different row is tapped; tapping the
        // selected row does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.selectPos != position) {
                mAdapter.selectPos = position
                mAdapter.notifyDataSetChanged()
            }
        }

        // Each tap builds a new rules dialog with a transparent background, 0.3 dim and 0.7 width
        // scale, closed by ivISee.
        vb.tvActivityRule.onClick {
            val inflater = LayoutInflater.from(this@HomeRushPurchaseActivity)
            val dialogBinding = DialogActivityRushPurchaseBinding::class.java.invokeInflateMethod(inflater)
            val dialog = Dialog(this@HomeRushPurchaseActivity)
            dialog.setContentView(dialogBinding.root)
            dialog.transparentBackground()
            dialog.dimAmount(0.3F)
            dialog.widthScale(0.7F)

            dialogBinding.ivISee.onClick {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun finishRefreshActivity() {
        vb.refreshLayout.finishRefresh()
    }
    /*************************************************** 头部头部 ***************************************************/
    private fun initPager(list: List<ZoneBrandRelVOSEntity>, activityId: String) {
        // Tab taps move the pager and pass a position code to the fragment at pagerIndex: 0 for
        // the first tab, 2 for the last, 1 otherwise; with four tabs, pagerIndex 3 gives 2, and
        // with one tab the first check wins and gives 0.
        setCommunityTab(this, mViewBinding.tabHome, list, object : BaseTabCreateUtils.onTitleClickListener {
            override fun onTitleClick(index: Int) {
                vb.vpHome.currentItem = index
                val mHomeRushPurchase: HomeRushPurchaseFragment = mHomeRushPurchaseHotAp?.getItem(pagerIndex) as HomeRushPurchaseFragment

                if (pagerIndex == 0) {
                    mHomeRushPurchase.refreshLayout(0)
                } else if(pagerIndex == list.size - 1){
                    mHomeRushPurchase.refreshLayout(2)
                } else {
                    mHomeRushPurchase.refreshLayout(1)
                }
            }
        })
        // The adapter gets a mutable copy of the brand list; ViewPagerHelper then links pager
        // scrolling and selection to the tab strip, and currentItem reopens the tab held in
        // pagerIndex.
        mHomeRushPurchaseHotAp = HomeRushPurchaseHotAp(list.toMutableList(), activityId, supportFragmentManager)
        mViewBinding.vpHome.adapter = mHomeRushPurchaseHotAp
        ViewPagerHelper.bind(mViewBinding.tabHome, mViewBinding.vpHome)
        mViewBinding.vpHome.currentItem = pagerIndex
    }

    /**
     * Builds a scrolling (non-adjust-mode) tab strip in which every title is a custom layout
     * holding a large selected version and a small unselected version of the brand icon.
     */
    fun setCommunityTab(context: Context?, magicIndicator: MagicIndicator?, tabNames: List<ZoneBrandRelVOSEntity>,
                        listener: BaseTabCreateUtils.onTitleClickListener?) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(cont: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(cont)
                val customLayout = LayoutInflater.from(cont).inflate(R.layout.base_simple_rush_purchase, null)
                val mLlBig: ConstraintLayout = customLayout.findViewById(R.id.ll_big)!!
                val mIvBig: ImageView = customLayout.findViewById(R.id.iv_big)!!
                val mIvBigIcon: ImageView = customLayout.findViewById(R.id.iv_big_icon)!!
                val mIvBigLabel: ImageView = customLayout.findViewById(R.id.iv_big_label)!!
                val mIvSmall: ImageView = customLayout.findViewById(R.id.iv_small)!!
                val mIvSmallLabel: ImageView = customLayout.findViewById(R.id.iv_small_label)!!
                val mLlSmall: LinearLayout = customLayout.findViewById(R.id.ll_small)!!

                val bigLayoutParams = mIvBigIcon.layoutParams as RelativeLayout.LayoutParams
                val layoutParams = mLlSmall.layoutParams as LinearLayout.LayoutParams
                // The tab right after the selected one drops its 10 left margin, so it sits flush
                // against the large selected tab; every other small tab keeps the 10 gap.
                if (pagerIndex + 1 == index) {
                    layoutParams.setMargins(0, 12.getPx(), 0, 12.getPx())
                } else {
                    layoutParams.setMargins(10.getPx(), 12.getPx(),0, 12.getPx())
                }
                mLlSmall.layoutParams = layoutParams

                // The large background image and the icon's left margin depend on position: 16 for
                // the first tab, 33 for the last and 26 for the rest; with a single tab, index 0
                // matches the first branch.
                when (index) {
                    0 -> {
                        mIvBig.setImageResource(R.drawable.img_home_clearance_select_one)
                        bigLayoutParams.setMargins(16.getPx(), 18.getPx(),0,0)
                    }
                    tabNames.size - 1 -> {
                        mIvBig.setImageResource(R.drawable.img_home_clearance_select_three)
                        bigLayoutParams.setMargins(33.getPx(), 18.getPx(),0,0)
                    }
                    else -> {
                        mIvBig.setImageResource(R.drawable.img_home_clearance_select_two)
                        bigLayoutParams.setMargins(26.getPx(), 18.getPx(),0,0)
                    }
                }
                mIvBigIcon.layoutParams = bigLayoutParams

                // Both versions load the same bigIcon.
                mIvSmall.load(tabNames[index].bigIcon)
                mIvBigIcon.load(tabNames[index].bigIcon)
                // A null or empty labelIcon gives both label views placeholder(); otherwise both
                // are shown and load it.
                if (tabNames[index].labelIcon.isNullOrEmpty()) {
                    mIvBigLabel.placeholder()
                    mIvSmallLabel.placeholder()
                } else {
                    mIvSmallLabel.show()
                    mIvSmallLabel.load(tabNames[index].labelIcon)
                    mIvBigLabel.show()
                    mIvBigLabel.load(tabNames[index].labelIcon)
                }
                // Only the title whose index equals pagerIndex shows the large layout, and every
                // other title shows the small one.
                if (pagerIndex == index) {
                    mLlBig.show()
                    mLlSmall.hide()
                } else {
                    mLlBig.hide()
                    mLlSmall.show()
                }
                commonPagerTitleView.contentView = customLayout
                // onSelected records the new index, and onDeselected makes the navigator rebuild
                // every title, which redraws the large and small layouts and the margins from
                // pagerIndex.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        pagerIndex = index
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        commonNavigator.notifyDataSetChanged()
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                // Title taps go to the listener passed in, which moves the pager in initPager.
                commonPagerTitleView.setOnClickListener { listener?.onTitleClick(index) }
                return commonPagerTitleView
            }

            // No indicator is drawn; the large and small layouts alone mark the selected tab.
            override fun getIndicator(cont: Context): IPagerIndicator? {
                return null
            }
        }
        magicIndicator?.setNavigator(commonNavigator)
    }
}
