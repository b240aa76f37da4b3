/*
 * Declares the Retrofit endpoints for file upload, agreement lookup and content parsing. Each
 * returns a Flow of NewBaseEntity, so the response wrapper comes back through the flow. Four
 * methods post to the same upload path with different part shapes.
 */
package com.zaltevio.mall.module_base.api

import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.view.WebViewEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import java.util.HashMap

interface Api {

    //单文件
    @Multipart
    @POST("mall-base/file/upload")
    fun getPartData(
        @Part("type") type: RequestBody,
        @Part("sign_") sign_: RequestBody,
        @Part file: MultipartBody.Part
    ): Flow<NewBaseEntity<Any>>

    //多文件
    @Multipart
    @POST("mall-base/file/upload")
    fun getPartData(
        @Part("type") type: RequestBody,
        @Part("sign_") sign_: RequestBody,
        @Part file: List<MultipartBody.Part>
    ): Flow<NewBaseEntity<List<String>>>

    /**
     * Each map key becomes a part name, so the caller builds every field, including type and sign,
     * itself.
     */
    @Multipart
    @POST("mall-base/file/upload")
    fun uploadImage(
        @PartMap params: HashMap<String, RequestBody>
    ): Flow<NewBaseEntity<Any>>

    /**
     * Fetches page content for the agreement named by code.
     */
    @GET("get/pact")
    fun getPact(
        @Query("code") code: String,
    ): Flow<NewBaseEntity<WebViewEntity>>

    /**
     * Sends type and sign_ as URL query parameters, not as form parts like the getPartData
     * overloads.
     */
    @Multipart
    @POST("mall-base/file/upload")
    fun postUploadlog(
        @Query("type") type: String,
        @Query("sign_") sign_: String,
        @Part file: MultipartBody.Part
    ): Flow<NewBaseEntity<Any>>

    /**
     * The body is passed through as given, and the headers label it JSON.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/common/turn/contentParse")
    fun commonTurnContentParse(
        @Body requestBody: RequestBody
    ): Flow<NewBaseEntity<ShopGuideEntity>>

}
