/*
 * Drives the circle tab of MainActivity against data served by BackendServer. openCircleTab clicks
 * the tab and waits for the category pager, page picks one CircleChildFragment by categoryId, and
 * row waits until a list row is bound and returns its view binding. The first test checks what the
 * two category pages list. The second clicks the copy, save, share and poster buttons of one row
 * and checks the clipboard, the stored files, the toasts and the started intent.
 */
package com.zaltevio.mall.module_circle

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.MainActivity
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_circle.databinding.AdapterCircleMaterialDetailsBinding
import com.zaltevio.mall.module_circle.view.CircleChildFragment
import com.zaltevio.mall.module_home.view.paper_tapes.HomeShareDetailsActivity
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NewCircleFragmentTest {

    /**
     * Runs before each test, so the server and the stored isFirst value are in place before
     * openCircleTab creates MainActivity.
     */
    @Before
    fun setUp() {
        BackendServer.start()
        Constant.isFirst.encodeString("false")
        routeToThisApp()
    }

    /** Circle tab of the main screen, once its category pages are built. */
    private fun openCircleTab(): NewCircleFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.vb.tvCircle.performClick()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<NewCircleFragment>().single()
        // page() looks up the pager's child fragments, so it is called only after the pager has an
        // adapter.
        idleUntil { fragment.vb.vpCircle.adapter != null }
        return fragment
    }

    /**
     * single throws when no page, or more than one page, carries the categoryId, so a duplicate id
     * in the data fails here.
     */
    private fun NewCircleFragment.page(categoryId: String) =
        childFragmentManager.fragments.filterIsInstance<CircleChildFragment>().single { it.categoryId == categoryId }

    @Suppress("UNCHECKED_CAST")
    private fun CircleChildFragment.row(position: Int): AdapterCircleMaterialDetailsBinding {
        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // wait repeats the lookup; the cast to the binding type is unchecked.
        idleUntil { vb.recycler.findViewHolderForAdapterPosition(position) is BaseHolder<*> }
        return (vb.recycler.findViewHolderForAdapterPosition(position) as BaseHolder<AdapterCircleMaterialDetailsBinding>).vb
    }

    @Test
    fun categoriesPageThroughTheirMaterials() {
        val fragment = openCircleTab()
        assertEquals(2, fragment.vb.vpCircle.adapter?.count)

        val first = fragment.page("1")
        assertEquals("今日爆款：无线蓝牙耳机，券后99元！", first.row(0).tvRichText.text.toString())
        assertEquals("黑仓官方", first.row(0).tvName.text.toString())
        assertEquals(3, first.row(0).nineGridTestLayout.childCount)
        assertEquals(2, first.vb.recycler.adapter?.itemCount)

        // Moves the pager to the second category before page("2") is looked up.
        fragment.vb.vpCircle.currentItem = 1
        val second = fragment.page("2")
        assertEquals("邀请好友一起省钱", second.row(0).tvRichText.text.toString())
        assertEquals(1, second.vb.recycler.adapter?.itemCount)
    }

    @Test
    fun copySaveShareAndPoster() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the save click, which writes into external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val row = openCircleTab().page("1").row(0)

        row.llCopy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("今日爆款：无线蓝牙耳机，券后99元！", clipboard.primaryClip?.getItemAt(0)?.text.toString())

        val saved = File(Environment.getExternalStorageDirectory(), "heicang")
        // The files are counted first so the assertion still holds when earlier runs left pictures
        // in the folder; a missing folder counts as 0.
        val before = saved.listFiles()?.size ?: 0
        row.llSaveIcon.performClick()
        // The file count is checked only once the success toast has appeared, as the wait for the
        // toast covers the save finishing.
        idleUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertEquals(before + 1, saved.listFiles()?.size)

        // The clipboard is emptied first, so the text found after the share click can only have
        // come from that click.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, ""))
        row.llShare.performClick()
        assertEquals("复制文案成功~", ShadowToast.getTextOfLatestToast())
        assertEquals("今日爆款：无线蓝牙耳机，券后99元！", clipboard.primaryClip?.getItemAt(0)?.text.toString())

        // Drops intents queued by earlier clicks, so nextStartedActivity returns the one the
        // poster button started.
        shadowOf(app).clearNextStartedActivities()
        row.llBill.performClick()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(HomeShareDetailsActivity::class.java.name, intent.component?.className)
        assertEquals("1101", (intent.getSerializableExtra("circleDetailsData") as CircleDetailsEntity).id)
        assertTrue(intent.hasExtra("type"))
    }
}
