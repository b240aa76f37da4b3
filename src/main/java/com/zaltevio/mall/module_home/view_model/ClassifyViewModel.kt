/*
 * Stateless view model for the category page; it returns the home API's category request wrapped
 * as a result flow.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.ClassifyEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

/**
 * 分类页
 */
class ClassifyViewModel : ViewModel() {

    /** 商品分类列表（一级分类带二级分类） */
    fun productCategoryList(): Flow<FlowResult<MutableList<ClassifyEntity>>> {
        return mHomeApi.productCategoryList().asResultFlow()
    }
}
