package com.zaltevio.mall.module_mine

// Shared helpers of the mine2 screens' tests (earnings, withdraw, team, share, equity, serve, messages, settings).

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_home.HomeTestSupport
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Stand-in members: 1 has earnings, orders, fans, an Alipay account and an unread message; 2 has none of them. */
const val SHOP_OWNER = "13800000000"
const val NEW_FAN = "13900000001"

private val client = OkHttpClient()

/** Logs in as a stand-in member the way the login screen does (SMS code), stores the token and loads the member; returns the token. */
fun logInAs(phone: String): String {
    BackendServer.start()
    // The phone is interpolated unescaped into the JSON, so it must be digits only.
    call("mall-base/sms/sendCode", """{"phone":"$phone"}""")
    val data = call("mall-member/phone/login", """{"phone":"$phone","code":"${BackendServer.lastSmsCode(phone)}"}""")
    val token = data.asJsonObject["token"].asString
    Constant.token.encodeString(token)
    // Keeps the global member in line with the stored token.
    HomeTestSupport.reloadMember(token)
    return token
}

/** The backend's answer ("data") to a request with the stored token: GET when [json] is null, else POST. */
fun call(path: String, json: String? = null): JsonElement {
    val request = Request.Builder().url(BackendServer.start() + path)
    // With no stored token no header is sent, unlike MineOrderTestSupport.call, which always sends
    // one.
    Constant.token.decodeString("")?.takeIf { it.isNotEmpty() }?.let { request.header("Authorization", it) }
    if (json != null) request.post(json.toRequestBody("application/json".toMediaType()))
    val body = client.newCall(request.build()).execute().body!!.string()
    return JsonParser.parseString(body).asJsonObject["data"]
}

inline fun <reified T : Activity> open(intent: Intent.() -> Unit = {}): T =
    Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).apply(intent))
        .setup().get()

/** The next activity the app started (waits for it). */
fun nextStarted(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    idleUntil { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

fun waitToast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

/** Waits until the list has [count] rows of data (a shown empty view is not a data row). */
fun RecyclerView.waitRows(count: Int) = idleUntil {
    (adapter as com.zaltevio.mall.module_base.adapter.NewBaseAdapter<*, *>).data.size == count && childCount > 0
}

/** The text of [id] in row [position] of the list. */
fun RecyclerView.rowText(position: Int, id: Int): String {
    measureAndLayout()
    return findViewHolderForAdapterPosition(position)!!.itemView
        .findViewById<android.widget.TextView>(id)!!.text.toString()
}

fun RecyclerView.clickRow(position: Int) {
    measureAndLayout()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

private fun RecyclerView.measureAndLayout() {
    // 4000 px exactly, so rows further down get no view holder and rowText/clickRow fail on !!.
    measure(
        android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 4000)
}

/** Runs the main looper for [ms]: for answers that change nothing visible (empty lists). */
fun settle(ms: Long = 1500) {
    // Wall-clock bound: the default idles about 75 times, every 20 ms, over 1.5 s. Use it only
    // when there is no condition to wait for.
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
