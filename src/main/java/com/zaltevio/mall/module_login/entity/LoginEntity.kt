/*
 * Holds the token fields returned by memberRegister, and any of them may be null.
 */
package com.zaltevio.mall.module_login.entity

data class LoginEntity(
    val token: String?,
    val tokenHead:String?,
    val expiresIn: String?,
    val refreshToken: String?
)
