/*
 * Draws the goods lines inside an order card, hiding the row's after-sale and freight views. The
 * spec line depends on orderType, which is fixed per adapter: type 1 shows productAttr as plain
 * text, and other types parse it as a JSON list.
 */
package com.zaltevio.mall.module_mine.adapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.entity.OrderItemListEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineConfirmOrderBinding
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide

/**
 * 订单卡片里的商品：orderType 1 的 productAttr 是文字，其它是规格 JSON
 */
class MineOrderGoodsAdapter(val orderType: Int) :
    NewBaseAdapter<OrderItemListEntity, AdapterMineConfirmOrderBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineConfirmOrderBinding>,
        vb: AdapterMineConfirmOrderBinding,
        item: OrderItemListEntity
    ) {
        vb.tvApplySales.hide()
        vb.tvFreight.hide()
        // Only the first of a comma-separated picture list is shown, so a.jpg,b.jpg gives a.jpg.
        // Split always yields at least one part, so get(0) stays in range.
        vb.ivIcon.loadRoundedCorners(item.productPic?.split(",")?.get(0), 8.getPx())
        vb.tvContent.text = item.productName
        vb.tvNumber.text = "X" + item.quantity
        vb.tvMoney.text = item.productPrice.toString().getPriceDecimals(12, 10)
        if (orderType == 1) {
            vb.tvSku.text = item.productAttr ?: ""
        } else if (item.productAttr != null) {
            val attList: List<AttributeValuesSkuEntity> = Gson().fromJson(
                item.productAttr,
                object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type
            )
            // Values are joined with a full-width comma, so Red and XL show as Red，XL. A
            // productAttr that is not a JSON list makes Gson throw here.
            vb.tvSku.text = attList.joinToString("，") { it.value.toString() }
        }
    }
}
