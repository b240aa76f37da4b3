/*
 * Shows whether the member in mGlobalMemberEntity has a WeChat unionid and, if not, starts WeChat
 * authorization. The click handler registers this activity as the auth callback before calling
 * WXHelper.authorization(), so the returned code reaches authSuccessful. authSuccessful posts the
 * code through signLinkedEncrypt to mViewModel.wechatBinding, stores the result as the global
 * unionid, and re-runs init() to refresh the label.
 */
package com.zaltevio.mall.module_mine.view.setting

import androidx.lifecycle.ViewModelProvider
import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.changeGlobalMemberEntityWithReplaceUnionId
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityWeChatSettingBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 微信授权：显示是否已绑定微信，未绑定时拉起微信授权，授权 code 交给后台绑定
 */
class WeChatSettingActivity : BaseActivityVM<ActivityWeChatSettingBinding>(), WxCallback.Auth {
    private val mViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "微信授权"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        // A missing member, a null unionid and an empty unionid all count as unbound.
        vb.tvState.text = if (mGlobalMemberEntity?.unionid.isNullOrEmpty()) "未绑定" else "已绑定"
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvBind.onClick {
            // The branches are tried in order: an existing binding only shows a toast, an
            // installed WeChat starts authorization, and otherwise a toast reports that it is not
            // installed.
            when {
                !mGlobalMemberEntity?.unionid.isNullOrEmpty() -> toast("已绑定微信")
                AppInstalledUtil.isWeixinAvilible(this) -> {
                    // This must run before authorization so the auth result is delivered to this
                    // activity.
                    WxCallback.registerAuthCallback(this, this)
                    WXHelper.authorization()
                }
                else -> toast("您还未安装微信客户端")
            }
        }
    }

    /**
     * 绑定成功时后台返回绑定的微信 unionid
     */
    override fun authSuccessful(code: String) {
        val map = mutableMapOf<String, Any>().apply {
            put("code", code)
        }
        collectFlowResultInScope(
            mViewModel.wechatBinding(signLinkedEncrypt(map))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            changeGlobalMemberEntityWithReplaceUnionId(it.toString())
            // Re-reads the updated global member so the label switches to bound.
            init()
        }
    }
}
