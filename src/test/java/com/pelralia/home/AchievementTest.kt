/*
 * Robolectric tests of the achievement screen against StubServer: the totals, the two-axis reading
 * chart with its marker, and the paged report list. read posts reading records for book 101. open
 * stores the user's profile, launches the screen and waits until both the growth data and the
 * report list have arrived, so a test can call the chart code directly.
 */
package com.pelralia.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.home.api.homeApi
import com.pelralia.home.ui.activity.AchievementActivity
import com.pelralia.home.ui.activity.MineActivity
import com.pelralia.home.ui.activity.ReadReportActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

class AchievementTest : AppTest() {
    /**
     * Each record is 1950 seconds at level 3. One record gives 22 words and, rounded up to whole
     * minutes, 33 minutes (1950 / 60 = 32.5).
     */
    private fun read(n: Int) = runBlocking { repeat(n) { homeApi.recodingReadInfo(hashMapOf("aid" to "101", "readDuration" to "1950", "level" to "3")) } }
    private fun open() = ZKSpUtil.getInstance().setUserBean(runBlocking { homeApi.getDetail().data })
        .let { launch<AchievementActivity>(Intent(app, AchievementActivity::class.java)) }
        .also { a -> idleUntil { a.grow != null && a.viewModel.getReadReportListData.value != null } }

    @Test // Achievement tab: totals, words (left) and minutes (right) chart, marker on touch, a report row opens its report
    fun achievementTab() {
        signIn()
        read(1)
        val mine = launch<MineActivity>(Intent(app, MineActivity::class.java))
        idleUntil { mine.binding.includeMineInfo.tvNickName.text == "Tom" }
        mine.binding.includeBottomTab.tvRecord.performClick()
        val a = next<AchievementActivity>(mine)
        val b = a.binding
        val c = b.chart
        idleUntil { c.data != null && b.rvAchievement.adapter!!.itemCount == 1 }
        assertEquals(listOf("1天", "18个", "1个", "累计阅读了22个字，共阅读了33分钟"), listOf(b.tvTotalTime, b.tvReadWord, b.tvReadBook, b.tvTotal).map { it.text.toString() })
        // Each axis top is its total raised to a multiple of five: 22 words become 25 on the left,
        // and 33 minutes become 35 on the right.
        assertEquals(listOf(0f, 25f, 0f, 35f, 7f), listOf(c.axisLeft.axisMinimum, c.axisLeft.axisMaximum, c.axisRight.axisMinimum, c.axisRight.axisMaximum, c.xAxis.labelCount.toFloat()))
        val t = SystemClock.uptimeMillis()
        // A press near the right edge highlights the last point, today's entry. The chart is then
        // drawn to a bitmap because the marker is refreshed while drawing.
        c.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.width - 1f, c.height / 2f, 0))
        c.draw(Canvas(Bitmap.createBitmap(c.width, c.height, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf(SimpleDateFormat("MM-dd").format(Date()), "阅读量：22字", "阅读时长：33分钟"),
            listOf(R.id.tvDate, R.id.tvWords, R.id.tvMinutes).map { c.marker.findViewById<TextView>(it).text })
        val row = b.rvAchievement.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("小猫回家", "总计：22字"), listOf(R.id.tvTitle, R.id.tvTotal).map { row.findViewById<TextView>(it).text })
        row.findViewById<View>(R.id.clItem).performClick()
        val i = shadowOf(a).nextStartedActivity
        assertEquals(ReadReportActivity::class.java.name, i.component!!.className)
        assertEquals(3, i.getIntExtra("readReportId", 0))
        assertTrue(i.getBooleanExtra("isList", false))
    }

    @Test // axes widen to fives (from 0 when the spread is wide, 0..5 when all zero); date labels thin out with their count
    fun chartRules() {
        signIn()
        val a = open()
        val (x, l, r) = a.binding.chart.run { Triple(xAxis, axisLeft, axisRight) }
        assertEquals(listOf(0f, 5f, 0f, 5f), listOf(l.axisMinimum, l.axisMaximum, r.axisMinimum, r.axisMaximum))
        // Words 7 and 23 and seconds 300 and 1380 (5 and 23 minutes) stay the same for 1, 15 and
        // 60 dates, so only the label count changes.
        val counts = listOf(1, 15, 60).map { n -> a.showChart(listOf(7, 23), listOf(300, 1380), List(n) { "2024-03-09" }); x.labelCount }
        assertEquals(listOf(2, 7, 10), counts)
        assertEquals(listOf(0f, 25f, 0f, 25f), listOf(l.axisMinimum, l.axisMaximum, r.axisMinimum, r.axisMaximum))
        // Index 59 is the last of 60 dates. Index 60 lies past the list and gets an empty label.
        assertEquals(listOf("03-09", ""), listOf(59f, 60f).map { x.valueFormatter.getAxisLabel(it, x) })
        a.showChart(listOf(50, 0, 100), listOf(300, 0, 600), List(3) { "2024-03-09" }) // a zero day amid larger ones stays on the axes
        assertEquals(listOf(0f, 0f), listOf(l.axisMinimum, r.axisMinimum))
        // Minutes round up: 60 seconds is 1 minute, and 61 seconds is 2.
        assertEquals(listOf(0, 1, 2), listOf(0, 60, 61).map(a::getMinute))
    }

    @Test // report list: an empty first page ends load-more; pages load until the last
    fun reportPaging() {
        signIn()
        assertFalse(open().binding.refreshLayout.autoLoadMore())
        read(31)
        val a = open()
        val rv = a.binding.rvAchievement
        assertEquals(30, rv.adapter!!.itemCount)
        assertTrue(a.binding.refreshLayout.autoLoadMore())
        // Each pass advances the clock 100 ms so the automatic load of the next page can run. The
        // second page adds the 31st row.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rv.adapter!!.itemCount == 31 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(a.binding.refreshLayout.autoLoadMore())
    }
}
