/*
 * Serializable content for one page: a nullable image URL, an audio URL, the sentence with its
 * SentenceByXF list, the page number and the frame type.
 */
package com.pelralia.home.bean

import java.io.Serializable

data class DetailContent(
    val imgUrl: String?,
    val audioUrl: String,
    val sentence: String,
    val sentenceByXFList: List<SentenceByXF>,
    val pageNum: Int,
    val frameType: Int
) :Serializable
