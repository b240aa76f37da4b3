/*
 * Gives every item the same offsets, whatever its position.
 */
package com.zaltevio.mall.module_base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间距：左右各留一半间距，底部留整份间距（两列瀑布流里两列之间正好一份）。
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // These are integer halves: space 20 gives 10 on each side, so neighbours sit 20 apart;
        // space 15 gives 7 + 7.
        outRect.left = space / 2
        outRect.right = space / 2
        outRect.bottom = space
    }
}
