/*
 * Returns a callback that hands the authorization link to TBHelpManager.openByUrl, substituting an
 * empty string when authUrl is null.
 */
package com.zaltevio.mall.module_home.view

import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.tb_module.TBHelpManager

typealias PublisherQueryOpenUrl =
        () -> Unit

fun DetailsActivity.publisherQueryOpenUrl(it: AuthorityEntity): PublisherQueryOpenUrl = {
    TBHelpManager.openByUrl(this, it.authUrl ?: "")
}
