/*
 * Shows the user's own orders in five status tabs, 10 per page, and handles the row actions the
 * adapter reports through its Callback. position picks the tab and, through statusArr, the status
 * passed to selfOrderList. Actions that change an order reload page 1. The detail and pay screens
 * open through mLauncherStartActivityForResult and reload the list when they return RESULT_OK.
 * OrderManager broadcasts let other screens ask for a reload of a matching tab, and a loop updates
 * unpaid-order countdowns every second.
 */
package com.zaltevio.mall.module_mine.view.order

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.manager.OrderManager
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineSelfOrderAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineSelfSupportBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 自营订单列表："position" 0 全部，1 待付款，2 待发货，3 待收货，4 已完成
 */
class NewMineSelfSupportActivity : BaseActivityVM<ActivityMineSelfSupportBinding>(),
    MineSelfOrderAdapter.Callback {

    /**
     * These labels are parallel to statusArr below: index i shows tabArr[i] and queries
     * statusArr[i].
     */
    private val tabArr = arrayOf("全部", "待付款", "待发货", "待收货", "已完成")

    // 每个 Tab 查询的订单状态，-1 为全部
    private val statusArr = arrayOf("-1", "0", "3", "10", "18")

    private var position = 0
    private var mPageNo = 1
    private val mPageSize = 10

    private val mViewModel: OrderViewModel by viewModels()
    private val mAdapter by lazy { MineSelfOrderAdapter(this) }
    /**
     * Each launch call passes its own result callback; the detail and pay screens use it to decide
     * whether to reload.
     */
    private val mLauncherStartActivityForResult = launcherStartActivityForResult(this)

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        vb.titleBar.titleView.text = "我的订单"
    }

    override fun init() {
        // The starting tab comes from the "position" extra and must lie within 0 to 4, because it
        // indexes statusArr.
        position = intent.getIntExtra("position", 0)
        BaseTabCreateUtils.setCommTab(
            this,
            vb.tabOrder,
            tabArr.toList(),
            true,
            15, 13,
            Typeface.DEFAULT, Typeface.DEFAULT,
            Color.parseColor("#878787"),
            Color.parseColor("#232220"),
            3.0,
            35.0,
            1.0,
            1.0,
            Color.parseColor("#E6BA8D"),
            17.px, 17.px,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    position = index
                    vb.tabOrder.onPageSelected(index)
                    mPageNo = 1
                    selfOrderList()
                }
            })
        vb.tabOrder.onPageSelected(position)

        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.base_layout_empty)

        // 其它页面改变了订单状态（如确认收货）时，刷新当前状态的列表
        OrderManager.getInstance().registerRefreshOrder(this) { status ->
            if (status.toString() == statusArr[position]) {
                // The listener reloads only when the broadcast status, as a string, equals the
                // visible tab's status. For example, refreshOrder(10) reloads tab 3 and
                // refreshOrder(-1) reloads tab 0.
                mPageNo = 1
                selfOrderList()
            }
        }

        // 待付款订单的倒计时每秒刷新一次
        lifecycleScope.launch {
            // The loop runs in lifecycleScope, so it ends when the activity is destroyed. Each
            // second it asks the adapter to update only status-0 rows whose timer has not yet run
            // out.
            while (true) {
                delay(1000)
                mAdapter.data.forEachIndexed { index, item ->
                    if (item.status == 0 && !item.isTimeEnd) mAdapter.notifyTime(index)
                }
            }
        }

        // The loading dialog is shown only for this first load. selfOrderList dismisses it on
        // every completion, and later reloads rely on the pull-to-refresh spinner.
        mLoading.show()
        selfOrderList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            selfOrderList()
        }
        vb.refresh.setOnLoadMoreListener {
            mPageNo += 1
            selfOrderList()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            orderDetails(mAdapter.data[position])
        }
    }

    private fun selfOrderList() {
        mViewModel.selfOrderList(mPageNo, mPageSize, statusArr[position], "")
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }.collectFlowResultInScope {
                // Same paging rule as the other lists. Server page 1 replaces the rows and resets
                // no-more-data, and other pages append. A short page, such as 6 of 10, ends
                // load-more.
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.records)
                    vb.refresh.resetNoMoreData()
                } else {
                    mAdapter.addData(it.records)
                }
                if (it.records.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }
            }
    }

    private fun orderDetails(item: OrderDetailsEntity) {
        mLauncherStartActivityForResult.launch(Intent(this, MineOrderDetailsActivity::class.java).apply {
            putExtra("orderId", item.id)
        }) {
            // Only a RESULT_OK return reloads page 1; backing out leaves the list as it is.
            if (it.resultCode == RESULT_OK) {
                mPageNo = 1
                selfOrderList()
            }
        }
    }

    /**
     * Called when an unpaid order's countdown ends; reloading page 1 fetches its new status from
     * the server.
     */
    override fun onTimeEndClick(position: Int) {
        mPageNo = 1
        selfOrderList()
    }

    override fun onCancelOrderClick(position: Int) {
        // The row is taken before the dialog opens, so the order cancelled is the one tapped. The
        // request is sent only after the user confirms.
        val item = mAdapter.data[position]
        tipDialog(content = "是否确定取消订单", confirmText = "确定", isShowCancel = true) {
            val map = linkedMapOf<String, String>()
            map["id"] = item.id ?: ""
            mViewModel.selfCancelOrder(signLinkedEncrypt(map))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .collectFlowResultInScope {
                    toast("订单已取消")
                    mPageNo = 1
                    selfOrderList()
                }
        }.show()
    }

    override fun onPayOrderClick(position: Int) {
        val item = mAdapter.data[position]
        mLauncherStartActivityForResult.launch(Intent(this, MineOrderPayActivity::class.java).apply {
            putExtra("orderId", item.id)
            putExtra("orderSn", item.orderSn ?: "")
            putExtra("payAmount", item.payAmount ?: "")
            putExtra("expireTime", item.expireTime)
            // type 2 goes to the pay screen together with the order id, number, amount and expiry;
            // a paid return reloads page 1.
            putExtra("type", 2)
        }) {
            if (it.resultCode == RESULT_OK) {
                mPageNo = 1
                selfOrderList()
            }
        }
    }

    override fun onOrderGoodsClick(position: Int) {
        orderDetails(mAdapter.data[position])
    }

    // 确认收货
    override fun onDeliveryOrderClick(position: Int) {
        val map = linkedMapOf<String, String>()
        map["id"] = mAdapter.data[position].id ?: ""
        // This request is signed with signEncrypt, while the cancel request uses
        // signLinkedEncrypt.
        mViewModel.confirmReceive(signEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("确认收货成功")
                // There is no direct reload here. The two broadcasts reach the listener registered
                // in init, which reloads only if the visible tab's status is "10" or "-1".
                OrderManager.getInstance().refreshOrder(10)
                OrderManager.getInstance().refreshOrder(-1)
            }
    }

    override fun onCheckLogisticsClick(position: Int) {
        startActivity(Intent(this, MineExpressTypeActivity::class.java).apply {
            putExtra("data", mAdapter.data[position])
        })
    }

    override fun onAgainOrderClick(position: Int) {
        val map = linkedMapOf<String, String>()
        map["id"] = mAdapter.data[position].id ?: ""
        mViewModel.againBuy(signEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // againBuy returns a confirm-order entity. Its item sku ids are joined with
                // commas, with null ones as empty text, and passed with type 0 to the confirm
                // screen. A null result opens nothing.
                it?.also { entity ->
                    startActivity(Intent(this, MineConfirmOrderActivity::class.java).apply {
                        putExtra("confirmOrder", entity)
                        putExtra("skuIds", entity.orderItemList?.joinToString(",") { item -> item.skuId ?: "" })
                        putExtra("type", 0)
                        putExtra("needVerifyIdentity", entity.needVerifyIdentity)
                    })
                }
            }
    }
}
