/*
 * Shows a web page in a full-screen WebView, taking the address and an optional toolbar title from
 * the launching Intent's "url" and "title" extras. initView sets up the toolbar, configures the
 * WebView, starts the load and installs a client. That client sends the listed app schemes out as
 * ACTION_VIEW intents, loads every other URL in place and cancels on any SSL error. The system
 * back key walks the WebView history first, while the toolbar arrow closes the screen directly.
 * The "url" extra must be present, since reading it throws when it is missing.
 */
package com.zaltevio.mall.module_base.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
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
class BaseWebView:BaseActivity() {
    //布局绑定
    private val mViewBinding by viewBinding<BaseActivityWebViewBinding>()

    /*获取传递过来的Title*/
    private val mTitle by lazy { intent.getStringExtra("title")?:"" }

    /*获取传递过来的Url*/
    private val mUrl by lazy { intent.getStringExtra("url")!! }


    override fun initView() {
        // An empty title, including a missing extra, hides the whole toolbar; otherwise the text
        // goes into its title view.
        when(mTitle.isEmpty()){
            true-> mViewBinding.toolbar.hide()
            false->mViewBinding.toolbar.titleView.text=mTitle
        }
        //初始化数据
        val settings=mViewBinding.webView.settings
        settings.useWideViewPort = true //使用广泛的viewport
        settings.loadWithOverviewMode = true //内容缩放至屏幕大小
        settings.setSupportZoom(true) //设置此属性，可任意比例缩放
        settings.builtInZoomControls = true //放大缩小视图
        settings.displayZoomControls = false //隐藏原生的缩放控件
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
        settings.allowFileAccess = false // 不允许WebView使用File协议
        settings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.defaultTextEncodingName = "utf-8" //设置编码格式
        settings.javaScriptEnabled=true         //支持JavaScript
        settings.domStorageEnabled=true         //启用本地DOM存储
        settings.blockNetworkImage=false        //允许加载图片
        // MIXED_CONTENT_COMPATIBILITY_MODE exists only from API 21, so older devices keep the
        // WebView's default mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode= WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        //多窗口的问题
        settings.setSupportMultipleWindows(true)
        //安全问题处理
        mViewBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        mViewBinding.webView.removeJavascriptInterface("accessibilityTraversal")
        mViewBinding.webView.removeJavascriptInterface("accessibility")

        //开启数据库保存
        settings.databaseEnabled = true
        // getDir creates this private directory if needed and returns it; its path is reused below
        // as the geolocation database location.
        val cacheDirPath = applicationContext.getDir("database", Context.MODE_PRIVATE).path
        // 启用地理定位
        settings.setGeolocationEnabled(true)
        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath(cacheDirPath)
        // This is the first read of the lazy mUrl, so a missing "url" extra fails here with a
        // NullPointerException.
        mViewBinding.webView.loadUrl(mUrl)
        //处理相关设置
        mViewBinding.webView.webViewClient=object :WebViewClient(){
            // Listed schemes leave the WebView as ACTION_VIEW intents. If no app handles one,
            // startActivity throws and the page stays as it is. Every URL returns true, so this
            // client handles all navigation itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                try {
                    if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto:") //邮箱
                        || url.startsWith("tel:")//电话
                        || url.startsWith("dianping://")//大众点评
                        || url.startsWith("tbopen://")//淘宝
                        || url.startsWith("openapp.jdmobile://") //京东
                        || url.startsWith("tmast://")
                        || url.startsWith("imeituan://")//美团
                        || url.startsWith("pinduoduo://") //拼多多
                    ) {
                        //其他自定义的scheme
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                // Any URL not matched above, http and https included, is loaded into this same
                // WebView; if view is null nothing loads, yet true is still returned, so the
                // navigation is dropped.
                view?.loadUrl(url)
                return true
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling on every SSL error, with no prompt, means a page with any certificate
                // problem never loads.
                handler?.cancel()
            }
        }
        mViewBinding.webView.webChromeClient= object : WebChromeClient() {}
    }

    override fun onBackPressed() {
        // Each press of the system back key pops one history entry, and the screen closes only
        // when there is nothing left to go back to.
        if (mViewBinding.webView.canGoBack()){
            mViewBinding.webView.goBack()
        }else{
            finish()
        }
    }

    override fun initViewEvent() {
        // Unlike the system back key, the toolbar arrow closes the screen at once and ignores the
        // WebView history.
        mViewBinding.toolbar.backView.onClick {
            finish()
        }
    }

    override fun initTitleBar() {
        // This tests the Activity's own title property, not mTitle; when it is non-empty the
        // toolbar is passed to titleBar so ImmersionBar keeps it below the transparent status bar.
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
