/*
 * Immutable, Java-serializable value holding a reading item's content, questions, counts, media
 * references and identifiers.
 */
package com.pelralia.home.bean

import java.io.Serializable

/**
 * Serializing an instance fails unless DetailContent and Question are also serializable.
 */
data class ReadDetailBean(
    val bgmUrl: String?,
    val typeId: Int,
    val id: Int,
    val contentList: List<DetailContent>,
    val title: String,
    val wordNum: Int,
    val readCount: Int,
    val typeName: String,
    val cover: String?,
    val questionList: List<Question>,
    val level: Int,
    val readReportId: Int,
    val readId: Int,
    val readPeopleTotal: Long,
    val contentDuration: Long,
    val talkItContent: String,
    val talkItAudio: String,
    val imgList: List<String>
) : Serializable
