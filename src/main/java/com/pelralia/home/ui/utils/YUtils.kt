package com.pelralia.home.ui.utils

import android.content.Context

object YUtils {
    /** The installed version name, e.g. "1.1.0". */
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
