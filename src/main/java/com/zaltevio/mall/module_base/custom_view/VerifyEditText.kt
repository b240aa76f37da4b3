/*
 * Limits an edit text to verify_count characters, or 4 when the attribute is absent, by installing
 * a single LengthFilter in init. Assigning filters replaces any that the superclass constructor
 * set, so this is the only length limit left.
 */
package com.zaltevio.mall.module_base.custom_view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zaltevio.mall.module_base.R

/**
 * 验证码输入框：最多 verify_count 位（默认 4）。
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText)
        val count = array.getInteger(R.styleable.verify_EditText_verify_count, 4)
        array.recycle()
        filters = arrayOf(InputFilter.LengthFilter(count))
    }
}
