/*
 * Declares the home module's HTTP endpoints as a Retrofit interface and exposes one shared, lazily
 * created implementation of it. Callers use mHomeApi, call a method, and get back a Flow wrapping
 * a NewBaseEntity envelope. The envelope's type parameter is the decoded payload, which may be a
 * single entity, a list or a NewPageEntity page. GET methods send every argument as a query
 * parameter, while POST methods take a RequestBody built by the caller and force a JSON content
 * type through @Headers. The relative paths resolve against mRetrofit's base URL, and their first
 * segment splits the calls among mall-cms, mall-product, mall-order and mall-member.
 */
package com.zaltevio.mall.module_home.api

import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.HomeEntity
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.entity.JDEntity
import com.zaltevio.mall.module_base.entity.MeiTuanEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.OrderItemListEntity
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.entity.YiMaEntity
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_base.entity.ZoneDetailsEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_base.retrofit.mRetrofit
import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.module_home.entity.ClassifyEntity
import com.zaltevio.mall.module_home.entity.ClearanceEntity
import com.zaltevio.mall.module_home.entity.DouYinCategoryEntity
import com.zaltevio.mall.module_home.entity.DouYinHtmlLinkEntity
import com.zaltevio.mall.module_home.entity.DouYinLiveLinkEntity
import com.zaltevio.mall.module_home.entity.EleEntity
import com.zaltevio.mall.module_home.entity.LiveStreamingEntity
import com.zaltevio.mall.module_home.entity.PddClearanceEntity
import com.zaltevio.mall.module_home.entity.PeopleExclusiveEntity
import com.zaltevio.mall.module_home.entity.RushPurchaseEntity
import com.zaltevio.mall.module_home.entity.SearchEntity
import com.zaltevio.mall.module_home.entity.TakeOutEntity
import com.zaltevio.mall.module_home.entity.TakeOutRequestEntity
import com.zaltevio.mall.module_home.entity.TbClearanceEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    /**
     * 首页.轮播图.精品推荐列表
     */
    @GET("mall-cms/mobile/waist/banner/list")
    fun waistBannerList(): Flow<NewBaseEntity<HomeEntity>>

    /**
     * 首页.轮播图.精品推荐.详情
     */
    @GET("mall-cms/mobile/waist/banner/details")
    fun bannerDetails(
        @Query("id") id: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<ClearanceEntity>>

    /**
     * 首页.轮播图.精品推荐.详情.品牌.列表
     */
    @GET("mall-cms/mobile/bannerBrand/list")
    fun bannerBrandList(@Query("bannerId") bannerId: String): Flow<NewBaseEntity<List<ZoneBrandRelVOSEntity>>>

    /**
     * 首页.轮播图.精品推荐.详情.品牌.详情
     */
    @GET("mall-cms/bannerBrand/productList")
    fun bannerBrandProductList(
        @Query("bannerId") bannerId: String, @Query(
            "brandId"
        ) brandId: String, @Query("pageIndex") pageIndex: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    /**
     * 首页.轮播图.新品首发列表
     */
    @GET("mall-cms/mobile/recommendCategory/list")
    fun recommendCategoryList(): Flow<NewBaseEntity<List<HoneBannerEntity>>>

    /**
     * 首页.轮播图.新品首发.详情.
     */
    @GET("mall-cms/mobile/recommendCategoryProduct/list")
    fun recommendCategoryProductList(
        @Query("cid") cid: String, @Query(
            "pageIndex"
        ) pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    /**
     *  搜索列表
     */
    @GET("mall-cms/mobile/recommendSearch/page")
    fun recommendSearchPage(
        @Query("pageIndex") pageIndex: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<SearchEntity>>>

    /**
     * 独家好货.列表.
     */
    @GET("mall-cms/mobile/recommendation/page")
    fun recommendationPage(
        @Query("bannerId") zoneBrandId: String, @Query(
            "pageIndex"
        ) pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<PeopleExclusiveEntity>>>

    /**
     * 爆品专区.列表.
     */
    @GET("mall-cms/activity/detail")
    fun activityDetail(): Flow<NewBaseEntity<RushPurchaseEntity>>

    /**
     * 爆品专区.品牌列表.
     */
    @GET("mall-cms/activity/brand/list")
    fun activityBrandList(@Query("activityId") activityId: String): Flow<NewBaseEntity<List<ZoneBrandRelVOSEntity>>>

    /**
     * 爆品专区.品牌详情列表.
     */
    @GET("mall-cms/activity/brand/product/list")
    fun activityBrandProductList(
        @Query("activityId") activityId: String,
        @Query("brandId") brandId: String, @Query(
            "pageIndex"
        ) pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    /**
     * 品牌专区.品牌列表.
     */
    @GET("mall-cms/zoneBrand/prdouct/page")
    fun prdouctPage(
        @Query("zoneBrandId") zoneBrandId: String, @Query(
            "pageIndex"
        ) pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    /**
     * 首页.轮播图.超值热卖.列表
     */
    @GET("mall-cms/mobile/zone/list")
    fun zoneList(): Flow<NewBaseEntity<List<HoneBannerEntity>>>

    /**
     * 首页.轮播图.超值热卖.详情
     */
    @GET("mall-cms/zone/details")
    fun zoneDetails(
        @Query("zoneId") zoneId: String, @Query(
            "pageIndex"
        ) pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<ZoneDetailsEntity>>

    /**
     * 首页.商品详情
     */
    @POST("mall-product/mobile/product")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    fun productDetails(@Body requestBody: RequestBody): Flow<NewBaseEntity<GoodsEntity>>

    /**
     *  商品.列表
     */
    @GET("mall-product/mobile/productCategory/list")
    fun productCategoryList(): Flow<NewBaseEntity<List<ClassifyEntity>>>

    /**
     * 商品轮播图详情.列表
     */
    @GET("mall-product/esProduct/search")
    fun searchSimple(
        @Query("brandId") brandId: String,
        @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    /**
     * 商品详情搜索
     */
    @GET("mall-product/esProduct/search")
    fun searchSimple(
        @Query("keyword") keyword: String,
        @Query("sort") sort: String, @Query("pageIndex") pageIndex: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    /**
     * 商品分类首页
     */
    @GET("mall-product/esProduct/search")
    fun searchCategorySimple(
        @Query("productCategoryId") productCategoryId: String,
        @Query("sort") sort: String, @Query("pageIndex") pageIndex: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    /**
     * 首页.京东精选
     */
    @GET("mall-product/jd/product/list")
    fun homeList(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Flow<NewBaseEntity<List<JDEntity>>>

    /**
     * 首页.京东精选二
     */
    @GET("mall-order/jd/product/list")
    fun jdList(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    /**
     * 首页.京东精选.详情
     */
    @GET("mall-order/jd/product/detail")
    fun jdProductDetail(@Query("skuId") skuId: String): Flow<NewBaseEntity<ShopGuideEntity>>

    /**
     * 首页.京东精选.转链
     */
    @POST("mall-order/jd/turn/link")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * Converts a JD product link through a JSON POST and returns the result as a plain String
     * payload inside the envelope.
     */
    fun jdTurnLink(@Body requestBody: RequestBody): Flow<NewBaseEntity<String>>

    /**
     * 首页.京东精选.查询
     */
    @GET("mall-order/jd/product/query")
    fun jdGoodsQuery(
        @Query("keyword") keyword: String, @Query(
            "price"
        ) price: String, @Query("commission") commission: String, @Query(
            "inOrderCount30Days"
        ) inOrderCount30Days: String, @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    /**
     * 免单大礼.品牌接口
     */
    @GET("mall-member/v1/tb/goods/promotion")
    fun goodsPromotion(@Query("skuId") skuId: String): Flow<NewBaseEntity<TbClearanceEntity>>

    /**
     * 首页.淘宝精选
     */
    @GET("mall-order/tb/goods/recommend")
    fun tbList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    /**
     * 淘宝查询
     */
    @GET("mall-order/tb/goods/query")
    fun tbGoodsQuery(
        @Query("isCoupon") isCoupon: Int,
        @Query("keyword") keyword: String,
        @Query("sort") sort: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    /**
     * 淘宝商品详情
     */
    @GET("mall-order/tb/goods/detail")
    fun tbGoodsDetail(@Query("skuId") skuId: String): Flow<NewBaseEntity<ShopGuideEntity>>

    /**
     * 首页.拼多多精选
     */
    @GET("mall-order/pdd/goods/recommend")
    fun pddList(
        @Query("channelType") channelType: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    /**
     * 拼多多转链
     */
    @GET("mall-order/pdd/turn/link")
    fun pddTurnLink(@Query("skuId") skuId: String): Flow<NewBaseEntity<PddClearanceEntity>>

    /**
     * 拼多多转链.推荐
     */
    @GET("mall-order/pdd/turn/link")
    fun pddTurnLinkRecommendation(@Query("skuId") skuId: String, @Query("recommendation") recommendation: Int):Flow<NewBaseEntity<String>>

    /**
     * pdd转链
     */
    @POST("mall-order/pdd/turn/url")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * This POST to turn/url takes a JSON body, whereas pddTurnLink and pddTurnLinkRecommendation
     * both GET mall-order/pdd/turn/link by skuId. Those two differ only in the extra
     * recommendation Int and in decoding the payload as PddClearanceEntity or as String.
     */
    fun pddTurnUrl(@Body requestBody: RequestBody): Flow<NewBaseEntity<String>>

    /**
     * 拼多多商品查询
     */
    @GET("mall-order/pdd/goods/search")
    fun pddGoodsQuery(
        @Query("keyword") keyword: String,
        @Query("sort") sort: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    /**
     * 拼多多商品详情
     */
    @GET("mall-order/pdd/goods/detail")
    fun pddGoodsDetail(@Query("skuId") skuId: String): Flow<NewBaseEntity<ShopGuideEntity>>

    /**
     * 电话充值中心
     */
    @GET("mall-order/recharge/detail")
    fun rechargeDetail(@Query("brandId") brandId: String): Flow<NewBaseEntity<String>>

    /**
     * 门票中心
     */
    @GET("mall-order/ticket/detail")
    fun ticketDetail(@Query("brandId") brandId: String): Flow<NewBaseEntity<String>>

    /**
     * 加入购物车
     */
    @POST("mall-order/mobile/cartItem/add")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * The payload is typed Any, so the caller gets no typed data back and can only act on the
     * NewBaseEntity envelope. likeAdd and likeDelete below are declared the same way.
     */
    fun cartItemAdd(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 购物车列表
     */
    @GET("mall-order/mobile/cartItem/list")
    fun cartItemList(): Flow<NewBaseEntity<List<OrderItemListEntity>>>

    /**
     * 订单生成
     */
    @POST("mall-order/confirm")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * Posts the order request body to mall-order/confirm and decodes the reply as
     * OrderGenerateEntity.
     */
    fun orderGenerate(@Body requestBody: RequestBody): Flow<NewBaseEntity<OrderGenerateEntity>>

    /**
     * 视频精选.列表.点赞
     */
    @POST("mall-member/member/like/add")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * Adds a like. The removal is a separate call, likeDelete, so a toggle must choose between the
     * two methods from the state it already holds.
     */
    fun likeAdd(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 视频精选.列表.取消点赞
     */
    @POST("mall-member/member/like/delete")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * Takes the same kind of JSON body as likeAdd but posts it to the like/delete path.
     */
    fun likeDelete(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 外卖中心
     */
    @POST("mall-member/nine9Member/buy")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * Buys the membership through a JSON POST and decodes the reply as TakeOutRequestEntity, while
     * memberPrice reads member pricing as TakeOutEntity through a separate GET. Further down,
     * mtShopLink and shopLink call the same in/shop/link path and decode the same MeiTuanEntity.
     */
    fun nine9MemberBuy(@Body requestBody: RequestBody): Flow<NewBaseEntity<TakeOutRequestEntity>>

    /**
     * 外卖中心会员信息
     */
    @GET("mall-member/member/price")
    fun memberPrice(): Flow<NewBaseEntity<TakeOutEntity>>

    /**
     * 美团.入驻
     */
    @GET("mall-order/mt/merchant/link")
    fun mtMerchantLink(): Flow<NewBaseEntity<String>>

    /**
     * 美团.店内
     */
    @GET("mall-order/mt/in/shop/link")
    fun mtShopLink(): Flow<NewBaseEntity<MeiTuanEntity>>

    /**
     * 美团.外卖
     */
    @GET("mall-order/mt/takeout/link")
    fun mtTakeoutLink(): Flow<NewBaseEntity<MeiTuanEntity>>

    /**
     * 外卖.商城
     */
    @GET("mall-order/mt/in/shop/link")
    fun shopLink(): Flow<NewBaseEntity<MeiTuanEntity>>

    /**
     * 直播.带货分类
     */
    @GET("mall-order/douyin/category/recommend")
    fun douYinCategoryRecommend(): Flow<NewBaseEntity<List<DouYinCategoryEntity>>>

    /**
     * 直播.链接
     */
    @POST("mall-order/douyin/live/link")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * douYinLiveLink and douYinTurnLink share a KDoc title and the DouYinLiveLinkEntity response
     * type, but they post to different paths, live/link and product/link. The method the caller
     * invokes decides which link comes back.
     */
    fun douYinLiveLink(@Body requestBody: RequestBody): Flow<NewBaseEntity<DouYinLiveLinkEntity>>

    /**
     * 直播.链接
     */
    @POST("mall-order/douyin/product/link")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * Below, douYinProduct and douYinProductSearch both GET mall-order/douyin/product/search and
     * decode a list of ShopGuideEntity. The first filters by categoryId and the second by keyword.
     */
    fun douYinTurnLink(@Body requestBody: RequestBody): Flow<NewBaseEntity<DouYinLiveLinkEntity>>

    /**
     * 直播.爆品列表
     */
    @GET("mall-order/douyin/product/search")
    fun douYinProduct(@Query("categoryId") categoryId: String,@Query("pageIndex") pageIndex:Int,@Query("pageSize")pageSize:Int): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    /**
     * 直播.商品详情
     */
    @GET("mall-order/douyin/product/detail")
    fun douYinProductDetail(@Query("productIds")productIds:String): Flow<NewBaseEntity<ShopGuideEntity>>


    /**
     * 直播.搜索列表
     */
    @GET("mall-order/douyin/live/search")
    fun douYinLiveSearch(@Query("pageIndex")pageIndex:Int,@Query("pageSize")pageSize:Int):  Flow<NewBaseEntity<List<LiveStreamingEntity>>>

    /**
     * 直播.搜索关键字
     */
    @GET("mall-order/douyin/product/search")
    fun douYinProductSearch(@Query("keyword")keyword:String,@Query("pageIndex")pageIndex:Int,@Query("pageSize")pageSize:Int): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    /**
     * 直播.H5链接
     */
    @GET("mall-order/douyin/h5/link")
    fun douYinHtmlLink(@Query("materialId")materialId:Int,@Query("android_id")android_id:String): Flow<NewBaseEntity<DouYinHtmlLinkEntity>>

    /**
     * 美团饿了么.授权查询
     */
    @GET("mall-member/tb/publisher/query")
    fun publisherQuery(): Flow<NewBaseEntity<AuthorityEntity>>

    /**
     * 拼多多.授权查询
     */
    @GET("mall-order/pdd/authority/query")
    fun pddAuthorityQuery(): Flow<NewBaseEntity<AuthorityEntity>>

    /**
     * 饿了么.原生
     */
    @GET("mall-order/ele/native/link")
    fun elenNativeLink():Flow<NewBaseEntity<EleEntity>>

    /**
     * 饿了么.官方
     */
    @GET("mall-order/ele/official/link")
    fun eleOfficialLink():Flow<NewBaseEntity<EleEntity>>

    /**
     * 饿了么.推荐
     */
    @GET("mall-order/ele/recommend/link")
    fun eleRecommendLink():Flow<NewBaseEntity<EleEntity>>

    /**
     * 易码.列表
     */
    @GET("mall-product/yima/cps/list")
    fun yiMaList():Flow<NewBaseEntity<List<YiMaEntity>>>

    /**
     * 易码.转链
     */
    @GET("mall-order/yima/turn/link")
    fun yiMaTurnLink(@Query("id")id:String):Flow<NewBaseEntity<String>>

    /**
     * 小骑士.小程序
     */
    @POST("mall-order/knight/jump")
    @Headers(
        "Content-Type: application/json", "Accept: */*"
    )
    /**
     * Posts a JSON body and returns a String payload, like the other link-producing POSTs in this
     * interface.
     */
    fun knightJump(@Body requestBody: RequestBody): Flow<NewBaseEntity<String>>
}

/**
 * Retrofit builds the proxy on the first access to mHomeApi. The default lazy mode is
 * synchronized, so concurrent first accesses still share a single instance for the life of the
 * process. Because mRetrofit is read at that moment, it must be fully configured before anything
 * touches mHomeApi.
 */
val mHomeApi by lazy { mRetrofit.create(HomeApi::class.java) }
