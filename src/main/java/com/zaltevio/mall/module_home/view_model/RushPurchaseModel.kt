/*
 * Fetches a brand flash-sale activity, the brands for an activity id and a page of one brand's
 * goods. Each method forwards its arguments unchanged to the same-named mHomeApi member and wraps
 * the result with asResultFlow. The class keeps no state between calls.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.RushPurchaseEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

/** 品牌闪购 */
class RushPurchaseModel : ViewModel() {

    /** 品牌闪购活动详情 */
    fun activityDetail(): Flow<FlowResult<RushPurchaseEntity>> {
        return mHomeApi.activityDetail().asResultFlow()
    }

    /** 品牌闪购品牌列表 */
    fun activityBrandList(
        activityId: String,
    ): Flow<FlowResult<MutableList<ZoneBrandRelVOSEntity>>> {
        return mHomeApi.activityBrandList(activityId).asResultFlow()
    }

    /** 品牌闪购品牌商品 */
    fun activityBrandProductList(
        activityId: String,
        brandId: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<FlowResult<NewPageEntity<GoodsEntity>>> {
        // activityId and brandId are plain Strings sent without checks, and the page comes back as
        // a NewPageEntity of GoodsEntity.
        return mHomeApi.activityBrandProductList(activityId, brandId, pageIndex, pageSize).asResultFlow()
    }
}
