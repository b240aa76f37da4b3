/*
 * Forwards the system-notice requests of mMineApi (a paged list, the unread count, and marking one
 * or all as read), converting each with asResultFlow and keeping no state.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.MessageDetailsEntity
import com.zaltevio.mall.tool.request.asResultFlow
import okhttp3.RequestBody

/**
 * 系统消息
 */
class MessageViewModel : ViewModel() {

    /**
     * The result type is named explicitly so the list arrives as
     * MutableList<MessageDetailsEntity>.
     */
    fun systemNotify(pageIndex: Int, pageSize: Int) =
        mMineApi.systemNotify(pageIndex, pageSize).asResultFlow<MutableList<MessageDetailsEntity>>()

    fun noReadCount() = mMineApi.noReadCount().asResultFlow()

    fun notifyRecordRead(requestBody: RequestBody) = mMineApi.notifyRecordRead(requestBody).asResultFlow()

    fun notifyRecordReadAll(requestBody: RequestBody) = mMineApi.notifyRecordReadAll(requestBody).asResultFlow()
}
