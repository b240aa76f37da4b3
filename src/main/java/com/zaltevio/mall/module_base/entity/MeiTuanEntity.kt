/*
 * Holds four nullable link forms, all required constructor arguments with no defaults.
 */
package com.zaltevio.mall.module_base.entity

data class MeiTuanEntity(
    var shortLink: String?,
    var commonLink: String?,
    var deepLink: String?,
    var miniProgramPath: String?,
)
