/*
 * Binds a selector strip of String items, where the row at selectPos shows a large image and every
 * other row shows a small one. The code never reads the item value itself. Margins and the large
 * image depend only on selectPos, the row's position and the data size.
 */
package com.zaltevio.mall.module_home.adapter

import android.widget.LinearLayout
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.AdapterHomeNewClearanceBinding
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show

class HomeNewClearanceAdapter : NewBaseAdapter<String, AdapterHomeNewClearanceBinding>() {
    /**
     * Index of the selected row. Nothing in this class redraws rows when this value changes.
     */
    var selectPos = 0

    override fun convert(holder: BaseHolder<AdapterHomeNewClearanceBinding>, vb: AdapterHomeNewClearanceBinding, item: String) {
        with(vb) {
            (ivSmall.layoutParams as LinearLayout.LayoutParams).apply {
                // The row right after the selected one gets no left margin; every other row gets a
                // left margin of 10.getPx(). For example, with selectPos 2, row 3 has margin 0 and
                // row 4 has 10.getPx().
                if (selectPos + 1 == holder.layoutPosition) {
                    setMargins(0, 12.getPx(), 0, 12.getPx())
                } else {
                    setMargins(10.getPx(), 12.getPx(), 0, 12.getPx())
                }

                // The layout params are assigned back so the view applies the new margins.
                ivSmall.layoutParams = this
            }

            // The large image depends on where the selection sits: first row, last row or a middle
            // row. With a single item, 0 matches first, so the first-row image wins.
            when (selectPos) {
                0 -> ivBig.setImageResource(R.drawable.img_home_clearance_select_one)
                (data.size - 1) -> ivBig.setImageResource(R.drawable.img_home_clearance_select_three)
                else -> ivBig.setImageResource(R.drawable.img_home_clearance_select_two)
            }

            if (selectPos == holder.layoutPosition) {
                ivBig.show()
                ivSmall.hide()
            } else {
                ivBig.hide()
                ivSmall.show()
            }
        }
    }
}
