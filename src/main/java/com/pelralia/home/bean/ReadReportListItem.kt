/*
 * Immutable record for one item in a read-report list, holding ids, title, word count, type name
 * and creation time.
 */
package com.pelralia.home.bean

data class ReadReportListItem(
    val readId: Int,
    val userId: Int,
    val id: Int,
    val studyPack: Any?,
    val title: String,
    val aid: Int,
    val wordNum: Int,
    val typeName: String,
    val readReportId: Int,
    val createTime: String
)
