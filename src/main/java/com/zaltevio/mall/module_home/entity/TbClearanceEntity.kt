/*
 * Holds two nullable strings, both null unless set, with data-class equality and copy.
 */
package com.zaltevio.mall.module_home.entity

data class TbClearanceEntity (
    var global_tbk_pwd: String? = null,
    var coupon_short_url: String? = null
)
