/*
 * Robolectric tests of MainActivity after the agreement: the tab bar, exiting on a second back
 * press, the activity pop-up, new intents, and the agreement dialog across a detach and attach.
 * setUp starts the test backend and keeps its base URL for direct HTTP calls. It also points
 * ARouter at this test's application and marks the first run as done. launch creates, starts and
 * resumes the activity, then runs the main looper once. Pages are found as the visible fragment in
 * the main container, and dialogs by a view they contain.
 */
package com.zaltevio.heicang

import android.app.Dialog
import android.content.Intent
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.zaltevio.backend.BackendServer
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_mine.logInAs
import com.zaltevio.mall.tool.extension.encodeString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** MainActivity after the agreement: tabs, back, the activity pop-up and a new intent. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = BackendServer.start()
        // ARouter keeps the context of the first application in the JVM. This repoints it so
        // navigation uses this test's application.
        routeToThisApp()
        Constant.isFirst.encodeString("false")
    }

    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { idleUntil { true } }

    /**
     * Several fragments may sit in the main container, so the visible one is taken.
     */
    private fun shownFragment(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.firstOrNull { it.id == R.id.main_fragment && it.isVisible }

    private fun popUp(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_take_part) != null }

    @Test
    fun tabsShowTheirPagesAndBackTwiceExits() {
        val main = launch().get()
        assertTrue(main.findViewById<View>(R.id.tv_home)!!.isSelected)
        assertEquals("NewHomeFragment", shownFragment(main)!!.javaClass.simpleName)

        // Each tab shows its page.
        val tabs = listOf(
            R.id.tv_classify to R.id.tv_classify,
            R.id.cl_shopping to R.id.tv_shopping,
            R.id.tv_circle to R.id.tv_circle,
            R.id.tv_mine to R.id.tv_mine,
        )
        for ((tab, selected) in tabs) {
            val before = shownFragment(main)
            main.findViewById<View>(tab)!!.performClick()
            idleUntil { true }
            assertTrue(main.findViewById<View>(selected)!!.isSelected)
            // Each tab must show a fragment other than the one shown before, compared by identity.
            assertTrue(shownFragment(main) != null && shownFragment(main) !== before)
        }
        main.findViewById<View>(R.id.tv_home)!!.performClick()
        assertEquals("NewHomeFragment", shownFragment(main)!!.javaClass.simpleName)

        // The first back press only shows a toast and keeps the process alive. The second press
        // kills it.
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        main.onBackPressed()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun activityPopUpOpensRushPurchase() {
        launch()
        // The pop-up depends on backend answers, so the test polls for it. Its button must close
        // the dialog and open the rush-purchase page.
        idleUntil { popUp() != null }
        val dialog = popUp()!!
        dialog.findViewById<View>(R.id.tv_take_part)!!.performClick()
        assertFalse(dialog.isShowing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // shortClassName may be relative to the package, so only the part after the last dot is
        // compared.
        assertEquals("HomeRushPurchaseActivity", next.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun newIntentSendsMemberUpdateAndKnightLogin() {
        // Logs in as a test user and keeps the token for reading the member's data straight from
        // the backend.
        val token = logInAs("13900000001")
        val controller = launch()
        // Before any new intent the member has no registration id. A plain new intent must send
        // one while the home page stays shown.
        assertFalse(member(token).has("registrationId"))

        controller.newIntent(Intent())
        idleUntil { member(token).has("registrationId") }
        assertTrue(shownFragment(controller.get())!!.javaClass.simpleName == "NewHomeFragment")
    }

    @Test
    fun newIntentWithIndexThreeOpensShoppingTab() {
        val controller = launch()
        // An index extra of 3 must select the shopping tab.
        controller.newIntent(Intent().putExtra("index", 3))
        idleUntil { true }
        assertTrue(controller.get().findViewById<View>(R.id.tv_shopping)!!.isSelected)
    }

    @Test
    fun agreementDialogBindsItsRemadeView() {
        // Turns the first run back on so the agreement dialog appears in the "setting" fragment's
        // child manager.
        Constant.isFirst.encodeString("true")
        val fm = launch().get().supportFragmentManager.findFragmentByTag("setting")!!.childFragmentManager
        val dialog = fm.findFragmentByTag("firstRead")!!
        // Detaching and attaching destroy and recreate the dialog's view, so the text check covers
        // the rebuilt view.
        fm.beginTransaction().detach(dialog).commitNow()
        fm.beginTransaction().attach(dialog).commitNow()
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_content)!!.text.contains("《服务协议》"))
    }

    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    /**
     * Sends a GET, or a JSON POST when body is given, with the token as the Authorization header.
     * It parses the reply as a JSON object, and use closes the response.
     */
    private fun call(path: String, body: String? = null, token: String? = null): com.google.gson.JsonObject {
        val request = Request.Builder().url(baseUrl + path)
        if (body != null) request.post(body.toRequestBody(json))
        if (token != null) request.header("Authorization", token)
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * The member's data object. registrationId appears in it once the app has sent it.
     */
    private fun member(token: String) = call("mall-member/v1/member/info", token = token).getAsJsonObject("data")
}
