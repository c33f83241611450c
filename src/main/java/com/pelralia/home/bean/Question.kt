/*
 * Serializable quiz question with question text, audio, an image, the correct answer and a
 * nullable list of AnswerAudio options.
 */
package com.pelralia.home.bean

import java.io.Serializable

data class Question(
    val questionAudio: String,
    val correctAnswer: String,
    val answerList: List<AnswerAudio>?,
    val question: String,
    val questionImg: String
) : Serializable
