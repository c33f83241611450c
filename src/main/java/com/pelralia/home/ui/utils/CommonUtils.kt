/*
 * Stateless helpers for screen text: converting seconds to minutes or labels, formatting ratios as
 * percentages, attaching drawables to TextViews, and parsing JSON through the shared Gson instance
 * from ZKGsonUtils.
 */
package com.pelralia.home.ui.utils

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelralia.common.utils.ZKGsonUtils
import java.util.Locale
import kotlin.math.ceil

object CommonUtils {

    /**
     * 秒转分钟，向上取整
     * @param seconds 秒数
     * @return 分钟数
     */
    fun secondsToMinutes(seconds: Long): Long {
        // Any remainder rounds up, so 61 gives 2 and 60 gives 1.
        return ceil(seconds.toDouble() / 60).toLong()
    }

    /**
     * Treats the input as a count of seconds: 125 gives "2 分 5 秒", 120 gives "2 分" and 45 gives
     * "45 秒".
     */
    fun formatSeconds(milliseconds: Long): String {
        val minutes = milliseconds / 60
        val remainingSeconds = milliseconds % 60

        return if (minutes > 0 && remainingSeconds > 0) {
            "$minutes 分 $remainingSeconds 秒"
        } else if (minutes > 0) {
            "$minutes 分"
        } else {
            "$remainingSeconds 秒"
        }
    }

    /**
     * 将 double 类型的数分转换为百分数
     * @param decimal 要转换的 double 值
     * @return 百分数字符串
     */
    fun toPercentage(decimal: Double): String {
        // 使用 String.format 将 double 值转换为百分数字符串
        return String.format("%.0f%%", decimal * 100)
    }


    /**
     * 扩展函数，用于给 TextView 设置左侧的 drawable
     * @param drawableResId 要设置的 drawable 的资源 ID
     */
    fun TextView.setLeftDrawable(drawableResId: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(context, drawableResId)
        setCompoundDrawablesWithIntrinsicBounds(
            drawable, // 左侧图标
            null,     // 顶部图标
            null,     // 右侧图标
            null      // 底部图标
        )
    }


    /**
     * 扩展函数，用于给 TextView 设置右侧的 drawable
     * @param drawableResId 要设置的 drawable 的资源 ID
     */
    fun TextView.setRightDrawable(drawableResId: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(context, drawableResId)
        setCompoundDrawablesWithIntrinsicBounds(
            null,     // 左侧图标
            null,     // 顶部图标
            drawable, // 右侧图标
            null      // 底部图标
        )
    }

    fun addImageToTextViewRight(textView: TextView, text: String, drawableResId: Int) {
        val spannableStringBuilder = SpannableStringBuilder(text + " ") // 注意在末尾添加一个空格

        val drawable: Drawable =
            BitmapDrawable(
                textView.getResources(),
                BitmapFactory.decodeResource(textView.resources, drawableResId)
            )
        // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)

        // The image span covers only the first of the two spaces appended here; for text "ab" the
        // builder is "ab " of length 3, grows to 5, and the span covers index 3.
        val start = spannableStringBuilder.length
        spannableStringBuilder.append("  ") // 添加两个空格，一个用于图片，一个用于占位
        spannableStringBuilder.setSpan(
            imageSpan,
            start,
            start + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textView.setText(spannableStringBuilder)
    }

    fun calculatePercentage(maxCapability: Double, selectedCompletionRate: Double): Double {
        // A zero maximum returns 0.0 instead of dividing by zero.
        val percentage = if (maxCapability == 0.0) {
            0.0
        } else {
            selectedCompletionRate / maxCapability * 100
        }
        val formattedPercentage = String.format(Locale.US, "%.1f", percentage).toDouble()
        Log.e("TAG", "calculatePercentage: $formattedPercentage")
        return formattedPercentage
    }

    /**
     * reified lets T::class.java name the target class at each call site; blank input and any
     * parse exception both yield null.
     */
    inline fun <reified T> String?.fromJson(): T? {
        if (this.isNullOrBlank()) {
            return null
        }
        return try {
            ZKGsonUtils.getGsonInstance().fromJson(this, T::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
