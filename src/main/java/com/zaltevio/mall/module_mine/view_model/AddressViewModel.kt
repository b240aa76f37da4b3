/*
 * Exposes the shipping-address requests of mMineApi as flows. Each method passes its arguments
 * straight through and converts the call with asResultFlow, and the class holds no state of its
 * own. Callers build the RequestBody themselves, and the list pages by pageIndex and pageSize.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.tool.request.asResultFlow
import okhttp3.RequestBody

/**
 * 收货地址的增删改查
 */
class AddressViewModel : ViewModel() {

    fun addressList(pageIndex: Int, pageSize: Int) = mMineApi.addressList(pageIndex, pageSize).asResultFlow()

    fun addAddress(requestBody: RequestBody) = mMineApi.addAddress(requestBody).asResultFlow()

    fun updateAddress(requestBody: RequestBody) = mMineApi.updateAddress(requestBody).asResultFlow()

    fun deleteAddress(requestBody: RequestBody) = mMineApi.deleteAddress(requestBody).asResultFlow()

    fun defaultAddress(requestBody: RequestBody) = mMineApi.defaultAddress(requestBody).asResultFlow()
}
