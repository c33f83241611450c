/*
 * Formats second counts as zero-padded Chinese time labels or as whole hours.
 */
package com.pelralia.home.ui.utils

fun formatSecondsToMS(totalSeconds: Int): String {
    val minutes = totalSeconds / 60
    val remainingSeconds = totalSeconds % 60
    return String.format("%02d分%02d秒", minutes, remainingSeconds)
}

fun formatSecondsToHM(totalSeconds: Int): String {
    val hours = totalSeconds / 3600
    // Leftover seconds are dropped: 3725 gives "01时02分".
    val remainingMinutes = (totalSeconds % 3600) / 60
    return String.format("%02d时%02d分", hours, remainingMinutes)
}


fun secondsToHours(totalSeconds: Int): Int {
    // Truncates, so 7199 gives 1.
    return totalSeconds / 3600
}
