/*
 * Draws cart rows and tracks which are ticked in selectIds, keyed by item id so a tick follows the
 * item rather than its position; selectData returns the ticked rows from the current data.
 */
package com.zaltevio.mall.module_home.adapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.entity.OrderItemListEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterShoppingTrolleyBinding
import com.zaltevio.mall.tool.extension.getPx

/**
 * 购物车商品；selectIds 为已勾选的购物车项 id
 */
class ShoppingTrolleyAdapter : NewBaseAdapter<OrderItemListEntity, AdapterShoppingTrolleyBinding>() {

    val selectIds = mutableSetOf<String>()

    override fun convert(holder: BaseHolder<AdapterShoppingTrolleyBinding>, vb: AdapterShoppingTrolleyBinding, item: OrderItemListEntity) {
        // Editing selectIds changes a row's tick only once that row is rebound.
        vb.ivSelect.isSelected = selectIds.contains(item.id)
        vb.ivIcon.loadRoundedCorners(item.productPic?.split(",")?.get(0), 8.getPx())
        vb.tvContent.text = item.productName
        // productAttr 是规格的 JSON，值用“，”连接
        val attList: List<AttributeValuesSkuEntity>? = item.productAttr?.let {
            // Malformed JSON makes Gson throw during binding; a null productAttr skips parsing and
            // leaves the line empty.
            Gson().fromJson(it, object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type)
        }
        // Values Red and XL give "Red，XL"; a null value adds an empty part.
        vb.tvSku.text = attList?.joinToString("，") { it.value ?: "" } ?: ""
        vb.tvPrice.text = "￥${item.productPrice ?: "0"}"
        vb.tvNumber.text = "X${item.quantity}"
    }

    /** 勾选的商品 */
    fun selectData(): List<OrderItemListEntity> = data.filter { selectIds.contains(it.id) }
}
