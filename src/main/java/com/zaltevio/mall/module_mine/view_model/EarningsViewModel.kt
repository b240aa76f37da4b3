/*
 * Exposes the earnings endpoints of mMineApi to screens. Each method passes its arguments
 * unchanged to the matching API call and returns it through asResultFlow. No state is kept, so
 * calls can come in any order, and paging depends only on the pageIndex and pageSize the caller
 * supplies.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.tool.request.asResultFlow

/**
 * The day and month list methods take only an endTime, with no start, and differ only in which API
 * call they forward to.
 */
class EarningsViewModel : ViewModel() {

    /**
     * 导航栏发现icon-我的收益
     */
    fun earnings() = mMineApi.earnings().asResultFlow()

    /**
     * 收益记录数据列表item
     */
    fun earningList(
        type: String,
        endTime: String,
        pageIndex: Int,
        pageSize: Int
    ) = mMineApi.earningList(type, endTime, pageIndex, pageSize).asResultFlow()

    /**
     * 收益记录收益明细
     */
    fun earningDetail(date: String) =
        mMineApi.earningDetail(date).asResultFlow()


    /**
     * 根据年月记录数据列表
     */
    fun memberEarningsList(
        status: String,
        pageIndex: Int,
        pageSize: Int
    ) = mMineApi.memberEarningsList(status, pageIndex, pageSize).asResultFlow()

    /**
     * 小额收益记录数据列表
     */
    fun memberEarningsListDay(
        endTime: String,
        pageIndex: Int,
        pageSize: Int
    ) = mMineApi.memberEarningsListDay(endTime, pageIndex, pageSize).asResultFlow()

    /**
     * 小额收益记录数据列表
     */
    fun memberEarningsListMonth(
        endTime: String,
        pageIndex: Int,
        pageSize: Int
    ) = mMineApi.memberEarningsListMonth(endTime, pageIndex, pageSize).asResultFlow()



}
