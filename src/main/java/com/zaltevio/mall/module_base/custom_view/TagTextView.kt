/*
 * Puts a tag in front of a TextView's text as an ImageSpan. setTagImageStart wraps a drawable
 * resource. setSingleTagAndContent draws a throwaway TextView into a bitmap, styled by the size,
 * color and background stored earlier, so those setters take effect only if called before it.
 */
package com.zaltevio.mall.module_base.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * 文字前带标签的 TextView：标签可以是一张图（setTagImageStart），也可以是一段带背景的文字
 * （setSingleTagAndContent，样式由 setTagTextSize / setTagTextColor / setTagsBackgroundStyle 设定）。
 */
class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Style read only by setSingleTagAndContent: size in sp, color as an ARGB int, and a
     * background resource where 0 means none is applied.
     */
    private var tagTextSize = 12
    private var tagTextColor = Color.WHITE

    @DrawableRes
    private var tagsBackground = 0

    /**
     * 图片标签放在 text 开头，宽高单位 dp；text 的第一个字符被图片替换（调用方在前面留了空格）。
     */
    fun setTagImageStart(context: Context, @DrawableRes tagDrawable: Int, text: String, width: Int, height: Int) {
        // If the resource yields no drawable, the plain text is shown without a tag.
        val drawable = ContextCompat.getDrawable(context, tagDrawable) ?: run {
            this.text = text
            return
        }
        drawable.setBounds(0, 0, dp(width), dp(height))
        // A placeholder character is prepended and covered by the image span over index 0 to 1, so
        // all of text stays visible after the image.
        val spannable = SpannableString("t$text")
        spannable.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannable
    }

    /** 标签文字大小，单位 sp */
    fun setTagTextSize(size: Int) {
        tagTextSize = size
    }

    /** 标签文字颜色，如 "#FFFFFF" */
    fun setTagTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tagTextColor = Color.parseColor(color)
    }

    fun setTagsBackgroundStyle(@DrawableRes background: Int) {
        tagsBackground = background
    }

    /** 一个文字标签 + 空格 + 内容 */
    fun setSingleTagAndContent(tag: String, content: String?) {
        val tagView = TextView(context).apply {
            text = tag
            setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSize.toFloat())
            setTextColor(tagTextColor)
            if (tagsBackground != 0) setBackgroundResource(tagsBackground)
            setPadding(dp(4), 0, dp(4), 0)
            includeFontPadding = false
        }
        // UNSPECIFIED lets the tag take its natural size; layout must follow so that draw has
        // bounds to paint into.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        tagView.measure(spec, spec)
        tagView.layout(0, 0, tagView.measuredWidth, tagView.measuredHeight)
        // Sizes are raised to at least 1 because createBitmap rejects a zero width or height,
        // which an empty tag would give.
        val bitmap = Bitmap.createBitmap(
            tagView.measuredWidth.coerceAtLeast(1), tagView.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        tagView.draw(Canvas(bitmap))
        val drawable = BitmapDrawable(resources, bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        // The image span covers exactly the tag's characters, leaving the space and the content as
        // text; a null content becomes empty.
        val spannable = SpannableString("$tag ${content ?: ""}")
        spannable.setSpan(ImageSpan(drawable), 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5 + 0.5 = 8.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
