/*
 * Shows a web page in a WebView set up like BaseWebView, reading the same "url" and "title"
 * extras, but with caching off and different navigation rules. onPageStarted stores each page's
 * URL in startUrl, and shouldOverrideUrlLoading reads it to reload a repeated request for that URL
 * directly. Only three app schemes go out as ACTION_VIEW intents, wx.tenpay.com URLs are reloaded
 * with an extra Referer header, and everything else gets the WebView's default handling. Both the
 * system back key and the toolbar arrow walk the WebView history before closing.
 */
package com.zaltevio.mall.module_base.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.databinding.BaseActivityWebViewBinding
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick

/**
 * 封装的WebView界面
 */
class NewBaseWebView:BaseActivity() {
    //布局绑定
    private val mViewBinding by viewBinding<BaseActivityWebViewBinding>()

    /**
     * Holds the URL of the page that most recently started loading; it stays null until the first
     * onPageStarted.
     */
    var startUrl:String?=null

    /*获取传递过来的Title*/
    private val mTitle by lazy { intent.getStringExtra("title")?:"" }

    /*获取传递过来的Url*/
    private val mUrl by lazy { intent.getStringExtra("url")!! }


    override fun initView() {
        when(mTitle.isEmpty()){
            true-> mViewBinding.toolbar.hide()
            false->mViewBinding.toolbar.titleView.text=mTitle
        }
        //初始化数据
        val settings=mViewBinding.webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.displayZoomControls = true
        // Every load skips the cache and goes to the network, unlike the cache-first mode in
        // BaseWebView.
        settings.cacheMode=WebSettings.LOAD_NO_CACHE;
        settings.allowFileAccess = false // 是否允许WebView使用File协议 :true是允许 false: 不允许
        settings.javaScriptCanOpenWindowsAutomatically = true // 是否支持通过JS打开新窗口
        settings.loadsImagesAutomatically = true // 是否支持自动加载图片
        settings.defaultTextEncodingName = "utf-8" //设置编码格式
        settings.javaScriptEnabled=true         //支持JavaScript
        settings.domStorageEnabled=true         //是否启用本地DOM存储
        //开启数据库保存
        settings.databaseEnabled = true
        val cacheDirPath = applicationContext.getDir("database", Context.MODE_PRIVATE).path
        // 启用地理定位
        settings.setGeolocationEnabled(true)
        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath(cacheDirPath)
        mViewBinding.webView.loadUrl(mUrl)

        //安全问题处理
        mViewBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        mViewBinding.webView.removeJavascriptInterface("accessibilityTraversal")
        mViewBinding.webView.removeJavascriptInterface("accessibility")
        //处理相关设置
        mViewBinding.webView.webViewClient=object :WebViewClient(){
            // Sent as the Referer header with each wx.tenpay.com request below.
            val referer ="https://pay.example"
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                try {
                    // For example, if onPageStarted recorded A and a navigation to A is then
                    // requested, A is loaded again here and the branches below are skipped.
                    if (!startUrl.isNullOrEmpty()&& startUrl==url){
                        view?.loadUrl(url)
                        return true
                    }else if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("imeituan://")//美团
                    ) {
                        //交给外部应用打开
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }else if (url.contains("https://wx.tenpay.com")){
                        //微信 -- 手机
                        val extraHeaders:MutableMap<String,String> =HashMap()
                        extraHeaders["Referer"]=referer
                        // A null view makes !! throw; the catch then returns false and the WebView
                        // loads the URL without the header.
                        view!!.loadUrl(url,extraHeaders)
                        return true
                    }else{
                        // The base WebViewClient returns false here, letting the WebView load the
                        // URL itself.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                } catch (e: Exception) {
                    // Any failure, such as no app handling an external scheme, returns false, so
                    // the WebView then tries to load that URL itself.
                    return false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recording the URL after the base call lets the next shouldOverrideUrlLoading
                // compare against this page.
                startUrl=url
            }

        }
        mViewBinding.webView.webChromeClient= object : WebChromeClient() {}
    }

    override fun onBackPressed() {
        if (mViewBinding.webView.canGoBack()){
            mViewBinding.webView.goBack()
        }else{
            finish()
        }
    }

    override fun initViewEvent() {
        mViewBinding.toolbar.backView.onClick {
            // Going through onBackPressed makes the toolbar arrow step back through history the
            // same way as the system back key.
            onBackPressed()
        }
    }

    override fun initTitleBar() {
        when(title.isEmpty()){
            true->{
                //透明状态栏 状态栏颜色会变，字体颜色默认是白色，状态栏隐藏
                ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarDarkFont(true, 0.3f)  //原理：如果当前设备支持状态栏字体变色，则状态栏字体设为黑色，如果不支持则状态栏颜色变为半透明，状态栏字体为白色
                    .init()
            }
            false->{
                //透明状态栏 状态栏颜色会变，字体颜色默认是白色，状态栏隐藏
                ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .titleBar(mViewBinding.toolbar)
                    .statusBarDarkFont(true, 0.3f)  //原理：如果当前设备支持状态栏字体变色，则状态栏字体设为黑色，如果不支持则状态栏颜色变为半透明，状态栏字体为白色
                    .init()
            }
        }

    }

    override fun init() {


    }
}
