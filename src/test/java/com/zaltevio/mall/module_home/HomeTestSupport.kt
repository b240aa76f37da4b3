package com.zaltevio.mall.module_home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaltevio.backend.BackendServer
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** Test-side calls to the backend stand-in, as the login screens would make them. */
object HomeTestSupport {
    private val client = OkHttpClient()
    private val json = "application/json".toMediaType()

    /**
     * Posts when a body is given and sends a GET otherwise; the token goes into Authorization as
     * is, with no scheme prefix.
     */
    private fun call(path: String, body: String? = null, token: String? = null): JsonObject {
        val builder = Request.Builder().url(BackendServer.start() + path)
        if (body != null) builder.post(body.toRequestBody(json))
        if (token != null) builder.header("Authorization", token)
        client.newCall(builder.build()).execute().use {
            // Every reply must be a JSON object; use closes the response even when parsing throws.
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /**
     * Replaces the global member with the one from member/info, so screens built afterwards see
     * the changed state.
     */
    fun reloadMember(token: String) {
        mGlobalMemberEntity = Gson().fromJson(
            call("mall-member/member/info", token = token).get("data"), MemberEntity::class.java
        )
    }

    /** Buys the foodie card through the backend and marks its order paid (what a finished payment does). */
    fun becomeVip(token: String) {
        // The fixed requestId and sign are sent unchanged; only the payCode in the reply is used.
        val payCode = call(
            "mall-member/nine9Member/buy", """{"amount":"9.90","month":12,"requestId":"1","type":1,"sign":"s"}""", token
        ).getAsJsonObject("data").get("payCode").asString
        // Payment is marked on the server and the member reloaded, so isVip is read back from the
        // backend, not set locally.
        BackendServer.markPaid(payCode)
        reloadMember(token)
    }
}

/** The stand-in's data.json entry [key], as the data file holds it (to put back after a test changed it). */
fun stored(key: String): JsonElement = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject[key]

/** The first TextView under this view whose text contains [text]. */
fun View.findText(text: String): TextView? {
    if (this is TextView && this.text.toString().contains(text)) return this
    // Depth first, in child order; the first match wins.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

/** Clicks the list row (RecyclerView item) that shows [text]. */
fun View.clickRowWithText(text: String) {
    var v: View = findText(text) ?: error("no row shows \"$text\"")
    // Climbs to the direct child of the RecyclerView, the item view that takes row clicks; a text
    // outside any RecyclerView ends in a cast error.
    while (v.parent !is RecyclerView) v = v.parent as View
    v.performClick()
}
