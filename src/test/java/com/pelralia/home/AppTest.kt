package com.pelralia.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pelralia.common.base.application.ZKBaseApplication
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Runs the app under Robolectric against the server stand-in (started once, state reset per test). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
abstract class AppTest {
    val app: ZKBaseApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        StubServer.start(StubServer.PORT)
        StubServer.reset()
    }

    /** Runs the main looper until [done] holds, letting the server's replies arrive. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts [intent]'s activity the way the system does: created, started, resumed and shown. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The activity that [from] started last, launched in turn. */
    fun <T : Activity> next(from: Activity): T = launch(shadowOf(from).nextStartedActivity)
}
