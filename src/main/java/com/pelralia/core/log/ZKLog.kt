/*
 * Writes error-level messages to Logcat under the single tag ZKLog.
 */
package com.pelralia.core.log

import android.util.Log

object ZKLog {
    private const val TAG = "ZKLog"

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
