/*
 * Shows the installed app version on an about screen and, when the update row is tapped, checks it
 * against the lowest version the server requires. The server check runs through
 * SettingViewModel.version() with a loading indicator around it. If the required version is higher
 * than the local one, an upgrade dialog opens using the permission launcher. Otherwise a toast
 * says the app is current.
 */
package com.zaltevio.mall.module_mine.view.setting

import androidx.lifecycle.ViewModelProvider
import com.cn.ellalix.upgrade.UpgradeHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineAboutUsBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.versionName
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 关于我们
 */
class MineAboutUsActivity : BaseActivityVM<ActivityMineAboutUsBinding>() {
    /**
     * Created lazily, so the view model is first fetched on the first tap of the update row, not
     * when the screen opens.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
//设置版本号
        vb.tvVersions.text = "V" + versionName

    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvUpdate.onClick {
            version()
        }

    }
    /**
     * Held as a field so one launcher is created with the activity and reused by every upgrade
     * dialog opened from version().
     */
    private val launcher =launcherRequestPermission(this)
    fun version() {  //获取版本号
        // onCompletion runs whether the flow ends normally or with an error, so the loading
        // indicator is dismissed in both cases.
        collectFlowResultInScope(
            mViewModel.version()
                .onStart {
                    mLoading.show()
                }.onCompletion {
                    mLoading.dismiss()
                }
        ) {
            // A null or empty lowest version counts as no required upgrade, so it gives the same
            // toast as the case where the comparison is not positive.
            if (!it.lowVersionNumber.isNullOrEmpty()) {
                // Version strings are compared part by part as numbers, so "1.3.0" is above "1.2.10".
                var localVersion = versionName
                var lowVersion = it.lowVersionNumber ?: ""

                // 最低版本高于本地版本则提示升级
                if (UpgradeHelper.compareVersion(lowVersion, localVersion) > 0) {
                    UpgradeHelper.showUpgradeTipDialog(this, launcher, it, true)
                } else {
                    toast("当前已是最新版本~")
                }
            } else {
                toast("当前已是最新版本~")
            }

        }
    }
}
