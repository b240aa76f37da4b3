/*
 * Retrofit endpoint that fetches the newest mobile version record for the type query parameter,
 * delivered as a Flow.
 */
package com.cn.ellalix.upgrade.api

import com.cn.ellalix.upgrade.entity.UpgradeEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {

    @GET("mall-base/common/mobileVersion/new")
    fun version(@Query("type") type: Int): Flow<NewBaseEntity<UpgradeEntity>>

}
