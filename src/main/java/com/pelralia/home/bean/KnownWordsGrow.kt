/*
 * Pairs a reading growth curve with reading totals, and every field of both parts is a mutable
 * var.
 */
package com.pelralia.home.bean

data class KnownWordsGrow(var growthCurve: GrowthCurve, var growthInfo: GrowthInfo) {
    /**
     * Nothing here checks that the three lists of dates, counts and times have the same length.
     */
    data class GrowthCurve(
        var readDates: List<String>,
        var readNums: List<Int>,
        var readTimes: List<Int>
    )

    data class GrowthInfo(
        var readAllTime: Int,
        var readAllWordNum: Int,
        var userId: Any,
        var readTotalWordNum: Int,
        var readArticleNum: Int,
        var readDays: Int
    )
}
