package com.pelralia.home.bean

/**
 * A reading report; thisReadDuration is in seconds.
 */
data class ReadReportBean(
    val title: String = "",
    val cover: String? = null,
    val thisReadDuration: Long = 0,
    val thisReadWordNum: Int = 0,
    val talkItContent: String = "",
    val userTalkItAudio: String? = null,
    val articleTalkItAudio: String? = null,
    val encryptId: String? = null,
    val nickName: String? = null
)
