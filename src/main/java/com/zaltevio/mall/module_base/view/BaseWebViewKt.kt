/*
 * Starts BaseWebView, passing the page title and address as the "title" and "url" intent extras.
 */
@file:JvmName("BaseWebViewKt")

package com.zaltevio.mall.module_base.view

import android.content.Context
import android.content.Intent

/**
 * 启动封装的WebView界面
 */
fun startWebView(context: Context, title: String, url: String) {
    val intent = Intent(context, BaseWebView::class.java)
    intent.putExtra("title", title)
    intent.putExtra("url", url)
    context.startActivity(intent)
}
