package com.zaltevio.mall.module_home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out at a phone's size (the rows' own lists too). */
internal fun RecyclerView.layoutRows() {
    // Robolectric binds no view holders until the list is measured and laid out. AT_MOST lets the
    // height follow the content, up to 1920.
    measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
    )
    layout(0, 0, 1080, measuredHeight)
}

/** Taps the row at [position]. */
internal fun RecyclerView.clickItem(position: Int) {
    layoutRows()
    // A row below the 1920 height limit gets no holder, so this throws.
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
