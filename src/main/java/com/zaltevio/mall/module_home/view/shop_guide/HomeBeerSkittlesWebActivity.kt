package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.databinding.ActivityHomeTestBinding
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick

/**
 * Describe: 加载传入链接的网页页面，并处理支付类链接跳转
 *
 */
class HomeBeerSkittlesWebActivity : BaseActivityVM<ActivityHomeTestBinding>() {

    /**
     * 加载链接
     */
    private val mUrl: String by lazy { intent.getStringExtra("url")!! }

    /**
     * 加载title
     */
    private val mTitle: String by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * Last URL reported by onPageStarted, or null before any page has started loading.
     */
    var startUrl: String? = null

    override fun init() {
        if (mTitle.isEmpty()) {
            mViewBinding.toolbar.hide()
        } else {
            mViewBinding.toolbar.titleView.text = mTitle
        }
        val settings = mViewBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // mUrl is read here for the first time, so a missing "url" extra makes the non-null
        // assertion throw at this point.
        mViewBinding.webView.loadUrl(mUrl)
        mViewBinding.webView.webViewClient = object : WebViewClient() {
            // 请把自己的域名填入
            val referer = "https://mall.example"
            // Returning true stops the WebView from navigating on its own, so each branch must
            // load or dispatch the URL itself. Any exception, such as startActivity finding no app
            // for the intent, returns false and lets the WebView load the URL normally.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {
                return try {
                    if (!startUrl.isNullOrEmpty() && startUrl == url){
                        // 如果第一次的开始页面和返回第一次的页面是同一个，则不会重定向url,则继续执行
                        view?.loadUrl(url)
                    } else if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else if (url.contains("abc://")) {
                        mViewBinding.webView.clearHistory()
                        mViewBinding.webView.loadUrl(mUrl)
                    } else if (url.contains("https://wx.tenpay.com")) {
                        // Only tenpay URLs get the Referer header, and it is sent only on this
                        // explicit load.
                        val extraHeaders = HashMap<String, String>()
                        extraHeaders["Referer"] = referer
                        view!!.loadUrl(url, extraHeaders)
                    } else {
                        view?.loadUrl(url)
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Storing every started URL means an override for that same URL later takes the
                // first branch.
                this@HomeBeerSkittlesWebActivity.startUrl = url
            }
        }
    }

    override fun onBackPressed() {
        // The activity finishes only when the WebView has no page to go back to.
        if (mViewBinding.webView.canGoBack()) mViewBinding.webView.goBack() else finish()
    }

    override fun initViewEvent() {
        mViewBinding.toolbar.backView.onClick { onBackPressed() }
    }

    override fun initTitleBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(mViewBinding.toolbar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }
}
