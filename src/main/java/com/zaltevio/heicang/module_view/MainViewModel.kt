package com.zaltevio.heicang.module_view

import androidx.lifecycle.ViewModel
import com.zaltevio.heicang.api.mMainApi
import com.zaltevio.mall.module_base.entity.ActivityPopEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class MainViewModel : ViewModel() {

    /** 修改用户信息 */
    fun memberUpdate(requestBody: RequestBody): Flow<FlowResult<Any>> {
        return mMainApi.memberUpdate(requestBody).asResultFlow()
    }

    /** 骑士卡登陆 */
    fun knightLogin(requestBody: RequestBody): Flow<FlowResult<Any>> {
        return mMainApi.knightLogin(requestBody).asResultFlow()
    }

    /** 活动弹窗 */
    fun activityPop(): Flow<FlowResult<ActivityPopEntity>> {
        return mMainApi.activityPop().asResultFlow()
    }
}
