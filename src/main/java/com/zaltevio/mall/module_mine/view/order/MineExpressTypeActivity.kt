/*
 * Shows shipment tracking for one order. init reads the order passed as "data" and sends its id
 * and order number, signed, to orderLogistics. On success it fills the carrier name, the tracking
 * number and the adapter's step list. The loading dialog is shown in onStart and dismissed in
 * onCompletion.
 */
package com.zaltevio.mall.module_mine.view.order

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineExpressTypeAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineExpressTypeBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 物流详情："data" 为订单
 */
class MineExpressTypeActivity : BaseActivityVM<ActivityMineExpressTypeBinding>() {

    private val mViewModel: OrderViewModel by viewModels()
    private val mAdapter by lazy { MineExpressTypeAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        vb.titleBar.titleView.text = "物流详情"
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        // A missing or wrongly typed extra gives null, and the request then goes out with an empty
        // id and order number.
        val order = intent.getSerializableExtra("data") as? OrderDetailsEntity
        val map = linkedMapOf<String, String>()
        map["orderId"] = order?.id ?: ""
        map["orderSn"] = order?.orderSn ?: ""
        mViewModel.orderLogistics(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // A null result leaves the header and the list unchanged.
                it?.let { express ->
                    vb.tvCompany.text = express.logisticsCompany
                    vb.tvCode.text = "物流单号：${express.logisticsCode}"
                    mAdapter.setNewInstance(express.list)
                }
            }
    }
}
