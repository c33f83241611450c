/*
 * Reports a tablet when the application's configuration has a smallest screen width of at least
 * 600dp.
 */
package com.pelralia.home.ui.utils

import com.pelralia.common.base.application.ZKBaseApplication

fun isPad(): Boolean {
    val configuration = ZKBaseApplication.getInstance().resources.configuration
    val smallestScreenWidthDp = configuration.smallestScreenWidthDp
    // 一般的平板的最小宽度为 600dp
    return smallestScreenWidthDp >= 600
}
