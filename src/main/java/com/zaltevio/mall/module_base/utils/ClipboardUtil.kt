/*
 * Holds the shared isMain flag and reads the first clipboard item as plain text.
 */
package com.zaltevio.mall.module_base.utils

import android.content.ClipboardManager
import android.content.Context

/**
 * 剪贴板：isMain 由主页置为 true 后，页面回到前台时才去读剪贴板。
 */
object ClipboardUtil {

    /**
     * JvmField exposes the flag to Java callers as a plain static field.
     */
    @JvmField
    var isMain: Boolean = false

    fun getMain(): Boolean = isMain

    /** 剪贴板第一条内容的文字，没有时为 "" */
    fun getText(context: Context): String {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip
        if (clip == null || clip.itemCount == 0) return ""
        // coerceToText turns a URI or intent item into text as well; a null result becomes an
        // empty string.
        return clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
    }
}
