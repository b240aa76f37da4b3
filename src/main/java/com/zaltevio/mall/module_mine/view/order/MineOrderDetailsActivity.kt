/*
 * Shows one order's details, loaded by the orderId intent extra, and offers the actions its status
 * allows. init binds the item list and calls selfOrderDetail, which passes each non-null result to
 * initData. initData stores the entity in mOrderDetailsEntity, fills the views, hides the action
 * buttons and then shows the views for the current status, starting at most one countdown. The
 * pay, invoice, after-sale and confirm-receipt actions call selfOrderDetail again once they
 * succeed, so the screen is rebuilt from fresh data. Cancelling, or a payment countdown reaching
 * zero, returns RESULT_OK with the last loaded status and finishes the screen.
 */
package com.zaltevio.mall.module_mine.view.order

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.count_down_manager.CountdownInterface
import com.zaltevio.mall.module_base.count_down_manager.TimeBean
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.manager.OrderManager
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.StringReplaceUtil
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineConfirmOrderAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineOrderDetailsBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.controller.LauncherStartActivityForResult
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Also serves as the item adapter's Callback, so after-sale taps on a row come back through
 * onApplySalesClick with that row's position.
 */
class MineOrderDetailsActivity: BaseActivityVM<ActivityMineOrderDetailsBinding>(),MineConfirmOrderAdapter.Callback {

