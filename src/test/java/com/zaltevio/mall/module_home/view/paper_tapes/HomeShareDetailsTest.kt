/*
 * Checks the circle material share page reached through PageRoute. The route call must start
 * HomeShareDetailsActivity, which is then built from that intent and shows how many images are
 * selected out of the total. Select-all, copy text, the shown link and saving pictures are
 * exercised in turn. Storage permissions are granted in setUp so the save step can write to
 * external storage.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_mine.SHOP_OWNER
import com.zaltevio.mall.module_mine.logInAs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The circle material's share page, opened through its route.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShareDetailsTest {

    @Before
    fun setUp() {
        BackendServer.start()
        routeToThisApp()
        // Granted up front so the save-pictures step further down is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @Test
    fun shareDetailsShowsTheMaterialAndCopies() {
        // Logged in before routing, since the link text is later compared with the logged-in
        // member's h5Path.
        logInAs(SHOP_OWNER)
        // images is one comma-separated string; its two URLs give the /2 total checked below.
        val material = CircleDetailsEntity(
            id = "1101",
            content = "今日爆款：无线蓝牙耳机，券后99元！",
            images = "https://img.mall.example/share/1101_1.png,https://img.mall.example/share/1101_2.png"
        )
        // With these arguments the page opens with one of the two images selected.
        PageRoute.startShareDetailsActivity(material, 0)
        // Robolectric records the started intent instead of launching it, so the test builds the
        // activity itself from that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeShareDetailsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HomeShareDetailsActivity::class.java, intent).setup().get()
        assertEquals("1", activity.vb.tvSelectNumber.text.toString())
        assertEquals("/2", activity.vb.tvTotal.text.toString())
        // Select-all raises the count from 1 to 2, the number of URLs.
        activity.vb.tvAll.performClick()
        assertEquals("2", activity.vb.tvSelectNumber.text.toString())
        activity.vb.tvCopyContent.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(material.content, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(mGlobalMemberEntity!!.h5Path, activity.vb.tvLink.text.toString())
        // save pictures: the share card is written to the pictures folder
        activity.vb.llDownloadPic.performClick()
        // Saving runs asynchronously, so this polls until the heicang folder under external
        // storage holds a file; listFiles() returns null while the folder does not exist, which
        // the == true comparison treats as not done.
        idleUntil { File(Environment.getExternalStorageDirectory(), "heicang").listFiles()?.isNotEmpty() == true }
    }
}
