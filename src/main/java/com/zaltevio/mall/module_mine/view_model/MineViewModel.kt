/*
 * Wraps the profile-page endpoints of mMineApi: member info, the order list, current earnings,
 * membership benefits and a link-tracking call whose body the caller builds. Each method forwards
 * its arguments to the matching API call through asResultFlow and keeps no state between calls.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.tool.request.asResultFlow
import okhttp3.RequestBody

class MineViewModel : ViewModel() {

    /**
     * 我的 获取用户信息
     */
    fun memberInfo() = mMineApi.memberInfo().asResultFlow()

    /**
     * 订单中心列表已完成 已取消
     */
    fun orderList(pageIndex: Int, pageSize: Int, settlementStatus: String) =
        mMineApi.orderList(pageIndex, pageSize, settlementStatus).asResultFlow()

    /**
     * 获取当前收益
     */
    fun earnings() = mMineApi.earnings().asResultFlow()

    /**
     * 权益详情
     */
    fun memberInterests() = mMineApi.memberInterests().asResultFlow()

    /**
     * 切面跳转，监控功能点（旧）
     * @param requestBody RequestBody
     */
    fun commonTurnLink(requestBody: RequestBody) = mMineApi.commonTurnLink(requestBody).asResultFlow()
}
