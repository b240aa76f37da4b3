/*
 * Declares the member endpoints for login, registration, SMS codes and profile as a Retrofit
 * interface. Each call returns a Flow of NewBaseEntity, so the Retrofit instance that creates it
 * must support Flow return types. The POST methods take a JSON RequestBody that the caller builds
 * and send it with explicit JSON headers. memberInfo is the only GET and takes no body.
 */
package com.zaltevio.mall.module_login.api

import com.zaltevio.mall.module_base.meber.LoginRespVO
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_login.entity.LoginEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginApi {

    /** 一键登录*/
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/one/login")
    fun oneLogin(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginRespVO>>

    /** 手机号登录*/
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/phone/login")
    fun phoneLogin(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginRespVO>>

    /** 注册*/
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/register")
    fun memberRegister(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginEntity>>

    /**
     * Sends an SMS code. Its payload is typed Any, so no specific data shape is decoded for it.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-base/sms/sendCode")
    fun smsSendCode(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * Checks a code sent by smsSendCode, and its payload is also typed Any.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-base/sms/verifyCode")
    fun smsVerifyCode(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    /** 获取用户信息*/
    @GET("mall-member/v1/member/info")
    fun memberInfo(): Flow<NewBaseEntity<MemberEntity>>

    /** 微信登录*/
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/wechat/login")
    fun wechatLogin(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginRespVO>>

    /** 微信绑定手机号*/
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/wechat/binding/phone")
    fun wechatBinding(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginRespVO>>

}
