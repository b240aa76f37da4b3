/*
 * Exposes the home module's membership and takeout-link requests to the UI as flows. Each method
 * calls the matching mHomeApi endpoint and wraps it with asResultFlow, so callers collect a
 * FlowResult of the entity type rather than the raw API flow. The view model keeps no state of its
 * own, so the calls do not depend on each other and can be made in any order.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.MeiTuanEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.EleEntity
import com.zaltevio.mall.module_home.entity.TakeOutEntity
import com.zaltevio.mall.module_home.entity.TakeOutRequestEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * nine9MemberBuy is the only method that takes input, and it passes its request body straight to
 * the API.
 */
class TakeOutViewModel : ViewModel() {
    /** 九块九会员价格*/
    fun memberPrice(): Flow<FlowResult<TakeOutEntity>> = mHomeApi.memberPrice().asResultFlow()

    /** 九块九会员购买*/
    fun nine9MemberBuy(requestBody: RequestBody): Flow<FlowResult<TakeOutRequestEntity>> =
        mHomeApi.nine9MemberBuy(requestBody).asResultFlow()

    /** 美团优选链接*/
    fun mtShopLink(): Flow<FlowResult<MeiTuanEntity>> = mHomeApi.mtShopLink().asResultFlow()

    /** 美团外卖链接*/
    fun mtTakeoutLink(): Flow<FlowResult<MeiTuanEntity>> = mHomeApi.mtTakeoutLink().asResultFlow()

    /** 美团商家链接*/
    fun mtMerchantLink(): Flow<FlowResult<String>> = mHomeApi.mtMerchantLink().asResultFlow()

    /** 饿了么官网链接*/
    fun eleOfficialLink(): Flow<FlowResult<EleEntity>> = mHomeApi.eleOfficialLink().asResultFlow()

    /** 饿了么推广链接*/
    fun eleRecommendLink(): Flow<FlowResult<EleEntity>> = mHomeApi.eleRecommendLink().asResultFlow()

    /** 饿了么原生店铺链接*/
    fun elenNativeLink(): Flow<FlowResult<EleEntity>> = mHomeApi.elenNativeLink().asResultFlow()
}
