/*
 * Creates the LoginApi implementation from mRetrofit once, on first access.
 */
@file:JvmName("LoginApiKt")

package com.zaltevio.mall.module_login.api

import com.zaltevio.mall.module_base.retrofit.mRetrofit

val mLoginApi: LoginApi by lazy {
    mRetrofit.create(LoginApi::class.java)
}
