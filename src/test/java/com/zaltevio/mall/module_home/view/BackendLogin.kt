package com.zaltevio.mall.module_home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.tool.extension.encodeString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Calls the backend stand-in directly (as the login screen's requests would), for a test's own setup and checks. */
internal object Backend {
    private val client = OkHttpClient()
    var token = ""

    fun call(path: String, json: String? = null): JsonObject {
        val builder = Request.Builder().url(System.getProperty("api.base.url") + path)
        if (token.isNotEmpty()) builder.header("Authorization", token)
        if (json != null) builder.post(json.toRequestBody("application/json".toMediaType()))
        client.newCall(builder.build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** Logs in by phone and SMS code and keeps the token where the app reads it. */
    fun loginAs(phone: String) {
        token = ""
        call("mall-base/sms/sendCode", """{"phone":"$phone"}""")
        val code = com.zaltevio.backend.BackendServer.lastSmsCode(phone)
        val data = call("mall-member/phone/login", """{"phone":"$phone","code":"$code"}""").getAsJsonObject("data")
        token = data["tokenHead"].asString + data["token"].asString
        Constant.token.encodeString(token)
    }
}

/** Lays the list out at a phone's size (the rows' own lists too). */
internal fun RecyclerView.layoutRows() {
    measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
    )
    layout(0, 0, 1080, measuredHeight)
}

/** Taps the row at [position]. */
internal fun RecyclerView.clickItem(position: Int) {
    layoutRows()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
