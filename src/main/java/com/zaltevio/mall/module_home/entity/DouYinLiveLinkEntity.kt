/*
 * Both link fields default to null, so callers must handle either being absent.
 */
package com.zaltevio.mall.module_home.entity

data class DouYinLiveLinkEntity(
    /**
     * 抖音小程序短链
     */
    var dy_deeplink: String? = null,
    /**
     * dy_password 抖音口令码
     */
    var dy_password: String? = null
)
