/*
 * Headless fragment that asks OneLoginManager for a token as soon as it is created. With a token,
 * one-click login runs through the host activity's LoginViewModel and ends in loginSuccess. If the
 * token request fails, it opens the phone login screen instead. Either way the fragment then
 * removes itself.
 */
package com.zaltevio.mall.module_login.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivity
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.one_login_library.OneLoginManager

/**
 * 登录入口（无界面，tag "login"）：先试一键登录，不可用时打开手机号登录页，然后移除自己
 */
class LoginFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OneLoginManager.requestToken({ token ->
            // 请求挂在宿主页面上，本 fragment 随即移除
            with(requireActivity() as BaseActivity) {
                ViewModelProvider(this)[LoginViewModel::class.java]
                    .oneLogin(signLinkedEncrypt(mapOf("token" to token)))
                    .collectFlowResultInScope { loginSuccess(it.token) }
            }
            remove()
        }, {
            PageRoute.startLoginActivity()
            remove()
        })
    }

    private fun remove() {
        // commitAllowingStateLoss keeps the removal from throwing if the callback arrives after
        // the host has saved its state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
