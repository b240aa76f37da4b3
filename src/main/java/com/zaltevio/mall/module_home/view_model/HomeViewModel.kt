/*
 * Supplies the home screen's list, link-conversion, member-list and shop-link requests as Flows of
 * FlowResult. Each method forwards its arguments unchanged to the same-named mHomeApi member and
 * wraps the result with asResultFlow. The class keeps no state.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.entity.JDEntity
import com.zaltevio.mall.module_base.entity.MeiTuanEntity
import com.zaltevio.mall.module_base.entity.YiMaEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

class HomeViewModel : ViewModel() {

    /** 京东列表 */
    fun homeList(pageIndex: Int, pageSize: Int): Flow<FlowResult<MutableList<JDEntity>>> {
        return mHomeApi.homeList(pageIndex, pageSize).asResultFlow()
    }

    /** 京东简单优惠券转链 */
    fun jdTurnLink(requestBody: RequestBody): Flow<FlowResult<String>> {
        // jdTurnLink here, in DetailsViewModel and in NewHomeViewModel all use this same mHomeApi
        // call with a caller-built RequestBody.
        return mHomeApi.jdTurnLink(requestBody).asResultFlow()
    }


    /** 获取会员人员列表 */
    fun yiMaList(): Flow<FlowResult<MutableList<YiMaEntity>>> {
        return mHomeApi.yiMaList().asResultFlow()
    }

    /** 获取会员人员转链 */
    fun yiMaTurnLink(id: String): Flow<FlowResult<String>> {
        // The id goes through untouched; NewHomeViewModel.yiMaTurnLink makes the identical call.
        return mHomeApi.yiMaTurnLink(id).asResultFlow()
    }

    /** 集客熊 */
    fun shopLink(): Flow<FlowResult<MeiTuanEntity>> {
        return mHomeApi.shopLink().asResultFlow()
    }
}
