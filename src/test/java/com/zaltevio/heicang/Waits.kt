package com.zaltevio.heicang

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until [done] holds: requests answer on other threads and resume on the main one. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // The deadline is wall-clock time, not the looper's clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs only tasks already due; the clock does not move, so delayed posts need
        // animateUntil.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
        // Gives other threads time to deliver answers to the main looper.
        Thread.sleep(20)
    }
}

/** As [idleUntil], running the main looper's clock on too: refresh layouts move by animations. */
fun animateUntil(done: () -> Boolean) = idleUntil {
    // Each round moves the looper's clock 100 ms, so delayed posts and animations run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    done()
}

/** The app as after the first-run agreement: refresh layouts get their header and load-more footer. */
fun agreed() = (RuntimeEnvironment.getApplication() as MyApplication).initLazy()

/** ARouter starts once per JVM: later tests point its context at their own application. */
fun routeToThisApp() {
    // The field is private and static, so it is set by reflection on a null receiver.
    val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    field.isAccessible = true
    field.set(null, org.robolectric.RuntimeEnvironment.getApplication())
}
