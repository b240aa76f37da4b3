/*
 * Shows an order summary passed in the launching intent and lets the user pick a delivery address,
 * which reloads the freight of each item. When identity verification is required it also collects
 * the payer's name and ID number, then submits a signed order request. A successful submission
 * stores the order id, opens MineOrderPayActivity and finishes. An Alipay path is also here:
 * dialogPay offers Alipay or WeChat, payAlipay fetches signed pay data for AlipayManager, and its
 * callbacks end on the order details screen using the stored orderId.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.ellalix.zfb.AlipayManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineConfirmOrderAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineCofirmOrderBinding
import com.zaltevio.mall.module_mine.databinding.DialogMinePayBinding
import com.zaltevio.mall.module_mine.entity.ConfirmOrderEntity
import com.zaltevio.mall.module_mine.view.address.MineReceivingAddressActivity
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.controller.LauncherStartActivityForResult
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.goTo
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.Random

class MineConfirmOrderActivity : BaseActivityVM<ActivityMineCofirmOrderBinding>()
    ,AlipayManager.onAlipayListener,//阿里支付
    MineConfirmOrderAdapter.Callback
{

    // Supplies the flows for submission, freight, pay data and pay result; every call below shows
    // mLoading on start and dismisses it on completion.
    private val mViewModel: OrderViewModel by viewModels()

    private val mAdapter  by lazy{
        MineConfirmOrderAdapter(0,this)
    }

    // Sent unchanged in both the submit and freight requests; empty when the extra is absent.
    private val skuIds: String by lazy {
        intent.getStringExtra("skuIds") ?:""
    }

    private val type: Int by lazy {
        intent.getIntExtra("type",0)
    }

    //购买数量
    private val quantity: String by lazy {
        // Kept as a string and sent as-is; defaults to "1" when the extra is absent.
        intent.getStringExtra("quantity") ?:"1"
    }

    private val channel: Int by lazy {
        intent.getIntExtra("channel",0)
    }

    private val packageNum: Int by lazy {
        intent.getIntExtra("packageNum",0)
    }

    //是否需要实名认证：0：不用 1：需要
    private val needVerifyIdentity: Int by lazy {
        intent.getIntExtra("needVerifyIdentity",0)
    }

    //活动id
    private val activityId: String by lazy {
        intent.getStringExtra("activityId") ?:""
    }


    // Created as a property initializer, so it already exists when settingAddress later calls
    // launch.
    private val mLauncherStartActivityForResult = launcherStartActivityForResult(this)

    // Filled only by setAddress; orderConfirm sends whatever it holds, including the empty
    // default.
    private var addressId: String = ""
    // Set only when submission returns a non-null result; the payment callbacks read it.
    private var orderId: String = ""

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        // A missing or differently typed extra gives null through as?, so no amounts or items are
        // set. Each amount falls back to "0", e.g. a null payAmount shows "￥0" in both tvPayMoney
        // and tvMoney.
        val orderConfirm = intent.getSerializableExtra("confirmOrder") as? OrderGenerateEntity
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setChannels(channel)
        if (orderConfirm != null) {
            vb.tvPrice.text = "￥${orderConfirm.sumPrice ?: "0"}"
            vb.tvTotalFreight.text = "￥${orderConfirm.totalFreight ?: "0"}"
            vb.tvPayMoney.text  = "￥${orderConfirm.payAmount ?: "0"}"
            vb.tvMoney.text  = "￥${orderConfirm.payAmount ?: "0"}"
            mAdapter.setNewInstance(orderConfirm.orderItemList)
            setAddress(orderConfirm.address)
        }

        // Only the value 1 reveals the payer fields; any other value leaves the layout's default
        // visibility.
        if (needVerifyIdentity == 1){
            vb.llPayName.show()
        }
    }


    // A null address shows the empty placeholder and leaves addressId as it was.
    private fun setAddress(address: ReceivingEntity?) {
        if (address != null) {
            vb.llEmptyAddress.hide()
            vb.clAddress.show()
            vb.tvName.text = address.realname
            address.phone?.let {
                val builder = StringBuilder()
                // Indices 3 to 6 become stars, e.g. "13812345678" shows as "138****5678"; a
                // 5-character number "12345" shows as "123**".
                it.forEachIndexed { i, c ->
                    if (i in 3..6) {
                        builder.append('*')
                    } else {
                        builder.append(c)
                    }
                }
                vb.tvPhone.text = builder
            }
            vb.tvAddress.text = address.detail
            // A null id is stored as an empty string.
            addressId = address.id?:""
        } else {
            vb.clAddress.hide()
            vb.llEmptyAddress.show()
        }
    }

    // Appends six random digits, each 0 to 9, so the result is always 6 characters, with leading
    // zeros kept, e.g. "042917".
    fun getCard(): String{
        val random =   Random()
        var str = ""
        for (i in 0 until 6)
            str += random.nextInt(10)
        return str
    }

    /**
     * 生成订单
     */
    private fun orderConfirm(){
        // linkedMapOf keeps insertion order, so signLinkedEncrypt receives these keys in the order
        // listed, followed by any keys added below.
        val args = linkedMapOf<String, Any>(
            "skuIds" to skuIds,
            "addressId" to addressId,
            "quantity" to quantity,
            "channel" to channel,
            "packageNum" to packageNum,
            "remark" to vb.etRemark.text.toString(),
            "requestId" to System.currentTimeMillis().toString() + getCard(),
            "type" to type,
            "needVerifyIdentity"  to needVerifyIdentity
        )
        // apply mutates args itself, so args, newArgs and lastArgs are one map; the branches only
        // decide which keys get added.
        val newArgs = if (needVerifyIdentity == 1){
            args.apply {
                put("realName", vb.etPayName.text.toString())
                put("identityNo", vb.etPayNumber.text.toString())
            }
        }else{
            args
        }

        val lastArgs = if (activityId.isNotEmpty()){
            newArgs.apply {
                put("activityId", activityId)
            }
        }else{
            newArgs
        }

        // A null result does nothing; otherwise the pay screen opens and this activity finishes,
        // so going back does not return here.
        mViewModel.orderSubmit(signLinkedEncrypt(lastArgs)).onStart { mLoading.show()}.onCompletion { mLoading.dismiss() }.collectFlowResultInScope {
            it?.run {
                // Inside run, the bare orderId is the result's property, so the qualified this is
                // needed to write the activity field.
                this@MineConfirmOrderActivity.orderId = orderId ?: ""

                goTo<MineOrderPayActivity>{
                    putExtra("orderId"  , orderId)
                    putExtra("orderSn"  , orderSn)
                    putExtra("payAmount"  , payAmount)
                }
                finish()

            }
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Only emptiness is checked; both fields must hold text before orderConfirm runs.
        vb.tvSubmit.onClick {
            if (needVerifyIdentity == 1){
                if (vb.etPayName.text.isNullOrEmpty()){
                    toast("请输入支付人姓名")
                    return@onClick
                }

                if (vb.etPayNumber.text.isNullOrEmpty()){
                    toast("请输入身份证号")
                    return@onClick
                }
                orderConfirm()
            }else{
                orderConfirm()
            }
        }
        vb.clAddress.onClick {
            settingAddress()
        }

        vb.llEmptyAddress.onClick {
            settingAddress()
        }

    }

    private fun settingAddress(){
        val intent = Intent(this, MineReceivingAddressActivity::class.java).apply {
            putExtra("type", 1)
        }

        // Only RESULT_OK updates the address. If the result carries no ReceivingEntity, the
        // placeholder is shown and freight is requested with an empty addressId.
        mLauncherStartActivityForResult.launch(intent){
            if (it.resultCode == Activity.RESULT_OK) {
                val address = it.data?.getSerializableExtra("data") as? ReceivingEntity
                setAddress(address)
                orderFreight(addressId = address?.id?: "")
            }
        }
    }

    // Alipay starts selected, and the two rows act as a pair where choosing one clears the other.
    // The pay button always closes the dialog but starts a payment only when Alipay is selected.
    // The back row closes both the dialog and the activity.
    private fun dialogPay(bean: ConfirmOrderEntity){
        val dialogBinding = DialogMinePayBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.transparentBackground()
        dialog.dimAmount(0.3f)
        dialog.widthScale(1.0f)
        dialog.gravity(Gravity.BOTTOM)

        dialogBinding.ivZfb.isSelected = true
        // Copies the amount already shown in tvMoney, including its "￥" prefix.
        dialogBinding.tvPayMoney.text = vb.tvMoney.text.toString()

        dialogBinding.llZfb.onClick {
            if (!dialogBinding.ivZfb.isSelected){
                dialogBinding.ivZfb.isSelected = true
                dialogBinding.ivWechat.isSelected = false
            }
        }

        dialogBinding.llWechat.onClick {
            if (!dialogBinding.ivWechat.isSelected){
                dialogBinding.ivWechat.isSelected = true
                dialogBinding.ivZfb.isSelected = false
            }
        }

        dialogBinding.tvPay.onClick {
            //跳转支付方式
            dialog.dismiss()
           if (dialogBinding.ivZfb.isSelected){
               payAlipay(bean)
           }
        }

        dialogBinding.llBack.onClick {
            dialog.dismiss()
            finish()
        }

        // Returning true consumes the search key; other keys get default handling, and
        // setCancelable(false) keeps back from dismissing.
        dialog.setOnKeyListener{ _, keyCode, _ ->
            if(keyCode == KeyEvent.KEYCODE_SEARCH) {
                true
            } else {
                false
            }
        }

        dialog.show()
    }

    /**
     *
     * 支付宝
     */
    fun payAlipay(bean: ConfirmOrderEntity){
        // Missing ids are sent as empty strings; this map is signed with signEncrypt instead of
        // signLinkedEncrypt.
        val args = linkedMapOf<String, Any>("orderId"  to (bean.orderId ?: ""),
            "orderSn"  to (bean.orderSn ?: ""),
            "channelCode" to "alipay")

        mViewModel.payAlipay(signEncrypt(args)).onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }.collectFlowResultInScope {

            // The returned payload reaches AlipayManager only when Alipay is installed; otherwise
            // a toast is shown and the screen stays open.
            if (AppInstalledUtil.isAliPayInstalled(this)){
                AlipayManager.getInstance().pay(this,it,this)
            }else{
                toast("未检测到支付宝")
            }

        }
    }


    /**
     * 支付宝支付成功回调
     */
    override fun onAlipaySuccessfulClick() {
        Log.e("onAliAuthSuc", "支付成功")
        payResult()
    }

    // Shows a toast, opens the details of the stored orderId and closes this screen.
    override fun onAlipayFailureClick() {
        Log.e("onAliAuthSuc", "支付失败")
        toast("支付失败")
        goTo<MineOrderDetailsActivity>{
            putExtra("orderId",orderId)
        }
        finish()
    }


    /**
     * 获取运费
     */
    private fun orderFreight(addressId: String){

        val args = linkedMapOf<String, Any>(
            "addressId" to addressId,
            "skuIds" to skuIds)

        mViewModel.orderFreight(signEncrypt(args)).onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }.collectFlowResultInScope {

            // Each returned entry updates only the first item with the same skuId. Entries with no
            // match are ignored, unmatched items keep their old freight, and the summary totals
            // are not recalculated.
            it.forEach { orderFreight ->
                for (item in mAdapter.data) {
                    if (orderFreight.skuId == item.skuId){
                        item.freight = orderFreight.freight
                        break
                    }
                }
            }
            mAdapter.notifyDataSetChanged()

        }
    }

    private fun payResult(){
        // orderId is empty if submission never returned a result; details open only after the flow
        // delivers a result.
        mViewModel.payResult(channelCode  = "alipay",orderId  = orderId).onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }.collectFlowResultInScope {
            goTo<MineOrderDetailsActivity> {
                putExtra("orderId",orderId)
            }
            finish()
        }
    }


    override fun onApplySalesClick(position: Int) {

    }

}
