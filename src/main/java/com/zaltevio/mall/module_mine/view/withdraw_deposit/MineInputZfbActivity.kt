/*
 * Collects a real name and an Alipay account, then binds them in two requests. getCode fetches an
 * authorization code, and only when it returns does alipayAuth send the name, account and code
 * through signLinkedEncrypt. A successful bind shows a toast, returns RESULT_OK and closes the
 * page.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineInputZfbBinding
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 绑定支付宝：填写实名姓名和支付宝账号，先取授权 code，再连同账号提交绑定
 */
class MineInputZfbActivity : BaseActivityVM<ActivityMineInputZfbBinding>() {

    private val mViewModel: WithdrawDepositViewModel by viewModels()

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "绑定支付宝"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvSubmit.onClick {
            // The name is checked before the account, so only the first empty field is reported;
            // text made only of spaces is not empty and passes.
            when {
                vb.etName.text.toString().isEmpty() -> toast("请输入真实姓名")
                vb.etAccount.text.toString().isEmpty() -> toast("请输入支付宝账号")
                else -> getCode()
            }
        }
    }

    private fun getCode() {
        collectFlowResultInScope(mViewModel.getCode()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            // A null code is passed on as an empty string rather than stopping the sequence.
            alipayAuth(it ?: "")
        }
    }

    private fun alipayAuth(authCode: String) {
        val map = mutableMapOf<String, Any>(
            "realName" to vb.etName.text.toString(),
            "account" to vb.etAccount.text.toString(),
            "authCode" to authCode
        )
        collectFlowResultInScope(mViewModel.alipayAuth(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            toast("绑定成功")
            // RESULT_OK is set before finish so a caller waiting for a result receives it.
            setResult(RESULT_OK)
            finish()
        }
    }
}
