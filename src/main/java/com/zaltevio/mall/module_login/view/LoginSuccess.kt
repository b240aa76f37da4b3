/*
 * Extension on BaseActivity shared by every login path. It stores the token, fetches member info
 * with the loading dialog shown, keeps the result in mGlobalMemberEntity, and opens the main
 * screen.
 */
package com.zaltevio.mall.module_login.view

import androidx.lifecycle.ViewModelProvider
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseActivity
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.tool.extension.encodeString
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 登录成功：保存 token，取用户信息后回到首页（MainActivity 为 singleTask，其上的登录页随之关闭）
 */
fun BaseActivity.loginSuccess(token: String?) {
    // The token is stored first, ahead of the member-info request.
    Constant.token.encodeString(token)
    ViewModelProvider(this)[LoginViewModel::class.java].memberInfo()
        .onStart { mLoading.show() }
        .onCompletion { mLoading.dismiss() }
        .collectFlowResultInScope {
            // The global member is set before navigating, so it is already filled when the main
            // screen opens.
            mGlobalMemberEntity = it
            PageRoute.startMainActivity()
        }
}
