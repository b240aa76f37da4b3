/*
 * Shows a payment screen for one order, taking its number and amount from intent extras, and loads
 * the available payment channels into a list. Paying starts an Alipay or WeChat payment for the
 * channel picked in that list. Each network call is a flow that shows the shared loading dialog on
 * start and dismisses it on completion. The payment SDKs report back through the listener methods
 * this activity implements: success refreshes the global member info and then closes the screen,
 * while failure or cancel closes it at once.
 */
package com.zaltevio.mall.module_mine.view.order

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.cn.ellalix.zfb.AlipayManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineOrderPayAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineOrderPayBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineTakeOutOrderPayActivity : BaseActivityVM<ActivityMineOrderPayBinding>(),
    AlipayManager.onAlipayListener, WxCallback.Pay {

    /**
     * Read lazily on first access. A missing extra becomes an empty string, which is then shown
     * and sent in the payment request as is.
     */
    val orderSn: String by lazy { intent.getStringExtra("orderSn") ?: "" }
    val payAmount: String by lazy { intent.getStringExtra("payAmount") ?: "" }
    /**
     * ViewModelProvider scoped to this activity, so the same OrderViewModel survives configuration
     * changes.
     */
    private val mViewModel: OrderViewModel by lazy {
        ViewModelProvider(
            this,
        )[OrderViewModel::class.java]
    }

    private val mMineOrderPayAdapter: MineOrderPayAdapter by lazy {
        MineOrderPayAdapter()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mMineOrderPayAdapter

        // This only sets the visual toggle; the channel actually paid with comes from the
        // adapter's selected row.
        vb.ivZfb.isSelected = true
        vb.tvMoney.text = "￥$payAmount"
        vb.tvOrderNumber.text = "订单编号：$orderSn"
        vb.tvOrderTime.placeholder()

        paymentChannelList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Back in the title bar asks for confirmation first, and only the dialog's confirm action
        // finishes the screen.
        vb.titleBar.backView.onClick {
            tipDialog(
                content = "是否取消支付", confirmText = "确定",
                isShowCancel = true
            ) {
                finish()
            }.show()
        }
        // Keeps the two toggles mutually exclusive: clicking the row that is already selected
        // changes nothing, and clicking the other row swaps both states.
        vb.llZfb.onClick {
            if (!vb.ivZfb.isSelected) {
                vb.ivWechat.isSelected = false
                vb.ivZfb.isSelected = true
            }
        }
        vb.llWechat.onClick {
            if (!vb.ivWechat.isSelected) {
                vb.ivZfb.isSelected = false
                vb.ivWechat.isSelected = true
            }
        }
        vb.tvPay.onClick {
            // Uses the adapter's selected channel, not the ivZfb/ivWechat toggles; those toggles
            // never affect which payment is made. With the channel list still empty it does nothing.
            if (mMineOrderPayAdapter.data.getOrNull(mMineOrderPayAdapter.selectPos)?.channelCode == "alipay") {
                payAlipay("alipay")
            } else if (mMineOrderPayAdapter.data.getOrNull(mMineOrderPayAdapter.selectPos)?.channelCode == "wechat") {
                payWx("wechat")
            }
        }

        // Stores the tapped row as selected and redraws the whole list, so the previous row's
        // highlight is cleared as well.
        mMineOrderPayAdapter.setOnItemClickListener { _, _, position ->
            mMineOrderPayAdapter.selectPos = position
            mMineOrderPayAdapter.notifyDataSetChanged()
        }
    }

    private fun paymentChannelList() {
        mViewModel.paymentChannelList().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // A null result leaves the list unchanged; if it stays empty, the pay button does
            // nothing.
            it?.let { channels -> mMineOrderPayAdapter.setNewInstance(channels) }
        }
    }

    private fun payWx(channelCode: String) {
        // Both pay methods build the same request: the order number, the channel code and type
        // fixed at 1, which is then passed through signEncrypt before it is sent.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderSn"] = orderSn
        map["channelCode"] = channelCode
        map["type"] = 1
        mViewModel.payWx(signEncrypt(map)).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            it?.let {
                // The install check runs only after the server has returned the payment
                // parameters; if WeChat is missing, the user just sees a toast and the screen
                // stays open.
                if (AppInstalledUtil.isWeixinAvilible(this@MineTakeOutOrderPayActivity)) {
                    WXHelper.pay(
                        "order", it, this@MineTakeOutOrderPayActivity,
                        this@MineTakeOutOrderPayActivity
                    )
                } else {
                    toast("未检测到微信")
                }
            }
        }
    }

    private fun payAlipay(channelCode: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderSn"] = orderSn
        map["channelCode"] = channelCode
        map["type"] = 1
        mViewModel.payAlipay(signEncrypt(map)).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // Unlike payWx, the result is handed to the SDK without a null check.
            if (AppInstalledUtil.isAliPayInstalled(this@MineTakeOutOrderPayActivity)) {
                AlipayManager.getInstance().pay(
                    this@MineTakeOutOrderPayActivity,
                    it,
                    this@MineTakeOutOrderPayActivity
                )
            } else {
                toast("未检测到支付宝")
            }
        }
    }


    /**
     * Success does not finish here; getUserInfo finishes the screen once the member info has been
     * refreshed.
     */
    override fun onAlipaySuccessfulClick() {
        Log.e("onAliAuthSuc", "支付成功")
        toast("支付成功")
        getUserInfo()
    }

    override fun onAlipayFailureClick() {
        Log.e("onAliAuthSuc", "支付失败")
        toast("支付失败")
        finish()
    }

    /**
     * Calls finish only from the result lambda, after the refreshed member entity has been stored
     * globally.
     */
    private fun getUserInfo() {
        mViewModel.memberInfo().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            mGlobalMemberEntity = it
            finish()
        }
    }


    /**
     * The WeChat result code is ignored; this follows the same path as Alipay success, but without
     * a toast.
     */
    override fun paySuccessful(code: String) {
        Log.e("onAliAuthSuc", "支付成功")
        getUserInfo()
    }

    override fun cancelPay() {
        toast("用户取消支付")
        finish()
    }

    override fun payFailed() {
        toast("支付失败")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether the screen closes after payment, failure, cancel or the
        // back confirmation.
        CountDownService.stopCountDown(this, CountDownService.SERVICE_COUNTDOWN_STOP_COUPON)
    }
}
