/*
 * Measures and empties the app's internal cache directory and, when one exists, its external cache
 * directory, then formats the byte total for display.
 */
package com.zaltevio.mall.module_base.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 缓存：应用内部缓存目录和外部缓存目录
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        // externalCacheDir is null when shared storage is unavailable; only the internal size
        // counts then.
        context.externalCacheDir?.let { size += getFolderSize(it) }
        return getFormatSize(size.toDouble())
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        context.externalCacheDir?.let { deleteDir(it) }
    }

    /** 删除目录下的全部内容（目录本身保留） */
    private fun deleteDir(dir: File) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) deleteDir(it)
            // A subdirectory is emptied first so that its own delete can succeed.
            it.delete()
        }
    }

    private fun getFolderSize(file: File): Long {
        // Files count their length; a directory whose listFiles returns null counts as zero.
        if (!file.isDirectory) return file.length()
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L
    }

    /** 例：0K、12.5KB、3.2MB */
    private fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        // Example: 1536 bytes is 1.5 KB and prints as 1.50KB; anything under 1024 bytes prints as
        // 0K.
        if (kiloByte < 1) return "0K"
        val megaByte = kiloByte / 1024
        if (megaByte < 1) return BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) return BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        return BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
}
