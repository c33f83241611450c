/*
 * Starts the app through the launch intent Android would use and checks that the first screen is
 * the phone login with the agreement dialog over it. The visible texts of both windows are
 * gathered, printed and searched, and then both windows are drawn to PNG files.
 */
package com.pelralia.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelralia.home.ui.activity.LoginPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: the launcher from the manifest's MAIN/LAUNCHER entry, as Android starts it. Prints
 * the first screen's texts and saves it as target/start-screen.png, its dialog as target/start-dialog.png
 * (README: the start command).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {
    @Test
    fun launcherShowsLoginWithProtocolDialog() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginPhoneActivity::class.java.name, intent.component!!.className)
        val activity = launch<LoginPhoneActivity>(intent)
        // The dialog appears after launch, so the test waits for it before reading any text.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val texts = texts(activity.window.decorView) + texts(dialog.window!!.decorView)
        println("First screen shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.any { it.contains("《用户协议》") })
        save(activity.window.decorView, File("target/start-screen.png"))
        save(dialog.window!!.decorView, File("target/start-dialog.png"))
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // A TextView gives its text, or its hint when the text is blank, while hidden views and
        // their children give nothing.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(view: View, file: File) {
        // The bitmap takes the view's current laid-out size, so the view must already be measured.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        // Creates the target directory when it is missing.
        file.parentFile.mkdirs()
        // PNG is lossless and ignores the quality value of 100.
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
