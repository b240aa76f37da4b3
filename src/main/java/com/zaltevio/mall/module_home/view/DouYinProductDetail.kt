package com.zaltevio.mall.module_home.view

import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.tool.request.FlowResult

import kotlinx.coroutines.flow.FlowCollector

// Intentionally does nothing.
suspend fun FlowCollector<FlowResult<ShopGuideEntity>>.douYinProductDetail() {

}
