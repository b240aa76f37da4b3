/*
 * Wraps a response as code, message and data; compare code with SUCCESS to detect success.
 */
package com.zaltevio.mall.module_base.retrofit

/**
 * 接口返回的统一外层: code 为 200 时成功
 */
data class NewBaseEntity<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
) {
    companion object {
        const val SUCCESS = 200
    }
}
