/*
 * Writes mData and mType as "data" and "type" extras, and allianceShareDetailsTbOpen calls it
 * after setting shoppersLink.
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent

typealias AllianceShareDetailsTbNavExtras =
        (Intent) -> Unit

fun DetailsActivity.allianceShareDetailsTbNavExtras(): AllianceShareDetailsTbNavExtras = { intent ->
    intent.putExtra("data", mData)
    intent.putExtra("type", mType)
}
