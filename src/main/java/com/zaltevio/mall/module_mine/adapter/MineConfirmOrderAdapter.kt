/*
 * Binds order line items, showing image, name, quantity, SKU text, freight and price, and decides
 * for each row whether the apply-after-sales button appears. That choice reads type from the
 * constructor, plus status and channel, which callers set on the adapter for all rows before
 * binding. Button clicks go back through Callback with the row's layout position.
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
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class MineConfirmOrderAdapter(val type:Int = 0,val callBack: Callback):NewBaseAdapter<OrderItemListEntity,AdapterMineConfirmOrderBinding>(){
    interface Callback{
        fun onApplySalesClick(position: Int)
    }

    /**
     * Order status shared by all rows. It is read only when type is 1, where the values 3, 10 and
     * 18 can show the apply button.
     */
    var status :Int = 0
    var channel:Int =0
    fun setChannels(channel:Int){
        this.channel = channel
    }

    override fun convert(
        holder: BaseHolder<AdapterMineConfirmOrderBinding>,
        vb: AdapterMineConfirmOrderBinding,
        item: OrderItemListEntity
    ) {

        // Hidden first so a reused row never keeps a visible button from an earlier bind; the
        // branches below only ever show it.
        vb.tvApplySales.hide()

        // productPic may hold several comma-separated images and only the first is loaded, e.g.
        // "a.jpg,b.jpg" loads "a.jpg".
        vb.ivIcon.loadRoundedCorners(item.productPic?.split(",")?.get(0),8.getPx())
        vb.tvContent.text=item.productName
        vb.tvNumber.text="X"+item.quantity
        // Channel 1 shows productAttr as plain text and, for type 1, needs isSuccess == 1 to show
        // the button. Any other channel parses productAttr as JSON and needs refusedCount of at
        // most 2.
        if(channel==1){
            vb.tvSku.text = (item.productAttr?:"")
            if(type==1){
                if((status==3
                            ||status==10
                            ||status==18)&&item.isSuccess==1
                ){
                    vb.tvApplySales.show()
                }
            }
        }else{
            // productAttr holds the SKU attributes as JSON
            var attList:List<AttributeValuesSkuEntity>?=null
            if(item.productAttr!=null){
                val gson = Gson()
                attList=gson.fromJson(item.productAttr, object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type)
            }
            if(attList!=null){
                // Joins each attribute's value with a full-width comma, e.g. values "Red" and "XL"
                // give "Red，XL".
                var att=""
                for(i in attList.indices){
                    att=if(att.isEmpty()){
                        attList[i].value.toString()
                    }else{
                        att +"，"+ attList[i].value
                    }
                }
                vb.tvSku.text=att
            }

            if(type==1){
                if(status==3 && item.refusedCount<=2){
                    vb.tvApplySales.show()
                }else if(status==10 && item.refusedCount<=2){
                    vb.tvApplySales.show()
                }else if(status == 18 && item.refusedCount<=2){
                    vb.tvApplySales.show()
                }
            }
        }
        vb.tvFreight.text = "运费：" +item.freight
        vb.tvMoney.text=item.productPrice.toString().getPriceDecimals(12, 10)
        vb.tvApplySales.onClick {
            callBack.onApplySalesClick(holder.layoutPosition)
        }
    }
}
