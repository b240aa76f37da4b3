/*
 * Lazily creates one shared MainApi from mRetrofit on first use.
 */
package com.zaltevio.heicang.api

import com.zaltevio.mall.module_base.retrofit.mRetrofit

val mMainApi: MainApi by lazy { mRetrofit.create(MainApi::class.java) }
