/*
 * Shows one after-sale order and, for returns, lets the user submit the return shipment. init
 * loads the detail by the id from the "orderId" extra, and initData fills the views. Submit
 * requires both a carrier and a tracking number. logistics then posts them, signed with that id,
 * and on success reloads the detail so the form gives way to the shipping line.
 */
package com.zaltevio.mall.module_mine.view.order

import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.OrderSelfRefundEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineSelfRefundAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineOrderSelfRefundDetailsBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 售后详情："orderId" 为售后单 id；退货（type 1）且未填物流时可提交退货物流单号
 */
class MineOrderSelfRefundDetailsActivity : BaseActivityVM<ActivityMineOrderSelfRefundDetailsBinding>() {

    private val mViewModel: OrderViewModel by viewModels()
    /**
     * The id is read once, lazily. Both the detail load and the logistics submit use it, and it is
     * empty if the extra is absent.
     */
    private val id by lazy { intent.getStringExtra("orderId") ?: "" }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        vb.titleBar.titleView.text = "售后详情"
    }

    override fun init() {
        afterSalesOrderDetail()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvSubmit.onClick {
            if (vb.etCompany.text.isNullOrEmpty() || vb.etCode.text.isNullOrEmpty()) {
                toast("请输入物流公司和物流单号")
                return@onClick
            }
            logistics()
        }
    }

    private fun afterSalesOrderDetail() {
        mViewModel.afterSalesOrderDetail(id)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // A null result leaves the screen as it was.
                it?.let { initData(it) }
            }
    }

    private fun initData(details: OrderSelfRefundEntity) {
        vb.tvState.text = MineSelfRefundAdapter.refundState(details.status)
        // productPic may hold several comma-separated URLs; only the first is shown. The corner
        // radius of 8 is converted through getPx.
        vb.ivIcon.loadRoundedCorners(details.orderItem?.productPic?.split(",")?.get(0), 8.getPx())
        vb.tvName.text = details.orderItem?.productName
        vb.tvMoney.text = "退款金额：￥${details.amount ?: ""}"
        vb.tvReason.text = "售后原因：${details.reason ?: ""}"
        vb.tvOrderNumber.text = "订单编号：${details.orderSn ?: ""}"
        vb.tvTime.text = "申请时间：${details.createTime ?: ""}"
        // There are three states. With no tracking number and type 1, the input form is shown.
        // With no tracking number and any other type, both are hidden. With a tracking number, the
        // form is hidden and carrier plus code are shown.
        if (details.logisticsCode.isNullOrEmpty()) {
            vb.tvLogistics.hide()
            if (details.type == 1) vb.llLogistics.show() else vb.llLogistics.hide()
        } else {
            vb.llLogistics.hide()
            vb.tvLogistics.show()
            vb.tvLogistics.text = "退货物流：${details.logisticsCompany ?: ""} ${details.logisticsCode}"
        }
    }

    private fun logistics() {
        val map = linkedMapOf<String, String>()
        map["id"] = id
        map["logisticsCompany"] = vb.etCompany.text.toString()
        map["logisticsCode"] = vb.etCode.text.toString()
        mViewModel.logistics(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("提交成功")
                // Reloading instead of editing the views locally lets the server's new tracking
                // number drive initData's branch.
                afterSalesOrderDetail()
            }
    }
}
