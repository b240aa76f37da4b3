/*
 * Holds a push notification switch and a cache-clearing row. When the screen opens, init sets the
 * switch from the global member's isPush and shows the current cache size. Clearing wipes the
 * image selector cache and the app caches, then reads the size again. Toggling the switch sends
 * isPush as 1 or 0 to the server. Only the result block of that request writes the new value into
 * the global member entity. The isFirstCallback flag is shared between init and the switch
 * listener.
 */
package com.zaltevio.mall.module_mine.view.setting

import androidx.lifecycle.ViewModelProvider
import com.donkingliang.imageselector.utils.ImageSelector
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.changeGlobalMemberEntityWithReplaceIsPush
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.DataCleanManager
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineMessagePushBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 消息推送
 */
class MineMessagePushActivity : BaseActivityVM<ActivityMineMessagePushBinding>() {
    private val mViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        if (mGlobalMemberEntity?.isPush == 1)
            // The switch is set on only when isPush is 1; any other value or a null member leaves
            // it as laid out, and then no set-up callback comes, so the first callback is the user's.
            vb.sbMessage.isChecked = true
        else
            isFirstCallback = false

        // The cache size text is shown as returned. It is read once here and again after each
        // clear.
        vb.tvNumber.text = DataCleanManager.getTotalCacheSize(this)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llClear.onClick {
            mLoading.show()
            // Both caches are cleared before the size is read again, so the label shows what is
            // left after the clear.
            ImageSelector.clearCache(this)
            DataCleanManager.clearAllCache(this)
            vb.tvNumber.text = DataCleanManager.getTotalCacheSize(this)
            mLoading.dismiss()
            toast("清理成功")
        }
        vb.sbMessage.setOnSwitchChangedListener { view, isChecked ->
            // 首次回调来自初始化勾选，不提交
            if (!isFirstCallback)
                // A checked switch maps to 1 and an unchecked one to 0, the same encoding init
                // reads from isPush.
                if (isChecked) {
                    memberUpdate(1)
                } else {
                    memberUpdate(0)
                }
            else
                isFirstCallback = false
        }
    }

    /**
     * The flag starts as true. Whichever comes first, init or the first switch callback, sets it
     * to false, so at most one callback is ever skipped.
     */
    private var isFirstCallback = true
    private fun memberUpdate(isPush: Int) {
        // The map holds a single entry, which is passed through signLinkedEncrypt before it
        // reaches the view model.
        val map = mutableMapOf<String, Any>().apply {
            put("isPush", isPush)
        }

        collectFlowResultInScope(
            mViewModel.memberUpdate(signLinkedEncrypt(map))
                .onStart {
                    mLoading.show()
                }.onCompletion { mLoading.dismiss() }
        ) {
            toast("设置成功")
            // The global entity changes only in this result block, so the next time the screen
            // opens, init reads the value the server accepted.
            changeGlobalMemberEntityWithReplaceIsPush(isPush)
        }

    }
}
