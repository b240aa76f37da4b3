/*
 * Exposes one shared MineApi client built from the common Retrofit instance.
 */
package com.zaltevio.mall.module_mine.api

import com.zaltevio.mall.module_base.retrofit.mRetrofit

/**
 * lazy builds the proxy once, on first access, under its default synchronised mode, so every
 * caller shares one instance.
 */
val mMineApi: MineApi by lazy { mRetrofit.create(MineApi::class.java) }
