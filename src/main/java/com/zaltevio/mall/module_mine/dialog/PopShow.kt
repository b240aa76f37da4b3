/*
 * Shows popups through a single shared PopShow instance. showSelectClassifyPop inflates the
 * four-option binding, wraps it in a full-width PopupWindow below an anchor, highlights the option
 * matching selectIndex, and reports the chosen option's text to the listener before dismissing.
 */
package com.zaltevio.mall.module_mine.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zaltevio.mall.module_mine.databinding.PopSelectClassifyBinding
import com.zaltevio.mall.tool.extension.onClick

/**
 * 弹出框
 */
class PopShow private constructor() {

    /**
     * Receives the clicked option's displayed text, not its index.
     */
    interface OnSelectClassifyListener {
        fun onSelectClassify(classify: String)
    }

    companion object {
        /**
         * Created on first access to getInstance and then reused for every call.
         */
        private val popShow: PopShow by lazy { PopShow() }

        @JvmStatic
        fun getInstance(): PopShow = popShow
    }

    /**
     * 平台筛选（淘宝/京东/拼多多/其它），显示在 anchor 下方；selectIndex 为当前选中项
     */
    fun showSelectClassifyPop(activity: Activity, anchor: View, selectIndex: Int, listener: OnSelectClassifyListener) {
        val vb = PopSelectClassifyBinding.inflate(activity.layoutInflater)
        // A new window and binding are built on every call. The final true makes the window
        // focusable.
        val pop = PopupWindow(vb.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        pop.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Position in this list defines the index: 0 tvTb, 1 tvJd, 2 tvPdd, 3 tvOther. For
        // example, selectIndex 2 colours tvPdd with #E6BA8D, while a value outside 0..3 leaves all
        // four #333333.
        listOf(vb.tvTb, vb.tvJd, vb.tvPdd, vb.tvOther).forEachIndexed { index, textView: TextView ->
            textView.setTextColor(Color.parseColor(if (index == selectIndex) "#E6BA8D" else "#333333"))
            textView.onClick {
                listener.onSelectClassify(textView.text.toString())
                pop.dismiss()
            }
        }
        pop.showAsDropDown(anchor)
    }
}
