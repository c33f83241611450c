package com.pelralia.common.ext

import android.content.Context

/**
 * The display height in pixels.
 */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
