/*
 * Runs the whole app in Robolectric on a 360x720dp xhdpi screen with native graphics and records
 * the first screen. After the backend starts, the launcher activity is resolved from the manifest
 * and set up. The main looper runs until both home lists have items. The windows are then read
 * from WindowManagerGlobal's private lists and drawn into one bitmap from the bottom up, with each
 * dialog's dim applied. The bitmap is saved as a PNG, and the visible texts of each window are
 * printed.
 */
package com.zaltevio.heicang

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not a test: surefire runs only *Test classes). Starts the backend stand-in,
 * lets Robolectric create MyApplication from the manifest, starts the manifest's launcher activity,
 * waits for the home tab's data, then saves the screen to target/start-screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Taking the launch intent from the manifest keeps this in step with whatever activity is
        // the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        val home = com.zaltevio.mall.module_home.R.id.rv_prefecture
        val goods = com.zaltevio.mall.module_home.R.id.recycler
        // Allows up to 30 seconds. Both the prefecture list and the goods list must have adapter
        // items, and a missing view counts as zero.
        idleUntil(30_000) {
            (activity.findViewById<RecyclerView>(home)?.adapter?.itemCount ?: 0) > 0 &&
                (activity.findViewById<RecyclerView>(goods)?.adapter?.itemCount ?: 0) > 0
        }
        // A fixed pause and one more looper pass let late answers land before the capture.
        Thread.sleep(1000)
        idleUntil { true }

        // Every window on screen, bottom first: the activity, then its dialogs in the order shown.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // Reads a private list of the WindowManagerGlobal singleton by reflection. mViews and
        // mParams run in the same index order, so zipping them pairs each root view with its
        // params.
        fun <T> field(name: String) = global.getDeclaredField(name).apply { isAccessible = true }.get(instance) as List<T>
        // Only shown windows are kept. sortedBy is stable, so the base application window comes
        // first and dialogs keep the order they were added.
        val windows = field<View>("mViews").zip(field<WindowManager.LayoutParams>("mParams")).filter { it.first.isShown }
            .sortedBy { if (it.second.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else 1 }

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        println("Screen: ${activity.javaClass.simpleName}")
        for ((view, params) in windows) {
            // A window that dims behind darkens everything drawn so far. A dimAmount of 0.6 gives
            // alpha 153.
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Places the window in the screen rectangle by its gravity. A centred 300x200 dialog
            // on the 720x1440 bitmap lands at 210,620.
            val at = Rect().also { Gravity.apply(params.gravity, view.width, view.height, Rect(0, 0, bitmap.width, bitmap.height), it) }
            // save and restore keep this window's translation from moving the next one.
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
            println("-- window ${params.title}")
            texts(view).forEach { println("   $it") }
        }
        // The path is relative to the process's working directory.
        val out = File("target/start-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    /**
     * Collects texts depth first in child order, skipping hidden subtrees and blank texts.
     * TextView subclasses such as Button match the TextView branch.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
