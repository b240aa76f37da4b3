/*
 * Shows a consent dialog that the user must either accept or refuse. The two bracketed agreement
 * titles in the text are colored and clickable, and each opens its web page inside the hosting
 * activity. Confirm dismisses the dialog and runs the caller's onSubmit, while cancel dismisses it
 * and exits the app through ExitHelper. Views come from the binding delegate and are read in
 * onStart, after the view exists.
 */
package com.zaltevio.heicang.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaltevio.heicang.R
import com.zaltevio.heicang.databinding.DialogFirstReadBinding
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.tool.controller.ExitHelper
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.getScreenWidth
import com.zaltevio.mall.tool.extension.height
import com.zaltevio.mall.tool.extension.setClickSpan
import com.zaltevio.mall.tool.extension.setForegroundColorSpan
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.width

class FirstReadDialog : DialogFragment(R.layout.dialog_first_read) {
    /**
     * The default does nothing, so callers set this before showing the dialog to continue after
     * consent.
     */
    var onSubmit: () -> Unit = {}

    private val mViewBinding by FirstReadDialogViewBindingDelegate()

    /**
     * The span offsets are character indices into the first line, end exclusive: 13..19 covers
     * 《服务协议》 and 20..26 covers 《隐私协议》.
     */
    private val tip = SpannableStringBuilder()
        .append("欢迎您使用黑仓!我们将通过《服务协议》和《隐私协议》")
        .append("帮助您了解我们收集、使用、存储和共享个人信息的情况，了解您的相关权利。")
        .append("为了帮您保存设置的个人信息及识别设备、安全风险，我们需要申请设备权限和设备信息。")
        .append("如您同意，请点击确定按钮以接受我们的服务")
        .setForegroundColorSpan(13, 19, Color.parseColor("#4192FF"))
        .setForegroundColorSpan(20, 26, Color.parseColor("#4192FF"))
        .setClickSpan(13, 19) {
            // If the dialog is no longer attached to an activity, the tap is ignored.
            activity?.let { startWebView(it, "服务协议", "http://cdn.shop.example/html/userService.html") }
        }.setClickSpan(20, 26) {
            activity?.let { startWebView(it, "隐私政策", "http://wap.shop.example/#/privacyprotocols") }
        }

    override fun onStart() {
        super.onStart()
        // Set here so that back presses and outside taps cannot close the dialog without a choice.
        this.isCancelable = false
        dialog?.run {
            // The width is 80% of the screen, for example 1080 px gives 864 px.
            width((getScreenWidth() * 0.8f).toInt())
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
            dimAmount(0.3f)
            transparentBackground()
        }
        // Without LinkMovementMethod the click spans in the text would not receive taps.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvContent.text = tip

        mViewBinding.tvSubmit.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the activity state has already been
            // saved.
            dismissAllowingStateLoss()
            onSubmit()
        }
        mViewBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
            ExitHelper.exit()
        }
    }

}
