/*
 * Streams the response body into apkPath and emits whole-number percentages, only when the value
 * changes, always ending with 100.
 */
package com.zaltevio.mall.tool.extension

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Description 下载文件到 apkPath，发出下载进度 (0..100)
 *
 * A failed download deletes the partial file before the error goes on to the collector.
 */
fun download(url: String, apkPath: String): Flow<Int> = flow {
  val file = File(apkPath)
  try {
    // execute() blocks the thread the flow is collected on, and the output stream overwrites any
    // existing file.
    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
      if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
      val body = response.body ?: throw IOException("empty body")
      val total = body.contentLength()
      var read = 0L
      var progress = -1
      body.byteStream().use { input ->
        file.outputStream().use { output ->
          val buffer = ByteArray(8 * 1024)
          while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            output.write(buffer, 0, n)
            read += n
            // For example, 500 of 2000 bytes gives 25; when the length is unknown, every step
            // reports 0 until the final 100.
            val current = if (total > 0) (read * 100 / total).toInt() else 0
            if (current != progress) {
              progress = current
              emit(current)
            }
          }
        }
      }
      if (progress != 100) emit(100)
    }
  } catch (e: Throwable) {
    // Because Throwable is caught, cancellation and exceptions thrown by the collector during emit
    // also delete the file before being rethrown.
    file.delete()
    throw e
  }
}
