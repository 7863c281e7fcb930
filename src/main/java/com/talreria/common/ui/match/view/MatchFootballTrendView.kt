/*
 * Draws a match trend line chart and two rows of event icons from one
 * MatchFootballSituationEntity. setData rebuilds the chart only when the trend entity changes.
 * getTrendData splits the signed values into a home set above zero and an away set below zero. It
 * must run before configChart, which reads the axisLMax that getTrendData records. Event icons are
 * placed after a layout pass through post, each with a left margin of eventOffset times the
 * event's time. The x labels come from getXLabels, which steps by spaceTime.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.talreria.common.R
import com.talreria.common.databinding.MatchTeamFootballTrendBinding
import com.talreria.common.ui.match.model.MatchFootballSituationEntity
import com.talreria.common.ui.match.model.MatchScoreTrendEntity
import com.talreria.common.utils.GlideUtils
import kotlin.math.abs

class MatchFootballTrendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    lateinit var binding: MatchTeamFootballTrendBinding

    init {
        binding = MatchTeamFootballTrendBinding.bind(inflate(context, R.layout.match_team_football_trend, this))
    }

    /**
     * Icon width and height in pixels, converted from 12dp.
     */
    val size :Int =  SizeUtils.dp2px(12f)

    /**
     * getTrendData overwrites axisXMax, axisXCount and axisXPre from the trend entity. spaceTime
     * is the label step that getXLabels uses.
     */
    var axisXMax = 90
    var axisXCount = 2
    var axisXPre = 45
    var spaceTime = 15

    /**
     * Largest absolute trend value seen so far. getTrendData only raises it and nothing resets it,
     * so the y range never shrinks from one item to the next.
     */
    var axisLMax = 0f
    /**
     * Computed lazily and cached once it is non-zero. It is the home row's width divided by 90 or,
     * if that row has no width yet, the app screen width less 48dp divided by 90. For a 900px row
     * it is 10px, so an event at time 30 gets a 300px margin.
     */
    var eventOffset = 0f
        get() {
            return if (field == 0f) {
                field = (binding.matchSituationHomeEvent.right - binding.matchSituationHomeEvent.left) / 90f
                if (field == 0f) {
                    field = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(48f)) / 90f
                }
                field
            } else {
                field
            }
        }

    /**
     * The trend last drawn. The != check means an equal entity skips the chart rebuild and its
     * animation.
     */
    var trent : MatchScoreTrendEntity? = null

    fun setData(item: MatchFootballSituationEntity) {
        if (trent != item.trent) {
            // This must come before configChart, because it sets the axisLMax that configChart
            // copies into the y axis limits.
            val lineData = getTrendData(item.trent?.trend)
            configChart()
            binding.matchSituationTrend.data = lineData
            trent = item.trent
        }

        GlideUtils.loadImage(binding.matchHomeLogo,item.match.homeTeamLogo , R.drawable.match_team_default_logo)
        GlideUtils.loadImage(binding.matchAwayLogo,item.match.awayTeamLogo,R.drawable.match_team_default_logo)
        // Posting defers the work until the rows are measured, so eventOffset can read their
        // width.
        binding.matchSituationHomeEvent.post {
            // If the event count equals the number of icons already shown, both rows are left
            // unchanged; otherwise both are cleared and rebuilt.
            if (item.liveEvent.size  ==  (binding.matchSituationHomeEvent.childCount + binding.matchSituationAwayEvent.childCount)) {
                return@post
            }
            binding.matchSituationHomeEvent.removeAllViews()
            binding.matchSituationAwayEvent.removeAllViews()
            // Turns off clipping of child views to this view's bounds.
            this.clipChildren = false
            item.liveEvent.forEach {
                val margin = (eventOffset * it.time).toInt()
                val icon = it.eventIconRes
                val imageView = getEventImageView(icon, margin)
                // Events with a position other than 1 or 2 get no icon.
                if (it.position == 1) {
                    binding.matchSituationHomeEvent.addView(imageView)
                } else if (it.position == 2) {
                    binding.matchSituationAwayEvent.addView(imageView)
                }
            }
        }
    }

    private fun getEventImageView(eventIconRes :Int, marginLeft : Int): ImageView {
        val imageView = ImageView(context)
        val lp = FrameLayout.LayoutParams(size, size)
        // Subtracting half the icon size centres the icon on its time point, so a 300px margin
        // with a 36px icon gives 282px.
        lp.leftMargin = marginLeft - (size / 2)
        imageView.layoutParams = lp
        imageView.setImageResource(eventIconRes)
        return imageView
    }

    /**
     * The chart is static: touch, scaling and dragging are off, and seven forced x labels sit on
     * top. The y axis is hidden but bounded to ±axisLMax, which keeps zero in the middle.
     */
    private fun configChart() {
        val chart = binding.matchSituationTrend
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDragEnabled(false)
        chart.setDrawGridBackground(false)
        chart.isDoubleTapToZoomEnabled = true
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        val xAxis = chart.xAxis
        xAxis.isEnabled = true
        xAxis.setDrawLabels(true)          //展示刻度值
        xAxis.setDrawAxisLine(false)        //不绘制轴线
        xAxis.setDrawGridLines(false)       //不绘制网格线
        xAxis.setLabelCount(7, true)
        xAxis.textSize = 10f
        xAxis.textColor = ColorUtils.getColor(R.color.tcs)
        xAxis.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return getXLabels(value)
            }
        }
        xAxis.position = XAxis.XAxisPosition.TOP
        xAxis.setCenterAxisLabels(false)

        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = true
        //设置上下对称的刻度范围
        leftAxis.axisMaximum = axisLMax
        leftAxis.axisMinimum = -axisLMax
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawGridLines(false)
        val top = SizeUtils.dp2px(18f).toFloat()
        val left = SizeUtils.dp2px(7f).toFloat()
        // Leaves 7dp on each side and 18dp above and below the plotting area.
        chart.setViewPortOffsets(left, top, left, top)

        chart.axisRight.isEnabled = false
        chart.animateX(1000)
    }

    /**
     * A null or empty trend returns an empty LineData and leaves every axis field unchanged.
     */
    private fun getTrendData(trent :MatchScoreTrendEntity.TrendEntity?): LineData {
        val trendData = trent?.data
        if (trent == null || trendData.isNullOrEmpty()) {
            return LineData()
        }
        axisXCount = trent.count
        axisXPre = trent.per
        val homeValues = ArrayList<Entry>()
        val awayValues = ArrayList<Entry>()
        // The nested lists are joined into one series, and each value's index becomes its x
        // position.
        val data = trent.data.flatten()
        // The x range is per times count, widened to the data length if the data is longer.
        // Missing points are padded with 0, so with per 45, count 2 and 80 values, indices 80 to
        // 89 are 0.
        axisXMax = trent.per * trent.count
        if (data.size > axisXMax) {
            axisXMax = data.size
        }
        for (i in 0 until axisXMax) {
            var value = data.getOrNull(i)?:0
            val index = i.toFloat()
            // Positive values go to home and negative values to away, each scaled by 0.72, while
            // the other set gets 0 at that index. So 50 gives home 36, and -20 gives away -14.4.
            // axisLMax tracks the unscaled magnitude, so the tallest peak reaches 72% of the axis.
            if (value > 0) {
                homeValues.add(Entry(index, value * 0.72f))
                awayValues.add(Entry(index, 0f))
            } else if (value < 0) {
                homeValues.add(Entry(index, 0f))
                awayValues.add(Entry(index, value * 0.72f))
            } else {
                homeValues.add(Entry(index, 0f))
                awayValues.add(Entry(index, 0f))
            }
            var v = abs(value).toFloat()
            if (v > axisLMax) {
                axisLMax = v
            }
        }
        // A set holding only zeros has its first point replaced by 0.01 for home or -0.01 for
        // away, so each set keeps at least one non-zero y value.
        fitDataZero(homeValues)
        fitDataZero(awayValues, -0.01f)
        val homeDataSet = LineDataSet(homeValues, "")
        homeDataSet.color = ColorUtils.getColor(R.color.main_color)
        homeDataSet.fillColor = ColorUtils.getColor(R.color.main_color)
        homeDataSet.fillAlpha = 255
        homeDataSet.setDrawCircles(false)
        homeDataSet.setDrawValues(false)
        homeDataSet.setDrawFilled(true)

        val awayDataSet = LineDataSet(awayValues, "")
        awayDataSet.color = ColorUtils.getColor(R.color.color_2359FB)
        awayDataSet.fillColor = ColorUtils.getColor(R.color.color_2359FB)
        awayDataSet.fillAlpha = 255
        awayDataSet.setDrawCircles(false)
        awayDataSet.setDrawValues(false)
        awayDataSet.setDrawFilled(true)
        return LineData(homeDataSet, awayDataSet)
    }

    private fun fitDataZero(values :MutableList<Entry>, dValue :Float = 0.01f) {
        if (values.isEmpty()) {
            return
        }
        var isAllZero = true
        for (value in values) {
            if (value.y != 0f) {
                isAllZero = false
                break
            }
        }
        if (isAllZero) {
            values.removeAt(0)
            values.add(0, Entry(0f, dValue))
        }
    }

    private fun getXLabels(value :Float): String {
        // The label index is (value + 1) / spaceTime, truncated. With spaceTime 15, value 29 gives
        // index 2 and the label "30'". Values 44 to 58 give index 3, which returns the fixed text
        // instead of a minute label.
        val index = ((value + 1) / spaceTime).toInt()
        return if (index == 3) {
            "半场"
        } else {
            "${index * spaceTime}'"
        }
    }

}
