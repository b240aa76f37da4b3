/*
 * Exposes the circle screen's two server requests, the category list and one page of materials for
 * a category, as flows of FlowResult. The class keeps no state; each call builds a new flow from
 * the mCircleApi request.
 */
package com.zaltevio.mall.module_circle.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_circle.api.mCircleApi
import com.zaltevio.mall.module_circle.entity.CircleEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

/**
 * 圈子
 */
class CircleViewModel : ViewModel() {

    /** 素材分类 */
    fun shareList(): Flow<FlowResult<MutableList<CircleEntity>>> {
        return mCircleApi.shareList().asResultFlow()
    }

    /** 分类下的素材 */
    fun materialPage(categoryId: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<CircleDetailsEntity>>> {
        return mCircleApi.materialPage(categoryId, pageIndex, pageSize).asResultFlow()
    }
}
