/*
 * Opens NewBaseWebView from any Context, passing the title and URL as the "title" and "url" extras
 * it reads.
 */
@file:JvmName("NewBaseWebViewKt")

package com.zaltevio.mall.module_base.view

import android.content.Context
import android.content.Intent

/**
 * 启动封装的WebView界面
 */
fun Context.startNewWebView(title:String,url:String){
    val intent=Intent(this,NewBaseWebView::class.java)
    intent.putExtra("title",title)
    intent.putExtra("url",url)
    startActivity(intent)
}
