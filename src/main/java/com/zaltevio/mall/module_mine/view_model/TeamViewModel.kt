package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.tool.request.asResultFlow

/**
 * 我的团队（粉丝）
 */
class TeamViewModel : ViewModel() {

    /**
     * 粉丝列表
     */
    fun memberTeam(pageIndex: Int, pageSize: Int, type: Int, level: Int, sortField: String, sortType: String) =
        mMineApi.memberTeam(pageIndex, pageSize, type, level, sortField, sortType).asResultFlow()

    /**
     * 团队统计
     */
    fun teamCount() = mMineApi.teamCount().asResultFlow()

    /**
     * 粉丝详情
     */
    fun teamDetail(id: String) = mMineApi.teamDetail(id).asResultFlow()
}
