/*
 * Both public functions funnel into sign; they differ only in the order the values are
 * concatenated, and sorting uses String order, so uppercase keys come before lowercase ones.
 */
package com.zaltevio.mall.module_base.utils

import com.google.gson.Gson
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.tool.extension.decodeString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest

/**
 * 签名（按插入顺序）：map 的值按插入顺序拼接，再拼上 appSignKey 下存的密钥，取 MD5 作为 "sign"，
 * 与原参数一起作为 JSON 请求体。
 */
fun signLinkedEncrypt(map: Map<String, Any?>): RequestBody = sign(map, map.values)

/**
 * 签名（按 key 排序）：同 signLinkedEncrypt，但值按 key 的字典序拼接。
 */
fun signEncrypt(map: Map<String, Any?>): RequestBody = sign(map, map.toSortedMap().values)

private fun sign(map: Map<String, Any?>, values: Collection<Any?>): RequestBody {
    val key = Constant.appSignKey.decodeString("") ?: ""
    // A null value adds nothing and other values use toString, so {a=1, b=null, c=x} signs "1x"
    // plus the key.
    val text = values.joinToString("") { it?.toString() ?: "" } + key
    val sign = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }
    val body = LinkedHashMap<String, Any?>(map)
    // The sign is set after hashing, so it is never part of its own input, and it replaces any
    // sign key already in the map.
    body["sign"] = sign
    return Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())
}
