/*
 * Encodes a Bitmap as JPEG, re-encoding at lower quality until it fits a size limit in kilobytes
 * or quality reaches 1, then returns the bytes, emits them from a Flow, or writes them to a file.
 * save2File instead writes one JPEG at a fixed quality to external storage and emits the new File.
 * The Flow builders are cold, so nothing is encoded until a collector collects them.
 */
package com.zaltevio.mall.tool.extension

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Description 在流中压缩
 */

fun Bitmap.toByteArrayAndCompressShare(kb : Int = 100) : ByteArray{
  // 初始化流
  val baos = ByteArrayOutputStream()
  // 将bitmap压缩到流中
  this.compress(Bitmap.CompressFormat.JPEG, 100, baos)

  // The limit uses whole kilobytes from integer division, so with kb = 100 a 103,000-byte result
  // (100 KB) already stops the loop.
  var options = 90

  // 循环判断压缩后的图片超过 kb 不
  while (baos.toByteArray().size / 1024 > kb) {
    // 清空
    baos.reset()
    // 这里压缩options%，把结果存入流中
    this.compress(Bitmap.CompressFormat.JPEG, options, baos)
    // 压缩幅度，质量大于10时每次减10，否则每次减1
    options -= if (options > 10) 10 else if (options == 1) break else 1
  }
  // 将流转成byte
  return baos.toByteArray()
}


fun Bitmap.toByteArrayAndCompress(kb : Int) = flow {

  // 初始化流
  val baos = ByteArrayOutputStream()
  // 将bitmap压缩到流中
  this@toByteArrayAndCompress.compress(Bitmap.CompressFormat.JPEG, 100, baos)

  // Quality steps 90, 80 … 10, then 9 … 1, giving at most 18 re-encodes after the first pass at
  // 100.
  var options = 90

  // 循环判断压缩后的图片超过 kb 不
  while (baos.toByteArray().size / 1024 > kb) {
    // 清空
    baos.reset()
    // 这里压缩options%，把结果存入流中
    this@toByteArrayAndCompress.compress(Bitmap.CompressFormat.JPEG, options, baos)
    // 压缩幅度，质量大于10时每次减10，否则每次减1
    if (options == 1)break
    // The check above breaks after the pass at quality 1, so options never drops below 1.
    options -= if (options > 10) 10 else 1
  }
  // A single array is emitted, in whatever context the collector runs.
  emit(baos.toByteArray())
}


fun Bitmap.toByteArrayAndCompressByteArray(kb : Int = 100) : ByteArray{
    // 初始化流
  var baos  = ByteArrayOutputStream()
  // 将bitmap压缩到流中
  this@toByteArrayAndCompressByteArray.compress(Bitmap.CompressFormat.JPEG, 100, baos)
  // Follows the same quality schedule as toByteArrayAndCompressShare.
  var options = 90
  // 循环判断压缩后的图片超过 kb 不
  while (baos.toByteArray().size / 1024 > kb) {
    // 清空
    baos.reset()
    // 这里压缩options%，把结果存入流中
    this.compress(Bitmap.CompressFormat.JPEG, options, baos)
    // 压缩幅度，质量大于10时每次减10，否则每次减1
    options -= if (options > 10) 10 else if (options == 1) break else 1
  }
  return baos.toByteArray()
}

/**
 * Description 压缩图片并写入文件
 */
fun Bitmap.write2File(kb : Int, file : File){
  val baos = ByteArrayOutputStream()
  // 将bitmap压缩到流中
  this.compress(Bitmap.CompressFormat.JPEG, 100, baos)

  var options = 90

  // 循环判断压缩后的图片超过 kb 不
  while (baos.toByteArray().size / 1024 > kb) {
    // 清空
    baos.reset()
    // 这里压缩options%，把结果存入流中
    this.compress(Bitmap.CompressFormat.JPEG, options, baos)
    // 压缩幅度，质量大于10时每次减10，否则每次减1
    if (options == 1)break
    options -= if (options > 10) 10 else 1
  }
  // use closes the stream even when the write throws.
  FileOutputStream(file).use {
    val bytes = baos.toByteArray()
    it.write(bytes)
  }
}

/**
 * Description 把Bitmap保存为图片
 */
fun Bitmap.save2File(context : Context,quality : Int = 100) = flow {
  // The folder is made under the external storage root if it is missing.
  var dir = File(Environment.getExternalStorageDirectory(),"heicang")
  if (!dir.exists()){
    dir.mkdirs()
  }
  // The file name is the current time in milliseconds.
  var file = File(dir,"${System.currentTimeMillis()}.jpg")
  val bis = BufferedOutputStream(FileOutputStream(file))
  compress(Bitmap.CompressFormat.JPEG, quality, bis)
  bis.flush()
  bis.close()
  // Asks the media scanner to index the new file so gallery apps can list it.
  context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$file")))
  emit(file)
}
