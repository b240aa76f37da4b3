package com.zaltevio.mall.module_base.retrofit

import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.tool.extension.decodeString
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 当前环境
 */
val httpUrl: Url = Url.Production()

/**
 * The base URL is the system property "api.base.url" when set, otherwise httpUrl.path. Every
 * request carries the stored token (key Constant.token) in "Authorization" once one is stored.
 */
val mRetrofit: Retrofit by lazy {
    // Built on first use, so the api.base.url system property must be set before any API object
    // first reads mRetrofit.
    Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url") ?: httpUrl.path)
        .client(
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = Constant.token.decodeString("")
                    // The token is read again for every request, so a login or logout applies
                    // without rebuilding the client. With no stored token the request goes out
                    // unchanged.
                    val request = if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("Authorization", token).build()
                    chain.proceed(request)
                }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(FlowCallAdapterFactory())
        .build()
}

/**
 * Lets interface functions return Flow<X>: each collection sends the request once (on the IO
 * dispatcher) and emits the parsed body; an HTTP error status is thrown as retrofit2.HttpException.
 */
private class FlowCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Returning null lets Retrofit fall through to other adapter factories when the return type is
     * not Flow.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        // The Flow's type argument is what Gson parses the body into, e.g. NewBaseEntity<X> for
        // Flow<NewBaseEntity<X>>.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                // A Call can be executed only once, so each collection clones it. That lets the
                // same Flow be collected again, for example on retry.
                val response = call.clone().execute()
                if (!response.isSuccessful) throw HttpException(response)
                // A success with no body, such as 204, throws NullPointerException here.
                emit(response.body()!!)
            }.flowOn(Dispatchers.IO)
        }
    }
}
