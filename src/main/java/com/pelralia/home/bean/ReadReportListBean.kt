package com.pelralia.home.bean

/**
 * One page of reports; pages is the number of the last page.
 */
data class ReadReportListBean(
    val list: ArrayList<ReadReportListItem>? = null,
    val pages: Int = 0
)
