/*
 * Backs the newer home screen: banner and brand-zone lists, recommended categories, paged product
 * lists, benefit details and purchase-link conversion. Each comes back as a Flow of FlowResult
 * built by asResultFlow over an mHomeApi call. Methods keep no state and forward their arguments
 * in order. Paged goods arrive wrapped in NewPageEntity, while banner and brand lists are plain
 * MutableLists. Two methods make a call under another name: pddTurnLink uses
 * pddTurnLinkRecommendation, and searchSimple uses a three-argument mHomeApi.searchSimple, not the
 * four-argument one that SearchViewModel uses.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.HomeEntity
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_base.entity.ZoneDetailsEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.module_home.entity.ClearanceEntity
import com.zaltevio.mall.module_home.entity.PeopleExclusiveEntity
import com.zaltevio.mall.module_home.entity.TbClearanceEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

class NewHomeViewModel : ViewModel() {

    /** 品牌馆轮播图 */
    fun zoneList(): Flow<FlowResult<MutableList<HoneBannerEntity>>> {
        return mHomeApi.zoneList().asResultFlow()
    }

    /** 权益中心-权益详情 */
    fun rechargeDetail(id: String): Flow<FlowResult<String>> {
        // rechargeDetail and ticketDetail both yield a bare String for an id; no parsing or
        // mapping happens here.
        return mHomeApi.rechargeDetail(id).asResultFlow()
    }

    /** 权益中心-权益礼品卡详情 */
    fun ticketDetail(id: String): Flow<FlowResult<String>> {
        return mHomeApi.ticketDetail(id).asResultFlow()
    }

    /** 品牌馆品牌列表 */
    fun bannerBrandList(bannerId: String): Flow<FlowResult<MutableList<ZoneBrandRelVOSEntity>>> {
        return mHomeApi.bannerBrandList(bannerId).asResultFlow()
    }

    /** 品牌馆品牌商品列表 */
    fun bannerBrandProductList(
        bannerId: String,
        brandId: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<NewPageEntity<GoodsEntity>>> {
        // Both ids are Strings with no empty check, and pageIndex and pageSize follow them in that
        // order.
        return mHomeApi.bannerBrandProductList(bannerId, brandId, pageIndex, pageSize).asResultFlow()
    }

    /** 易码 */
    fun yiMaTurnLink(id: String): Flow<FlowResult<String>> {
        return mHomeApi.yiMaTurnLink(id).asResultFlow()
    }

    /** 云闪付 - 骑士 */
    fun knightJump(requestBody: RequestBody): Flow<FlowResult<String>> {
        return mHomeApi.knightJump(requestBody).asResultFlow()
    }

    /** 组合轮播 */
    fun waistBannerList(): Flow<FlowResult<HomeEntity>> {
        // Unlike the list methods, this returns a single HomeEntity rather than a list.
        return mHomeApi.waistBannerList().asResultFlow()
    }


    /** 首页推荐分类列表 */
    fun recommendCategoryList(): Flow<FlowResult<MutableList<HoneBannerEntity>>> {
        return mHomeApi.recommendCategoryList().asResultFlow()
    }

    /** 首页推荐分类-商品列表 */
    fun recommendCategoryProductList(
        cid: String,
        pageIndex: Int, pageSize: Int
    ): Flow<FlowResult<NewPageEntity<GoodsEntity>>> {
        return mHomeApi.recommendCategoryProductList(cid, pageIndex, pageSize).asResultFlow()
    }

    /** 品牌馆品牌详情 */
    fun zoneDetails(
        zoneId: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<ZoneDetailsEntity>> {
        // It takes pageIndex and pageSize, yet the result is typed ZoneDetailsEntity, not
        // NewPageEntity.
        return mHomeApi.zoneDetails(zoneId, pageIndex, pageSize).asResultFlow()
    }

    /** 品牌Banner跳转列表 */
    fun bannerDetails(
        id: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<ClearanceEntity>> {
        // It is paged like the product lists, but its result is typed ClearanceEntity.
        return mHomeApi.bannerDetails(id, pageIndex, pageSize).asResultFlow()
    }

    /** 品牌馆产品列表  */
    fun prdouctPage(
        zoneBrandId: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<NewPageEntity<GoodsEntity>>> {
        return mHomeApi.prdouctPage(zoneBrandId, pageIndex, pageSize).asResultFlow()
    }

    /** 首页搜索  */
    fun searchSimple(
        brandId: String,
        pageIndex: Int,
        pageSize: Int,
    ): Flow<FlowResult<NewPageEntity<GoodsEntity>>> {
        // brandId fills the first slot of the three-argument mHomeApi.searchSimple.
        return mHomeApi.searchSimple(brandId, pageIndex, pageSize).asResultFlow()
    }

    /** 品牌馆产品列表  */
    fun recommendationPage(
        zoneBrandId: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<NewPageEntity<PeopleExclusiveEntity>>> {
        // It has the same parameters as prdouctPage but makes a separate mHomeApi call, whose
        // pages hold PeopleExclusiveEntity instead of GoodsEntity.
        return mHomeApi.recommendationPage(zoneBrandId, pageIndex, pageSize).asResultFlow()
    }

    /** 是否登入cps */
    fun publisherQuery(): Flow<FlowResult<AuthorityEntity>> {
        return mHomeApi.publisherQuery().asResultFlow()
    }

    /** 淘宝购买链接信息 */
    fun goodsPromotion(skuId: String): Flow<FlowResult<TbClearanceEntity>> {
        return mHomeApi.goodsPromotion(skuId).asResultFlow()
    }


    /** 京东购买链接信息 */
    fun jdTurnLink(requestBody: RequestBody): Flow<FlowResult<String>> {
        return mHomeApi.jdTurnLink(requestBody).asResultFlow()
    }

    /** 拼多多专供 */
    fun pddTurnLink(skuId: String, recommendation: Int): Flow<FlowResult<String>> {
        // recommendation is an Int forwarded as is. The result here is a String, not the
        // PddClearanceEntity returned by DetailsViewModel.pddTurnLink.
        return mHomeApi.pddTurnLinkRecommendation(skuId, recommendation).asResultFlow()
    }

    /** 是否显示cps */
    fun pddAuthorityQuery(): Flow<FlowResult<AuthorityEntity>> {
        return mHomeApi.pddAuthorityQuery().asResultFlow()
    }

    /** 拼多多链接转换 */
    fun pddTurnUrl(requestBody: RequestBody): Flow<FlowResult<String>> {
        // The caller-built RequestBody is sent unchanged, and the converted link comes back as a
        // String.
        return mHomeApi.pddTurnUrl(requestBody).asResultFlow()
    }
}
