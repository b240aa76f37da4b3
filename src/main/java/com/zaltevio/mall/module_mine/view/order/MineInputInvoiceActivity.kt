/*
 * Collects invoice details for one order and saves them. The order comes lazily from the "data"
 * extra, and init shows its number. Submit checks that title and email are filled. invoiceSave
 * then sends order id, order number, title, tax number and email, signed, and closes with
 * RESULT_OK on success.
 */
package com.zaltevio.mall.module_mine.view.order

import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineInputInvoiceBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 申请发票："data" 为订单，保存成功后 RESULT_OK
 */
class MineInputInvoiceActivity : BaseActivityVM<ActivityMineInputInvoiceBinding>() {

    private val mViewModel: OrderViewModel by viewModels()
    /**
     * The extra is read once, on first use. A missing or wrongly typed extra makes this null, and
     * every order field then falls back to empty text.
     */
    private val order by lazy { intent.getSerializableExtra("data") as? OrderDetailsEntity }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        vb.titleBar.titleView.text = "申请发票"
    }

    override fun init() {
        vb.tvOrderNumber.text = "订单编号：${order?.orderSn ?: ""}"
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvSubmit.onClick {
            if (vb.etTitle.text.isNullOrEmpty()) {
                toast("请输入发票抬头")
                return@onClick
            }
            if (vb.etEmail.text.isNullOrEmpty()) {
                toast("请输入接收邮箱")
                return@onClick
            }
            invoiceSave()
        }
    }

    private fun invoiceSave() {
        val map = linkedMapOf<String, String>()
        map["orderId"] = order?.id ?: ""
        map["orderSn"] = order?.orderSn ?: ""
        map["invoiceTitle"] = vb.etTitle.text.toString()
        // The tax number is not checked on submit, so it may be sent empty.
        map["taxNumber"] = vb.etTaxNumber.text.toString()
        map["email"] = vb.etEmail.text.toString()
        mViewModel.invoiceSave(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("提交成功")
                setResult(RESULT_OK)
                finish()
            }
    }
}
