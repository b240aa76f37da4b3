/*
 * Cart screen that loads cart items on each resume and on pull-to-refresh. Tapping an item toggles
 * its selection, the total updates for the selected items, and the selected items can be submitted
 * to create an order. Selection lives in the adapter's selectIds set of item ids: getData prunes
 * that set against each fresh list, and setTotal and orderGenerate read it back through
 * selectData. orderGenerate sends comma-joined skuIds and quantities in matching order, then opens
 * the confirm-order page with the response and those same strings.
 */
package com.zaltevio.mall.module_home.view.shopping

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.adapter.ShoppingTrolleyAdapter
import com.zaltevio.mall.module_home.databinding.FragmentShoppingTrolleyBinding
import com.zaltevio.mall.module_home.view_model.ShoppingTrolleyViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 购物车：会员加入购物车的商品，勾选后结算到确认订单
 */
class ShoppingTrolleyFragment : BaseFragmentVM<FragmentShoppingTrolleyBinding>() {

    private val mViewModel by viewModels<ShoppingTrolleyViewModel>()
    private val mAdapter by lazy { ShoppingTrolleyAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.llTop)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        // The whole cart comes back in one request, so load-more is switched off.
        vb.refresh.setEnableLoadMore(false)
        // Shows a total of 0.00 before any data has loaded.
        setTotal()
    }

    override fun onResume() {
        super.onResume()
        // 从商品详情加购回来时重新加载
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            getData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val id = mAdapter.data[position].id ?: ""
            // remove returns false when the id was not selected, so the add branch turns selection
            // on and a second tap turns it off.
            if (!mAdapter.selectIds.remove(id)) {
                mAdapter.selectIds.add(id)
            }
            // Redraw only the tapped row, then recompute the total.
            mAdapter.notifyItemChanged(position)
            setTotal()
        }
        vb.tvPay.onClick {
            orderGenerate()
        }
    }

    private fun getData() {
        mViewModel.cartItemList().onCompletion {
            vb.refresh.finishRefresh()
        }.collectFlowResultInScope {
            // 只保留仍在购物车里的勾选
            mAdapter.selectIds.retainAll(it.map { item -> item.id ?: "" }.toSet())
            mAdapter.setNewInstance(it)
            setTotal()
        }
    }

    /** 合计：勾选商品的单价 × 数量 */
    private fun setTotal() {
        // Sums price times quantity in BigDecimal, so decimal prices add without binary rounding.
        // A null price counts as "0", and a price string that is not a number makes the BigDecimal
        // constructor throw NumberFormatException.
        val total = mAdapter.selectData().fold(BigDecimal.ZERO) { sum, item ->
            sum + BigDecimal(item.productPrice ?: "0") * BigDecimal(item.quantity)
        }
        // For example, price "19.9" with quantity 3 gives 59.7, which is shown as 59.70 after
        // rounding to two places half up.
        vb.tvMoney.text = "合计：￥${total.setScale(2, RoundingMode.HALF_UP).toPlainString()}"
    }

    //生成订单，到确认订单
    private fun orderGenerate() {
        val list = mAdapter.selectData()
        if (list.isEmpty()) {
            requireContext().toast("请选择商品")
            return
        }
        // A null skuId leaves an empty slot, so positions still line up with the quantity list.
        val skuIds = list.joinToString(",") { it.skuId ?: "" }
        // Same order as skuIds; for example, "s1,s2" goes with "2,1".
        val quantity = list.joinToString(",") { it.quantity.toString() }
        // A linked map keeps skuIds ahead of quantity in insertion order when it is handed to
        // signLinkedEncrypt.
        val map = linkedMapOf<String, Any>(
            "skuIds" to skuIds,
            "quantity" to quantity
        )
        mViewModel.orderGenerate(signLinkedEncrypt(map))
            .onStart {
                // The loading dialog covers only the order request and is dismissed on success or
                // failure.
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // type 1：购物车结算
                PageRoute.startConfirmOrderActivity(
                    it, skuIds, quantity, 1, 0, 0, it.needVerifyIdentity, ""
                )
            }
    }
}
