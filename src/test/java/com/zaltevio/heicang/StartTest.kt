/*
 * Tests the start on a fresh launch. With no first-run flag stored, MainActivity shows the
 * agreement dialog inside the "setting" fragment. Agreeing stores "false", runs the deferred
 * initialisation and opens the guide. Declining kills the process and stores nothing. Whether the
 * deferred initialisation ran is read from the log message "invoke initLazy" under tag "1234". The
 * last test pages the guide's ViewPager to its end to reveal its button.
 */
package com.zaltevio.heicang

import android.content.Intent
import android.os.Process
import android.view.View
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.dialog.FirstReadDialog
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess

/** The start as a phone does it: MyApplication, then the launcher activity and its first-run step. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        BackendServer.start()
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().get().also { idleUntil { true } }

    /**
     * The dialog lives in the "setting" fragment's child manager. null means no agreement was
     * shown.
     */
    private fun agreementDialog(main: MainActivity): FirstReadDialog? =
        main.supportFragmentManager.findFragmentByTag("setting")!!
            .childFragmentManager.findFragmentByTag("firstRead") as FirstReadDialog?

    private fun initLazyRan() = ShadowLog.getLogsForTag("1234").any { it.msg == "invoke initLazy" }

    @Test
    fun firstRunShowsAgreementAndAgreeingOpensGuide() {
        val main = launch()
        val dialog = agreementDialog(main)!!
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(dialog.requireView().findViewById<android.widget.TextView>(R.id.tv_content)!!.text.contains("《服务协议》"))
        // Nothing deferred may run before the user agrees.
        assertTrue(!initLazyRan())

        dialog.requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        idleUntil { true }

        // After agreeing, the flag reads "false", which the later-run test shows skips the
        // agreement.
        assertEquals("false", Constant.isFirst.decodeString(""))
        assertTrue(initLazyRan())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun laterRunSkipsAgreement() {
        Constant.isFirst.encodeString("false")
        val main = launch()
        assertNull(agreementDialog(main))
        assertTrue(initLazyRan())
        // A later run opens no guide, so no activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun decliningAgreementExits() {
        val main = launch()
        agreementDialog(main)!!.requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        idleUntil { true }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // The flag stays unset, so decodeString returns its "" default and the first-run state
        // remains.
        assertEquals("", Constant.isFirst.decodeString(""))
        assertTrue(!initLazyRan())
    }

    @Test
    fun guideShowsItsButtonOnTheLastPage() {
        val guide = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val pager = guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.mViewPager)!!
        val button = guide.findViewById<View>(R.id.iv_back)!!
        // The guide has four pages, and its button stays hidden until the last one. Stepping
        // through pages 1 to 3 fires each page change in order and ends on index 3.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(View.GONE, button.visibility)
        for (page in 1..3) pager.currentItem = page
        assertEquals(View.VISIBLE, button.visibility)
    }
}
