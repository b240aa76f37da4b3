package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.tool.request.asResultFlow
import okhttp3.RequestBody

/**
 * 提现与支付宝绑定
 */
class WithdrawDepositViewModel : ViewModel() {

    /**
     * 提现信息（余额、支付宝绑定情况）
     */
    fun withdrawInfo() = mMineApi.withdrawInfo().asResultFlow()

    /**
     * 申请提现
     */
    fun withdrawApply(requestBody: RequestBody) = mMineApi.withdrawApply(requestBody).asResultFlow()

    /**
     * 提现记录
     */
    fun withdrawList(pageIndex: Int, pageSize: Int) = mMineApi.withdrawList(pageIndex, pageSize).asResultFlow()

    /**
     * 提现记录详情
     */
    fun withdrawDetail(id: String) = mMineApi.withdrawDetail(id).asResultFlow()

    /**
     * 发送验证码
     */
    fun smsSendCode(requestBody: RequestBody) = mMineApi.smsSendCode(requestBody).asResultFlow()

    /**
     * 获取支付宝授权code
     */
    fun getCode() = mMineApi.getCode().asResultFlow()

    /**
     * 绑定支付宝
     */
    fun alipayAuth(requestBody: RequestBody) = mMineApi.alipayAuth(requestBody).asResultFlow()

    /**
     * 解绑支付宝
     */
    fun alipayUnBing(requestBody: RequestBody) = mMineApi.alipayUnBing(requestBody).asResultFlow()
}
