/*
 * Stateless view model for the cart. One call loads the cart items and the other posts a prepared
 * request body to create an order; both are wrapped as result flows.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.OrderItemListEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

/**
 * 购物车
 */
class ShoppingTrolleyViewModel : ViewModel() {

    /** 购物车列表 */
    fun cartItemList(): Flow<FlowResult<MutableList<OrderItemListEntity>>> {
        return mHomeApi.cartItemList().asResultFlow()
    }

    /** 生成订单，到确认订单 */
    fun orderGenerate(requestBody: RequestBody): Flow<FlowResult<OrderGenerateEntity>> {
        // The body arrives already built; the cart fragment passes it through signLinkedEncrypt
        // first.
        return mHomeApi.orderGenerate(requestBody).asResultFlow()
    }
}
