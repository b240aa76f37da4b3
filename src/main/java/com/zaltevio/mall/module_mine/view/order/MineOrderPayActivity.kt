/*
 * Runs payment for one order, taking the order id, number, amount, expiry time and entry type from
 * the launching intent. The screen shows these and runs a countdown service until expiry. It loads
 * payment channels into the list adapter. On pay, it asks OrderViewModel for signed pay parameters
 * for the selected channel and passes them to the Alipay or WeChat SDK, with this activity as the
 * callback. A success callback confirms the payment through payResult. Failure, cancel or expiry
 * closes the screen, opening order details or setting RESULT_OK depending on type.
 */
package com.zaltevio.mall.module_mine.view.order

import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.cn.ellalix.zfb.AlipayManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.count_down_manager.CountdownInterface
import com.zaltevio.mall.module_base.count_down_manager.TimeBean
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineOrderPayAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineOrderPayBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Implements both SDK listener interfaces so it can pass itself as the callback to AlipayManager
 * and WXHelper.
 */
class MineOrderPayActivity : BaseActivityVM<ActivityMineOrderPayBinding>(),
    AlipayManager.onAlipayListener, WxCallback.Pay {

    /**
     * Missing extras fall back to an empty string, so the text and request maps built from them
     * never hold null.
     */
    val orderId by lazy { intent.getStringExtra("orderId") ?: "" }
    val orderSn by lazy { intent.getStringExtra("orderSn") ?: "" }
    val payAmount by lazy { intent.getStringExtra("payAmount") ?: "" }
    /**
     * Parsed in init with the pattern yyyy-MM-dd HH:mm:ss.
     */
    val expireTime by lazy { intent.getStringExtra("expireTime") ?: "" }
    /**
     * When type is 0, payResult and the failure and cancel callbacks open
     * MineOrderDetailsActivity. For any other value, payResult sets RESULT_OK instead, and the
     * failure and cancel callbacks only finish.
     */
    val type by lazy { intent.getIntExtra("type", 0) }//0默认正常进入

    private val mViewModel: OrderViewModel by viewModels()
    /**
     * The adapter's selectPos picks the row whose channelCode the pay button reads.
     */
    private val mMineOrderPayAdapter by lazy { MineOrderPayAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.apply {
            recycler.layoutManager = LinearLayoutManager(this@MineOrderPayActivity)
            recycler.adapter = mMineOrderPayAdapter

            ivZfb.isSelected=true

            tvMoney.text = "￥${payAmount}"
            tvOrderNumber.text = "订单编号：${orderSn}"
            // The difference is in milliseconds and integer division drops partial seconds. For
            // example, an expiry of 10:05:00 seen at 10:00:00.400 gives 299600 ms, which becomes
            // 299 seconds.
            val remainSeconds = (expireTime.getStringToDate("yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()) / 1000
            // When the expiry has already passed, or is less than a second away, no countdown
            // starts and only a static prompt is shown.
            if (remainSeconds > 0) {
                //开始倒计时
                CountDownService.startCountDown(
                    this@MineOrderPayActivity,
                    remainSeconds,
                    CountDownService.SERVICE_COUNTDOWN_START_COUPON,
                    object : CountdownInterface {
                        override fun clock(bean: TimeBean) {
                            tvOrderTime.text = "${bean.minute}:${bean.second}后订单将自动取消，请及时支付"
                        }

                        // On expiry the screen always returns RESULT_OK and closes, whatever the
                        // entry type.
                        override fun end() {
                            toast("订单支付时间超时")
                            setResult(RESULT_OK)
                            finish()
                        }
                    })
            } else {
                tvOrderTime.text = "请及时支付"
            }
        }

        paymentChannelList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.apply {
            // Leaving by the back view asks for confirmation first and finishes only when the user
            // confirms.
            titleBar.backView.onClick {
                this@MineOrderPayActivity.tipDialog(
                    content = "是否取消支付",
                    confirmText = "确定",
                    isShowCancel = true
                ) {
                    finish()
                }.show()
            }
            // These two icons keep exactly one of Alipay or WeChat marked as selected, starting
            // with Alipay from init.
            llZfb.onClick {
                if(!vb.ivZfb.isSelected){
                    vb.ivWechat.isSelected=false
                    vb.ivZfb.isSelected=true
                }
            }
            llWechat.onClick {
                if(!vb.ivWechat.isSelected){
                    vb.ivZfb.isSelected=false
                    vb.ivWechat.isSelected=true
                }
            }
            tvPay.onClick {
                // The channel comes from the adapter's selected row; with no channel list loaded, or
                // a channelCode other than "alipay" or "wechat", it does nothing.
                if(mMineOrderPayAdapter.data.getOrNull(mMineOrderPayAdapter.selectPos)?.channelCode.equals("alipay")){
                    payAlipay("alipay")
                }else if(mMineOrderPayAdapter.data.getOrNull(mMineOrderPayAdapter.selectPos)?.channelCode.equals("wechat")){
                    payWx("wechat")
                }
            }

            // The whole list is redrawn so the highlight moves off the previously selected row.
            mMineOrderPayAdapter.setOnItemClickListener{
                    adapter, view, position ->
                mMineOrderPayAdapter.selectPos=position
                mMineOrderPayAdapter.notifyDataSetChanged()
            }
        }


    }

    //支付通道
    private fun paymentChannelList(){
        // onCompletion runs on both normal and failed completion, so the loading dialog is
        // dismissed either way.
        mViewModel.paymentChannelList().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // A null list leaves the adapter empty, so the pay button finds no row.
            if (it != null) {
                mMineOrderPayAdapter.setNewInstance(it)
            }
        }
    }
    //微信支付
    private fun payWx(channelCode:String ){
        // linkedMapOf keeps insertion order, so signEncrypt always receives orderId, orderSn,
        // channelCode and type in this sequence.
        val map = linkedMapOf<String, Any>()
        map["orderId"] = orderId
        map["orderSn"] = orderSn
        map["channelCode"] = channelCode
        // The request's type is fixed at 0 and does not depend on the activity's type property.
        map["type"] = 0

        mViewModel.payWx( signEncrypt(map)).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            if (it != null) {
                // The WeChat install check runs only after the server returns pay data. The
                // "order" tag passed here is what paySuccessful matches on.
                if(AppInstalledUtil.isWeixinAvilible(this)){
                    WXHelper.pay(
                        "order",
                        it,
                        this,
                        this,
                    )
                }else{
                    toast("未检测到微信")
                }
            }
        }
    }

    //支付宝支付
    private fun payAlipay(channelCode:String ){
        val map = linkedMapOf<String, Any>()
        map["orderId"] = orderId
        map["orderSn"] = orderSn
        map["channelCode"] = channelCode
        map["type"] = 0
        mViewModel.payAlipay(signEncrypt(map)).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // The Alipay install check likewise runs only after the server request completes.
            if(AppInstalledUtil.isAliPayInstalled(this)){
                AlipayManager.getInstance().pay(
                    this@MineOrderPayActivity,
                    it,
                    this@MineOrderPayActivity,
                )
            }else{
                toast("未检测到支付宝")
            }

        }
    }

    /**
     * Alipay success is not final on its own: payResult confirms it with the server before the
     * screen leaves.
     */
    override fun onAlipaySuccessfulClick() {
        //支付宝成功的回调
        Log.e("onAliAuthSuc", "支付成功")
        payResult("alipay")
    }

    /**
     * Stops the countdown service started in init. The stop is sent even when init started no
     * countdown because the order had already expired.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountDownService.stopCountDown(
            this,
            CountDownService.SERVICE_COUNTDOWN_STOP_COUPON
        )
    }

    /**
     * This callback always closes the screen, and opens order details only when type is 0.
     */
    override fun onAlipayFailureClick() {
        //支付宝失败的回调
        Log.e("onAliAuthSuc", "支付失败")
        toast("支付失败")
        if (type == 0) {
            startActivity(Intent(this, MineOrderDetailsActivity::class.java).apply {
                putExtra("orderId", orderId)
            })
        }
        finish()
    }

    /**
     * The parameter is the channel name; the entry type is read as this.type below.
     */
    private fun payResult(channelCode:String){
        // The order is confirmed with the server using the channel name and orderId. Navigation
        // happens only after that result is collected.
        mViewModel.payResult(channelCode,orderId).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            if (this.type == 0) {
                startActivity(Intent(this, MineOrderDetailsActivity::class.java).apply {
                    putExtra("orderId", orderId)
                })
            } else {
                setResult(RESULT_OK)
            }
            finish()
        }
    }

    override fun paySuccessful(code: String) {
        Log.e("onAliAuthSuc", "支付成功")
        // Only the "order" tag set in payWx is handled. Any other code is ignored and leaves the
        // screen open.
        when(code){
            //这里与pay页面的TYPE同步
            "order"->{
                payResult("wechat")
            }
        }
    }

    /**
     * Cancellation follows the same exit path as failure: it opens details for type 0, then
     * finishes.
     */
    override fun cancelPay() {
        //取消支付
        toast("用户取消支付")
        if (type == 0) {
            startActivity(Intent(this, MineOrderDetailsActivity::class.java).apply {
                putExtra("orderId", orderId)
            })
        }
        finish()
    }

    /**
     * WeChat failure exits the same way as Alipay failure.
     */
    override fun payFailed() {
        toast("支付失败")
        if (type == 0) {
            startActivity(Intent(this, MineOrderDetailsActivity::class.java).apply {
                putExtra("orderId", orderId)
            })
        }
        finish()
    }

}
