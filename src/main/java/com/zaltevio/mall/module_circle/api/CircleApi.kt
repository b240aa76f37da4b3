/*
 * Declares the circle endpoints on mRetrofit. Because they return Flow, each request is sent only
 * when the flow is collected, once per collection, and the body is parsed into NewBaseEntity.
 */
package com.zaltevio.mall.module_circle.api

import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_base.retrofit.mRetrofit
import com.zaltevio.mall.module_circle.entity.CircleEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 圈子接口
 */
interface CircleApi {

    /**
     * 素材分类列表
     */
    @GET("mall-cms/share/category/list")
    fun shareList(): Flow<NewBaseEntity<List<CircleEntity>>>

    /**
     * 分类下的素材.分页
     */
    @GET("mall-cms/share/material/page")
    fun materialPage(
        @Query("categoryId") categoryId: String,
        @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flow<NewBaseEntity<NewPageEntity<CircleDetailsEntity>>>
}

/**
 * The service proxy is created once, on first use of mCircleApi.
 */
val mCircleApi by lazy { mRetrofit.create(CircleApi::class.java) }
