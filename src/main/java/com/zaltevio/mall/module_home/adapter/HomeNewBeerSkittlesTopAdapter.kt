/*
 * Binds a grid of icons, each loaded from an Int item. The caption is chosen by the row's layout
 * position, not by the item value.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadOld
import com.zaltevio.mall.module_home.databinding.AdapterHomeNewBeerSkittlesTopBinding

class HomeNewBeerSkittlesTopAdapter : NewBaseAdapter<Int, AdapterHomeNewBeerSkittlesTopBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeNewBeerSkittlesTopBinding>, vb: AdapterHomeNewBeerSkittlesTopBinding, item: Int) {
        with(vb) {
            ivIcon.loadOld(item)

            // Only positions 0 to 9 have a caption. At position 10 or higher tvContent is not set,
            // so a recycled view keeps whatever text it last showed.
            when (holder.layoutPosition) {
                0 -> tvContent.text = "餐饮美食"
                1 -> tvContent.text = "咖啡饮品"
                2 -> tvContent.text = "电影订票"
                3 -> tvContent.text = "音影娱乐"
                4 -> tvContent.text = "无感加油"
                5 -> tvContent.text = "出行无忧"
                6 -> tvContent.text = "话费充值"
                7 -> tvContent.text = "商超购物"
                8 -> tvContent.text = "医护健康"
                9 -> tvContent.text = "酒店名宿"
            }
        }
    }
}
