/*
 * Shows the detail screen for one product of the type given by the "type" extra (0 to 3) and turns
 * its buttons into promotion-link actions for that type. init reads the "data" extra, wires the
 * scroll effects and image list, labels the type and calls getData. getData loads details through
 * DetailsViewModel flows, or for type 1 renders the passed-in entity directly, and initEmpty and
 * initData then draw it. The coupon, place-order, copy-link and share buttons each dispatch on
 * mType to a per-type chain of view-model requests. A chain ends by opening a link, copying text,
 * or setting mData.shoppersLink and starting HomeAllianceShareDetailsActivity with "data" and
 * "type".
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.liji.imagezoom.util.ImageZoom
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.manager.BannerManager
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeDetailsAdapter
import com.zaltevio.mall.module_home.databinding.ActivityDetailsBinding
import com.zaltevio.mall.module_home.view.paper_tapes.HomeAllianceShareDetailsActivity
import com.zaltevio.mall.module_home.view_model.DetailsViewModel
import com.zaltevio.mall.tb_module.TBHelpManager
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.formatDateString
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.startActivity
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.unicode2String
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import sdklogindemo.example.com.apklib.JDHelpManager

class DetailsActivity : BaseActivityVM<ActivityDetailsBinding>() {

    /**
     * Activity-scoped view model, and the single source of every flow this screen collects.
     */
    private val mViewModel: DetailsViewModel by viewModels()

    /**
     * Created on first access, which happens in init. It receives the comma-split image URLs
     * chosen in initData.
     */
    private val mAdapter: HomeDetailsAdapter by lazy {
        HomeDetailsAdapter()
    }

    /**
     * Current product. It starts as the "data" extra and is replaced by each detail load,
     * including with null. Share chains write shoppersLink into it before passing it on, so the
     * share screen sees the mutated object.
     */
    internal var mData: ShopGuideEntity? = null

    /**
     * Empty string when the extra is missing. Detail loads and the type 0 and 2 link requests use
     * it, while type 1 reads its sku id from mData instead.
     */
    private val skuId: String by lazy { intent.getStringExtra("skuId") ?: "" }
    //商品分类0 淘宝1 京东2 拼多多 3抖音
    internal val mType: Int by lazy { intent.getIntExtra("type", 0) }


    override fun initTitleBar() {
        super.initTitleBar()
        // Dark status-bar icons, and titleBar offsets the toolbar below the status bar so the two
        // do not overlap.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(vb.toolbar)
            .init()
    }

    override fun init() {
        // Read before getData because type 1 renders this object without a request. The safe cast
        // yields null for a missing or foreign extra, which ends in the empty view.
        mData = intent.getSerializableExtra("data") as? ShopGuideEntity
        // Scroll distance over which the top bar fades in. For example, if getPx gives 1233 and
        // the status bar is 75, the fade spans 1158 px of scroll.
        val bannerHeight  = 411.getPx() - ImmersionBar.getStatusBarHeight(this)
        setNavigationBarGradient(vb.scrollView,bannerHeight,vb.toolbar,vb.clTop)
        setScrollListener()
        vb.recycler.layoutManager = LinearLayoutManager(this@DetailsActivity)
        vb.recycler.adapter = mAdapter
        // Only pull-down refresh is used, since the screen shows a single product.
        vb.refresh.setEnableLoadMore(false)
        when (mType){
            0 -> {  //////0淘宝 1京东 2拼多多 3抖音
                vb.tvType.text = "淘宝"
            }
            1 -> {  //////0淘宝 1京东 2拼多多 3抖音
                vb.tvType.text = "京东"
            }
            2 -> {  //////0淘宝 1京东 2拼多多 3抖音
                vb.tvType.text = "拼多多"
            }
            3 -> {  //////0淘宝 1京东 2拼多多 3抖音
                vb.tvType.text = "抖音"
                // Hides the coupon block only until data arrives, because initData later shows or
                // hides it from hasCoupon.
                vb.clCoupon.hide()
            }
        }
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llBack.onClick {
            finish()
        }

        // Refresh reruns the same per-type load. The loaders for types 0, 2 and 3 call
        // finishRefresh in onCompletion.
        vb.refresh.setOnRefreshListener {
            getData()
        }
        vb.clCoupon.onClick {
            // Coupon and place-order both go through turnLink, which opens a link rather than
            // copying or sharing it.
            turnLink(skuId)
        }
        vb.llCommission.onClick {
        }
        vb.llPlaceOrder.onClick {
            turnLink(skuId)
        }
        vb.llCopyLink.onClick {
            copyTurnLink(skuId)
        }
        vb.llShare.onClick {
            allianceShareDetails()
        }
    }
    //联盟分享
    private fun allianceShareDetails(){
        // Every branch runs one or more requests whose successful end puts a link into
        // mData.shoppersLink and opens the share screen. Type 2 can instead open an authorization
        // URL, and type 0 can instead require a login.
        when (mType){
            0 -> {  //////0淘宝 1京东 2拼多多 3抖音
                allianceShareDetailsTb()
            }
            1 -> {  //////0淘宝 1京东 2拼多多 3抖音
                // Type 1 takes the sku id and coupon link from mData, not the intent. Both become
                // empty strings when mData is null.
                val skuId = mData?.skuId ?: ""
                val couponLink = mData?.couponLink ?: ""
                shareJdTurnLink(skuId,couponLink)
            }
            2 -> {  //////0淘宝 1京东 2拼多多 3抖音
                sharePddAuthorityQuery(skuId)
            }
            3 -> {  //////0淘宝 1京东 2拼多多 3抖音
                shareDouYinTurnLink()
            }
        }
    }

    //抖音分享
    private fun shareDouYinTurnLink(){
        // LinkedHashMap keeps the parameters in insertion order when handed to signLinkedEncrypt.
        val params: MutableMap<String, String> = LinkedHashMap()
        val detailUrl = mData?.itemUrl ?: ""
        params["detailUrl"] = detailUrl
        mViewModel.douYinTurnLink(signLinkedEncrypt(params)).onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                if (it != null){
                    mData?.apply {
                        // The password text is passed through unicode2String before use. A null
                        // value becomes an empty link.
                        shoppersLink = it.dy_password?.unicode2String() ?: ""
                    }
                    // Runs only when the response is non-null. The extra carries mData after
                    // mutation, or null if no product was ever loaded.
                    startActivity<HomeAllianceShareDetailsActivity> {
                        putExtra("data", mData)
                        putExtra("type", mType)
                    }
                }
            }
    }

    //拼多多分享
    private fun sharePddAuthorityQuery(skuId:String){
        // Authorization check first. When isBind is 0, the returned url is opened with ACTION_VIEW
        // instead of sharing. Any other value goes on to sharePddTurnLink, and a null response
        // does nothing.
        mViewModel.pddAuthorityQuery()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    if (isBind == 0){
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        // A null url is parsed as an empty string rather than skipped.
                        val contentUrl = Uri.parse(url ?: "")
                        intent.data = contentUrl
                        startActivity(intent)
                    }else{
                        sharePddTurnLink(skuId)
                    }
                }
            }
    }

    //拼多多分享
    private fun sharePddTurnLink(skuId:String){
        mViewModel.pddTurnLink(skuId)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                if (it != null){
                    mData?.apply {
                        // The short mobile URL becomes the shared link.
                        shoppersLink = it.mobileShortUrl ?: ""
                    }
                    startActivity<HomeAllianceShareDetailsActivity> {
                        putExtra("data", mData)
                        putExtra("type", mType)
                    }
                }
            }
    }

    //京东分享
    private fun shareJdTurnLink(skuId:String,couponUrl:String){
        val params: MutableMap<String, String> = LinkedHashMap()
        params["skuId"] = skuId
        params["couponUrl"] = couponUrl
        mViewModel.jdTurnLink(signLinkedEncrypt(params)).onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // A null or empty link ends the chain silently, with no share screen.
                if (!it.isNullOrEmpty()) {
                    mData?.apply {
                        shoppersLink = it
                    }
                    startActivity<HomeAllianceShareDetailsActivity> {
                        putExtra("data", mData)
                        putExtra("type", mType)
                    }
                }
            }
    }
    //淘宝分享
    private fun allianceShareDetailsTb(){
        mViewModel.publisherQuery()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // isBind 1 goes straight to the promotion password. Otherwise authUrl is shared,
                // but only once TBHelpManager reports a login, which may first require one.
                if (it.isBind == 1) {
                    shareGoodsPromotion()
                } else {
                    if (TBHelpManager.isLogin()) {
                        mData?.apply {
                            shoppersLink = it.authUrl
                        }
                        startActivity<HomeAllianceShareDetailsActivity> {
                            putExtra("data", mData)
                            putExtra("type", mType)
                        }
                    } else {
                        // First lambda runs on login success and repeats the logged-in branch. The
                        // second runs on failure and only shows a toast.
                        TBHelpManager.login({
                            mData?.apply {
                                shoppersLink = it.authUrl
                            }
                            startActivity<HomeAllianceShareDetailsActivity> {
                                putExtra("data", mData)
                                putExtra("type", mType)
                            }
                        }, {
                            toast("登录失败")
                        })
                    }

                }
            }
    }

    //复制京东推广链接
    private fun copyJdTurnLink(skuId:String,couponUrl:String){
        val params: MutableMap<String, String> = LinkedHashMap()
        params["skuId"] = skuId
        params["couponUrl"] = couponUrl
        mViewModel.jdTurnLink(signLinkedEncrypt(params)).onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // Copies the returned link when present. The toast below is shown whether or not a
                // link came back.
                it?.apply {
                    copy(it)
                }
                toast("复制成功")
            }
    }

    //复制拼多多推广链接
    private fun copyPddTurnLink(skuId:String){
        mViewModel.pddTurnLink(skuId)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    // Qualified so the call resolves to the activity's copy and not to any copy
                    // member of the apply receiver.
                    this@DetailsActivity.copy(it.mobileShortUrl ?: "")
                }
                toast("复制成功")
            }
    }

    private fun copyTurnLink(skuId:String){
        // The skuId parameter is used only by type 2. Type 0 uses the intent sku id inside the
        // view-model call, and type 3 uses mData.itemUrl.
        when (mType){
            0 -> {  //////0淘宝 1京东 2拼多多 3抖音
               copyPublisherQuery()
            }
            1 -> {  //////0淘宝 1京东 2拼多多 3抖音
                val skuId = mData?.skuId ?: ""
                val couponLink = mData?.couponLink ?: ""
                copyJdTurnLink(skuId,couponLink)
            }
            2 -> {  //////0淘宝 1京东 2拼多多 3抖音
                copyPddAuthorityQuery(skuId)
            }
            3 -> {  //////0淘宝 1京东 2拼多多 3抖音
                copyDouYinTurnLink()
            }
        }
    }

    private fun turnLink(skuId:String){
        // Open-link counterpart of copyTurnLink, with the same per-type inputs but ending in an
        // app or browser launch.
        when (mType){
            0 -> {  //////0淘宝 1京东 2拼多多 3抖音
                publisherQuery()
            }
            1 -> {  //////0淘宝 1京东 2拼多多 3抖音
                val skuId = mData?.skuId ?: ""
                val couponLink = mData?.couponLink ?: ""
                jdTurnLink(skuId,couponLink)
            }
            2 -> {  //////0淘宝 1京东 2拼多多 3抖音
                pddAuthorityQuery(skuId)
            }
            3 -> {  //////0淘宝 1京东 2拼多多 3抖音
                douYinTurnLink()
            }
        }
    }

    //复制抖音链接
    private fun copyDouYinTurnLink(){
        val params: MutableMap<String, String> = LinkedHashMap()
        val detailUrl = mData?.itemUrl ?: ""
        params["detailUrl"] = detailUrl
        mViewModel.douYinTurnLink(signLinkedEncrypt(params)).onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                if (it != null){
                    // Copies the decoded password. A null password copies an empty string, and the
                    // toast still appears.
                    copy(it.dy_password?.unicode2String() ?: "")
                    toast("复制成功~")
                }
            }
    }

    //复制淘宝链接
    private fun copyPublisherQuery(){
        mViewModel.publisherQuery()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // When not bound, nothing is copied. The authorization URL is opened through
                // TBHelpManager, after a login if needed.
                if (it.isBind == 1) {
                    copyGoodsPromotion()
                } else {
                    if (TBHelpManager.isLogin()) {
                        TBHelpManager.openByUrl(this@DetailsActivity, it.authUrl ?: "")
                    } else {
                        TBHelpManager.login({
                            TBHelpManager.openByUrl(this@DetailsActivity, it.authUrl ?: "")
                        }, {
                            toast("登录失败")
                        })
                    }

                }
            }
    }

    //淘宝链接
    private fun publisherQuery(){
        mViewModel.publisherQuery()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // Bound accounts get the coupon short URL opened via goodsPromotion. Unbound ones
                // are sent to authUrl, as in copyPublisherQuery.
                if (it.isBind == 1) {
                    goodsPromotion()
                } else {
                    if (TBHelpManager.isLogin()) {
                        TBHelpManager.openByUrl(this@DetailsActivity, it.authUrl ?: "")
                    } else {
                        TBHelpManager.login({
                            TBHelpManager.openByUrl(this@DetailsActivity, it.authUrl ?: "")
                        }, {
                            toast("登录失败")
                        })
                    }

                }
            }
    }

    //淘宝推广口令分享
    private fun shareGoodsPromotion(){
        mViewModel.goodsPromotion(skuId)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    mData?.apply {
                        // The promotion password, not a URL, is what the share screen receives as
                        // shoppersLink for type 0.
                        shoppersLink = it.global_tbk_pwd ?: ""
                    }
                    startActivity<HomeAllianceShareDetailsActivity> {
                        putExtra("data", mData)
                        putExtra("type", mType)
                    }
                }
            }
    }
    //复制淘宝推广口令
    private fun copyGoodsPromotion(){
        mViewModel.goodsPromotion(skuId)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    // Copies the promotion password. A null field copies an empty string.
                    this@DetailsActivity.copy(it.global_tbk_pwd ?: "")
                    toast("复制成功~")
                }
            }
    }

    //打开淘宝推广链接
    private fun goodsPromotion(){
        mViewModel.goodsPromotion(skuId)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    // Opens the coupon short URL through TBHelpManager. A null field opens an
                    // empty string.
                    TBHelpManager.openByUrl(this@DetailsActivity, it.coupon_short_url ?: "")
                }
            }
    }

    //拼多多复制鉴权
    private fun copyPddAuthorityQuery(skuId:String) {
        // Same authorization gate as pddAuthorityQuery, but a bound account ends in
        // copyPddTurnLink.
        mViewModel.pddAuthorityQuery()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    if (isBind == 0){
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val contentUrl = Uri.parse(url ?: "")
                        intent.data = contentUrl
                        startActivity(intent)
                    }else{
                        copyPddTurnLink(skuId)
                    }
                }
            }
    }
    //拼多多鉴权
    private fun pddAuthorityQuery(skuId:String){
        // isBind 0 opens the authorization url. Any other value proceeds to pddTurnLink with the
        // given sku id.
        mViewModel.pddAuthorityQuery()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    if (isBind == 0){
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val contentUrl = Uri.parse(url ?: "")
                        intent.data = contentUrl
                        startActivity(intent)
                    }else{
                        pddTurnLink(skuId)
                    }
                }
            }

    }
    //拼多多推广链接
    private fun pddTurnLink(skuId:String){
        mViewModel.pddTurnLink(skuId)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // Opens schemaUrl rather than mobileShortUrl, so launching is left to
                    // whichever app handles that URI.
                    val contentUrl = Uri.parse(it.schemaUrl ?: "")
                    intent.data = contentUrl
                    startActivity(intent)
                }
            }
    }

    //抖音推广链接
    private fun douYinTurnLink(){
        val params: MutableMap<String, String> = LinkedHashMap()
        val detailUrl = mData?.itemUrl ?: ""
        params["detailUrl"] = detailUrl
        mViewModel.douYinTurnLink(signLinkedEncrypt(params)).onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    // Uses the deep link field. A null value becomes an empty string, which douYin
                    // still tries to launch.
                    douYin(it.dy_deeplink ?: "")
                }
            }
    }

    //抖音
    private fun douYin(dy_deeplink: String) {
        // Checks that the target app is installed before building the intent. Otherwise it only
        // shows a toast.
        if (AppInstalledUtil.isDouYinAvilible(this)) {
            val intent = Intent()
            intent.data = Uri.parse(dy_deeplink)
            // Starts the target in a new task instead of on top of this activity's task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            toast("未检测到抖音客户端")
        }
    }

    //京东链接
    private fun jdTurnLink(skuId:String,couponUrl:String){
        val params: MutableMap<String, String> = LinkedHashMap()
        params["skuId"] = skuId
        params["couponUrl"] = couponUrl
        // The non-empty link is opened through JDHelpManager.openAppWebViewPage. A null or empty
        // result does nothing.
        mViewModel.jdTurnLink(signLinkedEncrypt(params)).onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                if (!it.isNullOrEmpty()) {
                    JDHelpManager.openAppWebViewPage(this@DetailsActivity, it)
                }
            }
    }

    /**
     * Renders one product into the views. It runs only from initEmpty with a non-null bean, after
     * a load or, for type 1, with the intent's entity.
     */
    private fun initData(bean: ShopGuideEntity){
        // Types other than 0 first build the banner from detailImages. The imageList block below
        // runs for every type and builds the banner again when present, so imageList wins when
        // both are set.
        if (mType != 0){
            bean.detailImages?.apply {
                // Images are a comma-separated string. Tapping a banner item opens ImageZoom at
                // that index over the whole list; for example, "a,b" gives two pages and tapping
                // the second opens index 1.
                BannerManager.instance.initShopGoodsDetailsBanner( vb.banner, split(",")) { pos: Int ->
                    ImageZoom.show(
                        this@DetailsActivity,
                        pos,
                        arrayListOf(*split(",").toTypedArray())
                    )
                }
            }
        }
        bean.imageList?.apply {
            BannerManager.instance.initShopGoodsDetailsBanner( vb.banner, split(",")) { pos: Int ->
                ImageZoom.show(
                    this@DetailsActivity,
                    pos,
                    arrayListOf(*split(",").toTypedArray())
                )
            }
        }
        if (bean.hasCoupon){
            vb.clCoupon.show()
        }else{
            vb.clCoupon.hide()
        }
        vb.tvMoney.text = bean.couponPrice?.getPriceDecimals(20,20)
        vb.tvOldMoney.text = bean.price?.getPriceDecimals(10,10)
        // A null sales count shows as 0.
        vb.tvNumber.text = "${bean.sales ?: "0"} 人已购"
        vb.tvContent.setTagTextSize(13) //标签字体大小
        vb.tvContent.setTagTextColor("#FFFFFF") //标签字体颜色
        vb.tvContent.setTagsBackgroundStyle(R.drawable.share_d21113_line_4)

        when (mType){
            0 -> {  //////0淘宝 1京东 2拼多多 3抖音
                vb.tvContent.setSingleTagAndContent(  "淘宝",bean.skuName)
            }
            1 -> {  //////0淘宝 1京东 2拼多多 3抖音
                vb.tvContent.setSingleTagAndContent(  "京东",bean.skuName)
            }
            2 -> {  //////0淘宝 1京东 2拼多多 3抖音
                vb.tvContent.setSingleTagAndContent(  "拼多多",bean.skuName)
            }
            3 -> {  //////0淘宝 1京东 2拼多多 3抖音
                vb.tvContent.setSingleTagAndContent(
                    "抖音",bean.skuName)
            }
        }
        // Assigning flags replaces all paint flags, including anti-aliasing, which is why the next
        // line turns anti-aliasing back on.
        vb.tvOldMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        vb.tvOldMoney.paint.isAntiAlias = true//抗锯齿
        if (mType == 0){
            // Type 0 times arrive as "yyyy-MM-dd HH:mm:ss" text and are reparsed into
            // "yyyy.MM.dd". A null end becomes the literal text null inside the template.
            vb.tvCouponDate.text = "${(bean.getStartTime?.getStringToDate("yyyy-MM-dd HH:mm:ss")
                ?.formatDateString("yyyy.MM.dd"))}-${bean.getEndTime?.getStringToDate("yyyy-MM-dd HH:mm:ss")
                ?.formatDateString("yyyy.MM.dd")}"
        }else{
            // Other types carry numeric timestamps as strings. A 10-digit start gains "000" to
            // reach 13 digits before toLong.
            if (bean.getStartTime != null) {
                if (bean.getStartTime?.length == 10){
                    bean.getStartTime = "${bean.getStartTime}000"
                }else  if (bean.getEndTime !=null && bean.getEndTime?.length == 11){
                    bean.getStartTime = "${bean.getStartTime}00"
                }else  if (bean.getEndTime !=null && bean.getEndTime?.length == 12){
                    bean.getStartTime = "${bean.getStartTime}0"
                }
            }
            if (bean.getEndTime !=null && bean.getEndTime?.length == 10){
                bean.getEndTime = "${bean.getEndTime}000"
            }else  if (bean.getEndTime !=null && bean.getEndTime?.length == 11){
                bean.getEndTime = "${bean.getEndTime}000"
            }else  if (bean.getEndTime !=null && bean.getEndTime?.length == 12){
                bean.getEndTime = "${bean.getEndTime}000"
            }
            // Both padded strings go through toLong and are formatted as "yyyy.MM.dd" around a
            // dash.
            vb.tvCouponDate.text = "${bean.getStartTime?.toLong()?.formatDateString("yyyy.MM.dd")}-${bean.getEndTime?.toLong()
                ?.formatDateString("yyyy.MM.dd")}"
        }
        vb.tvCoupon.text = bean.coupon
        vb.tvShopName.text = bean.mallName
        // The vertical image list prefers detailImages and falls back to imageList. If both are
        // missing, the adapter keeps its previous data.
        if (bean.detailImages.isNullOrEmpty()){
            if (bean.imageList != null){
                mAdapter.setNewInstance(bean.imageList?.split(",")?.toMutableList())
            }
        }else{
            if (bean.detailImages != null){
                mAdapter.setNewInstance(bean.detailImages?.split(",")?.toMutableList())
            }
        }
        // The unlock amount always shows the third-level commission, whatever the member's level.
        vb.tvUnlockMoney.text = "￥${bean.thirdLevelCommission ?: "0"}"
        // The member's level id picks which commission is shown. A null member, or a level other
        // than 1 to 3, leaves both texts unchanged.
        when (mGlobalMemberEntity?.level?.memLevelId){
            1 -> {
                vb.tvShareMoney.text = bean.firstLevelCommission ?: "0"
                vb.tvCommission.text = bean.firstLevelCommission ?: "0"
            }
            2 -> {
                vb.tvShareMoney.text = bean.secondLevelCommission ?: "0"
                vb.tvCommission.text = bean.secondLevelCommission ?: "0"
            }
            3 -> {
                vb.tvShareMoney.text = bean.thirdLevelCommission ?: "0"
                vb.tvCommission.text = bean.thirdLevelCommission ?: "0"
            }
        }
    }

    /**
     * 设置滑动 判断标题
     */
    private fun setScrollListener() {
        // Toolbar starts fully transparent. mutate gives this view its own drawable state, so the
        // alpha change does not reach other users of the same drawable.
        vb.toolbar.background.mutate().alpha = 0
        vb.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val rect = Rect()
            vb.banner.getHitRect(rect)
            // Fades the toolbar until the banner is within 44 (via getPx) of scrolling out.
            // Integer arithmetic applies, so a 1000 px banner at scrollY 500 gives alpha 127.
            if (scrollY < vb.banner.height - 44.getPx()) {
                //透明度
                val mAlpha = scrollY * 255 / vb.banner.height
                vb.toolbar.background.mutate().alpha = mAlpha
                vb.ivBack.setImageResource(R.drawable.img_home_details_gray_arrows)
                vb.ivMore.setImageResource(R.drawable.img_home_details_gray_more)
                vb.tvTitle.hide()
            } else {
                vb.toolbar.background.mutate().alpha = 255
                vb.ivBack.setImageResource(R.drawable.img_home_details_white_arrows)
                vb.ivMore.setImageResource(R.drawable.img_home_details_white_more)
                vb.tvTitle.show()
            }
        })
    }

    private fun setNavigationBarGradient(mNestedScrollView: NestedScrollView, mBannerHeight:Int,mToolbar: Toolbar,mRlTop:View) {
        // Opacity grows linearly with scroll inside the banner height. At height 1000 and scrollY
        // 250, the toolbar is 0.25 and the top block is 0.75. Past the banner, only the toolbar is
        // forced to 1 and the top block keeps its last value.
        mNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            //滑动距离在轮播图高度内渐变色
            if (scrollY<mBannerHeight) {
                val toolbarAlpha = scrollY.toFloat()/ mBannerHeight
                val rlAlpha = toolbarAlpha +0.5f
                mToolbar.alpha = toolbarAlpha
                mRlTop.alpha = rlAlpha
            }else{
                mToolbar.alpha = 1f
            }
        });
    }

    /**
     * Types 0, 2 and 3 show the loading dialog here because their loaders' onStart blocks are
     * empty. Type 1 makes no request and renders mData as received.
     */
    private fun getData(){
        when (mType){
            0 -> {  //////0淘宝 1京东 2拼多多 3抖音
                mLoading.show()
                tbGoodsDetail()
            }
            1 -> {  //////0淘宝 1京东 2拼多多 3抖音
                initEmpty(mData)
            }
            2 -> {  //////0淘宝 1京东 2拼多多 3抖音
                mLoading.show()
                pddGoodsDetail()
            }
            3 -> {  //////0淘宝 1京东 2拼多多 3抖音
                mLoading.show()
                douYinProductDetail()
            }
        }
    }

    private fun douYinProductDetail(){
        // onCompletion runs whether the flow ends normally or by an exception, so the dialog and
        // refresh spinner always stop.
        mViewModel.douYinProductDetail(skuId).onStart { }
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            }
            .collectFlowResultInScope { it ->
                mData = it
                initEmpty(it)
            }
    }

    private fun jdProductDetail(){
        // Same loading pattern as the other detail loaders, for the jdProductDetail request.
        mViewModel.jdProductDetail(skuId).onStart { }
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            }
            .collectFlowResultInScope { it ->
                mData = it
                initEmpty(it)
            }
    }

    /**
     * Switches between the content root and the empty image. Only a non-null bean reaches
     * initData.
     */
    private fun initEmpty(bean: ShopGuideEntity?){
        if (bean != null){
            vb.llRoot.show()
            vb.ivEmpty.hide()
            initData(bean)
        }else{
            vb.llRoot.hide()
            vb.ivEmpty.show()
        }
    }

    private fun pddGoodsDetail(){
        // Same pattern as douYinProductDetail, using pddGoodsDetail for type 2.
        mViewModel.pddGoodsDetail(skuId).onStart { }
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            }
            .collectFlowResultInScope { it ->
                mData = it
                initEmpty(it)
            }
    }

    private fun tbGoodsDetail(){
        // Same pattern, using tbGoodsDetail for type 0.
        mViewModel.tbGoodsDetail(skuId).onStart { }
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            }
            .collectFlowResultInScope { it ->
                mData = it
                initEmpty(it)
            }
    }


}
