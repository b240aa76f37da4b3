/*
 * Shows the holder's name and a partly masked phone number taken from the launching intent, and
 * offers two actions: opening MineInputZfbActivity, or removing the Alipay binding after the user
 * confirms in a dialog. The unbind request goes through WithdrawDepositViewModel, and the shared
 * loading dialog shows from the flow's start to its completion. Only a successful result shows a
 * toast, sets RESULT_OK and closes the screen.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import android.content.Intent
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineZfbAuthorizationResultBinding
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 *
 * @Description:授权结果
 */
class MineZfbAuthorizationResultActivity : BaseActivityVM<ActivityMineZfbAuthorizationResultBinding>() {
    private val mViewModel: WithdrawDepositViewModel by viewModels()

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        // Missing extras become empty strings, so both text views get plain text, and an empty
        // phone gives an empty masked string.
        val phone = intent.getStringExtra("phone").orEmpty()
        val name = intent.getStringExtra("realName").orEmpty()
        vb.tvName.text = name
        // 手机号第4到7位用*遮挡
        val builder = StringBuilder()
        // Indices 3 to 6 become asterisks, so 12345678901 shows as 123****8901. A five-character
        // input gives 123**, and shorter inputs are masked only as far as they reach.
        phone.forEachIndexed { index, c ->
            if (index in 3..6) {
                builder.append("*")
            } else {
                builder.append(c)
            }
        }
        vb.tvPhone.text = builder.toString()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvInput.onClick {
            val intent = Intent(this@MineZfbAuthorizationResultActivity, MineInputZfbActivity::class.java)
            startActivity(intent)
        }
        vb.llZfb.onClick {
            tipDialog(
                content = "是否解除支付宝绑定",
                confirmText = "确定",
                isShowCancel = true,
                callback = {
                    unbindAlipay()
                }
            ).show()
        }
    }

    /**
     * 解除支付宝绑定
     */
    private fun unbindAlipay() {
        val map = mutableMapOf<String, Any>()
        mViewModel.alipayUnBing(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("解绑成功~")
                setResult(RESULT_OK)
                finish()
            }
    }


}
