/*
 * Logs out by overwriting the stored token, dropping the global member, and then routing to the
 * login page through the given FragmentManager.
 */
package com.zaltevio.mall.module_base.manager

import androidx.fragment.app.FragmentManager
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.tool.extension.encodeString

/**
 * 退出登录：清掉保存的 token 和全局用户信息，再打开登录页。
 */
object LoginHelper {
    fun loginOut(manager: FragmentManager) {
        Constant.token.encodeString("")
        mGlobalMemberEntity = null
        PageRoute.startLoginFragment(manager)
    }
}
