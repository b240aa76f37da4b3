/*
 * Returns a callback that writes the goods entity and detail type into a given intent.
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent

typealias ShareJdTurnLinkExtras =
        (Intent) -> Unit

fun DetailsActivity.shareJdTurnLinkExtras(): ShareJdTurnLinkExtras = { intent ->
    intent.putExtra("data", mData)
    intent.putExtra("type", mType)
}
