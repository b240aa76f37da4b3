/*
 * Pins rules of the shared base code: request signing, price text, key-value storage, count-down
 * stop codes and the log upload call. The signing checks read the "sign" field from the JSON body
 * each signer builds. The count-down check drives CountDownService by calling onStartCommand
 * directly with status extras. It watches the service's listener set and the listener's tick
 * count.
 */
package com.zaltevio.mall.module_base

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonParser
import com.zaltevio.mall.module_base.api.MAPi
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.count_down_manager.CountdownInterface
import com.zaltevio.mall.module_base.count_down_manager.TimeBean
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.replenishDecimals
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The rules the shared parts carry: signing order, prices, storage, the count-down's stop codes, the upload calls. */
@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {

    /**
     * Writes the body into an okio Buffer, reads it back as UTF-8 JSON and returns its "sign"
     * string.
     */
    private fun sign(body: RequestBody) =
        JsonParser.parseString(Buffer().also { body.writeTo(it) }.readUtf8()).asJsonObject["sign"].asString

    @Test
    fun linkedSigningKeepsInsertionOrderAndPlainSigningSortsKeys() {
        val ab = linkedMapOf<String, Any?>("a" to "1", "b" to "2")
        val ba = linkedMapOf<String, Any?>("b" to "2", "a" to "1")
        // The same pairs are given in two insertion orders. The linked signer's result changes
        // with the order and the plain signer's does not. The plain signer matches the linked one
        // fed a before b, which shows that plain signing sorts keys ascending.
        assertNotEquals(sign(signLinkedEncrypt(ab)), sign(signLinkedEncrypt(ba)))
        assertEquals(sign(signEncrypt(ab)), sign(signEncrypt(ba)))
        assertEquals(sign(signLinkedEncrypt(ab)), sign(signEncrypt(ba)))
    }

    @Test
    fun pricesGetTwoDecimalsAndKeepTheirText() {
        assertEquals("0.00", null.replenishDecimals())
        assertEquals("12.00", "12".replenishDecimals())
        assertEquals("12.50", "12.5".replenishDecimals())
        // Only size spans are added, so the text stays the input.
        assertEquals("12.50", "12.50".getPriceDecimals(15, 12).toString())
    }

    @Test
    fun storageKeepsWhatWasStored() {
        "clipboard".encodeString("copied link")
        // The "" default would show if the write had not been kept.
        assertEquals("copied link", "clipboard".decodeString(""))
    }

    @Test
    fun countDownStopsOnlyWithItsStopCode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = Robolectric.buildService(CountDownService::class.java).create().get()
        var ticks = 0
        val listener = object : CountdownInterface {
            override fun clock(timeBean: TimeBean) { ticks++ }
            override fun end() {}
        }
        // Registers the listener for a 60 second count-down. The service's commands are then
        // called by hand, because Robolectric does not deliver startService intents to a built
        // service.
        CountDownService.startCountDown(activity, 60, CountDownService.SERVICE_COUNTDOWN_START, listener)
        fun command(status: Int) = Intent().putExtra(CountDownService.SERVICE_COUNTDOWN_STATUS, status)
        service.onStartCommand(command(CountDownService.SERVICE_COUNTDOWN_START).putExtra(CountDownService.SERVICE_COUNTDOWN_TIMES, 60L), 0, 1)
        // The coupon stop code must leave the plain count-down's listener registered, while the
        // plain stop code empties the set.
        service.onStartCommand(command(CountDownService.SERVICE_COUNTDOWN_STOP_COUPON), 0, 2)
        assertTrue(CountDownService.mCountdownObjects.contains(listener))
        service.onStartCommand(command(CountDownService.SERVICE_COUNTDOWN_STOP), 0, 3)
        assertTrue(CountDownService.mCountdownObjects.isEmpty())
        // stop all stops the coupon countdown too
        CountDownService.startCountDown(activity, 60, CountDownService.SERVICE_COUNTDOWN_START_COUPON, listener)
        service.onStartCommand(command(CountDownService.SERVICE_COUNTDOWN_START_COUPON).putExtra(CountDownService.SERVICE_COUNTDOWN_TIMES, 60L), 0, 4)
        // Stop-all must also end a coupon count-down. Running the main looper for three seconds
        // afterwards must produce no clock tick.
        service.onStartCommand(command(CountDownService.COUNTDOWN_STOP_ALL), 0, 5)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(0, ticks)
    }

    @Test
    fun logUploadIsAMultipartCall() {
        // Checks only that building the multipart log upload call returns a call.
        assertNotNull(MAPi.postUploadlog("log", "", MultipartBody.Part.createFormData("file", "log.txt", "log".toRequestBody())))
    }
}
