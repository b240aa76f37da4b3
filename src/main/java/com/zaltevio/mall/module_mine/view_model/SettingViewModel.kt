/*
 * Collects the settings-screen endpoints of mMineApi: the version check, the binding change, the
 * profile update, logout, invite sharing and the address list. Each method forwards to the
 * same-named API call through asResultFlow and holds no state.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.tool.request.asResultFlow
import okhttp3.RequestBody

/**
 * version always sends 0 as its only argument, so callers cannot pass a different value through
 * this view model.
 */
class SettingViewModel : ViewModel() {

    /**
     * app升级
     */
    fun version() = mMineApi.version(0).asResultFlow()

    /**
     * 解绑
     * @param requestBody RequestBody
     */
    fun wechatBinding(requestBody: RequestBody) = mMineApi.wechatBinding(requestBody).asResultFlow()

    /**
     * 会员信息修改
     */
    fun memberUpdate(requestBody: RequestBody) = mMineApi.memberUpdate(requestBody).asResultFlow()


    /**
     * 退出登录
     */
    fun logOut(requestBody: RequestBody) = mMineApi.logOut(requestBody).asResultFlow()

    /**
     * 推荐好友
     */
    fun inviteShare() = mMineApi.inviteShare().asResultFlow()



    /**
     * 收货地址列表
     * @param pageIndex Int
     * @param pageSize Int
     * @return Flow<FlowResult<NewPageEntity<ReceivingEntity>>>
     */
    fun addressList(pageIndex: Int, pageSize: Int) =
        mMineApi.addressList(pageIndex, pageSize).asResultFlow()


}
