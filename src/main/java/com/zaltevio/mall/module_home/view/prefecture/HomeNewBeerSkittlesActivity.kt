/*
 * Shows a zone page with a fixed grid of ten category icons, a banner, and a list of category
 * groups. The banner and groups come from the view model's zoneDetails for the zone id passed in
 * the intent. getData fills the banner from the response's body list and builds the groups by
 * bucketing its top list on sort/1000, keeping only groups that got an item. Banner taps and taps
 * on items inside a group both go through setTurnLink. That method asks for location permission,
 * then picks a link fetcher, an activity or a web view by the item's channel. Tapping a grid icon
 * scrolls the page to its group.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.ZoneEntity
import com.zaltevio.mall.module_base.entity.zoneShoppersEntity
import com.zaltevio.mall.module_base.manager.BannerManager
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeNewBeerSkittlesBottomAdapter
import com.zaltevio.mall.module_home.adapter.HomeNewBeerSkittlesTopAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeNewBeerSkittlesBinding
import com.zaltevio.mall.module_home.view.shop_guide.HomeBeerSkittlesWebActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.controller.LauncherRequestPermission
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomeNewBeerSkittlesActivity : BaseActivityVM<ActivityHomeNewBeerSkittlesBinding>(),HomeNewBeerSkittlesBottomAdapter.Callback{

    /**
     * Read lazily on first use in getData; falls back to "6" when the intent carries no "zoneId"
     * extra.
     */
    private val zoneId:String by lazy {
        intent.getStringExtra("zoneId")?:"6"
    }
    private val titleName:String by lazy {
        intent.getStringExtra("titleName")?:""
    }

    /**
     * Scoped to this activity through ViewModelProvider, so it is kept across configuration
     * changes.
     */
    private val mViewModel: NewHomeViewModel by lazy {
        ViewModelProvider(this)[NewHomeViewModel::class.java]
    }

    /**
     * Only ever set to 1 here and on refresh, since load more is turned off in init, so every
     * request asks for the first page of mPageSize items.
     */
    private var mPageNo = 1
    private var mPageSize = 10

    /**
     * Grid order matters: the icon at index n is matched against the group whose sort thousands
     * digit is n+1, so these ten must follow group numbers 1 to 10 used in getData.
     */
    private val mList = mutableListOf(
        R.drawable.img_home_beer_skittles_medical_fine_food,
        R.drawable.img_home_beer_skittles_medical_coffee,
        R.drawable.img_home_beer_skittles_film,
        R.drawable.img_home_beer_skittles_medical_recreation,
        R.drawable.img_home_beer_skittles_refuel,
        R.drawable.img_home_beer_skittles_medical_automobile,
        R.drawable.img_home_beer_skittles_medical_recharge,
        R.drawable.img_home_beer_skittles_medical_shop,
        R.drawable.img_home_beer_skittles_medical_treatment,
        R.drawable.img_home_beer_skittles_medical_hotel
    )
    private val mTopAdapter:HomeNewBeerSkittlesTopAdapter by lazy {
        HomeNewBeerSkittlesTopAdapter()
    }
    /**
     * Passing this as the Callback routes taps inside a group to onChildClick.
     */
    private val mBottomAdapter:HomeNewBeerSkittlesBottomAdapter by lazy {
        HomeNewBeerSkittlesBottomAdapter(this)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Lays the page under the status bar, pads the title bar view below it and asks for light
        // status bar icons.
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false,0.3f)
            .init()
    }

    override fun init() {
        // Five columns put the ten icons in two rows of five.
        vb.topRecycler.layoutManager = GridLayoutManager(this, 5)
        vb.topRecycler.adapter = mTopAdapter
        mTopAdapter.setNewInstance(mList)

        vb.bottomRecycler.layoutManager = LinearLayoutManager(this)
        vb.bottomRecycler.adapter = mBottomAdapter

        vb.refreshLayout.setEnableLoadMore(false)

        // The loading dialog shown here is dismissed in getData's onCompletion; pull to refresh
        // does not show it again.
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Both icons open the same activity and differ only in the "type" extra, 0 or 1.
        vb.ivMeiTuan.onClick {
            startActivity(Intent(this, HomeTakeOutActivity::class.java).putExtra("type",0))
        }
        vb.ivHungry.onClick {
            startActivity(Intent(this, HomeTakeOutActivity::class.java).putExtra("type",1))
        }
        // Refresh reloads page 1; finishRefresh is called when the request completes, success or
        // not.
        vb.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        // Icon n of the top grid is category group n+1 (the thousands digit of its items' sort),
        // looked up in the bottom list, which leaves out groups without items.
        mTopAdapter.setOnItemClickListener { _, _, position ->
            val index = mBottomAdapter.data.indexOfFirst { it.zone[0].sort / 1000 == position + 1 }
            if (index >= 0){
                // The on-screen y of the group row's line view is the target that scrollByDistance
                // turns into a scroll offset.
                val itemView = mBottomAdapter.getViewByPosition(index, R.id.view_line) as View
                val location = IntArray(2)
                itemView.getLocationOnScreen(location)
                scrollByDistance(location[1])
            }else{
                // No group with items exists for this icon, so only a toast is shown.
                toast("即将上线,敬请期待！")
            }
        }
    }

    private val mLauncherRequestPermission: LauncherRequestPermission = launcherRequestPermission(this)

    /**
     * Nothing happens unless every requested location permission is granted; a "99999" url wins
     * over any channel.
     */
    private fun setTurnLink(bean: ZoneEntity) {
        mLauncherRequestPermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) { allGranted ->
            if (allGranted) {
                //如果该对象的url属性为99999时，表示此功能暂未开放
                if (!bean.url.isNullOrEmpty()&&bean.url == "99999"){
                    toast("该功能暂未开放~")
                }else{
                    // Argument order differs between fetchers: yiMaTurnLink and knightJump take
                    // (name, code), rechargeDetail and ticketDetail take (code, name).
                    if (bean.channel==0){
                        yiMaTurnLink(bean.name?:"",bean.code?:"")
                    }else if (bean.channel==1){
                        knightJump(bean.name?:"",bean.code?:"")
                    }else if (bean.channel==2){
                        //美团点评
                        startActivity(Intent(this, HomeMeiTuanActivity::class.java))
                    }else if (bean.channel==3){
                        //话费充值
                        rechargeDetail(bean.code?:"",bean.name?:"")
                    }else if (bean.channel==4){
                        //票务
                        ticketDetail(bean.code?:"",bean.name?:"")
                    } else{
                        // Any other channel, including null, opens the item's own url in the web
                        // view with its name as title.
                        startWebView(this,bean.name?:"",bean.url?:"")
                    }
                }
            }
        }
    }

    //话费充值 跳转链接详情
    fun rechargeDetail(id:String,name:String) {
        // A null link from the view model means no navigation, but the loading dialog is still
        // dismissed in onCompletion.
        collectFlowResultInScope(
            flow = mViewModel.rechargeDetail(id)
                .onStart {
                    mLoading.show()
                }
                .onCompletion {
                    mLoading.dismiss()
                },
            onSuccess = {
                it?.let {
                    startActivity(Intent(this,HomeBeerSkittlesWebActivity::class.java)
                        .putExtra("title",name)
                        .putExtra("url",it)
                    )
                }
            },
        )
    }

    //票务 跳转链接详情
    fun ticketDetail(id:String,name:String) {
        // Same pattern as rechargeDetail: the fetched url and the item name go to the same web
        // activity.
        collectFlowResultInScope(
            flow = mViewModel.ticketDetail(id)
                .onStart {
                    mLoading.show()
                }
                .onCompletion {
                    mLoading.dismiss()
                },
            onSuccess = {
                it?.let {
                    startActivity(Intent(this,HomeBeerSkittlesWebActivity::class.java)
                        .putExtra("title",name)
                        .putExtra("url",it)
                    )
                }
            },
        )
    }

    //易码跳转链接
    fun yiMaTurnLink(name:String,id:String) {
        // Unlike recharge and tickets, the fetched link opens through startWebView instead of the
        // dedicated web activity.
        collectFlowResultInScope(
            flow = mViewModel.yiMaTurnLink(id)
                .onStart {
                    mLoading.show()
                }
                .onCompletion {
                    mLoading.dismiss()
                },
            onSuccess = {
                it?.let {
                    startWebView(this,name,it)
                }
            },
        )
    }

    //骑士 跳转链接
    fun knightJump(name: String, id: String) {
        // An insertion-ordered map holding only the item code is handed to signLinkedEncrypt,
        // whose result is the request argument.
        val params = linkedMapOf<String, String>().apply {
            put("id", id)
        }
        collectFlowResultInScope(
            flow = mViewModel.knightJump(signLinkedEncrypt(params))
                .onStart {
                    mLoading.show()
                }
                .onCompletion {
                    mLoading.dismiss()
                },
            onSuccess = {
                it?.let {
                    startWebView(this,name,it)
                }
            },
        )
    }

    /**
     * Screen y of the scroll view's top, measured on the first scroll and cached; 0 means not yet
     * measured.
     */
    var nestedScrollViewTop:Int = 0
    fun scrollByDistance(dy: Int) {
        if (nestedScrollViewTop==0){
            val location = IntArray(2)
            vb.scrollView.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        //根据距离屏幕顶部的距离计算滑动距离
        val distance = dy - nestedScrollViewTop
        vb.scrollView.fling(distance)
        vb.scrollView.smoothScrollBy(0, distance)
    }

    /**
     * onStart is left empty because init already shows the loading dialog for the first load.
     */
    private fun getData(){
        collectFlowResultInScope(
            flow = mViewModel.zoneDetails(zoneId,mPageNo, mPageSize)
                .onStart {

                }
                .onCompletion {
                    // Runs after success or failure, so the dialog and the refresh spinner never
                    // stay up.
                    mLoading.dismiss()
                    vb.refreshLayout.finishRefresh()
                },
            onSuccess = {
                val zoneShoppers: zoneShoppersEntity? = it.zoneShoppers
                if (zoneShoppers !=null){
                    // The card is shown only when the response has a zoneShoppers object; with
                    // null nothing else on the page is updated.
                    vb.cardView.show()
                    val body: List<ZoneEntity>? = zoneShoppers.body
                    body?.let {
                        // realPosition indexes the same body list the banner was built from, so a
                        // banner tap hands that entry to setTurnLink.
                        BannerManager.instance.initHomeBeerSkittlesBanner(vb.banner,it.toMutableList()) { realPosition ->
                            setTurnLink(body[realPosition])
                        }
                    }
                    val top: List<ZoneEntity>? = zoneShoppers.top
                    top?.let {
                        // One bucket per group number 1 to 10; a bucket gets its title only when
                        // an item lands in it.
                        val list =  mutableListOf<ZoneEntity>()
                        val bean1 = ZoneEntity()
                        val bean2 = ZoneEntity()
                        val bean3 = ZoneEntity()
                        val bean4 = ZoneEntity()
                        val bean5 = ZoneEntity()
                        val bean6 = ZoneEntity()
                        val bean7 = ZoneEntity()
                        val bean8 = ZoneEntity()
                        val bean9 = ZoneEntity()
                        val bean10 = ZoneEntity()
                        // Example: sort 3005 gives 3005/1000 = 3 and goes to bean3, and sort 10020
                        // goes to bean10. Sorts below 1000 or of 11000 and above match no bucket
                        // and are dropped.
                        for ( i in top.indices){
                            if (top[i].sort/1000==1){
                                bean1.name = "餐饮美食"
                                bean1.zone?.add(top[i])
                            }else  if (top[i].sort/1000==2){
                                bean2.name = "咖啡饮品"
                                bean2.zone?.add(top[i])
                            }else  if (top[i].sort/1000==3){
                                bean3.name = "电影订票"
                                bean3.zone?.add(top[i])
                            }else  if (top[i].sort/1000==4){
                                bean4.name = "音影娱乐"
                                bean4.zone?.add(top[i])
                            }else  if (top[i].sort/1000==5){
                                bean5.name = "无感加油"
                                bean5.zone?.add(top[i])
                            }else  if (top[i].sort/1000==6){
                                bean6.name = "出行无忧"
                                bean6.zone?.add(top[i])
                            }else  if (top[i].sort/1000==7){
                                bean7.name = "话费充值"
                                bean7.zone?.add(top[i])
                            }else  if (top[i].sort/1000==8){
                                bean8.name = "商超购物"
                                bean8.zone?.add(top[i])
                            }else  if (top[i].sort/1000==9){
                                bean9.name = "医护健康"
                                bean9.zone?.add(top[i])
                            }else  if (top[i].sort/1000==10){
                                bean10.name = "酒店名宿"
                                bean10.zone?.add(top[i])
                            }
                        }
                        // A bucket whose name is still unset received no item and is left out.
                        // Groups keep their 1 to 10 order, but list positions can shift, which is
                        // why the grid click searches by sort rather than by index.
                        if (!bean1.name.isNullOrEmpty()){
                            list.add(bean1)
                        }
                        if (!bean2.name.isNullOrEmpty()){
                            list.add(bean2)
                        }
                        if (!bean3.name.isNullOrEmpty()){
                            list.add(bean3)
                        }
                        if (!bean4.name.isNullOrEmpty()){
                            list.add(bean4)
                        }
                        if (!bean5.name.isNullOrEmpty()){
                            list.add(bean5)
                        }
                        if (!bean6.name.isNullOrEmpty()){
                            list.add(bean6)
                        }
                        if (!bean7.name.isNullOrEmpty()){
                            list.add(bean7)
                        }
                        if (!bean8.name.isNullOrEmpty()){
                            list.add(bean8)
                        }
                        if (!bean9.name.isNullOrEmpty()){
                            list.add(bean9)
                        }
                        if (!bean10.name.isNullOrEmpty()){
                            list.add(bean10)
                        }
                        // Replaces the whole group list on every load, so a refresh does not
                        // append duplicates.
                        mBottomAdapter.setNewInstance(list)
                    }
                }
            },
        )
    }

    /**
     * Taps inside a group use the same permission check and channel dispatch as banner taps.
     */
    override fun onChildClick(item: ZoneEntity) {
        setTurnLink(item)
    }
}
