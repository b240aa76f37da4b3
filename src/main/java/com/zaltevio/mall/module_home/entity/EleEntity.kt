package com.zaltevio.mall.module_home.entity

/**
 * des 饿了么链接
 */
class EleEntity (
    var wxPath: String? = null,
    var path: String? = null,
)
