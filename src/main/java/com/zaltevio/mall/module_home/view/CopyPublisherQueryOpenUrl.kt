/*
 * Returns a deferred callback that opens the authorization link via TBHelpManager, passing an
 * empty string when authUrl is null.
 */
package com.zaltevio.mall.module_home.view

import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.tb_module.TBHelpManager

typealias CopyPublisherQueryOpenUrl =
        () -> Unit

fun DetailsActivity.copyPublisherQueryOpenUrl(it: AuthorityEntity): CopyPublisherQueryOpenUrl = {
    TBHelpManager.openByUrl(this, it.authUrl ?: "")
}
