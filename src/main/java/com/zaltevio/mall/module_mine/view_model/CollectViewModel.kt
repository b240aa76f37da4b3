/*
 * Forwards the favourites and browsing-history list and delete requests of mMineApi, converting
 * each with asResultFlow and keeping no state. The lists page by pageIndex and pageSize, and the
 * deletes take a caller-built RequestBody.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.tool.request.asResultFlow
import okhttp3.RequestBody

/**
 * 我的收藏、我的足迹
 */
class CollectViewModel : ViewModel() {

    fun likeList(pageIndex: Int, pageSize: Int) = mMineApi.likeList(pageIndex, pageSize).asResultFlow()

    fun likeDelete(requestBody: RequestBody) = mMineApi.likeDelete(requestBody).asResultFlow()

    fun historyList(pageIndex: Int, pageSize: Int) = mMineApi.historyList(pageIndex, pageSize).asResultFlow()

    fun historyDelete(requestBody: RequestBody) = mMineApi.historyDelete(requestBody).asResultFlow()
}
