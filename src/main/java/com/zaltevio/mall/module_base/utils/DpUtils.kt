/*
 * Converts dp to whole pixels using the display density.
 */
package com.zaltevio.mall.module_base.utils

import android.content.Context

object DpUtils {
    /** dp 转 px，四舍五入 */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (dpValue * scale + 0.5f).toInt()
    }
}
