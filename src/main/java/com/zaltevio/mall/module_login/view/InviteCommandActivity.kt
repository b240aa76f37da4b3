/*
 * Screen where a new user types an invite code. Submitting posts the code to member registration
 * with the loading dialog shown, and a successful reply's token goes to loginSuccess.
 */
package com.zaltevio.mall.module_login.view

import androidx.lifecycle.ViewModelProvider
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_login.databinding.ActivityInviteCommandBinding
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 填写邀请码：后台返回 2000（新用户未绑定邀请人）时进入，注册后进入首页
 */
class InviteCommandActivity : BaseActivityVM<ActivityInviteCommandBinding>() {
    private val mViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    /**
     * Reports true to the base class, marking this as one of the login screens.
     */
    override fun isLoginActivity(): Boolean {
        return true
    }

    /**
     * Nothing to set up; all work happens in the submit listener.
     */
    override fun init() {
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvLogin.onClick {
            val map = mutableMapOf<String, Any>().apply {
                // The code is only trimmed; an empty code is still sent, and any rejection comes
                // back through the failure path.
                put("inviteCode", vb.etInviteCommand.text.toString().trim())
            }
            collectFlowResultInScope(
                mViewModel.memberRegister(signLinkedEncrypt(map))
                    .onStart { mLoading.show() }
                    .onCompletion { mLoading.dismiss() }
            ) {
                loginSuccess(it.token)
            }
        }
    }
}
