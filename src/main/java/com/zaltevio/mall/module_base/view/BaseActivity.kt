/*
 * Provides a shared base for activities. onCreate runs the subclass hooks in a fixed order, and
 * onResume hides the keyboard and then checks the clipboard. The request helpers send flow and
 * LiveData results to shared failure and exception handlers. New clipboard text is stored in
 * Constant.clipboard, signed with signLinkedEncrypt and parsed through TurnChainViewModel, and a
 * parsed product opens a details dialog. Failure codes can toast, log out through LoginHelper,
 * open a route or show a search dialog built from the stored clipboard text, and getResources pins
 * font scale and density once per activity.
 */
package com.zaltevio.mall.module_base.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.databinding.BaseDialogClipboardBinding
import com.zaltevio.mall.module_base.databinding.DialogClipboardDetailsBinding
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.manager.LoginHelper
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.retrofit.Url
import com.zaltevio.mall.module_base.retrofit.httpUrl
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.ClipboardUtil
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.viewmodel.TurnChainViewModel
import com.zaltevio.mall.tool.controller.LoadingDialog
import com.zaltevio.mall.tool.controller.loadingDialog
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.getScreenWidth
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.replenishDecimals
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.LiveDataResult
import com.zaltevio.mall.tool.request.collectFlowResult
import com.zaltevio.mall.tool.request.observeLiveDataResult
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * 描述:    BaseActivity
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Dismissed at the end of responseResultCatch and of most responseResultFailed paths. The
     * LiveData helper's defaults show it on start and dismiss it on completion.
     */
    val mLoading: LoadingDialog by loadingDialog(this)

    //判断是否进行配置更改
    var isResources = false

    /**
     * This no-argument overload runs first in onCreate, so a layout set here is in place before
     * initView and the other hooks look up views.
     */
    open fun setContentView() {}

    /**
     * Runs last in onCreate, after the view, title bar and view events are set up.
     */
    abstract fun init()

    open fun initView() {}

    open fun initTitleBar() {}

    open fun initViewEvent() {}

    /**
     * Only onNewIntent calls this; onCreate does not, so first-launch setup belongs in init.
     */
    open fun initNewIntent() {}

    /**
     * Created lazily on the first clipboard check and scoped to this activity through
     * ViewModelProvider.
     */
    private val mTurnChainViewModel: TurnChainViewModel by lazy {
        ViewModelProvider(this)[TurnChainViewModel::class.java]
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.e("onNewIntent", "==")
        initNewIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated. It then starts an "AppActivity"
        // intent in a new, cleared task and finishes itself. The return keeps the init hooks from
        // running on the finishing instance.
        if (savedInstanceState != null) {
            Intent("AppActivity").apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(this)
                finish()
            }
            return
        }
        // setContentView, initView, initTitleBar, initViewEvent, then init: each later hook can
        // rely on the work of the earlier ones.
        setContentView()
        initView()
        initTitleBar()
        initViewEvent()
        init()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Runs on every return to the foreground, so the clipboard check repeats; the stored-value
        // comparison in getClipboardData stops the same text from being parsed twice.
        getClipboardData()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun getClipboardData() {
        if (ClipboardUtil.getMain()) {
            // Posting to the decor view defers the clipboard read until the queued runnable runs,
            // after the current resume pass.
            window.decorView.post {
                val localClipboard = Constant.clipboard.decodeString("")
                // Example: stored "abc" and clipboard "abc" does nothing; clipboard "xyz" is
                // stored and then parsed. Storing happens before the request, so a failed parse is
                // not retried with the same text on the next resume.
                if (!ClipboardUtil.getText(this).isNullOrEmpty() && localClipboard != ClipboardUtil.getText(this)) {
                    Constant.clipboard.encodeString(ClipboardUtil.getText(this))
                    val keyword = ClipboardUtil.getText(this)
                    val map = LinkedHashMap<String, Any>()
                    map["keyword"] = keyword
                    // The body is a one-entry LinkedHashMap under "keyword", signed by
                    // signLinkedEncrypt. The result is collected in lifecycleScope with the
                    // default failure and catch handlers, and a null result opens no dialog.
                    mTurnChainViewModel.commonTurnContentParse(
                        signLinkedEncrypt(map)
                    ).onStart {
                    }.onCompletion {
                    }.collectFlowResultInScope { result ->
                        result?.let {
                            dialogClipboardDetails(it)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun dialogClipboardDetails(item: ShopGuideEntity) {
        val dialogBinding = DialogClipboardDetailsBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        with(dialog)
        {
            dialog.setContentView(dialogBinding.root)
            transparentBackground()
            dimAmount(0.5f)
            widthScale(0.85f)
            // Back and outside touches do not close it; only ivDelete calls dismiss.
            setCancelable(false)
            // Square image side: 85% of screen width minus 38.getPx(). Example: a 1080 px screen
            // with getPx returning 114 gives 918 − 114 = 804 px.
            val width = (getScreenWidth() * 0.85f).toInt() - 38.getPx()
            dialogBinding.ivImage.layoutParams.apply {
                (this as LinearLayout.LayoutParams).width = width
                height = width
                // Assigning the parameters back makes the view pick up the new size.
                dialogBinding.ivImage.layoutParams = this
            }
            dialogBinding.ivImage.loadRoundedCorners(
                item.mainImage,
                8.getPx()
            )
            dialogBinding.tvLowestCouponPrice.text =
                item.couponPrice?.getPriceDecimals(15, 12)
            // Assigning flags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is set again on the next line.
            dialogBinding.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            dialogBinding.tvPrice.paint.isAntiAlias = true
            dialogBinding.tvPrice.text =
                item.price?.getPriceDecimals(10, 10)
            var opentype: Int
            // item.type picks both the name label drawable and the opentype passed to
            // startDetailsActivity, e.g. type 6 gives opentype 2. Any unmatched type gets opentype
            // 0 and leaves tvName as laid out.
            when (item.type) {
                4 -> {
                    opentype = 1
                    dialogBinding.tvName.setTagImageStart(
                        dialog.context,
                        R.drawable.img_base_label_jd,
                        " ${item.skuName}", 27, 13
                    )
                }
                5 -> {
                    opentype = 0
                    dialogBinding.tvName.setTagImageStart(
                        dialog.context,
                        R.drawable.img_base_label_tb,
                        " ${item.skuName}", 27, 13
                    )
                }
                6 -> {
                    opentype = 2
                    dialogBinding.tvName.setTagImageStart(
                        dialog.context,
                        R.drawable.img_base_label_pdd,
                        " ${item.skuName}", 27, 13
                    )
                }
                9 -> {
                    opentype = 3
                    dialogBinding.tvName.setTagImageStart(
                        dialog.context,
                        R.drawable.img_base_label_dy,
                        " ${item.skuName}", 27, 13
                    )
                }
                else -> {
                    opentype = 0
                }
            }
            // Without a coupon the ticket view is switched to placeholder() instead of being
            // shown.
            if (item.hasCoupon)
                dialogBinding.tvTicket.show()
            else
                dialogBinding.tvTicket.placeholder()
            // A null or empty coupon shows a fixed zero; otherwise the replenishDecimals result is
            // prefixed with ￥.
            if (item.coupon.isNullOrEmpty())
                dialogBinding.tvTicket.text = "￥0.00"
            else
                dialogBinding.tvTicket.text = "￥${item.coupon?.replenishDecimals()}"
            if (item.mallName.isNullOrEmpty()) {
                dialogBinding.tvStoreName.hide()
            } else {
                dialogBinding.tvStoreName.show()
                dialogBinding.tvStoreName.text = item.mallName
            }
            if (item.commission.isNullOrEmpty()) {
                dialogBinding.tvCommissionAmount.text = "￥0.00".getPriceDecimals(10, 12)
            } else {
                // Commission depends on the member level: 1, 2 and 3 read the first-, second- and
                // third-level fields, and a null field falls back to "￥0". Other levels or a null
                // member leave the text unchanged.
                when (mGlobalMemberEntity?.level?.memLevelId) {
                    1 ->
                        dialogBinding.tvCommissionAmount.text =
                            (item.firstLevelCommission?.replenishDecimals()?.getPriceDecimals(10, 12)
                                ?: "￥0")
                    2 ->
                        dialogBinding.tvCommissionAmount.text =
                            (item.secondLevelCommission?.replenishDecimals()
                                ?.getPriceDecimals(10, 12) ?: "￥0")
                    3 ->
                        dialogBinding.tvCommissionAmount.text =
                            (item.thirdLevelCommission?.replenishDecimals()
                                ?.getPriceDecimals(10, 12) ?: "￥0")
                }
            }
            dialogBinding.tvBuy.onClick {
                // A null skuId is sent as an empty string, together with the opentype chosen
                // above.
                PageRoute.startDetailsActivity(item.skuId ?: "", opentype)
            }
            dialogBinding.tvOriginal.onClick {
                if (item.shareLink.isNullOrEmpty()) {
                    toast("转链失败!")
                } else {
                    // The label is needed because inside with(dialog) a bare this refers to the
                    // Dialog.
                    this@BaseActivity.copy(item.shareLink ?: "")
                    toast("复制成功!")
                }
            }
            dialogBinding.ivDelete.onClick {
                dismiss()
            }
            this.show()
        }
    }

    /**
     * Shown for failure code 2002. Each icon opens the search route with the same text and its own
     * index (0 to 3), and the dialog stays cancelable by default.
     */
    private fun dialogClipboard(content: String) {
        val dialogBinding = BaseDialogClipboardBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        with(dialog)
        {
            dialog.setContentView(dialogBinding.root)
            transparentBackground()
            dimAmount(0.3f)
            widthScale(0.74f)
            dialogBinding.tvContent.text = content
            dialogBinding.tvContent.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            dialogBinding.ivTb.onClick {
                PageRoute.startHomeAllianceSearchActivity(0, content)
            }
            dialogBinding.ivJd.onClick {
                PageRoute.startHomeAllianceSearchActivity(1, content)
            }
            dialogBinding.ivPdd.onClick {
                PageRoute.startHomeAllianceSearchActivity(2, content)
            }
            dialogBinding.ivDouYin.onClick {
                PageRoute.startHomeAllianceSearchActivity(3, content)
            }
            dialogBinding.llDelete.onClick {
                dismiss()
            }
            this.show()
        }
    }

    /**
     * Check order matters: SocketTimeoutException is a subclass of InterruptedIOException, so it
     * must be tested first. The Production message covers only throwables matched by none of the
     * earlier cases.
     */
    open fun responseResultCatch(throwable: Throwable) {
        when {
            throwable is HttpException && throwable.code() == 404 -> toast("接口找不到")
            throwable is ConnectException -> toast("网络连接异常")
            throwable is SocketTimeoutException -> toast("网络异常")
            throwable is InterruptedIOException -> toast(throwable.message ?: "连接超时")
            throwable is UnknownHostException -> toast("没有网络")
            httpUrl is Url.Production -> toast("服务器开小差了哦~")
            else -> toast("系统异常，请稍后重试~")
        }
        mLoading.dismiss()
    }

    /**
     * Subclasses return true to skip the logout call on session failures.
     */
    open fun isLoginActivity():Boolean{
        return false
    }

    //请求结果失败检测
    open fun responseResultFailed(code: Int, msg: String?): Boolean {
        // Codes 2012, 401, 403, 402 and 2050 toast, log out unless this is the login activity and
        // return true early, skipping mLoading.dismiss. Codes 2000 and 2002 reach the final
        // dismiss and return false. Any other code toasts msg and returns false.
        when (code) {
            2012 -> {
                toast("登录已过期，请重新登录。")
                if (isLoginActivity().not()){
                    LoginHelper.loginOut(supportFragmentManager)
                }
                return true
            }
            401,403, -> {
                toast("登录已过期，请重新登录。")
                if (isLoginActivity().not()){
                    LoginHelper.loginOut(supportFragmentManager)
                }
                return true
            }
            402 -> {
                toast("签名错误")
                if (isLoginActivity().not()){
                    LoginHelper.loginOut(supportFragmentManager)
                }
                return true
            }
            2000 -> PageRoute.startInviteCommandActivity()
            // Builds the search dialog from the last stored clipboard text, or from an empty
            // string when nothing is stored.
            2002 -> dialogClipboard(Constant.clipboard.decodeString("") ?: "")
            2050 -> {
                toast("您的账户在其它设备登录，如果不是您本人操作，请及时修改密码,若本人操作请忽略！")
                if (isLoginActivity().not()){
                    LoginHelper.loginOut(supportFragmentManager)
                }
                return true
            }
            else -> {
                toast(msg ?: "服务器开小差了哦~")
                mLoading.dismiss()
                return false
            }
        }
        mLoading.dismiss()
        return false
    }

    /**
     * flag is captured when the flow is built; when it is false, the start action never runs for
     * any collection.
     */
    fun <T> Flow<T>.onStartBy(flag: Boolean, action: suspend FlowCollector<T>.() -> Unit): Flow<T> =
        onStart {
            if (flag) action()
        }

    fun <T> Flow<T>.onCompletionBy(flag: Boolean, action: suspend FlowCollector<T>.() -> Unit): Flow<T> =
        onCompletion {
            if (flag) action()
        }

    /**
     * Collection runs in lifecycleScope and is cancelled when the activity is destroyed. The
     * defaults go to this class's handlers, so subclass overrides of them apply.
     */
    fun <T> Flow<FlowResult<T>?>.collectFlowResultInScope(
        onFailed: (Int, String?) -> Unit = { code, msg -> responseResultFailed(code, msg) },
        onCatch: (Throwable) -> Unit = { responseResultCatch(it) },
        onSuccessful: (T) -> Unit
    ) {
        lifecycleScope.launch {
            collectFlowResult(onFailed, onCatch, onSuccessful)
        }
    }

    /**
     * Launches one collector per call in lifecycleScope; action takes a nullable T even though the
     * flow emits T.
     */
    fun <T> Flow<T>.collectInScope(action: suspend (T?) -> Unit) {
        lifecycleScope.launch {
            collect { action(it) }
        }
    }

    /**
     * Observed with this activity as lifecycle owner; by default the loading dialog brackets each
     * request.
     */
    fun <T> LiveData<LiveDataResult<T>>.observeLiveDataResultInOwner(
        onStart: () -> Unit = { mLoading.show() },
        onCompletion: () -> Unit = { mLoading.dismiss() },
        onFailed: (Int, String?) -> Unit = { code, msg -> responseResultFailed(code, msg) },
        onCatch: (Throwable) -> Unit = { responseResultCatch(it) },
        onSuccessful: (T?) -> Unit
    ) = observeLiveDataResult(this@BaseActivity, onStart, onCompletion, onFailed, onCatch, onSuccessful)

    //默认的屏幕密度
    private val mDefaultDisplayDensity by lazy {
        // Resources.getSystem reports the device's own density, unaffected by any override applied
        // to this activity's Resources.
        Resources.getSystem().displayMetrics.densityDpi
    }

    /**
     * The check runs only on the first call, guarded by isResources. It compares fontScale with 1
     * and the density with the system default, and applies the reset values to the Resources.
     */
    override fun getResources(): Resources {
        // Every call returns the same super Resources; only the first call may change its
        // configuration.
        val res = super.getResources()
        //这个方法就初夏需要重新设置之后不会再次进入，并且使用的地方用的都是同级的resources，所以设置一个变量
        if (!isResources) {
            // Set before any work, so a getResources call reached while the configuration is being
            // updated skips the check.
            isResources = true
            val configurationFontScale = res?.configuration?.fontScale
            val configurationDensityDpi = res?.configuration?.densityDpi
            Log.e("attachBaseContext", configurationFontScale.toString())
            // Example: a font scale of 1.3 counts as changed and is reset to 1.
            val isFontScale = configurationFontScale != 1f
            //增加width动态像素
            val isWidth = configurationDensityDpi != mDefaultDisplayDensity
            if (isFontScale || isWidth) {
                // A blank Configuration is used, and only the fields that differ are assigned
                // before it is applied with the current display metrics.
                val config = Configuration()
                //重新设置了fontScale
                if (isFontScale) {
                    config.fontScale = 1f
                }
                if (isWidth) {
                    config.densityDpi = mDefaultDisplayDensity
                }
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res
    }

    fun hideKeyboard() {
        // Uses the decor view's window token, so whichever view holds focus loses the soft
        // keyboard.
        val inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as
                InputMethodManager
        // The keyboard is hidden on every resume, before the clipboard check.
        inputManager.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
