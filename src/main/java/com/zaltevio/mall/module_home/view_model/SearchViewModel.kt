/*
 * Provides the search screen's requests for hot searches, keyword search and category search as
 * Flows of FlowResult, paged through NewPageEntity. Each method forwards its arguments in order to
 * the same-named mHomeApi member and keeps no state.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.SearchEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

class SearchViewModel : ViewModel() {

    /** 热门搜索 */
    fun recommendSearchPage(
        pageIndex: Int, pageSize: Int
    ): Flow<FlowResult<NewPageEntity<SearchEntity>>> {
        return mHomeApi.recommendSearchPage(pageIndex, pageSize).asResultFlow()
    }

    /** 关键字搜索产品 */
    fun searchSimple(
        keyword: String,
        sort: String,
        pageIndex: Int, pageSize: Int
    ): Flow<FlowResult<NewPageEntity<GoodsEntity>>> {
        // This is the four-argument mHomeApi.searchSimple with keyword and sort; NewHomeViewModel
        // calls a three-argument form instead.
        return mHomeApi.searchSimple(keyword, sort, pageIndex, pageSize).asResultFlow()
    }


    /** 分类搜索产品  */
    fun searchCategorySimple(
        productCategoryId: String,
        sort: String,
        pageIndex: Int, pageSize: Int
    ): Flow<FlowResult<NewPageEntity<GoodsEntity>>> {
        // sort is a String passed unchanged, as in searchSimple, with the category id in the first
        // slot.
        return mHomeApi.searchCategorySimple(productCategoryId, sort, pageIndex, pageSize)
            .asResultFlow()
    }
}
