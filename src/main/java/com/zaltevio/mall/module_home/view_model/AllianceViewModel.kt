/*
 * Turns the list, search, category, live-stream and link requests for several product channels
 * into Flows of FlowResult for the UI. Each method forwards its arguments unchanged and in the
 * same order to the mHomeApi member of the same name, with douYinPHtmlLink as the one exception,
 * and wraps the result with asResultFlow. The class has no fields, so nothing is cached or shared
 * between calls. Repeating a call goes to mHomeApi again, and the caller decides when to collect.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.module_home.entity.DouYinCategoryEntity
import com.zaltevio.mall.module_home.entity.DouYinHtmlLinkEntity
import com.zaltevio.mall.module_home.entity.DouYinLiveLinkEntity
import com.zaltevio.mall.module_home.entity.LiveStreamingEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

class AllianceViewModel : ViewModel() {

    /** 拼多多列表 */
    fun pddList(
        channelType: Int,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<MutableList<ShopGuideEntity>>> {
        // pageIndex, pageSize and channelType get no range check here, so a zero or negative value
        // reaches mHomeApi exactly as given.
        return mHomeApi.pddList(channelType, pageIndex, pageSize).asResultFlow()
    }

    /** 淘宝列表 */
    fun tbList(pageIndex: Int, pageSize: Int): Flow<FlowResult<MutableList<ShopGuideEntity>>> {
        return mHomeApi.tbList(pageIndex, pageSize).asResultFlow()
    }


    /** 京东列表 */
    fun jdList(pageIndex: Int, pageSize: Int): Flow<FlowResult<MutableList<ShopGuideEntity>>> {
        return mHomeApi.jdList(pageIndex, pageSize).asResultFlow()
    }

    /** 抖音列表 */
    fun douYinProduct(
        categoryId: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<MutableList<ShopGuideEntity>>> {
        return mHomeApi.douYinProduct(categoryId, pageIndex, pageSize).asResultFlow()
    }

    /** 抖音直播 */
    fun douYinLiveSearch(
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<MutableList<LiveStreamingEntity>>> {
        return mHomeApi.douYinLiveSearch(pageIndex, pageSize).asResultFlow()
    }

    /** 抖音直播link */
    fun douYinLiveLink(requestBody: RequestBody): Flow<FlowResult<DouYinLiveLinkEntity>> {
        return mHomeApi.douYinLiveLink(requestBody).asResultFlow()
    }

    /** 抖音搜索 */
    fun douYinProductSearch(
        keyword: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<MutableList<ShopGuideEntity>>> {
        return mHomeApi.douYinProductSearch(keyword, pageIndex, pageSize).asResultFlow()
    }


    /** 抖音分类 */
    fun douYinCategoryRecommend(): Flow<FlowResult<MutableList<DouYinCategoryEntity>>> {
        return mHomeApi.douYinCategoryRecommend().asResultFlow()
    }

    /** 抖音Html */
    fun douYinPHtmlLink(
        materialId: Int,
        android_id: String,
    ): Flow<FlowResult<DouYinHtmlLinkEntity>> {
        // Here the method name differs from the mHomeApi member it calls, douYinHtmlLink, so look
        // under both names when changing it; materialId and android_id keep their positions.
        return mHomeApi.douYinHtmlLink(materialId, android_id).asResultFlow()
    }


    /**
     * isCoupon (an Int) and sort (a String) are neither checked nor mapped here; they go straight
     * into the keyword query next to the paging values.
     */
    fun tbGoodsQuery(
        isCoupon: Int,
        keyword: String,
        sort: String,
        pageIndex: Int,
        pageSize: Int,
    ): Flow<FlowResult<MutableList<ShopGuideEntity>>> {
        return mHomeApi.tbGoodsQuery(isCoupon, keyword, sort, pageIndex, pageSize).asResultFlow()
    }

    fun pddGoodsQuery(
        keyword: String,
        sort: String,
        pageIndex: Int,
        pageSize: Int,
    ): Flow<FlowResult<MutableList<ShopGuideEntity>>> {
        return mHomeApi.pddGoodsQuery(keyword, sort, pageIndex, pageSize).asResultFlow()
    }


    /**
     * price, commission and inOrderCount30Days are Strings passed through verbatim. All six
     * arguments keep their positions, so a reordering of these parameters must be matched in the
     * mHomeApi call below.
     */
    fun jdGoodsQuery(
        keyword: String,
        price: String,
        commission: String,
        inOrderCount30Days: String,
        pageIndex: Int,
        pageSize: Int,
    ): Flow<FlowResult<MutableList<ShopGuideEntity>>> {
        return mHomeApi.jdGoodsQuery(keyword, price, commission, inOrderCount30Days, pageIndex, pageSize)
            .asResultFlow()
    }

    /** 是否显示cps */
    fun pddAuthorityQuery(): Flow<FlowResult<AuthorityEntity>> {
        // The same request is also exposed by DetailsViewModel and NewHomeViewModel, each through
        // mHomeApi.pddAuthorityQuery.
        return mHomeApi.pddAuthorityQuery().asResultFlow()
    }
}
