/*
 * Robolectric tests of the upgrade check at start-up. Each test starts the test backend and marks
 * the first-run agreement as done, then launches MainActivity and finds dialogs by a view id they
 * contain. The upgrade case serves a generated APK from a local HttpServer and rewrites the
 * backend's version answer to point at it. It then follows the click, the permission grant, the
 * download progress and the install intent. tearDown stops that server and restores the 1.0.0
 * answer, so later tests see no upgrade.
 */
package com.cn.ellalix.upgrade

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cn.ellalix.upgrade.entity.UpgradeEntity
import com.sun.net.httpserver.HttpServer
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.MainActivity
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.tool.controller.LauncherRequestPermission
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress

/** The upgrade at start: the backend's lowest version decides whether the upgrade dialog shows. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    /**
     * 300,000 bytes of a repeating pattern served as the APK. The size of the saved file is
     * checked against it.
     */
    private val apk = ByteArray(300_000) { (it % 251).toByte() }
    private var files: HttpServer? = null

    @Before
    fun setUp() {
        BackendServer.start()
        // Skips the agreement dialog, so MainActivity goes straight to its normal start.
        Constant.isFirst.encodeString("false")
    }

    @After
    fun tearDown() {
        files?.stop(0)
        BackendServer.setData("version", VERSION_1_0_0)
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().get()

    /**
     * Takes the latest dialog that is still showing and holds the given view, so dialogs are told
     * apart by their content.
     */
    private fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun versionBelowLowestOffersUpgradeDownloadsAndInstalls() {
        // Port 0 lets the system pick a free port. The download URL below reads it back from the
        // server's address.
        files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/app-1.1.0.apk") { ex ->
                ex.sendResponseHeaders(200, apk.size.toLong())
                ex.responseBody.use { it.write(apk) }
            }
            start()
        }
        // Raises the lowest and current versions to 1.1.0, above the 1.0.0 that the second test
        // shows to need no upgrade. It also points the download at the local server.
        BackendServer.setData("version", VERSION_1_0_0.replace("\"lowVersionNumber\": \"1.0.0\"", "\"lowVersionNumber\": \"1.1.0\"")
            .replace("\"versionNumber\": \"1.0.0\"", "\"versionNumber\": \"1.1.0\"")
            .replace("https://download.mall.example/app-1.0.0.apk", "http://127.0.0.1:${files!!.address.port}/app-1.1.0.apk"))
        val main = launch()
        idleUntil { shown(R.id.tv_upgrade) != null }
        val tip = shown(R.id.tv_upgrade)!!
        assertEquals("V1.1.0", tip.findViewById<TextView>(R.id.tv_version)!!.text.toString())

        tip.findViewById<View>(R.id.tv_upgrade)!!.performClick()
        // The upgrade click requests permissions, and storage write must be the second. The test
        // grants them all and then hands the result back itself, since Robolectric does not call
        // onRequestPermissionsResult.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        // the download may end (and its dialog close) within one turn of the looper
        fun progressDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.tv_progress) != null }
        idleUntil { progressDialog() != null }
        val progress = progressDialog()!!
        // Waits until that same dialog closes. Its text must then read 100%.
        idleUntil { !progress.isShowing }
        assertEquals("100%", progress.findViewById<TextView>(R.id.tv_progress)!!.text.toString())
        // The finished download starts a view intent with the APK MIME type, and the file is saved
        // in the cache dir under the version's name.
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(apk.size.toLong(), File(main.cacheDir, "1.1.0.apk").length())
    }

    @Test
    fun versionAtLowestShowsNoUpgrade() {
        launch()
        // Waits until the home activity pop-up is shown.
        idleUntil { shown(com.zaltevio.heicang.R.id.tv_take_part) != null }
        // The version answer has no sign of its own when nothing is to be done: give it time.
        Thread.sleep(500)
        // Runs what arrived during the sleep before checking that no upgrade dialog appeared.
        idleUntil { true }
        assertNull(shown(R.id.tv_upgrade))
    }

    @Test
    fun versionPartsCompareAsNumbers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val launcher = LauncherRequestPermission(activity)
        // Feeds each lowest version to check with a callback that records its message, or "?" if
        // it is never called. 0.9.10 must give the up-to-date message, and 1.1 an empty one.
        val said = listOf("0.9.10", "1.1").map { low ->
            var msg = "?"
            UpgradeHelper.check(activity, launcher, UpgradeEntity("1.1.0", lowVersionNumber = low)) { msg = it }
            msg
        }
        assertEquals(listOf("当前已是最新版本~", ""), said)
    }

    companion object {
        /**
         * The default answer: 1.0.0 in every version field, which shows no upgrade. The first test
         * builds its 1.1.0 answer from this text by exact string replacement, so its spacing and
         * quoting must stay as they are.
         */
        const val VERSION_1_0_0 = """{"versionNumber": "1.0.0", "examineStatus": 0, "lowVersionNumber": "1.0.0", "examineVersionNumber": "1.0.0", "downloadUrl": "https://download.mall.example/app-1.0.0.apk", "content": "1. 修复已知问题"}"""
    }
}
