package com.pelralia.home.bean

/**
 * The newest app version; alertUpdate 1 shows the update dialog on home, forceUpdate 1 (or a
 * version code below minAppVersion) forces it.
 */
data class UpdateInfo(
    val versionCode: Int = 0,
    val appVersion: String = "",
    val updateAppUrl: String = "",
    val updateInfo: String = "",
    val alertUpdate: Int = 0,
    val forceUpdate: Int = 0,
    val minAppVersion: Int = 0
)
