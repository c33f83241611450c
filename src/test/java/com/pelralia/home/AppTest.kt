package com.pelralia.home

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.utils.DoubleUtils
import com.pelralia.common.base.application.ZKBaseApplication
import com.pelralia.common.http.ZKHttpClient
import com.pelralia.common.utils.ZKSpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubs.server.StubServer
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** Runs the app under Robolectric against the server stand-in (started once, state reset per test). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
abstract class AppTest {
    val app: ZKBaseApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        StubServer.start(StubServer.PORT)
        StubServer.reset()
        // the picker's double-tap guard is static, and each test's clock starts anew
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
    }

    /** Runs the main looper until [done] holds, letting the server's replies arrive. */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Whether [v] lies whole inside the window, cut by no parent. */
    fun whole(v: View) = Rect().let { v.getGlobalVisibleRect(it) && it.width() == v.width && it.height() == v.height }
    fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]

    /** The controller of the activity launched last, to take it through its lifecycle. */
    lateinit var controller: ActivityController<out Activity>

    /** Starts [intent]'s activity the way the system does: created, started, resumed and shown. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().also { controller = it }.get()
    }

    /** Stops the server stand-in and answers every request on its port with [json] while [block] runs. */
    fun answering(json: String, block: () -> Unit) {
        StubServer.stop()
        ServerSocket(StubServer.PORT, 50, InetAddress.getLoopbackAddress()).use { s ->
            val reply = json.toByteArray().let { "HTTP/1.1 200 OK\r\nContent-Length: ${it.size}\r\n\r\n".toByteArray() + it }
            thread { runCatching { while (true) s.accept().use { it.getInputStream().read(ByteArray(9999)); it.getOutputStream().write(reply) } } }
            block()
        }
    }

    /** The activity that [from] started last, launched in turn. */
    fun <T : Activity> next(from: Activity): T = launch(shadowOf(from).nextStartedActivity)

    /** Signs [phone] in on the server through the app's API client, with a profile unless [nick] is null. */
    fun signIn(phone: String = "13800000000", nick: String? = "Tom"): String = runBlocking {
        val api = ZKHttpClient.postService!!
        val vcid = api.sendCode(hashMapOf("phoneNumber" to phone, "countryCode" to "86")).data
        val code = StubServer.lastSms(phone)
        val sid = api.login(hashMapOf("phoneNumber" to phone, "countryCode" to "86", "verifyCode" to code, "platform" to "Android", "vcid" to vcid)).data
        ZKSpUtil.getInstance().setStringValue("sid", "sid=$sid")
        ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
        if (nick != null) api.register(hashMapOf("nickName" to nick, "birthday" to "2018-01-01", "headImgUrl" to "", "sex" to "1", "role" to "妈妈"))
        sid
    }
}
