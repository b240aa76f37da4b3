package com.zaltevio.mall.module_base.api

import com.zaltevio.mall.module_base.retrofit.mRetrofit

val MAPi: Api by lazy { mRetrofit.create(Api::class.java) }
