package com.zaltevio.mall.module_home.view

import android.content.Intent

import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.module_home.view.paper_tapes.HomeAllianceShareDetailsActivity

/**
 * Deferred action; nothing is stored or opened until it is invoked.
 */
typealias AllianceShareDetailsTbOpen =
        () -> Unit

// Stores the authorization link on the goods entity and opens the share page.
fun DetailsActivity.allianceShareDetailsTbOpen(it: AuthorityEntity): AllianceShareDetailsTbOpen = {
    mData?.shoppersLink = it.authUrl
    val intent = Intent(this, HomeAllianceShareDetailsActivity::class.java)
    allianceShareDetailsTbNavExtras()(intent)
    startActivity(intent)
}
