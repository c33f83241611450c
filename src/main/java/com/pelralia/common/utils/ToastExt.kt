/*
 * Short toasts on the application context, as a function and as a String extension.
 */
package com.pelralia.common.utils

import android.widget.Toast

import com.pelralia.core.http.httpbase.appContext

fun toast(msg: String) {
    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastText")
fun String.toast() = toast(this)
