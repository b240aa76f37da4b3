package com.zaltevio.mall.module_home.view

import android.content.Intent

/**
 * Callback that fills an intent before it is started; receives the intent and returns nothing.
 */
typealias AllianceShareDetailsTbExtras =
        (Intent) -> Unit

// Puts the goods entity and the detail type into the intent that opens the share page.
fun DetailsActivity.allianceShareDetailsTbExtras(): AllianceShareDetailsTbExtras = { intent ->
    intent.putExtra("data", mData)
    intent.putExtra("type", mType)
}
