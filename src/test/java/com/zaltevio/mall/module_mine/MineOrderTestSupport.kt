package com.zaltevio.mall.module_mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaltevio.backend.BackendServer
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.initializeStorage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random

/**
 * Test support for the mine tab and the order screens: the backend stand-in, a signed-in member
 * (phone login as the login screen does it, token kept under Constant.token) and the backend calls
 * that set up addresses and orders.
 */
object MineOrderTestSupport {

    /**
     * This token is sent on every call, as "" before signIn. It is separate from
     * MineScreensTestSupport.call, which reads Constant.token.
     */
    private val client = OkHttpClient()
    private val gson = Gson()
    private var token = ""

    fun start() {
        BackendServer.start()
        // Done before signIn stores any token with encodeString.
        RuntimeEnvironment.getApplication().initializeStorage()
    }

    fun call(path: String, body: Map<String, Any?>? = null): JsonObject {
        val builder = Request.Builder().url(BackendServer.start() + path).header("Authorization", token)
        if (body != null) builder.post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
        client.newCall(builder.build()).execute().use {
            // Assumes every answer has a body that is a JSON object.
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    private fun signIn(t: String) {
        // Kept in both places, so these calls and the app's screens act as the same member.
        token = t
        Constant.token.encodeString(t)
    }

    /** Logs in an existing member by phone and SMS code. */
    fun login(phone: String) = signIn(logInAs(phone))

    /** A new member (phone login, then the invite code of member 1): no addresses, no orders. */
    fun freshMember() {
        // Cleared so the login and register calls below carry no earlier member's token.
        token = ""
        // 137 plus 8 digits, in 13710000000..13799999998, so members created by different tests
        // rarely clash on the shared backend.
        val phone = "137" + (10000000 + Random.nextInt(89999999))
        call("mall-base/sms/sendCode", mapOf("phone" to phone))
        call("mall-member/phone/login", mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)))
        val res = call("mall-member/register", mapOf("phone" to phone, "inviteCode" to "HC0001"))
        signIn(res["data"].asJsonObject["token"].asString)
    }

    fun addAddress() {
        call("mall-member/receive/address/add", mapOf("realname" to "李四", "phone" to "13912345678", "detail" to "文三路1号"))
    }

    /** Submits an order of sku 101 to the first address; returns its data (orderId, orderSn, payAmount). */
    fun submitOrder(): JsonObject {
        // Index 0 needs an address to exist; call addAddress first.
        val address = call("mall-member/receive/address/list")["data"].asJsonObject["records"].asJsonArray[0].asJsonObject
        return call("mall-order/submit", mapOf("skuIds" to "101", "addressId" to address["id"].asString, "quantity" to "1",
            "requestId" to System.nanoTime().toString()))["data"].asJsonObject
    }

    fun order(orderId: String): JsonObject = call("mall-order/detail/orderId?orderId=$orderId")["data"].asJsonObject

    /** Row [position] of the list, laid out. */
    fun RecyclerView.row(position: Int): View {
        // Rows only get view holders once laid out. Any row below 20000 px has none, and the !!
        // throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
