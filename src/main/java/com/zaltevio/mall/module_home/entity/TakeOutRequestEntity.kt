/*
 * Carries an amount, pay code and type as nullable strings, each defaulting to null.
 */
package com.zaltevio.mall.module_home.entity

data class TakeOutRequestEntity (
    var amount: String? =null,
    var payCode: String? =null,
    var type: String? =null
)
