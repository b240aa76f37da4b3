/*
 * Gathers the requests behind a product detail page: per-channel detail lookups, buy-link
 * conversion, cart and favourite updates, order creation and the two account checks, each returned
 * as a Flow of FlowResult from asResultFlow. Each method forwards its argument unchanged to the
 * same-named mHomeApi member. For methods that take a RequestBody, the caller builds the body. The
 * class keeps no fields, so detail data is not cached between calls.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.module_home.entity.DouYinLiveLinkEntity
import com.zaltevio.mall.module_home.entity.PddClearanceEntity
import com.zaltevio.mall.module_home.entity.TbClearanceEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

class DetailsViewModel : ViewModel() {


    /** 京东详情 */
    fun jdProductDetail(skuId: String): Flow<FlowResult<ShopGuideEntity>> {
        return mHomeApi.jdProductDetail(skuId).asResultFlow()
    }

    /** 抖音商品详情 */
    fun douYinProductDetail(skuId: String): Flow<FlowResult<ShopGuideEntity>> {
        return mHomeApi.douYinProductDetail(skuId).asResultFlow()
    }

    /** 抖音商品link */
    fun douYinTurnLink(requestBody: RequestBody): Flow<FlowResult<DouYinLiveLinkEntity>> {
        return mHomeApi.douYinTurnLink(requestBody).asResultFlow()
    }

    /** 京东商品link */
    fun jdTurnLink(requestBody: RequestBody): Flow<FlowResult<String>> {
        return mHomeApi.jdTurnLink(requestBody).asResultFlow()
    }

    /** 京东、抖音详情 */
    fun productDetails(requestBody: RequestBody): Flow<FlowResult<GoodsEntity>> {
        return mHomeApi.productDetails(requestBody).asResultFlow()
    }

    /** 加入购物车 */
    fun cartItemAdd(requestBody: RequestBody): Flow<FlowResult<Any>> {
        // cartItemAdd, likeAdd and likeDelete are typed FlowResult<Any>, so no particular payload
        // type is promised to callers of these three.
        return mHomeApi.cartItemAdd(requestBody).asResultFlow()
    }

    /** 收藏 */
    fun likeAdd(requestBody: RequestBody): Flow<FlowResult<Any>> {
        return mHomeApi.likeAdd(requestBody).asResultFlow()
    }

    /** 取消收藏 */
    fun likeDelete(requestBody: RequestBody): Flow<FlowResult<Any>> {
        return mHomeApi.likeDelete(requestBody).asResultFlow()
    }


    /** 生成订单 */
    fun orderGenerate(requestBody: RequestBody): Flow<FlowResult<OrderGenerateEntity>> {
        // The RequestBody goes to mHomeApi as is, and the reply is typed as an
        // OrderGenerateEntity.
        return mHomeApi.orderGenerate(requestBody).asResultFlow()
    }

    /** 拼多多详情 */
    fun pddGoodsDetail(skuId: String): Flow<FlowResult<ShopGuideEntity>> {
        return mHomeApi.pddGoodsDetail(skuId).asResultFlow()
    }

    /** 淘宝详情 */
    fun tbGoodsDetail(skuId: String): Flow<FlowResult<ShopGuideEntity>> {
        return mHomeApi.tbGoodsDetail(skuId).asResultFlow()
    }

    /** 拼多多购买链接 */
    fun pddTurnLink(skuId: String): Flow<FlowResult<PddClearanceEntity>> {
        // This pddTurnLink takes only skuId and yields a PddClearanceEntity. The NewHomeViewModel
        // method of the same name calls a different mHomeApi member and yields a String.
        return mHomeApi.pddTurnLink(skuId).asResultFlow()
    }

    /** 是否显示cps */
    fun pddAuthorityQuery(): Flow<FlowResult<AuthorityEntity>> {
        return mHomeApi.pddAuthorityQuery().asResultFlow()
    }

    /** 是否登入cps */
    fun publisherQuery(): Flow<FlowResult<AuthorityEntity>> {
        // publisherQuery and pddAuthorityQuery both yield AuthorityEntity but go to separate
        // mHomeApi members.
        return mHomeApi.publisherQuery().asResultFlow()
    }

    /** 淘宝购买链接信息 */
    fun goodsPromotion(skuId: String): Flow<FlowResult<TbClearanceEntity>> {
        return mHomeApi.goodsPromotion(skuId).asResultFlow()
    }
}
