/*
 * Puts mData under "data" and mType under "type", so the opened page must read these same keys.
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent

typealias ShareGoodsPromotionExtras =
        (Intent) -> Unit

fun DetailsActivity.shareGoodsPromotionExtras(): ShareGoodsPromotionExtras = { intent ->
    intent.putExtra("data", mData)
    intent.putExtra("type", mType)
}
