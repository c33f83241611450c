package com.pelralia.core.http.httpbase

import android.content.Context
import android.net.ConnectivityManager

/**
 * The application context, set by the application when it starts.
 */
lateinit var appContext: Context

object NetworkUtil {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}