    /**
     * Last loaded order, replaced on every load. It stays null until the first result arrives, so
     * actions tapped before then send null or empty extras.
     */
    var mOrderDetailsEntity:OrderDetailsEntity?=null
    private val mViewModel by viewModels<OrderViewModel>()
    private val mAdapter by lazy { MineConfirmOrderAdapter(1,this) }
    /**
     * Read from the intent on first use. A missing extra becomes an empty string, which is then
     * sent unchanged to every request on this screen.
     */
    private val orderId by lazy { intent.getStringExtra("orderId")?:"" }
    /**
     * Shared by the pay, invoice and after-sale screens. Each launch passes its own callback, and
     * all three reload the order only when the result is RESULT_OK.
     */
    private val mLauncherStartActivityForResult: LauncherStartActivityForResult =
        launcherStartActivityForResult(this)

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        // First load. Everything below the title bar is filled in by initData once this request
        // returns.
        selfOrderDetail()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.clReceiving.onClick {
            // Passes the whole loaded entity. Before the first load finishes, that is null.
            startActivity(Intent(this, MineExpressTypeActivity::class.java).apply {
                putExtra("data", mOrderDetailsEntity)
            })
        }
        vb.tvCopy.onClick {
            copy(vb.tvOrderNumber.text.toString())
            toast("复制成功")
        }
        // A row tap opens that item's product page. A null productId is sent as an empty string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            PageRoute.startSelfDetailsActivity(mAdapter.data[position].productId ?: "")
        }
        vb.tvCancelOrder.onClick {
            // Only the dialog's confirm action cancels the order. Dismissing the dialog sends no
            // request.
            tipDialog(content = "是否确定取消订单", confirmText = "确定", isShowCancel = true){
                selfCancelOrder()
            }.show()
        }
        vb.tvConfirmOrder.onClick {
            // Sends the amount, serial number and expiry from the last load, with type 2. A
            // successful payment reloads the order so the status branch and countdown in initData
            // change to match.
            mLauncherStartActivityForResult.launch(Intent(this, MineOrderPayActivity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("orderSn", mOrderDetailsEntity?.orderSn ?: "")
                putExtra("payAmount", mOrderDetailsEntity?.payAmount ?: "")
                putExtra("expireTime", mOrderDetailsEntity?.expireTime)
                putExtra("type", 2)
            }){
                if (it.resultCode == RESULT_OK){
                    selfOrderDetail()
                }
            }
        }
        vb.tvAffirmDelivery.onClick {
            confirmReceive()
        }
        vb.tvReceivingCodeCopy.onClick {
            copy(vb.tvReceivingCode.text.toString())
        }
        vb.tvAgainBuy.onClick {
            againBuy()
        }
        vb.tvApplyTicket.onClick {
            // Sends the loaded entity to the invoice form. RESULT_OK reloads the order, and
            // initData then shows or hides this button again based on invoiceStatus.
            mLauncherStartActivityForResult.launch(Intent(this, MineInputInvoiceActivity::class.java).apply {
                putExtra("data", mOrderDetailsEntity)
            }){
                if (it.resultCode == RESULT_OK){
                    selfOrderDetail()
                }
            }
        }
    }

    /**
     * Requests a repurchase of this order and opens the confirm-order screen with the returned
     * entity. A null result opens nothing, and this screen is not reloaded.
     */
    private fun againBuy(){
        val map = linkedMapOf<String,String>()
        map["id"] = orderId
        mViewModel.againBuy(signEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }.collectFlowResultInScope {
                it?.also { entity ->
                    startActivity(Intent(this, MineConfirmOrderActivity::class.java).apply {
                        putExtra("confirmOrder", entity)
                        // Item skuIds are joined with commas, and a null becomes an empty entry.
                        // For example, skus "a", null and "c" give "a,,c".
                        putExtra("skuIds", entity.orderItemList?.joinToString(",") { item -> item.skuId ?: "" })
                        putExtra("type", 0)
                        putExtra("needVerifyIdentity", entity.needVerifyIdentity)
                    })
                }
            }
    }

    /**
     * Confirms receipt, then reloads this screen so it moves out of the shipped state.
     */
    private fun confirmReceive(){
        val map = linkedMapOf<String,String>()
        map["id"] = orderId
        mViewModel.confirmReceive(signEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }.collectFlowResultInScope {
                toast("确认收货成功")
                // Asks OrderManager to refresh for codes 10 and -1 before the local reload.
                OrderManager.getInstance().refreshOrder(10)
                OrderManager.getInstance().refreshOrder(-1)
                selfOrderDetail()
            }
    }

    /**
     * Public and safe to call again. Each call shows the loading dialog, and only a non-null
     * result reaches initData, so a null response leaves the previous view as it was.
     */
    fun selfOrderDetail(){
        mViewModel.selfOrderDetail(orderId).onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }.collectFlowResultInScope {
                it?.let { initData(it) }
            }
    }

    /**
     * Rebuilds the whole screen from one response. Every call first hides the same eight views,
     * then the status branch shows what it needs. llBottom, tvAgainBuy and the address views are
     * set only inside branches, never in this reset.
     */
    private fun initData(details:OrderDetailsEntity){
        mOrderDetailsEntity = details
        vb.tvTodayMoney.text = "￥${details.totalAmount}"
        vb.tvTotalFreight.text = "￥${details.freightAmount}"
        // This is the paid label. Statuses 0, 1 and 2 overwrite it below with the awaiting-payment
        // label.
        vb.tvTotalNumber.text = "共${details.orderItemList?.size}件，已付款："
        vb.tvPayMoney.text = "￥${details.payAmount}"
        vb.tvOrderNumber.text = details.orderSn
        vb.tvOrderTime.text = "下单时间：${details.createTime}"

        //姓名和身份证号都有时才展示实名信息
        if (details.realName.isNullOrEmpty() || details.identityNo.isNullOrEmpty()){
            vb.llRealName.hide()
        }else{
            vb.llRealName.show()
            details.realName?.let { vb.tvRealName.text = it }
            details.identityNo?.let { vb.tvIdNumber.text = StringReplaceUtil.idCardReplaceWithStar(it) }
        }

        // The status and orderType go to the adapter before the new list does.
        mAdapter.status = details.status
        mAdapter.setChannels(details.orderType)
        mAdapter.setNewInstance(details.orderItemList)
        vb.tvAffirm.hide()
        vb.tvNeedMoney.hide()
        vb.tvPayTime.hide()
        vb.tvCancelOrder.hide()
        vb.tvConfirmOrder.hide()
        vb.clReceiving.hide()
        vb.tvAffirmDelivery.hide()
        vb.tvApplyTicket.hide()
        // A reload drops the last load's countdown listener; the status branch below adds its own.
        CountDownService.countDownclear(CountDownService.SERVICE_COUNTDOWN_START)
        // Status codes handled here are 0 to 16, 18, 20 to 25 and 30. Any other value matches no
        // branch, so the views stay as the reset above left them. No countdown runs, and
        // setAddress is not called.
        when(details.status){
            // Awaiting payment: the amount due, a pay-time countdown, and the cancel and pay
            // buttons.
            0->{
                vb.tvCommonTip.text = "等待支付"
                vb.tvNeedMoney.show()
                vb.tvPayTime.show()
                vb.tvCancelOrder.show()
                vb.tvConfirmOrder.show()
                val leftTime =
                    (((details.expireTime ?: "").getStringToDate("yyyy-MM-dd HH:mm:ss")) - System.currentTimeMillis()) / 1000
                if (leftTime>0){
                    // Both countdowns share id 101, so only one runs per screen; onDestroy stops
                    // it with the stop code 1001. The status 0 branch and the status 3 branch cannot both be
                    // active because a reload first clears the listeners under that id.
                    CountDownService.startCountDown(this,leftTime, CountDownService.SERVICE_COUNTDOWN_START,object :
                        CountdownInterface {
                        override fun clock(bean: TimeBean) {
                            // Shows the remaining time as minutes and seconds, using the values
                            // carried in TimeBean.
                            vb.tvPayTime.text = "剩余：${bean.minute}:${bean.second}"
                        }

                        override fun end() {
                            toast("订单支付时间超时")
                            // Returns the status from the last load, not a new one, then closes
                            // the screen, just as a cancellation does.
                            intent.putExtra("status",mOrderDetailsEntity?.status)
                            setResult(RESULT_OK,intent)
                            this@MineOrderDetailsActivity.finish()
                        }
                    })
                }else{
                    // When the expiry has already passed, no countdown starts, and the screen
                    // stays open with a zero remaining time.
                    vb.tvPayTime.text = "剩余：0"
                }
                vb.tvNeedMoney.text = "需要支付：￥${details.payAmount}"
                vb.tvTotalNumber.text = "共${details.orderItemList?.size}件，待付款："
                setAddress(details)
            }
            1->{
                vb.tvCommonTip.text = "用户取消"
                vb.tvTotalNumber.text = "共${details.orderItemList?.size}件，待付款："
            }
            2->{
                vb.tvCommonTip.text = "超时未支付，系统取消"
                vb.tvTotalNumber.text = "共${details.orderItemList?.size}件，待付款："

            }
            // Awaiting shipment: counts down to autoReceiveTime in days and hours. Unlike the
            // payment countdown, reaching the end only sets the text to zero and keeps the screen
            // open.
            3->{
                vb.tvCommonTip.text = "等待平台发货"
                val leftTime =
                    (((details.autoReceiveTime ?: "").getStringToDate("yyyy-MM-dd HH:mm:ss")) - System.currentTimeMillis()) / 1000
                if (leftTime>0){
                    CountDownService.startCountDown(this,leftTime, CountDownService.SERVICE_COUNTDOWN_START,object :
                        CountdownInterface {
                        override fun clock(bean: TimeBean) {
                            vb.tvReceivingType.text = "剩余：${bean.day}天${bean.hour}小时将自动确认收货"
                        }

                        override fun end() {
                            vb.tvReceivingType.text = "剩余：0天0小时将自动确认收货"
                        }
                    })
                }else{
                    vb.tvReceivingType.text = "剩余：0天0小时将自动确认收货"
                }
                vb.tvAffirm.show()
                setAddress(details)
            }
            4->{
                // Statuses 4 to 9, 11 to 16 and 20 to 25 all share this layout: the bottom bar is
                // hidden and only the repurchase button is shown. The same label is used for each.
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            5->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            6->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            7->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            8->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            9->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            // Shipped: the top status area is swapped for the logistics row, whose tap opens the
            // express screen, and the confirm-receipt button is shown.
            10->{
                vb.clTop.hide()
                vb.clReceiving.show()
                // When logisticsCompany is null, a fixed carrier name is shown instead.
                vb.tvReceivingCompany.text = "${details.logisticsCompany?:"申通快递"}："
                vb.tvReceivingCode.text = details.logisticsCode
                vb.tvAffirmDelivery.show()
                setAddress(details)
            }
            11->{

                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            12->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            13->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            14->{

                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            15->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            16->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            // Completed after signing: repurchase is hidden, and the invoice button is shown only
            // while invoiceStatus is 0.
            18->{

                vb.tvCommonTip.text = "订单签收已完成"
                vb.tvAgainBuy.hide()
                if (details.invoiceStatus == 0){
                    vb.tvApplyTicket.show()
                }else{
                    vb.tvApplyTicket.hide()
                }
                setAddress(details)
            }
            20->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            21->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            22->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            23->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            24->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            25->{
                vb.tvCommonTip.text = "售后中"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
            // Closed: this uses the same layout as the after-sale group, with a different label.
            30->{
                vb.tvCommonTip.text = "订单已关闭"
                vb.llBottom.hide()
                vb.tvAgainBuy.show()
                vb.tvApplyTicket.hide()
                setAddress(details)
            }
        }
    }

    /**
     * Shows the recipient name, phone and address. Statuses 1 and 2, and any status without a
     * branch, never call this.
     */
    private fun setAddress(details:OrderDetailsEntity){
        vb.llAddressSales.show()
        vb.clAddress.show()
        vb.tvName.text = details.receiverName
        vb.tvPhone.text = details.receiverPhone
        vb.tvAddress.text = details.receiverDetailAddress
    }

    override fun onDestroy() {
        // Stops the shared countdown before the activity is torn down. This way a clock or end
        // callback does not arrive after the screen is gone.
        CountDownService.stopCountDown(this,CountDownService.SERVICE_COUNTDOWN_STOP)
        super.onDestroy()
    }

    /**
     * Cancels the order, signing the map with signLinkedEncrypt rather than signEncrypt. On
     * success, it returns the status from before the cancel and closes the screen without
     * reloading.
     */
    fun selfCancelOrder(){
        val map = linkedMapOf<String, String>()
        map["id"] = orderId
        mViewModel.selfCancelOrder(signLinkedEncrypt(map))
            .onStart{mLoading.show()}
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                intent.putExtra("status",mOrderDetailsEntity?.status)
                setResult(RESULT_OK,intent)
                this.finish()
            }
    }

    /**
     * Opens the after-sale form for the tapped row, sending the order's own id from the entity
     * rather than the orderId extra, along with the row's ids, quantity and price. RESULT_OK
     * reloads the order.
     */
    override fun onApplySalesClick(position: Int) {
        mLauncherStartActivityForResult.launch(Intent(this, MineApplyAfterSaleActivity::class.java).apply {
            putExtra("orderId", mOrderDetailsEntity?.id ?: "")
            putExtra("orderSn", mOrderDetailsEntity?.orderSn ?: "")
            putExtra("productId", mAdapter.data[position].productId)
            putExtra("orderItemId", mAdapter.data[position].id)
            putExtra("skuId", mAdapter.data[position].skuId)
            putExtra("quantity", mAdapter.data[position].quantity)
            // Status 18, the completed order, sends type 1, and every other status sends type 0.
            if (mOrderDetailsEntity?.status == 18){
                putExtra("type", 1)
            }else{
                putExtra("type", 0)
            }
            putExtra("amount", mAdapter.data[position].productPrice)
        }){
            if (it.resultCode == RESULT_OK){
                selfOrderDetail()
            }

        }
    }


}
