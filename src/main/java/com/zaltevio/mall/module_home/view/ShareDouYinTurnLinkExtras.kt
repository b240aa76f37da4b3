/*
 * Returns an intent callback that adds the goods entity as "data" and the detail type as "type".
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent

typealias ShareDouYinTurnLinkExtras =
        (Intent) -> Unit

fun DetailsActivity.shareDouYinTurnLinkExtras(): ShareDouYinTurnLinkExtras = { intent ->
    intent.putExtra("data", mData)
    intent.putExtra("type", mType)
}
