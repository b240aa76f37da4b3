/*
 * Formats prices and dates and styles parts of text. Price strings are padded to two decimals, and
 * the part before the dot can be sized apart from the rest. Epoch milliseconds and dates go
 * through a new SimpleDateFormat in the default locale on each call. The builder helpers colour a
 * range or make it clickable, and return the same builder so calls can be chained.
 */
package com.zaltevio.mall.tool.extension

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Description 价格、日期与文字样式
 */

/**
 * 价格: 小数点前用 integerSize(dp)，小数点及之后用 decimalSize(dp)
 */
fun String.getPriceDecimals(integerSize: Int, decimalSize: Int): CharSequence {
  // For "12.50", dot is 2, so "12" takes integerSize and ".50" takes decimalSize. With no dot, dot
  // equals the length, so the whole text takes integerSize.
  val dot = indexOf('.').let { if (it < 0) length else it }
  return SpannableString(this).apply {
    setSpan(AbsoluteSizeSpan(integerSize, true), 0, dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(AbsoluteSizeSpan(decimalSize, true), dot, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}

/**
 * 补全两位小数: null 或空 -> "0.00"，"12" -> "12.00"，"12.5" -> "12.50"
 */
fun String?.replenishDecimals(): String {
  if (isNullOrEmpty()) return "0.00"
  val dot = indexOf('.')
  return when {
    dot < 0 -> "$this.00"
    // length - dot - 1 counts the digits after the dot. "12.5" has 1, so one "0" is appended.
    // "12." has 0 and gets "00".
    length - dot - 1 < 2 -> this + "0".repeat(2 - (length - dot - 1))
    else -> this
  }
}

fun Long.formatDateString(pattern: String): String =
  SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * Delegates through the date's epoch milliseconds, so both overloads format the same way.
 */
fun Date.formatDateString(pattern: String): String = time.formatDateString(pattern)

/**
 * 按 pattern 解析为毫秒；无法解析时为 0
 */
fun String.getStringToDate(pattern: String): Long =
  SimpleDateFormat(pattern, Locale.getDefault()).parse(this, ParsePosition(0))?.time ?: 0L

/**
 * 将 \uXXXX 转义序列还原为字符
 */
fun String.unicode2String(): String =
  Regex("\\\\u([0-9a-fA-F]{4})").replace(this) { it.groupValues[1].toInt(16).toChar().toString() }

/**
 * Returns the receiver so several spans can be set in one chain.
 */
fun SpannableStringBuilder.setForegroundColorSpan(start: Int, end: Int, color: Int): SpannableStringBuilder {
  setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableStringBuilder.setClickSpan(start: Int, end: Int, block: () -> Unit): SpannableStringBuilder {
  setSpan(object : ClickableSpan() {
    override fun onClick(widget: View) {
      // The tap runs block. A TextView reaches ClickableSpan clicks only when it has a movement
      // method such as LinkMovementMethod.
      block()
    }

    // Keeps the colour of the text (or of its colour span) and draws no underline.
    override fun updateDrawState(ds: TextPaint) {
      ds.isUnderlineText = false
    }
  }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}
