/*
 * Shows a basketball score-margin trend as two filled line sets on a chart, with the two team
 * logos beside it. setData builds the chart data first through getTrendData, which rewrites the
 * axis fields. configChart then reads those fields to set the axis ranges and label count, so the
 * two calls must run in that order. The x-axis formatter calls getXLabels, which reads axisXPre
 * and axisXCount to turn positions into minute labels or "FT".
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.talreria.common.R
import com.talreria.common.databinding.MatchTeamBasketballTrendBinding
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.ui.match.model.MatchScoreTrendEntity
import com.talreria.common.utils.GlideUtils
import java.util.ArrayList

class MatchBasketballTrendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Number of x positions plotted: 48 by default, otherwise per × count from the trend, or the
     * number of flattened values if that is larger.
     */
    var axisXMax: Int = 0
    var axisXCount: Int = 0
    var axisXPre: Int = 0
    /**
     * Largest absolute trend value seen so far; it is never reset, so it only grows across setData
     * calls and sets the symmetric left-axis range.
     */
    var axisLMax: Float = 0f

    var binding: MatchTeamBasketballTrendBinding

    init {
        binding = MatchTeamBasketballTrendBinding.bind(inflate(context, R.layout.match_team_basketball_trend, this))
        //默认48分钟
        axisXMax = 48
        axisXCount = 4
        //每一节12分钟
        axisXPre = 12
    }

    fun setData(item: MatchBasketballSituationEntity) {
        // The data must be built before configChart runs, because getTrendData updates the axis
        // fields that configChart reads.
        val linData = getTrendData(item.trent?.trend)
        configChart()

        binding.matchSituationTrend.data = linData

        GlideUtils.loadImage(binding.matchAwayLogo, item.match.homeTeamLogo, R.drawable.match_team_default_logo)
        GlideUtils.loadImage(binding.matchHomeLogo, item.match.awayTeamLogo, R.drawable.match_team_default_logo)
    }

    private fun configChart() {
        val mChart=  binding. matchSituationTrend

        mChart.setTouchEnabled(false)
        mChart.setScaleEnabled(false)
        mChart.isDragEnabled = false
        mChart.setDrawGridBackground(false)
        mChart.isDoubleTapToZoomEnabled = true
        mChart.description.isEnabled = false
        mChart.legend.isEnabled = false
        mChart.xAxis.run {
            isEnabled = true
            setDrawLabels(true)
            setDrawAxisLine(false)
            setDrawGridLines(false)
            // Forced labels include both ends: a count of 4 and a max of 48 give labels at 0, 12,
            // 24, 36 and 48.
            setLabelCount(axisXCount + 1, true)
            axisMaximum = axisXMax.toFloat()
            axisMinimum = 0f
            textSize = 10f
            textColor = ColorUtils.getColor(R.color.tcs)
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return getXLabels(value)
                }
            }
            position = XAxis.XAxisPosition.BOTTOM
            setCenterAxisLabels(false)
        }
        val yAxisLeft = mChart.axisLeft
        yAxisLeft.isEnabled = true
        // The symmetric range keeps zero in the middle, so home values drawn below and away values
        // drawn above share one scale.
        yAxisLeft.axisMinimum = -axisLMax
        yAxisLeft.axisMaximum = axisLMax
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawLabels(false)
        yAxisLeft.setDrawGridLines(false)

        val yAxisRight = mChart.axisRight
        yAxisRight.isEnabled = false

        val xOffset = SizeUtils.dp2px(18f).toFloat()
        val yOffset = SizeUtils.dp2px(7f).toFloat()

        // Viewport offsets of 7dp on the left and right and 18dp on the top and bottom leave room
        // for the bottom labels.
        mChart.setViewPortOffsets(yOffset, xOffset, yOffset, xOffset)

        mChart.animateX(1000)

    }

    private fun getTrendData(trent: MatchScoreTrendEntity.TrendEntity?): LineData {
        val values = trent?.data
        // On null or empty data an empty LineData is returned and the axis fields keep their
        // earlier values.
        if (trent == null || values.isNullOrEmpty()) {
            return LineData()
        } else {
            axisXCount = trent.count
            axisXPre = trent.per

            val homeList = ArrayList<Entry>()
            val awayList = ArrayList<Entry>()

            // The nested trend lists are joined into one sequence, one value per x position.
            val valueList = trent.data.flatten()

            // For example, per 12 and count 4 give 48, and 53 values raise it to 53 so the extra
            // values are also drawn.
            axisXMax = trent.per * trent.count
            //一般加时赛只会有赛事趋势数量，所以需要多余把多余部分也绘制进来
            if (valueList.size > axisXMax) {
                axisXMax = valueList.size
            }

            for (index in 0 until axisXMax) {
                // Indices past the end of the data are padded with 0.
                val value = valueList.getOrNull(index) ?: 0

                val y = index.toFloat()
                if (value > 0) {
                    // A positive value goes to the home set below zero and a negative one to the
                    // away set above it: 5 gives home -4.9, and -3 gives away 2.94. The 0.98
                    // factor keeps peaks just inside ±axisLMax.
                    homeList.add(Entry(y, -(value * 0.98f)))
                    awayList.add(Entry(y, 0f))
                } else if (value < 0) {
                    homeList.add(Entry(y, 0f))
                    awayList.add(Entry(y, -(value * 0.98f)))
                } else if (value == 0) {
                    homeList.add(Entry(y, 0f))
                    awayList.add(Entry(y, 0f))
                }

                // The raw absolute value is tracked here, so the scaled entries always stay inside
                // the axis range.
                val absY = Math.abs(value).toFloat()
                if (absY > axisLMax) {
                    axisLMax = absY
                }
            }


            // A set whose entries are all zero gets a tiny first point instead, below zero for
            // home and above zero for away.
            fitDataZero(homeList, -0.01f)
            fitDataZero(awayList, 0.01f)

            // 放下面的效果
            val homeDataSet = LineDataSet(homeList, "").apply {
                color = ColorUtils.getColor(R.color.color_2359FB)
                setFillColor(ColorUtils.getColor(R.color.color_2359FB))
                fillAlpha = 255
                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(true)
            }
            // 放上面的效果
            val awayDataSet = LineDataSet(awayList, "").apply {
                color = ColorUtils.getColor(R.color.main_color)
                setFillColor(ColorUtils.getColor(R.color.main_color))
                fillAlpha = 255
                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(true)
            }
            // The away set is added before the home set.
            return LineData(awayDataSet, homeDataSet)
        }
    }

    /**
     * Changes the list only if every entry has y equal to 0; in that case the first entry is
     * replaced by one at x 0 with y dValue.
     */
    private fun fitDataZero(entries: MutableList<Entry>, dValue: Float = 0.01f) {
        if(entries.isEmpty()){
            return
        }

        var fit=true
        for (index in 0 until entries.size){
            val item=entries[index]
            if (item.y!=0f){
                //存在不为0
                fit=false
                break
            }
        }

        if(fit) {
            entries.removeAt(0)
            entries.add(0, Entry(0f, dValue))
        }
    }

    private fun getXLabels(value: Float): String {
        // With per 12 and count 4: 0 gives 1/12 and label "0"; 11 gives 12/12 and label "12"; 48
        // gives 49/12, which truncates to 4, equal to the count, so the label is "FT".
        val index = (value +1) / axisXPre
        return if (index.toInt() == axisXCount) {
            "FT"
        } else {
            "${index.toInt() * axisXPre}"
        }
    }

}
