/*
 * Builds a shopping home screen that loads three data sets on start and on every pull-to-refresh:
 * banner groups, a grid of zone shortcuts and a list of recommended categories. Each request comes
 * from NewHomeViewModel as a flow, and each one shows the shared loading dialog while it runs.
 * Clicks on banners and zone items are routed by numeric type codes to activities or to a web
 * view, mostly through the two startType overloads. The category list drives two tab strips bound
 * to one ViewPager: the first response builds the navigators and the adapter in initPager, and
 * later responses reuse them by changing mPageHome and fragments in place. A scroll listener shows
 * a pinned copy of the tabs and turns the top bar white once the content scrolls past set
 * thresholds.
 */
package com.zaltevio.mall.module_home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommPageAdapter
import com.zaltevio.mall.module_base.custom_view.SimpleThickPagerTitleView
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCornersTransform
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.manager.BannerManager
import com.zaltevio.mall.module_base.meber.changeGlobalMemberEntityWithReplaceWDZB
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.adapter.HomeBlastAdapter
import com.zaltevio.mall.module_home.adapter.HomePrefectureAdapter
import com.zaltevio.mall.module_home.databinding.FragmentNewHomeBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view.classify.ClassifyDetailsActivity
import com.zaltevio.mall.module_home.view.home_fragment.HomeChildFragment
import com.zaltevio.mall.module_home.view.paper_tapes.HomePeopleExclusiveActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeNewBeerSkittlesActivity
import com.zaltevio.mall.module_home.view.prefecture.HomePaintLifeActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeTakeOutActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeTidePrefectureActivity
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeConsociationActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeDouYinActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeMinimumHotActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeNewClearanceActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeRushPurchaseActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NewHomeFragment : BaseFragmentVM<FragmentNewHomeBinding>() {
    /**
     * Scoped to this fragment through viewModels(), so it is reused while the fragment is alive.
     */
    private val mViewModel: NewHomeViewModel by viewModels()
    /**
     * Stays null until initPager creates it; reloads hand the rebuilt fragment list to it through
     * setNewFragments.
     */
    private var mHomepageAp: CommPageAdapter? = null
    private val mPrefectureAdapter by lazy { HomePrefectureAdapter() }
    /**
     * Passed to mBlastAdapter as its initial data in init.
     */
    var mBlast = mutableListOf("推荐", "美食")
    private val mBlastAdapter by lazy { HomeBlastAdapter() }
    /**
     * Built as a property initializer, so it exists before any click handler calls launch on it.
     */
    private val mLauncherRequestPermission = launcherRequestPermission(this)
    /**
     * Holds the category tabs and stays null until the first recommendCategoryList response. Both
     * navigator adapters read their count and titles from it, so it must be updated before either
     * navigator is notified.
     */
    private var mPageHome: MutableList<HoneBannerEntity>? = null
    /**
     * Created in setHomeTab; once it is non-null, recommendCategoryList treats the pager as
     * already set up and takes the reload path.
     */
    var commonNavigator: CommonNavigator? = null
    /**
     * Created in setHomeTopTab for the pinned copy of the tabs, which appears only after
     * scrolling; it uses the same data and click behaviour as commonNavigator.
     */
    var commonTopNavigator: CommonNavigator? = null
    /**
     * Holds one HomeChildFragment per mPageHome entry, in the same order, so tab index i and page
     * i refer to the same category.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Page selected after the pager is built or reloaded; the reload path sets it back to 0.
     */
    private var pagerIndex = 0
    override fun init() {
        // Top padding equal to the status-bar height keeps the search bar below the status bar.
        vb.llTop.setPadding(0, ImmersionBar.getStatusBarHeight(requireActivity()), 0, 0)
        // The banner area is pushed down by the status bar plus 60.getPx(), so it begins below the
        // top bar that overlays it.
        vb.llHomeBannerTop.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(requireActivity()) + 60.getPx(),
            0,
            0
        )
        // The zone shortcuts are laid out five per row.
        vb.rvPrefecture.layoutManager = GridLayoutManager(context, 5)
        vb.rvPrefecture.adapter = mPrefectureAdapter
        mBlastAdapter.setNewInstance(mBlast)
        // Only pull-to-refresh is used here; waistBannerList is the call that ends the refresh
        // animation.
        vb.refresh.setEnableLoadMore(false)
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // A refresh reruns all three requests. Only the banner request's completion calls
        // finishRefresh.
        vb.refresh.setOnRefreshListener {
            getData()
        }
        // Runs on every scroll change and checks two separate thresholds, one for the pinned tabs
        // and one for the top-bar background.
        vb.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val location = IntArray(2)
            vb.tabHome.getLocationOnScreen(location)
            val y = location[1]
            val rect = Rect()
            vb.banner.getHitRect(rect)
            // Shows llHomeTop once the in-page tab strip has risen above the bottom edge of the
            // top bar, which is the status bar plus 44.getPx(). For example, with a 60 px status
            // bar and 44.getPx() at 132, any tab top below 192 px on screen shows the pinned tabs.
            if (y < 44.getPx() + ImmersionBar.getStatusBarHeight(requireActivity())) {
                vb.llHomeTop.visibility = View.VISIBLE
            } else {
                vb.llHomeTop.visibility = View.GONE
            }
            // The top bar stays transparent (colour 0) until the scroll offset reaches the banner
            // height minus the bar height. For example, with a 600 px banner and 44.getPx() at
            // 132, the bar turns white from scrollY 468 onward.
            if (scrollY < vb.banner.height - 44.getPx()) {
                vb.llTop.setBackgroundColor(0)
            } else {
                vb.llTop.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }
        vb.vpHome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Asks for a new layout pass whenever a page is selected, so the pager and the
                // scroll view around it are measured again.
                vb.vpHome.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Routes a zone tap by the item's type. Types 1 and 2 open zone pages with the item id as
        // zoneId, type 3 goes through the link lookup, types 4 to 7 open HomeConsociationActivity,
        // and type 8 opens HomeDouYinActivity. Any other type does nothing.
        mPrefectureAdapter.setOnItemClickListener { adapter, view, position ->
            if (mPrefectureAdapter.data[position].type == 1) {
                startActivity(
                    Intent(
                        activity,
                        HomeTidePrefectureActivity::class.java
                    ).apply {
                        putExtra("zoneId", mPrefectureAdapter.data[position].id)
                    })
            } else if (mPrefectureAdapter.data[position].type == 2) {
                startActivity(
                    Intent(
                        activity,
                        HomeNewBeerSkittlesActivity::class.java
                    ).apply {
                        putExtra("zoneId", mPrefectureAdapter.data[position].id)
                    })
            } else if (mPrefectureAdapter.data[position].type == 3) {
                // For type 3 the item's parameter holds JSON for a HoneBannerEntity. If the
                // parameter is null or Gson returns null, the tap does nothing.
                val parameter = mPrefectureAdapter.data[position].parameter
                if (parameter != null) {
                    val data =
                        Gson().fromJson(
                            parameter,
                            HoneBannerEntity::class.java
                        )
                    if (data != null)
                        // Location permissions are requested first. The lambda given to launch
                        // does the link lookup, and when it runs depends on
                        // mLauncherRequestPermission.
                        mLauncherRequestPermission.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            yiMaTurnLink(data.name ?: "", data.id ?: "")
                        }
                }

            } else if (mPrefectureAdapter.data[position].type == 4) {
                // Types 4 to 7 open the same screen. Type 4 passes no extra, while types 5, 6 and
                // 7 pass "type" as 1, 0 and 2.
                startActivity(
                    Intent(
                        activity,
                        HomeConsociationActivity::class.java
                    )
                )
            } else if (mPrefectureAdapter.data[position].type == 5) {
                startActivity(
                    Intent(activity, HomeConsociationActivity::class.java)
                        .putExtra(
                            "type", 1
                        )
                )
            } else if (mPrefectureAdapter.data[position].type == 6) {
                startActivity(
                    Intent(activity, HomeConsociationActivity::class.java)
                        .putExtra(
                            "type", 0
                        )
                )
            } else if (mPrefectureAdapter.data[position].type == 7) {
                startActivity(
                    Intent(activity, HomeConsociationActivity::class.java)
                        .putExtra(
                            "type", 2
                        )
                )
            } else if (mPrefectureAdapter.data[position].type == 8) {
                startActivity(Intent(activity, HomeDouYinActivity::class.java))
            }
        }
        // Tapping the top bar opens the search screen instead of focusing an input here.
        vb.llTop.onClick {
            startActivity(
                Intent(
                    activity,
                    HomeSearchActivity::class.java
                )
            )
        }
    }

    /**
     * Asks the view model for a link for id, with the loading dialog shown until the flow
     * completes. A non-null result opens a web view titled with name, and a null result does
     * nothing.
     */
    private fun yiMaTurnLink(name: String, id: String) {
        mViewModel.yiMaTurnLink(
            id
        ).onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }.collectFlowResultInScope {
            if (it != null)
                startWebView(requireActivity(),
                    name,
                    it
                )
        }
    }

    /**
     * Starts the three requests one after another without waiting between them, so they finish in
     * any order and each shows and dismisses the same mLoading.
     */
    private fun getData() {
        waistBannerList()
        zoneList()
        recommendCategoryList()
    }

    /**
     * One response carries several banner groups. Each null group is skipped, and every group
     * except the sydb carousel uses only its first element.
     */
    private fun waistBannerList() {
        mViewModel.waistBannerList().onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss();vb.refresh.finishRefresh() }
            .collectFlowResultInScope {
                // The sydb list feeds the carousel; BannerManager calls back with the tapped
                // position, which indexes back into the same list.
                it.sydb?.let {
                    // A banner with an empty or null parameter is routed by its own fields; a
                    // non-empty parameter is parsed as a HoneBannerEntity and routed by that.
                    BannerManager.instance.initHomeDetailsBanner(vb.banner, it) { position ->
                        if (it[position].parameter.isNullOrEmpty()) {
                            // Missing id, name, icon or url values are passed as empty strings, so
                            // startType never receives null.
                            startType(it[position].type,it[position].id ?: "", it[position].name ?: "", it[position].icon?:"",it[position].url ?: "")
                        } else {
                            // The type comes from the outer banner, but every other field comes
                            // from the parsed entity, which the second startType overload then
                            // reads.
                            it[position].parameter?.let {parameter ->
                                Gson().fromJson(
                                    parameter,
                                    HoneBannerEntity::class.java
                                )?.let { entity ->
                                    startType(it[position].type,entity)
                                }
                            }
                        }
                    }
                }
                //腰区Banner
                it.yfzc?.let {
                    // llWaistBanner is shown only for a non-empty list; an empty list leaves its
                    // visibility unchanged. The image is drawn with an 8.getPx() corner radius.
                    if (it.size > 0) {
                        vb.llWaistBanner.show()
                        vb.waistBanner.loadRoundedCornersTransform(it[0].bg, 8.getPx())
                        vb.waistBanner.onClick { _ ->
                            startType(it[0].type, it[0].id ?: "", it[0].name ?: "", it[0].icon ?: "", it[0].url ?: "")
                        }
                    }
                }
                //一楼
                it.yfys?.let {
                    if (it.size > 0) {
                        // Like the waist banner, but ivOne is never shown or hidden here, so an
                        // empty list leaves it in whatever state the layout gave it.
                        vb.ivOne.loadRoundedCornersTransform(it[0].bg, 8.getPx())
                        vb.ivOne.onClick { _ ->
                            startType(it[0].type, it[0].id ?: "", it[0].name ?: "", it[0].icon ?: "", it[0].url ?: "")
                        }
                    }
                }
                //二楼
                it.yfyx?.let {
                    if (it.size > 0) {
                        // Same handling as ivOne, applied to the second floor image.
                        vb.ivTwo.loadRoundedCornersTransform(it[0].bg, 8.getPx())
                        vb.ivTwo.onClick { _ ->
                            startType(it[0].type, it[0].id ?: "", it[0].name ?: "", it[0].icon ?: "", it[0].url ?: "")
                        }
                    }
                }

                it.yfzb?.let {
                    if (it.size > 0) {
                        // The first entry's image is loaded without rounded corners, unlike the
                        // other groups.
                        vb.ivInvite.show()
                        vb.ivInvite.load(it[0].bg)
                        vb.ivInvite.onClick { }
                    }
                }
                it.wdzb?.let {
                    if (it.size > 0) {
                        // The first wdzb entry is handed to
                        // changeGlobalMemberEntityWithReplaceWDZB and is not displayed by this
                        // screen.
                        changeGlobalMemberEntityWithReplaceWDZB(it[0])
                    }
                }
            }
    }
    /**
     * Routes a banner from its flat fields. Codes 1 to 6 and 9 to 12 open a screen, and any other
     * code does nothing. Codes 1 and 10 both open HomeNewClearanceActivity, but only code 1 also
     * passes the name. The url parameter defaults to an empty string and is read only by code 2.
     */
    private fun startType(type:Int,id: String, name: String,icon: String,url: String = "") {
        when (type) {
            1 -> {
                startActivity(
                    Intent(
                        activity,
                        HomeNewClearanceActivity::class.java
                    ).apply {
                        putExtra("id", id)
                        putExtra("name", name)
                    })
            }
            2 -> {//跳h5
                startWebView(requireActivity(),
                    name,
                    url
                )
            }
            3 -> {//跳转到专区商品列表页
                startActivity(
                    Intent(
                        activity,
                        HomePaintLifeActivity::class.java
                    ).apply {
                        // Passes the id under "zoneId" together with the icon and the name.
                        putExtra("zoneId", id)
                        putExtra("icon", icon)
                        putExtra("name", name)
                    })
            }
            4 -> {//类目页
                startActivity(
                    Intent(
                        activity,
                        ClassifyDetailsActivity::class.java
                    ).apply {
                        putExtra("id", id)
                        putExtra("name", name)
                    })
            }
            5-> {
                startActivity(
                    Intent(
                        activity,
                        SelfDetailsActivity::class.java
                    ).apply {
                        // Here the id is sent as "goodsId" instead of "id".
                        putExtra("goodsId", id)
                    })
            }

            6 -> {
                startActivity(
                    Intent(
                        activity,
                        HomePeopleExclusiveActivity::class.java
                    ).apply {
                        // Passes the id as "zoneId" and nothing else.
                        putExtra("zoneId", id)
                    })
            }
            9 -> {//最低热卖
                startActivity(
                    Intent(
                        activity,
                        HomeMinimumHotActivity::class.java
                    )
                )
            }
            10 -> {
                startActivity(
                    Intent(
                        activity,
                        HomeNewClearanceActivity::class.java
                    ).apply {
                        putExtra("id", id)
                    })
            }
            11 -> {//外卖专区
                startActivity(
                    Intent(
                        activity,
                        HomeTakeOutActivity::class.java
                    )
                )
            }
            12 -> {
                startActivity(
                    Intent(
                        activity, HomeRushPurchaseActivity::class.java
                    )
                )
            }
        }
    }
    /**
     * Routes a banner whose details come from a parsed parameter entity, with the type taken from
     * the outer banner. Codes 1 to 7 and 9 to 12 are handled; code 7 is available only through
     * this overload.
     */
    private fun startType(type:Int,banner: HoneBannerEntity) {
        when (type) {
            1 -> {
                startActivity(
                    Intent(
                        activity,
                        HomeNewClearanceActivity::class.java
                    ).apply {
                        putExtra("id", banner.id)
                    })
            }
            2 -> {//跳h5
                // The entity has no url, so its id is passed in the web view's URL position.
                startWebView(requireActivity(),
                    banner.name ?: "",
                    banner.id ?: ""
                )
            }
            3 -> {//跳转到专区商品列表页
                startActivity(
                    Intent(
                        activity,
                        HomePaintLifeActivity::class.java
                    ).apply {
                        // Missing ids become empty strings for "zoneId", while icon and name are
                        // passed as they are, null included.
                        putExtra("zoneId", banner.id ?: "")
                        putExtra("icon", banner.icon)
                        putExtra("name", banner.name)

                    })
            }
            4 -> {//类目页
                startActivity(
                    Intent(
                        activity,
                        ClassifyDetailsActivity::class.java
                    ).apply {
                        putExtra("id", banner.id)
                        putExtra("name", banner.name)
                    })
            }
            5-> {
                startActivity(
                    Intent(
                        activity,
                        SelfDetailsActivity::class.java
                    ).apply {
                        putExtra("goodsId", banner.id)
                    })
            }

            6 -> {
                startActivity(
                    Intent(
                        activity,
                        HomePeopleExclusiveActivity::class.java
                    ).apply {
                        putExtra("zoneId", banner.id ?: "")
                    })
            }
            7 -> {
                // Code 7 branches again on the entity's own type: type 1 opens the zone page with
                // its id, and any other value opens HomeConsociationActivity with no extras.
                if (banner.type == 1) {
                    startActivity(
                        Intent(activity, HomeTidePrefectureActivity::class.java)
                            .apply {
                                putExtra("zoneId", banner.id)
                            })
                } else {
                    startActivity(
                        Intent(
                            activity,
                            HomeConsociationActivity::class.java
                        )
                    )
                }
            }
            9 -> {//最低热卖
                startActivity(
                    Intent(
                        activity,
                        HomeMinimumHotActivity::class.java
                    )
                )
            }
            10 -> {
                startActivity(
                    Intent(
                        activity,
                        HomeNewClearanceActivity::class.java
                    ).apply {
                        putExtra("id", banner.id)
                    })
            }
            11 -> {//外卖专区
                startActivity(
                    Intent(
                        activity,
                        HomeTakeOutActivity::class.java
                    )
                )
            }
            12 -> {
                startActivity(
                    Intent(
                        activity, HomeRushPurchaseActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Loads the category tabs. The first response builds the pager through initPager, and later
     * responses rebuild its contents in place because the navigators and adapter already exist.
     */
    private fun recommendCategoryList() {
        mViewModel.recommendCategoryList()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // The order of these steps matters: mPageHome must hold the new categories before
                // the navigators are notified, because their adapters read its size and names. The
                // fragment list is replaced before the pager adapter receives it, so the tabs and
                // pages stay matched.
                if (commonNavigator != null) {
                    mPageHome?.clear()
                    // A null response leaves mPageHome empty, so both tab strips show no titles.
                    it?.let { it -> mPageHome?.addAll(it) }
                    fragments.clear()
                    mPageHome?.let { it ->
                        for (i in it.indices) {
                            fragments.add(HomeChildFragment(it[i].id ?: ""))
                        }
                    }
                    commonNavigator?.notifyDataSetChanged()
                    commonTopNavigator?.notifyDataSetChanged()
                    mHomepageAp?.setNewFragments(fragments)
                    // Resetting to page 0 means a pull-to-refresh always brings the first category
                    // back into view.
                    pagerIndex = 0
                    vb.vpHome.setCurrentItem(pagerIndex)
                } else {
                    // On the first load the list from the response becomes mPageHome itself; a
                    // null response gives an empty list, so a later reload can fill it in place.
                    mPageHome = it ?: mutableListOf()
                    initPager()
                }

            }
    }

    /**
     * Needs mPageHome to be set first, because both navigators and the fragment loop read it. It
     * creates both tab strips, fills fragments with one child per category, installs the adapter
     * and binds both indicators to vpHome, then selects pagerIndex.
     */
    private fun initPager() {
        //初始化首页导航
        setHomeTab(
            requireContext(), vb.tabHome, false,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    // A tap on a title only moves the pager; the tab highlight follows through the
                    // ViewPagerHelper binding.
                    vb.vpHome.setCurrentItem(index)
                }
            })
        setHomeTopTab(
            requireContext(), vb.tabHomeTop, false,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    vb.vpHome.setCurrentItem(index)
                }
            })
        mPageHome?.let { it ->
            for (i in it.indices) {
                fragments.add(HomeChildFragment(it[i].id ?: ""))
            }
        }
        // childFragmentManager makes the category pages children of this fragment.
        mHomepageAp = CommPageAdapter(childFragmentManager, fragments)
        vb.vpHome.adapter = mHomepageAp
        // Both indicators are bound to the same pager, so a swipe moves the highlight in both tab
        // strips together.
        ViewPagerHelper.bind(vb.tabHome, vb.vpHome)
        ViewPagerHelper.bind(vb.tabHomeTop, vb.vpHome)
        vb.vpHome.setCurrentItem(pagerIndex)
    }

    /**
     * 设置 首页 Tab*/
    fun setHomeTab(
        context: Context?,
        magicIndicator: MagicIndicator, isAdjust: Boolean,
        listener: BaseTabCreateUtils.onTitleClickListener?
    ): CommonNavigator? {
        // Makes a navigator for the in-page tab strip. It skims over intermediate tabs and does
        // not reselect on layout. Each title gets size 16 when selected and 14 otherwise, and taps
        // are forwarded to listener with the tab index. The navigator is also stored in
        // commonNavigator, which marks that setup has happened.
        commonNavigator = CommonNavigator(context)
        (commonNavigator as CommonNavigator).isSkimOver = true
        commonNavigator?.isReselectWhenLayout = false
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Returning 0 while mPageHome is null means getTitleView is asked only for indexes
                // below the list size, so the !! access that follows does not hit a null list.
                return mPageHome?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    SimpleThickPagerTitleView(context)
                simplePagerTitleView.text = mPageHome!![index].name
                simplePagerTitleView.setmSelectedSize(16)
                simplePagerTitleView.setmNormalSize(14)
                simplePagerTitleView.normalColor = Color.parseColor("#878787")
                simplePagerTitleView.selectedColor = Color.parseColor("#232220")
                simplePagerTitleView.setmSelectTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.setmNormalTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.setOnClickListener {
                    if (listener != null) {
                        listener.onTitleClick(index)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicatorB = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 41 dp instead of matching
                // the title width.
                indicatorB.mode = LinePagerIndicator.MODE_EXACTLY
                indicatorB.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicatorB.lineWidth = UIUtil.dip2px(context, 41.0).toFloat()
                indicatorB.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The leading edge speeds up and the trailing edge slows down, so during a swipe
                // the line stretches and then shrinks as it moves.
                indicatorB.startInterpolator = AccelerateInterpolator()
                indicatorB.endInterpolator = DecelerateInterpolator(2.0f)
                // The line is raised 5 dp from the bottom of the strip.
                indicatorB.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicatorB.setColors(Color.parseColor("#FF5A5F"))
                return indicatorB
            }
        }
        magicIndicator.navigator = commonNavigator

        return commonNavigator
    }

    /**
     * 设置 首页顶部 Tab*/
    fun setHomeTopTab(
        context: Context?,
        magicIndicator: MagicIndicator, isAdjust: Boolean,
        listener: BaseTabCreateUtils.onTitleClickListener?
    ): CommonNavigator? {
        // Builds the pinned copy with the same settings as setHomeTab. A separate navigator is
        // needed because each one is attached to a single MagicIndicator.
        commonTopNavigator = CommonNavigator(context)
        (commonTopNavigator as CommonNavigator).setSkimOver(true)
        commonTopNavigator?.isReselectWhenLayout = false
        commonTopNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mPageHome?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    SimpleThickPagerTitleView(context)
                simplePagerTitleView.text = mPageHome!![index].name
                simplePagerTitleView.setmSelectedSize(16)
                simplePagerTitleView.setmNormalSize(14)
                simplePagerTitleView.normalColor = Color.parseColor("#878787")
                simplePagerTitleView.selectedColor = Color.parseColor("#232220")
                simplePagerTitleView.setmSelectTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.setmNormalTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.setOnClickListener {
                    if (listener != null) {
                        listener.onTitleClick(index)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicatorB = LinePagerIndicator(context)
                indicatorB.mode = LinePagerIndicator.MODE_EXACTLY
                indicatorB.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicatorB.lineWidth = UIUtil.dip2px(context, 41.0).toFloat()
                indicatorB.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicatorB.startInterpolator = AccelerateInterpolator()
                indicatorB.endInterpolator = DecelerateInterpolator(2.0f)
                indicatorB.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicatorB.setColors(Color.parseColor("#FF5A5F"))
                return indicatorB
            }
        }
        magicIndicator.navigator = commonTopNavigator

        return commonTopNavigator
    }

    /**
     * Replaces all zone grid items with the response each time it arrives, so a refresh does not
     * append to the old items.
     */
    private fun zoneList() {
        mViewModel.zoneList().onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                mPrefectureAdapter.setNewInstance(it)
            }
    }
}
