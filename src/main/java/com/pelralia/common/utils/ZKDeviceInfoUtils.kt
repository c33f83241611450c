package com.pelralia.common.utils

import android.content.Context
import android.net.ConnectivityManager

object ZKDeviceInfoUtils {
    /**
     * The connected network's type name (WIFI, MOBILE ...), or NONE.
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): String =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.takeIf { it.isConnected }?.typeName ?: "NONE"
}
