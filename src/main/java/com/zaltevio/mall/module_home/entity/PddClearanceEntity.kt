/*
 * Carries two nullable link strings, both null unless set.
 */
package com.zaltevio.mall.module_home.entity

data class PddClearanceEntity(
    var mobileShortUrl: String? = null,
    var schemaUrl: String? = null)
