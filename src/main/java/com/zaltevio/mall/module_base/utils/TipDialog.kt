/*
 * Builds a dialog from the tips layout and styles it with the transparentBackground, widthScale
 * and gravity extensions. Its two buttons are wired to dismiss; the confirm button also runs the
 * callback.
 */
package com.zaltevio.mall.module_base.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import com.zaltevio.mall.module_base.databinding.DialogNewCommTipsBinding
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale

/**
 * 通用提示弹窗：content 为提示文字，确认按钮文字为 confirmText；isShowCancel 为 false 时只有确认按钮。
 * 点确认先关闭弹窗再执行 callback；由调用方 show()。
 */
fun Activity.tipDialog(
    content: String,
    confirmText: String,
    isShowCancel: Boolean,
    callback: () -> Unit = {}
): Dialog {
    val binding = DialogNewCommTipsBinding.inflate(layoutInflater)
    return Dialog(this).apply {
        setContentView(binding.root)
        transparentBackground()
        widthScale(0.8f)
        gravity(Gravity.CENTER)
        binding.tvTitle.text = content
        binding.tvSubmit.text = confirmText
        // The cancel button is only hidden; its dismiss listener is still attached.
        if (!isShowCancel) binding.tvCancel.hide()
        binding.tvCancel.onClick { dismiss() }
        binding.tvSubmit.onClick {
            // Dismissing before the callback runs lets the callback open another dialog or finish
            // the activity without this one still showing.
            dismiss()
            callback()
        }
    }
}
