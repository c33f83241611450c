/*
 * View helpers for debounced clicks, visibility and dp-to-pixel conversion.
 */
package com.pelralia.common.utils

import android.os.SystemClock
import android.view.View

import com.pelralia.core.http.httpbase.appContext

/**
 * Click listener that ignores a tap coming within interval ms of the last accepted one.
 */
fun <T : View> T.singleClick(interval: Long = 500, action: (T) -> Unit) {
    // Starting at -interval lets the first tap through: at now 0, 0 - (-500) is 500, which meets
    // the 500 ms interval.
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(this)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

val View.isVisible: Boolean get() = visibility == View.VISIBLE

/**
 * Adds 0.5 to round: 10 dp at density 2.75 is 27.5, giving 28 px.
 */
fun getDp(dp: Int): Int = (dp * appContext.resources.displayMetrics.density + 0.5f).toInt()
