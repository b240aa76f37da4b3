/*
 * Declares the Retrofit endpoints used by this module, each returning a Flow that wraps its
 * payload in NewBaseEntity. memberInfo and loginMemberInfo call the same path, but only memberInfo
 * types its payload as MemberEntity. The POST endpoints take a prebuilt RequestBody and mark it as
 * JSON through their fixed headers, so callers must serialize the JSON themselves.
 */
package com.zaltevio.heicang.api

import com.cn.ellalix.upgrade.entity.UpgradeEntity
import com.zaltevio.mall.module_base.entity.ActivityPopEntity
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MainApi {

    @GET("mall-base/common/mobileVersion/new")
    fun version(@Query("type") type:Int): Flow<NewBaseEntity<UpgradeEntity>>

    @GET("mall-member/v1/member/info")
    fun memberInfo(): Flow<NewBaseEntity<MemberEntity>>

    @GET("mall-member/v1/member/info")
    fun loginMemberInfo(): Flow<NewBaseEntity<Any>>

    @GET("mall-cms/activity/pop")
    fun activityPop(): Flow<NewBaseEntity<ActivityPopEntity>>

    //骑士卡登陆
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/knight/login")
    fun knightLogin(
        @Body requestBody: RequestBody
    ): Flow<NewBaseEntity<Any>>
    //修改用户信息
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/member/update")
    fun memberUpdate(
        @Body requestBody: RequestBody
    ): Flow<NewBaseEntity<Any>>

    //测试
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/test")
    fun test(
        @Body requestBody: RequestBody
    ): Flow<NewBaseEntity<Any>>
}
