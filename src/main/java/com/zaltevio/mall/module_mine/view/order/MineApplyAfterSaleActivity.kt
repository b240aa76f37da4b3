/*
 * Lets the user file an after-sale request for one order item. On start it shows the refund amount
 * from the intent and loads the reason list into mReasonList. Tapping the reason field opens a
 * dialog built from that list and stores the pick in reason. Submit is blocked until a reason is
 * chosen. Then afterSalesApply sends the intent's order fields plus reason and description, signed
 * by signLinkedEncrypt, and finishes with RESULT_OK on success.
 */
package com.zaltevio.mall.module_mine.view.order

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineApplyAfterSaleBinding
import com.zaltevio.mall.module_mine.entity.ApplyAfterSaleEntity
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 申请售后：订单里的一件商品，选原因、填描述后提交，成功后 RESULT_OK
 */
class MineApplyAfterSaleActivity : BaseActivityVM<ActivityMineApplyAfterSaleBinding>() {

    private val mViewModel: OrderViewModel by viewModels()
    /**
     * Holds the reasons returned by saleReasonList. It stays empty until that request succeeds,
     * and a null result also leaves it empty, so a dialog opened before then has no items.
     */
    private var mReasonList: List<ApplyAfterSaleEntity> = listOf()
    /**
     * Empty means no reason has been picked yet; the submit check relies on that.
     */
    private var reason = ""

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        vb.titleBar.titleView.text = "申请售后"
    }

    override fun init() {
        vb.tvMoney.text = "退款金额：￥${intent.getStringExtra("amount") ?: ""}"
        mViewModel.saleReasonList()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                mReasonList = it ?: listOf()
            }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvReason.onClick {
            // Dialog items keep mReasonList order, so which indexes straight back into it. A null
            // reason is shown and stored as empty text, which keeps submit blocked.
            AlertDialog.Builder(this)
                .setItems(mReasonList.map { it.reason ?: "" }.toTypedArray()) { _, which ->
                    reason = mReasonList[which].reason ?: ""
                    vb.tvReason.text = reason
                }.show()
        }
        vb.tvSubmit.onClick {
            if (reason.isEmpty()) {
                toast("请选择售后原因")
                return@onClick
            }
            afterSalesApply()
        }
    }

    private fun afterSalesApply() {
        // A linked map keeps keys in insertion order when signLinkedEncrypt builds the request
        // body.
        val map = linkedMapOf<String, Any>()
        map["orderId"] = intent.getStringExtra("orderId") ?: ""
        map["orderSn"] = intent.getStringExtra("orderSn") ?: ""
        map["productId"] = intent.getStringExtra("productId") ?: ""
        map["orderItemId"] = intent.getStringExtra("orderItemId") ?: ""
        map["skuId"] = intent.getStringExtra("skuId") ?: ""
        // quantity and type default to 0 when the caller did not put them in the intent; the
        // string fields default to empty text.
        map["quantity"] = intent.getIntExtra("quantity", 0)
        map["type"] = intent.getIntExtra("type", 0)
        map["amount"] = intent.getStringExtra("amount") ?: ""
        map["reason"] = reason
        map["description"] = vb.etDescription.text.toString()
        mViewModel.afterSalesApply(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("提交成功")
                setResult(RESULT_OK)
                finish()
            }
    }
}
