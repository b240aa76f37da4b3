/*
 * Pairs an H5 page link with two optional SevenSplitScreenEntity values, each null by default.
 */
package com.zaltevio.mall.module_home.entity

data class DouYinHtmlLinkEntity(
    var h5_page_link: String? = null,
    var seven_split_screen: SevenSplitScreenEntity? = null,
    var full_screen: SevenSplitScreenEntity? = null
)
