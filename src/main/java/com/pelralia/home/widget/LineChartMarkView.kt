/*
 * Fills a chart marker for the touched entry and places it above the point. While the marker is
 * attached to a chart, the date comes from the axis formatter; otherwise it comes from the dates
 * list by index, and a missing index gives no text.
 */
package com.pelralia.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.pelralia.home.R

/**
 * The growth chart's marker: the touched point's date (as the X axis labels it) with the words
 * (data set 0) and minutes (data set 1) read that day.
 */
@SuppressLint("ViewConstructor")
class LineChartMarkView(
    context: Context,
    private val xAxisValueFormatter: ValueFormatter,
    private val dates: List<String>
) : MarkerView(context, R.layout.view_line_chart_mark) {
    private val tvDate: TextView = findViewById(R.id.tvDate)
    private val tvWords: TextView = findViewById(R.id.tvWords)
    private val tvMinutes: TextView = findViewById(R.id.tvMinutes)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val chart = chartView
        tvDate.text = if (chart != null) xAxisValueFormatter.getAxisLabel(e.x, chart.xAxis) else dates.getOrNull(e.x.toInt())
        val sets = chart?.data?.dataSets.orEmpty()
        // Looks up the entry at the same x in the given data set, so a touch on either line shows
        // both values. A missing set or a missing day counts as 0: a touch at x 4 with no minutes
        // entry at 4 shows 0 minutes.
        fun valueAt(set: Int) = sets.getOrNull(set)?.values?.firstOrNull { it.x == e.x }?.y?.toInt() ?: 0
        tvWords.text = "阅读量：${valueAt(0)}字"
        tvMinutes.text = "阅读时长：${valueAt(1)}分钟"
        // The base call runs last so the marker is measured and laid out with its new texts.
        super.refreshContent(e, highlight)
    }

    // Centred above the point
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
