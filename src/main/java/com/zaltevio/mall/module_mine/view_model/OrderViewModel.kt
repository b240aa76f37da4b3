/*
 * Gathers the order and payment endpoints of mMineApi for the order screens. These cover
 * submitting, freight, paying through payAlipay or payWx, checking the payment result, logistics,
 * cancelling, after-sales, confirming receipt, invoices and buying again. Every method forwards
 * its arguments unchanged to the API call of the same name and returns it through asResultFlow, so
 * the caller builds each request and the flow's collector handles the result. Only
 * paymentChannelList names its result type for asResultFlow, a mutable list of OrderPayEntity; the
 * others leave it to be inferred. No state is kept, so the methods can be called in any order.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.OrderPayEntity
import com.zaltevio.mall.tool.request.asResultFlow
import okhttp3.RequestBody

/**
 * Methods that take a RequestBody leave its whole content to the caller. The others take plain
 * parameters such as page numbers, status strings, ids or a date.
 */
class OrderViewModel : ViewModel() {

    /**
     * 获取登录人信息
     */
    fun memberInfo() = mMineApi.memberInfo().asResultFlow()

    /**
     * 提交订单
     */
    fun orderSubmit(requestBody: RequestBody) = mMineApi.orderSubmit(requestBody).asResultFlow()

    /**
     * 查询物流
     * @param requestBody RequestBody
     */
    fun orderLogistics(requestBody: RequestBody) = mMineApi.orderLogistics(requestBody).asResultFlow()

    /**
     * 支付渠道
     */
    fun paymentChannelList() = mMineApi.paymentChannelList().asResultFlow<MutableList<OrderPayEntity>>()

    /**
     * 支付
     */
    fun payAlipay(requestBody: RequestBody) = mMineApi.payAlipay(requestBody).asResultFlow()

    /**
     * 支付
     */
    fun payWx(requestBody: RequestBody) = mMineApi.payWx(requestBody).asResultFlow()

    /**
     * 支付结果查询
     */
    fun payResult(channelCode:String,orderId:String) = mMineApi.payResult(channelCode,orderId).asResultFlow()

    /**
     * 订单运费
     */
    fun orderFreight(requestBody: RequestBody) = mMineApi.orderFreight(requestBody).asResultFlow()

    /**
     * 自营取消订单
     */
    fun selfCancelOrder(requestBody: RequestBody) = mMineApi.selfCancelOrder(requestBody).asResultFlow()

    /**
     * 点击物流
     */
    fun logistics(requestBody: RequestBody) = mMineApi.logistics(requestBody).asResultFlow()

    /**
     * 查询订单列表
     */
    fun selfOrderList(
        pageIndex: Int,
        pageSize: Int,
        status: String,
        keyword: String//搜索内容
    ) = mMineApi.selfOrderList(pageIndex, pageSize, status, keyword).asResultFlow()

    /**
     * 自营退款订单列表
     */
    fun afterSalesOrderList(
        pageIndex: Int,
        pageSize: Int,
        status: String
    ) = mMineApi.afterSalesOrderList(pageIndex, pageSize, status).asResultFlow()

    /**
     * 获取订单详情
     */
    fun selfOrderDetail(orderId: String) = mMineApi.selfOrderDetail(orderId).asResultFlow()

    /**
     * 售后详情
     */
    fun afterSalesOrderDetail(id: String) = mMineApi.afterSalesOrderDetail(id).asResultFlow()

    /**
     * 申请售后原因
     */
    fun saleReasonList() = mMineApi.saleReasonList().asResultFlow()

    /**
     * 申请售后
     */
    fun afterSalesApply(requestBody: RequestBody) = mMineApi.afterSalesApply(requestBody).asResultFlow()

    /**
     * 确认收货
     */
    fun confirmReceive(requestBody: RequestBody) = mMineApi.confirmReceive(requestBody).asResultFlow()

    /**
     *  发票信息保存
     */
    fun invoiceSave(requestBody: RequestBody) = mMineApi.invoiceSave(requestBody).asResultFlow()

    /**
     * 再次购买
     */
    fun againBuy(requestBody: RequestBody) = mMineApi.againBuy(requestBody).asResultFlow()

}
