/*
 * Wraps the WeChat Open SDK in one process-wide object: init creates and registers the IWXAPI
 * once, and the other methods build a payment, login, share, customer service or mini program
 * request and send it through that instance. handel passes incoming intents to the SDK, which
 * dispatches them to the given IWXAPIEventHandler. Sending methods read mApi without a check, so
 * init or handel must run first or the call throws UninitializedPropertyAccessException. In the
 * share methods, type 0 selects a chat and any other value selects Moments.
 */
package com.cn.ellalix.wx

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXHelper {

    /**
     * App id handed to registerApp by both init and handel.
     */
    private val mAppId = "YOUR_WX_APP_ID"
    /**
     * Sent as the mini program user name when sharing; callWx and callWxHungry launch other mini
     * programs named inline.
     */
    private val mMiniProgramUUID = "YOUR_MINI_PROGRAM_ID"
    val authorizationState = "authorization"
    /**
     * Set once an API instance exists, by init or handel; init checks it first.
     */
    private var isInit = false
    private lateinit var mApi: IWXAPI
    /**
     * Saved by init so handel can still build the API when mApi was never set; stays null if init
     * never ran.
     */
    private var mContext: Context? = null

    fun init(context: Context) {
        // A second call, even with another context, returns here and keeps the first API and
        // context.
        if (isInit) return
        mContext = context
        mApi = WXAPIFactory.createWXAPI(context, null)
        mApi.registerApp(mAppId)
        isInit = true
    }

    fun handel(intent: Intent?, context: IWXAPIEventHandler) {
        // Covers entry points that receive an intent before init ran in this process, building the
        // API from the context saved earlier.
        if (!::mApi.isInitialized) {
            Log.e("WXHelper", "123456")
            mApi = WXAPIFactory.createWXAPI(mContext, null)
            mApi.registerApp(mAppId)
            // Because this is set here, a later init returns early and never stores its context.
            isInit = true
        }
        mApi.handleIntent(intent, context)
    }

    /**
     * Sends nothing when the installed WeChat reports a lower supported API level; the caller gets
     * no result either way.
     */
    fun wxService() {
        // minimum WeChat API level supporting customer service chat
        if (mApi.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            val req = WXOpenCustomerServiceChat.Req()
            //企业ID
            req.corpId = "YOUR_CORP_ID"
            //客服URL
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            mApi.sendReq(req)
        }
    }

    //微信支付
    fun pay(code: String, appId: String?, partnerId: String?, prepayId: String?, packages: String?, nonceStr: String?, timeStamp: String?, sign: String?) {
        // Copies the caller's values into PayReq unchanged; code goes into extData, which the SDK
        // returns in the pay response.
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        //预支付订单
        req.prepayId = prepayId
        req.packageValue = packages
        //随机串
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        //签名
        req.sign = sign
        req.extData = code
        mApi.sendReq(req)
    }

    //微信支付
    fun pay(code: String, entity: NewWxPayEntity, lifecycle: LifecycleOwner, callback: WxCallback.Pay) {
        // Registered before sending so the callback is in place when the result arrives.
        WxCallback.registerPayCallback(lifecycle, callback)
        val req = PayReq()
        req.appId = entity.appId
        req.partnerId = entity.partnerId
        //预支付订单
        req.prepayId = entity.prepayId
        // Reads packageValue, not packages, so the entity's packageValue must be filled for the
        // request to carry a package.
        req.packageValue = entity.packageValue
        //随机串
        req.nonceStr = entity.nonceStr
        req.timeStamp = entity.timeStamp
        //签名
        req.sign = entity.sign
        req.extData = code
        mApi.sendReq(req)
        WxCallback.registerPayCallback(lifecycle, callback)
    }

    /**
     * The fixed state value is echoed back in the auth response; WxCallback.onAuthResp compares it
     * to accept only this request.
     */
    fun authorization() {
        val req = SendAuth.Req()
        // This scope asks for user profile access, not just the openid.
        req.scope = "snsapi_userinfo"
        req.state = authorizationState
        mApi.sendReq(req)
    }

    //分享商品详情到小程序 minType 0正式版 1测试版 2体验版
    fun shareMiniProgram(page: String, title: String, byteArray: ByteArray, minType: Int, description: String = "", transaction: String = "") {
        // page fills both webpageUrl and path, so it must work as a web fallback and as a mini
        // program path.
        val miniProgram = WXMiniProgramObject()
        //低版本微信打开
        miniProgram.webpageUrl = page
        //正式版:0，测试版:1，体验版:2
        miniProgram.miniprogramType = minType
        //小程序原始id
        miniProgram.userName = mMiniProgramUUID
        //路径
        miniProgram.path= page
        val message = WXMediaMessage(miniProgram)

        //分享小程序的 title
        message.title = title
        //小程序描述
        message.description = description
        //小程序封面
        message.thumbData = byteArray
        //发送
        val req = SendMessageToWX.Req()
        // transaction comes back in the SDK response, letting the caller match this share's
        // result.
        req.transaction = transaction
        req.message = message
        //发送到朋友
        req.scene = SendMessageToWX.Req.WXSceneSession
        mApi.sendReq(req)
    }

    /**
     * Link share with a fixed description; an empty title is replaced with a fixed store name.
     */
    fun shareDetailsWeb(title: String, byteArray: ByteArray, url: String, type: Int) {
        // 初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        //用户点击消息打开的链接
        webpage.webpageUrl = url
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val message = WXMediaMessage(webpage)
        //标题
        message.title = if (title.isEmpty()) "示例商城" else title
        //描述
        message.description = "描述===="
        //分享缩略图
        message.thumbData = byteArray
        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = message
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        mApi.sendReq(req)
    }

    /**
     * Shares the full bitmap as the image; byteArray is only the preview thumbnail.
     */
    fun shareIcon(bitmap: Bitmap, byteArray: ByteArray, type: Int = 0) {
        /**
         * 用WXImageObject初始化一个WXMediaMessage对象
         */
        val imageObject = WXImageObject(bitmap)//bitmap图片
        //用WXImageObject对象初始化一个WXMediaMessage对象，然后封装进req
        val message = WXMediaMessage()
        message.mediaObject = imageObject
        //缩略图
        message.thumbData = byteArray
        //构造Req
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = message
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        mApi.sendReq(req)
    }

    /**
     * Same flow as the Bitmap overload, but the image is already encoded bytes; the first
     * argument's type picks the overload.
     */
    fun shareIcon(image: ByteArray,  byteArray: ByteArray, type: Int = 0) {


        /**
         * 用WXImageObject初始化一个WXMediaMessage对象
         */
        val imageObject = WXImageObject(image)//图片字节数组
        //用WXImageObject对象初始化一个WXMediaMessage对象，然后封装进req
        val message = WXMediaMessage()
        message.mediaObject = imageObject
        //缩略图
        message.thumbData = byteArray
        //构造Req
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = message
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        mApi.sendReq(req)
    }

    /**
     * Caller supplies title and description as is, with no fallback for empty values; type
     * defaults to 0, a chat.
     */
    fun shareCommonWeb(title: String, description: String, byteArray: ByteArray, url: String, type: Int = 0) {
        // 初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val message = WXMediaMessage(webpage)
        //标题
        message.title = title
        //描述
        message.description = description
        //分享缩略图
        message.thumbData = byteArray
        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = message
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        mApi.sendReq(req)
    }

    /**
     * 唤起微信小程序
     */
    fun callWx(url: String) {
        // Opens one fixed mini program with url as its path, always in the release build.
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_LAUNCH_MINI_PROGRAM_ID"
        req.path = url
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        mApi.sendReq(req)
    }

    fun callWxHungry(url: String) {
        // Same as callWx except for the target mini program user name.
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_HUNGRY_MINI_PROGRAM_ID"
        req.path = url
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        mApi.sendReq(req)
    }

}
