package com.zaltevio.mall.module_mine.view.setting

import com.cn.ellalix.wx.WXHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityWeChatSettingBinding
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast

/**
 * 微信授权：显示是否已绑定微信，未绑定时拉起微信授权
 */
class WeChatSettingActivity : BaseActivityVM<ActivityWeChatSettingBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "微信授权"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.tvState.text = if (mGlobalMemberEntity?.unionid.isNullOrEmpty()) "未绑定" else "已绑定"
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvBind.onClick {
            when {
                !mGlobalMemberEntity?.unionid.isNullOrEmpty() -> toast("已绑定微信")
                AppInstalledUtil.isWeixinAvilible(this) -> WXHelper.authorization()
                else -> toast("您还未安装微信客户端")
            }
        }
    }
}
