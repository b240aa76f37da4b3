/*
 * Holds an integer bind flag, defaulting to 0, plus two optional URLs.
 */
package com.zaltevio.mall.module_home.entity

data class AuthorityEntity(
    var isBind: Int = 0,
    var url: String?= null,
    var authUrl: String?= null,
)
