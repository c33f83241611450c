package com.pelralia.home.bean

import java.io.Serializable

/**
 * 包含讯飞的分句返回结果
 * @param [word] 句子中的字,或者拼音
 * @param [check] 用户是否已点读
 * @param [isHighlighted] 是否需要高亮(播放过程中用的到)
 * @param [fontSizeType] 当前字的字号
 */
data class SentenceByXF(
    val we: Long,
    var word: String,
    val wb: Long,
    var check: Boolean = false,
    var isHighlighted: Boolean = false,
    var fontSizeType: Int = 0
) : Serializable
