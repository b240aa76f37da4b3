/*
 * Returns a callback that shows a fixed failure toast when invoked.
 */
package com.zaltevio.mall.module_home.view

import com.zaltevio.mall.tool.extension.toast

typealias CopyPublisherQueryToast =
        () -> Unit

fun DetailsActivity.copyPublisherQueryToast(): CopyPublisherQueryToast = {
    toast("打开淘宝失败")
}
