/*
 * Tests the classify tab of the main screen against the local backend. The left list shows top
 * categories and the right list shows the children of the selected one; tapping a child starts
 * ClassifyDetailsActivity with its id and name. A second test replaces the categories data with
 * one category that has no children and expects one empty-layout row on the right. Because that
 * data is changed on the shared backend, the @After method writes the stored categories back so
 * later tests see the usual set.
 */
package com.zaltevio.mall.module_home.view.classify

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.backend.BackendServer
import com.zaltevio.heicang.MainActivity
import com.zaltevio.heicang.idleUntil
import com.zaltevio.heicang.routeToThisApp
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.module_home.stored
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClassifySearchFragmentTest {

    @Before
    fun setUp() {
        BackendServer.start()
        // Stores "false" under Constant.isFirst before the main screen is built.
        Constant.isFirst.encodeString("false")
        routeToThisApp()
    }

    @After
    fun restoreCategories() {
        // Runs after every test, failed ones too, so a replaced category list does not leak into
        // the next test.
        BackendServer.setData("categories", stored("categories").toString())
    }

    /** Main screen with the classify tab tapped, once its categories are shown. */
    private fun openClassifyTab(): ClassifySearchFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.vb.tvClassify.performClick()
        // single() fails the test if the tab holds no ClassifySearchFragment or more than one.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ClassifySearchFragment>().single()
        // The adapter may still be null right after the click, so a missing adapter counts as zero
        // items.
        idleUntil { (fragment.vb.rvLeft.adapter?.itemCount ?: 0) > 0 }
        return fragment
    }

    /**
     * The non-null assertion throws if the row at position has not been laid out yet.
     */
    private fun RecyclerView.itemAt(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView

    private fun RecyclerView.textAt(position: Int) =
        itemAt(position).findViewById<TextView>(com.zaltevio.mall.module_home.R.id.tv_name)!!.text.toString()

    @Test
    fun subCategoryOpensItsGoods() {
        val fragment = openClassifyTab()
        // With the stored data 数码 comes first on the left, and its first child 手机 fills the right
        // list without any tap.
        assertEquals("数码", fragment.vb.rvLeft.textAt(0))
        assertEquals("手机", fragment.vb.rvRight.textAt(0))

        fragment.vb.rvLeft.itemAt(1).performClick()
        // The view-holder check runs first so textAt is only called once a row exists; the wait
        // ends when the second category's first child 收纳 is shown.
        idleUntil { fragment.vb.rvRight.findViewHolderForAdapterPosition(0)?.let { fragment.vb.rvRight.textAt(0) } == "收纳" }
        assertEquals("灯具", fragment.vb.rvRight.textAt(1))

        fragment.vb.rvRight.itemAt(1).performClick()
        // Read without waiting, so the tap is expected to start the activity directly, with no
        // request in between.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ClassifyDetailsActivity::class.java.name, intent.component?.className)
        // Both extras come from the tapped child: 灯具 with id "22".
        assertEquals("22", intent.getStringExtra("id"))
        assertEquals("灯具", intent.getStringExtra("name"))

        // the category's goods
        val details = Robolectric.buildActivity(ClassifyDetailsActivity::class.java, intent).setup().get()
        // Waits for items and for a laid-out first row, then expects exactly one goods item for
        // this category.
        idleUntil { (details.vb.recycler.adapter?.itemCount ?: 0) > 0 && details.vb.recycler.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, details.vb.recycler.adapter?.itemCount)
    }

    @Test
    fun categoryWithoutSubCategoriesShowsTheEmptyLayout() {
        // A single category whose children array is empty; restoreCategories puts the full set
        // back afterwards.
        BackendServer.setData("categories", """[{"id":"9","name":"新品","icon":"","parentId":"0","children":[]}]""")
        val fragment = openClassifyTab()
        assertEquals("新品", fragment.vb.rvLeft.textAt(0))
        idleUntil { fragment.vb.rvRight.findViewHolderForAdapterPosition(0) != null }
        // One item even though there are no children: the adapter shows an empty-layout row in
        // their place.
        assertEquals(1, fragment.vb.rvRight.adapter?.itemCount)
        val empty = fragment.vb.rvRight.itemAt(0) as ViewGroup
        assertEquals("暂无数据", (empty.getChildAt(0) as TextView).text.toString())
    }
}
