/*
 * Checks the launch path of startWebView end to end: a plain host activity calls it, the intent
 * that call records is replayed into BaseWebView, and the test reads back the URL the WebView
 * loaded and the title the TitleBar shows.
 */
package com.zaltevio.mall.module_base

import android.content.Intent
import com.zaltevio.mall.module_base.view.BaseWebView
import com.zaltevio.mall.module_base.view.startWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web view opens the page given by title and url, as startWebView asks for it. */
@RunWith(RobolectricTestRunner::class)
class BaseWebViewTest {
    @Test
    fun opensThePageGivenByTitleAndUrl() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        startWebView(host, "服务协议", "https://cdn.shop.example/html/userService.html")
        // Robolectric records startActivity instead of running it, so the intent is taken from the
        // host's shadow and built into BaseWebView by hand.
        val intent: Intent = shadowOf(host).nextStartedActivity
        val web = Robolectric.buildActivity(BaseWebView::class.java, intent).setup().get()
        val webView = web.findViewById<android.webkit.WebView>(R.id.webView)!!
        assertEquals("https://cdn.shop.example/html/userService.html", shadowOf(webView).lastLoadedUrl)
        val toolbar = web.findViewById<com.zaltevio.mall.tool.widget.TitleBar>(R.id.toolbar)!!
        assertEquals("服务协议", toolbar.titleView.text.toString())
    }
}
