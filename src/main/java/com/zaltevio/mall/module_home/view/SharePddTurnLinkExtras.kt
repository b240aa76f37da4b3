/*
 * Adds mData and mType to the intent passed in, keyed "data" and "type" respectively.
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent

typealias SharePddTurnLinkExtras =
        (Intent) -> Unit

fun DetailsActivity.sharePddTurnLinkExtras(): SharePddTurnLinkExtras = { intent ->
    intent.putExtra("data", mData)
    intent.putExtra("type", mType)
}
