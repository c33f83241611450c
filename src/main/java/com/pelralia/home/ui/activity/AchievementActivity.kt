/*
 * Shows the user's reading achievements: avatar and nickname, reading totals, a line chart with
 * two Y axes (words read and minutes read for each date), and a paged list of reading reports.
 * initData sets up the bottom tabs and the list adapter, then starts two requests on
 * ZKHomeViewModel. When getAllInfo succeeds, its result is stored in grow, the totals are filled
 * in, and showChart runs. showChart sets up the axes and their ranges, calls setData to build the
 * two line series, and attaches a marker. The report list shares the page counter between the
 * load-more listener and the observer, which uses it to decide whether to replace or append rows.
 */
package com.pelralia.home.ui.activity

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.request.ImageRequest

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.KnownWordsGrow
import com.pelralia.home.bean.ReadReportListItem
import com.pelralia.home.databinding.ActivityAchievementBinding
import com.pelralia.home.ui.utils.isPad
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel
import com.pelralia.home.widget.LineChartMarkView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The data binding variable BR.viewModel and the layout activity_achievement are supplied through
 * the two overrides the base class asks for.
 */
class AchievementActivity : ZKBaseActivity<ActivityAchievementBinding, ZKHomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_achievement
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Stays null until getAllInfo succeeds. showChart uses it as a gate: X label thinning, the
     * date formatter and the right-axis range are set up only when it is non-null. The left axis
     * is set up either way.
     */
    var grow: KnownWordsGrow? = null
    /**
     * Gray is used for X labels. Blue marks the word-count series and the left axis. Orange marks
     * the minutes series and the right axis.
     */
    private val gray = Color.parseColor("#999999")
    private val orange = Color.parseColor("#FAC9A0")
    private val blue = Color.parseColor("#9BCDFC")
    /**
     * One-based page number. The load-more listener increments it before each request, and the
     * list observer reads it to choose between replacing and appending rows.
     */
    var page = 1
    override fun initData() {
        // Highlights the Record tab in the shared bottom tab bar, since this screen is that tab.
        binding.includeBottomTab.tvRecord.setTextColor(Color.parseColor("#FFD15412"))

        // The Home and Mine tabs start their activity with no transition animation and finish this
        // one, so switching tabs swaps screens instead of stacking them.
        binding.includeBottomTab.tvHome.setOnClickListener {
            startActivity(Intent(this@AchievementActivity, HomeActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }


        binding.includeBottomTab.tvMine.setOnClickListener {
            startActivity(Intent(mActivity, MineActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }

        binding.includeMineInfo.ivHeader.singleClick {
            startActivity(Intent(this@AchievementActivity, UserEditActivity::class.java))
        }

        // Avatar URL and nickname come from the user bean cached in ZKSpUtil, so the header shows
        // without waiting for a network reply.
        val ivHeader: ImageView = binding.includeMineInfo.ivHeader
        val headImgUrl = ZKSpUtil.getInstance().userBean.headImgUrl
        Coil.imageLoader(ivHeader.context).enqueue(
            ImageRequest.Builder(ivHeader.context).data(headImgUrl).target(ivHeader).build()
        )

        binding.includeMineInfo.tvNickName.text = ZKSpUtil.getInstance().userBean.nickName

        viewModel.getAllInfo()
        observeState(viewModel.getAllInfoData) {
            onSuccess {
                // grow must be assigned before showChart runs, because the chart code checks it
                // for null.
                grow = it
                binding.tvTotalTime.text = it.growthInfo.readDays.toString() + "天"
                binding.tvReadWord.text = it.growthInfo.readTotalWordNum.toString() + "个"
                binding.tvReadBook.text = it.growthInfo.readArticleNum.toString() + "个"
                // The word total and the time total are placed in colored HTML spans. The time is
                // converted from seconds with getMinute, which rounds partial minutes up, so 90
                // seconds shows as 2 minutes.
                Html.fromHtml(
                    String.format(
                        "累计阅读了<font color=\"#008AF9\">%s</font>个字，共阅读了<font color=\"#FAC9A0\">%s</font>分钟",
                        it.growthInfo.readAllWordNum,
                        getMinute(it.growthInfo.readAllTime)
                    )
                ).also { binding.tvTotal.text = it }

                //折线图数据
                showChart(
                    it.growthCurve.readNums,
                    it.growthCurve.readTimes,
                    it.growthCurve.readDates
                )

            }


        }

        // Each ReadReportListItem becomes one row. Tapping a row opens ReadReportActivity with the
        // item's readReportId and isList set to true.
        val adapter = binding.rvAchievement.linear().setup {

            addType<ReadReportListItem>(R.layout.item_achievement_num)
            onBind {

                val model = getModel<ReadReportListItem>()
                findView<TextView>(R.id.tvTitle).text = model.title
                findView<TextView>(R.id.tvTotal).text = "总计：" + model.wordNum + "字"
                findView<TextView>(R.id.tvTime).text = model.createTime
                findView<ConstraintLayout>(R.id.clItem).singleClick {
                    startActivity(
                        Intent(this@AchievementActivity, ReadReportActivity::class.java).putExtra(
                            "readReportId",
                            model.readReportId
                        ).putExtra("isList", true)
                    )
                }
            }
        }

        // Loads the first page. Pull-to-refresh is turned off, so more rows can only be added
        // through load-more, which requests page + 1.
        viewModel.getReadReportList(page)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.getReadReportList(page)
        }

        observeState(viewModel.getReadReportListData) {
            onSuccess {
                // Page 1 replaces the adapter's rows and later pages are appended. This relies on
                // page already holding the number of the page that was just requested.
                if (page == 1) {
                    adapter.models = it.list
                } else {
                    adapter.addModels(it.list)
                }
                // Stops the load-more spinner on every successful response, before deciding
                // whether more pages exist.
                binding.refreshLayout.finishLoadMore()
                // Load-more is turned off when the first page comes back empty, or when page
                // equals the reported page total. For example, with pages = 3, receiving page 3
                // turns it off, while pages 1 and 2 leave it on.
                if (it.list.isNullOrEmpty() && page == 1) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    if (it.pages == page) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                }
            }
        }
    }


    /**
     * 总共30天，大于30，除以30向上取整切片模式，相等取整
     * @param leftData List<Int> 字数
     * @param rightData List<Int> 时长
     * @param readDates List<String>
     */
    fun showChart(leftData: List<Int>, rightData: List<Int>, readDates: List<String>) {
        // clear() removes the chart's existing data, so setData below always builds new data sets.
        binding.chart.clear()
        //标记
        binding.chart.legend.form = Legend.LegendForm.CIRCLE
        binding.chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        binding.chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        binding.chart.legend.orientation = Legend.LegendOrientation.HORIZONTAL

        //如果没有数据的时候，会显示这个，类似 listview 的 emtpyview
        binding.chart.setNoDataText("没有数据")

        //不绘制边框
        binding.chart.setDrawBorders(false)
        //设置表的描述,不显示
        binding.chart.description.isEnabled = false
        //设置是否能触摸，
        binding.chart.setTouchEnabled(true)
        //设置拖动减速摩擦系数
        binding.chart.dragDecelerationFrictionCoef = 0.9f
        //设置是否支持拖动
        binding.chart.isDragEnabled = true
        //设置是否支持X和Y轴缩放
        binding.chart.setScaleEnabled(false)
        //不绘制网格背景
        binding.chart.setDrawGridBackground(false)
        //拖动时高亮
        binding.chart.isHighlightPerDragEnabled = true
        //设置控件是否支持双指同时缩放
        binding.chart.setPinchZoom(true)

        //设置动画效果，可以配置X轴，Y轴和XY轴三个方向的动画效果
        binding.chart.animateX(500)

        binding.chart.extraLeftOffset = 15f
        binding.chart.extraRightOffset = 15f
        val xAxis = binding.chart.xAxis
        //X轴标签位置(设置X轴的显示位置,默认是显示在上面的)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // Every axis and value text in this file uses 12 on tablets and 9 on phones.
        xAxis.textSize = if (isPad()) 12f else 9f
        xAxis.textColor = gray
        // X轴间隔距离，使用该函数会覆盖label的设置;
        xAxis.granularity = 1f

        //设置网格是否显示
        xAxis.setDrawGridLines(false)
        //是否显示轴线
        xAxis.setDrawAxisLine(false)
        xAxis.labelRotationAngle = -45f
        // With one date or none, the count is fixed at 2 labels. The label count is set only after
        // getAllInfo has filled grow.
        if (grow != null) {
            val dateCount = readDates.size
            val sliceSize = divideNum(dateCount)
            if (dateCount > 1) {
                // dateCount / sliceSize is at most 30. Thinning keeps the rotated labels apart: 15
                // dates give 15 / 2 = 7 labels, 60 dates give sliceSize 2, then 60 / 6 = 10 labels,
                // and 8 dates give 8 labels.
                if (dateCount / sliceSize in 12..20) {
                    xAxis.setLabelCount(dateCount / (2 * sliceSize), false)
                } else if (dateCount / sliceSize in 21..30) {
                    xAxis.setLabelCount(dateCount / (3 * sliceSize), false)
                } else {
                    xAxis.setLabelCount(dateCount / sliceSize, false)
                }
            } else {
                xAxis.setLabelCount(2, false)
            }
        }

        //设置自定义X轴显示内容
        xAxis.valueFormatter = object : ValueFormatter() {
            // Turns a float X position into a date label by truncating it to an index into
            // readDates. A string in yyyy-MM-dd form is shown as MM-dd. Positions outside the list
            // give an empty label, and before grow is set the default label is used.
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return if (grow != null) {
                    if (readDates.isEmpty() || value >= readDates.size || value < 0) {
                        ""
                    } else {
                        val readDateTime = readDates[value.toInt()]
                        var date: Date? = null
                        try {
                            date =
                                SimpleDateFormat(
                                    "yyyy-MM-dd",
                                    Locale.getDefault()
                                ).parse(readDateTime)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        val monthFormat = SimpleDateFormat("MM", Locale.getDefault())
                        val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
                        val month = if (date == null) null else monthFormat.format(date)
                        val day = if (date == null) null else dayFormat.format(date)
                        month + "-" + day
                    }
                } else super.getAxisLabel(value, axis)
            }
        }

        //右侧Y轴，时长
        val axisRight = binding.chart.axisRight
        axisRight.textColor = orange
        axisRight.textSize = if (isPad()) 12f else 9f
        axisRight.setDrawAxisLine(false)
        // Right-axis range is in minutes, converted from seconds with getMinute. The max is
        // rounded up to a multiple of 5 and the min rounded down. If max minus 5/3 of the span is
        // negative, the axis starts at 0. Example: seconds [90, 1500] become 2 and 25 minutes, the
        // min rounds to 0, and 25 - (25/3)*5 = 25 - 40 < 0, so the axis runs 0 to 25. For 20 and
        // 25 minutes, 25 - (5/3)*5 = 20, which is not negative, so the axis starts at 20.
        var rightMax = 0
        var rightMin = 0
        if (grow != null) {
            //定义右边y轴信息
            if (rightData.isNotEmpty()) {
                // max starts at 0, not at the first value, so the top of the axis never drops
                // below 0.
                var max = 0
                var min = getMinute(rightData[0])
                for (eachNum in rightData) {
                    val transNum = getMinute(eachNum)
                    if (transNum > max) {
                        max = transNum
                    }
                    if (transNum < min) {
                        min = transNum
                    }
                }
                rightMax = max
                rightMin = min

            }
            if (rightMax%5!=0){
                rightMax = (rightMax/5 + 1) * 5
            }
            if (rightMin%5!=0){
                rightMin /= 5
                rightMin *= 5
            }

            if (rightMax - (rightMax - rightMin) / 3 * 5 < 0) { //小于0部分显示
                axisRight.axisMinimum = 0f
                axisRight.setStartAtZero(true)
            } else {
                axisRight.axisMinimum = rightMin.toFloat()
                axisRight.setStartAtZero(false)
            }
            // When every value is zero, the max becomes 5 and the axis starts at 0, so the axis
            // still has a non-zero span.
            if (rightMax == 0) {
                rightMax = 5
                axisRight.axisMinimum = 0f
                axisRight.setStartAtZero(true)
            }
            axisRight.axisMaximum = rightMax.toFloat()
        }

        //设置granularity是否可用
        axisRight.isGranularityEnabled = true
        //设置granularity(间隔值),
        //例如：View绘制的区间为0到6像素，Lable为整数值时，值为1则显示0/1/2/3/4/5/6，值为3则显示0/3/6, 值为2则显示0/2/4/6
        axisRight.granularity = 1f

        //设置标签数量，类型为int，默认为6，表示Y轴的坐标个数
        //false为非强制显示，true为强制显示，导致虚线个数不一样多
        axisRight.setLabelCount(6, false)
        //是否绘制0轴线
        axisRight.setDrawZeroLine(false)
        //是否绘制网格线
        axisRight.setDrawGridLines(true)

        //左侧Y轴：阅读量
        val axisLeft = binding.chart.axisLeft
        axisLeft.textColor = blue
        axisLeft.textSize = if (isPad()) 12f else 9f
        axisLeft.setDrawAxisLine(false)

        //定义左边y轴信息
        var leftMin = 0
        var leftMax = 0
        // Same scaling as the right axis but on raw word counts, and not gated on grow. Example:
        // [3, 48] gives a max of 50 and a min of 0, and 50 - (50/3)*5 = 50 - 80 < 0, so the axis
        // runs 0 to 50.
        if (leftData.isNotEmpty()) {
            var max = 0
            var min = leftData[0]
            for (eachNum in leftData) {
                if (eachNum > max) {
                    max = eachNum
                }
                if (eachNum < min) {
                    min = eachNum
                }
            }
            leftMax = max
            leftMin = min
        }

        if (leftMax%5!=0){
            leftMax = (leftMax/5 + 1) * 5
        }
        if (leftMin%5!=0){
            leftMin /= 5
            leftMin *= 5
        }
        if (leftMax - (leftMax - leftMin) / 3 * 5 < 0) { //左侧小于0部分显示
            axisLeft.axisMinimum = 0f
            axisLeft.setStartAtZero(true)
        } else {
            axisLeft.axisMinimum = leftMin.toFloat()
            axisLeft.setStartAtZero(false)
        }
        if (leftMax == 0) {
            leftMax = 5
            axisLeft.axisMinimum = 0f
            axisLeft.setStartAtZero(true)
        }
        axisLeft.axisMaximum = leftMax.toFloat()
        //强制显示6个标签
        axisLeft.setLabelCount(6, true)
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawZeroLine(false)
        //显示虚线
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.isGranularityEnabled = false
        //添加数据
        setData(leftData, rightData)


        // The marker receives the same X formatter and date list as the axis, so a highlighted
        // point can be matched to its date label.
        val markView = LineChartMarkView(mActivity, xAxis.valueFormatter, readDates)
        markView.setChartView(binding.chart) // For bounds control
        binding.chart.setMarker(markView) // Set the marker to the chart
    }

    /**
     * 设置数据
     * @param leftData List<Int> 字数
     * @param rightData List<Int> 时长（秒）
     */
    private fun setData(leftData: List<Int>, rightData: List<Int>) {
        // Entry X is the list index and Y is the value, with the right series converted to
        // minutes. Both series therefore share X positions, and point i on either line refers to
        // readDates[i].
        val leftCount: Int = leftData.size
        val rightCount: Int = rightData.size
        val valuesLeft: ArrayList<Entry> = ArrayList()
        if (leftData.isNotEmpty() && leftCount > 0) {
            var i = 0
            while (i < leftCount) {
                valuesLeft.add(Entry(i.toFloat(), leftData[i].toFloat()))
                i++
            }
        }
        //右侧有效的数据
        val valuesRight: ArrayList<Entry> = ArrayList()
        if (rightData.isNotEmpty() && rightCount > 0) {

            var i = 0
            while (i < rightCount) {
                valuesRight.add(
                    Entry(i.toFloat(), getMinute(rightData[i]).toFloat())
                )
                i++
            }
        }
        var set1: LineDataSet
        // Reuses existing data sets by position: index 0 for word count and index 1 for minutes.
        // Then it notifies both the LineData and the chart so ranges are recalculated.
        if (binding.chart.getData() != null && binding.chart.getData().getDataSetCount() > 0) {
            set1 = binding.chart.getData().getDataSetByIndex(0) as LineDataSet
            set1.setValues(valuesLeft)
            if (rightData.isNotEmpty()) {
                set1 =
                    binding.chart.getData().getDataSetByIndex(1) as LineDataSet
                set1.setValues(valuesRight)
            }
            binding.chart.data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
        } else {
            // Word-count series on the left axis. The minutes series is added only when rightData
            // is non-empty, so the LineData holds one or two sets.
            val set1 = LineDataSet(valuesLeft, "阅读量(字数)")
            set1.setAxisDependency(YAxis.AxisDependency.LEFT)

            //draw value on entry
            set1.setDrawValues(false)

            set1.color = blue
            set1.setCircleColor(blue)
            set1.lineWidth = 1f
            set1.setDrawCircleHole(true)

            //set2 最後處理
            val dataSet: LineData
            if (rightData.isNotEmpty()) {
                //右侧的数据，双Y轴对同一个x值
                val set2 = LineDataSet(valuesRight, "阅读时长(分钟)")
                // 是否绘制数据点的数值
                set2.setDrawValues(false)
                set2.setAxisDependency(YAxis.AxisDependency.RIGHT)
                set2.setValueTextSize(if (isPad()) 12f else 9f)
                //点的颜色，线的颜色
                set2.color = orange
                set2.setCircleColor(orange)
                //虚线
                set2.enableDashedLine(0f, 0f, 0f)
                set2.lineWidth = 1f
                set2.setDrawCircleHole(true)

                dataSet = LineData(set1, set2)
            } else {
                dataSet = LineData(set1)
            }

            dataSet.setValueTextSize(if (isPad()) 12f else 9f)
            // Cuts the Float text at the decimal point, so 1234.0 is formatted as "1234".
            dataSet.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var str = "" + value
                    //截取小数点之前的部分
                    if (str.isNotEmpty()) {
                        str = str.substring(0, str.indexOf("."))
                    }
                    return str
                }
            })
            binding.chart.setData(dataSet)
        }
    }

    /**
     * Returns 1 for fewer than 30 dates, and otherwise num divided by 30 rounded up. So 20 gives
     * 1, 30 gives 1, 45 gives 2, 60 gives 2 and 61 gives 3. This keeps dateCount / sliceSize at 30
     * or less in showChart.
     */
    private fun divideNum(num: Int): Int {
        var sliceSize = 1
        //大于30且不能被30整除
        if (num > 30 && num % 30 != 0) {
            sliceSize += (num / 30)
        } else {
            if (num >= 30) {
                sliceSize = num / 30
            }
        }
        return sliceSize
    }

    /**
     * 统一将秒转换为分钟（不足一分钟向上取整）
     */
    fun getMinute(second: Int): Int {
        // Any leftover seconds add a whole minute: 61 gives 2, 120 gives 2 and 0 gives 0.
        val remainder = second % 60
        var min = second / 60
        if (remainder != 0) {
            min++
        }
        return min
    }


}
