/*
 * Settings screen that links to the message push and about pages and offers logout. Logout goes
 * through a confirm dialog. logOut then sends an empty signed map to the server. Only on success
 * does it clear the local login through LoginHelper and close this screen.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.manager.LoginHelper
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineNewSettingBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 设置：消息推送与缓存、关于我们、退出登录
 */
class MineNewSettingActivity : BaseActivityVM<ActivityMineNewSettingBinding>() {

    /**
     * The view model comes lazily from ViewModelProvider, scoped to this activity, and is created
     * on the first logout.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "设置"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llMessagePush.onClick {
            startActivity(Intent(this, MineMessagePushActivity::class.java))
        }
        vb.llAboutUs.onClick {
            startActivity(Intent(this, MineAboutUsActivity::class.java))
        }
        vb.tvLogout.onClick {
            tipDialog(content = "确定退出登录吗？", confirmText = "确定", isShowCancel = true) {
                logOut()
            }.show()
        }
    }

    /**
     * 通知服务端退出后清掉本地登录信息并打开登录页
     */
    private fun logOut() {
        // The body carries no fields but still passes through signLinkedEncrypt. If the request
        // fails, neither the local login is cleared nor the screen closed.
        collectFlowResultInScope(
            mViewModel.logOut(signLinkedEncrypt(mutableMapOf<String, Any>()))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            LoginHelper.loginOut(supportFragmentManager)
            finish()
        }
    }
}
