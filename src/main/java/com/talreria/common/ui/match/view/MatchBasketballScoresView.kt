/*
 * Binds a MatchBasketballSituationEntity to a fixed layout. setData fills team names, logos and
 * quarter scores, toggles the overtime column, and draws the score trend chart when trend points
 * exist. configChart sets the axes from the trend's quarter count and length, and getTrendData
 * turns each point into one home entry and one away entry. The view keeps no state besides
 * binding, so each setData call overwrites every text and visibility it touches.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.talreria.common.R
import com.talreria.common.databinding.MatchTeamBasketballScoresBinding
import com.talreria.common.ui.match.model.MatchBasketballScoreTrendEntity
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.utils.GlideUtils

/**
 * Shows a basketball match's score per quarter and the score trend of both teams, with "-"
 * placeholders where data is absent.
 */
class MatchBasketballScoresView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: MatchTeamBasketballScoresBinding

    init {
        // Calling inflate with this as root attaches the layout to this view and returns it, so
        // bind finds the children here.
        binding = MatchTeamBasketballScoresBinding.bind(inflate(context, R.layout.match_team_basketball_scores, this))
        binding.matchTeamTitle.setText(R.string.match_score_team)
        binding.matchQ1Title.setText(R.string.match_score_1ts)
        binding.matchQ2Title.setText(R.string.match_score_2nd)
        binding.matchQ3Title.setText(R.string.match_score_3rd)
        binding.matchQ4Title.setText(R.string.match_score_4th)
        binding.matchQtTitle.setText(R.string.match_score_extra_time)
        binding.matchTotalTitle.setText(R.string.match_score_total)
    }

    fun setData(item: MatchBasketballSituationEntity) {
        // As in the other basketball views, the view's "away" row shows the home team and the
        // "home" row the away team.
        binding.matchAwayName.text = item.match?.homeTeamName
        binding.matchHomeName.text = item.match?.awayTeamName
        // orEmpty passes an empty string when match or the logo is null, so GlideUtils always gets
        // a non-null string alongside the default logo resource.
        GlideUtils.loadImage(binding.matchAwayLogo, item.match?.homeTeamLogo.orEmpty(), R.drawable.match_team_default_logo)
        GlideUtils.loadImage(binding.matchHomeLogo, item.match?.awayTeamLogo.orEmpty(), R.drawable.match_team_default_logo)

        // With no score, every cell reads "-"; otherwise each cell shows its number, so a home
        // first quarter of 27 fills the away-row Q1 cell with "27".
        val score = item.realTimeScore
        binding.matchQ1ScoreAway.text = score?.homeOneSectionScore?.toString() ?: "-"
        binding.matchQ1ScoreHome.text = score?.awayOneSectionScore?.toString() ?: "-"
        binding.matchQ2ScoreAway.text = score?.homeTwoSectionScore?.toString() ?: "-"
        binding.matchQ2ScoreHome.text = score?.awayTwoSectionScore?.toString() ?: "-"
        binding.matchQ3ScoreAway.text = score?.homeThreeSectionScore?.toString() ?: "-"
        binding.matchQ3ScoreHome.text = score?.awayThreeSectionScore?.toString() ?: "-"
        binding.matchQ4ScoreAway.text = score?.homeFourSectionScore?.toString() ?: "-"
        binding.matchQ4ScoreHome.text = score?.awayFourSectionScore?.toString() ?: "-"
        binding.matchTotalScoreAway.text = score?.homeSumScore?.toString() ?: "-"
        binding.matchTotalScoreHome.text = score?.awaySumScore?.toString() ?: "-"
        // The overtime column shows only when either side scored in overtime.
        val hasExtraTime = score != null && (score.homeTimeOutSectionScore != 0 || score.awayTimeOutSectionScore != 0)
        val extraVisibility = if (hasExtraTime) View.VISIBLE else View.GONE
        binding.matchQtTitle.visibility = extraVisibility
        binding.matchQtScoreAway.visibility = extraVisibility
        binding.matchQtScoreHome.visibility = extraVisibility
        // Texts are set even when the column is hidden, so its cells never keep values from an
        // earlier item.
        binding.matchQtScoreAway.text = score?.homeTimeOutSectionScore?.toString() ?: "-"
        binding.matchQtScoreHome.text = score?.awayTimeOutSectionScore?.toString() ?: "-"

        // Read without a safe call, so scoreTrend must be non-null here.
        val trend = item.scoreTrend
        // An empty trend hides the background and skips the chart, which then keeps its previous
        // data.
        binding.matchScoreTrendBg.visibility = if (trend.scoreTrend.isEmpty()) View.GONE else View.VISIBLE
        if (trend.scoreTrend.isNotEmpty()) {
            // Axes are configured before the data is assigned, and invalidate then redraws with
            // both.
            configChart(trend)
            binding.matchScoreTrend.data = getTrendData(trend)
            binding.matchScoreTrend.invalidate()
        }
    }

    private fun configChart(trend: MatchBasketballScoreTrendEntity) {
        val chart = binding.matchScoreTrend
        // At least four quarters are drawn, each quarterMaxTime seconds long.
        val quarter = Math.max(trend.quarter, 4)
        // A zero or negative quarterMaxTime falls back to 600.
        val quarterTime = if (trend.quarterMaxTime > 0) trend.quarterMaxTime else 600f
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.xAxis.run {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            // Forcing quarter + 1 labels spaces them evenly from 0 to the maximum: with 4 quarters
            // of 600, they fall at 0, 600, 1200, 1800 and 2400.
            setLabelCount(quarter + 1, true)
            axisMinimum = 0f
            axisMaximum = quarter * quarterTime
            textSize = 10f
            textColor = ColorUtils.getColor(R.color.tcs)
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // One label per quarter end: 0, 1 to 4, then "FT" at the last one.
                    val index = Math.round(value / quarterTime)
                    return if (index == quarter) "FT" else "$index"
                }
            }
        }
        chart.axisLeft.run {
            setDrawAxisLine(false)
            setDrawLabels(false)
            setDrawGridLines(false)
            // Pins the score baseline at 0 while the left axis itself stays invisible.
            axisMinimum = 0f
        }
        chart.axisRight.isEnabled = false
        val offset = SizeUtils.dp2px(7f).toFloat()
        // 7dp on three sides and 18dp at the bottom, where the x-axis labels sit.
        chart.setViewPortOffsets(offset, offset, offset, SizeUtils.dp2px(18f).toFloat())
    }

    private fun getTrendData(trend: MatchBasketballScoreTrendEntity): LineData {
        val homeList = ArrayList<Entry>()
        val awayList = ArrayList<Entry>()
        // Each trend point gives both series the same x, it.first, with the home score from
        // it.second.first and the away score from it.second.second.
        trend.scoreTrend.forEach {
            homeList.add(Entry(it.first, it.second.first.toFloat()))
            awayList.add(Entry(it.first, it.second.second.toFloat()))
        }
        // Dataset labels are empty because the legend is disabled.
        val homeDataSet = LineDataSet(homeList, "").apply {
            color = ColorUtils.getColor(R.color.main_color)
            setDrawCircles(false)
            setDrawValues(false)
        }
        val awayDataSet = LineDataSet(awayList, "").apply {
            color = ColorUtils.getColor(R.color.color_2359FB)
            setDrawCircles(false)
            setDrawValues(false)
        }
        return LineData(homeDataSet, awayDataSet)
    }
}
