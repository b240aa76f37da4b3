/*
 * Holds three nullable link and share strings, each defaulting to null.
 */
package com.zaltevio.mall.module_home.entity

data class SevenSplitScreenEntity(
    var deeplink:String? =null,
    var short_url:String? =null,
    var share_command:String? =null,
)
