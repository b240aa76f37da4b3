/*
 * Wraps the content-parse API call as a flow of result values for a screen to collect. The request
 * body is passed through unchanged and nothing is cached between calls.
 */
package com.zaltevio.mall.module_base.viewmodel

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.api.MAPi
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

class TurnChainViewModel : ViewModel() {
    fun commonTurnContentParse(requestBody: RequestBody): Flow<FlowResult<ShopGuideEntity>> = MAPi.commonTurnContentParse(
        requestBody
    ).asResultFlow()
}
