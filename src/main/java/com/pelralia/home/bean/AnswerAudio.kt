package com.pelralia.home.bean

import java.io.Serializable

/**
 * 参数：answer：答案；audio：音频路径；
 *  leftIcon：图标；isCorrect：是否为正确答案；isPlaying：是否正在播放；clickType：点击类型
 */
data class AnswerAudio(
    val answer: String,
    val audio: String,
    var leftIcon: Int,
    var isCorrect: Boolean,
    var isPlaying: Boolean = false,
    var clickType: Int = 0,
) : Serializable
