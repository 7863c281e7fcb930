/*
 * Fills a football statistics panel from one MatchFootballSituationEntity: team names, team logos,
 * text value pairs for numbered stat types, two progress bars and three pie charts. setData first
 * styles the pies and resets every stat to a placeholder through scoresEmpty. It then walks the
 * stat list and overwrites only the rows whose type code appears. Each progress bar shares one max
 * between home (primary progress) and away (secondary progress), with both values scaled by
 * toIntPro. Each pie gets two slices built by getPieData. All views come from the binding that
 * init creates.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.talreria.common.R
import com.talreria.common.databinding.MatchTeamFootballScoreBinding
import com.talreria.common.ui.match.model.MatchFootballSituationEntity
import com.talreria.common.utils.GlideUtils

/**
 * The view inflates its own layout into itself, and JvmOverloads provides constructors for use
 * from code and from XML.
 */
class MatchFootballScoresView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    lateinit var binding: MatchTeamFootballScoreBinding

    init {
        // inflate attaches the layout to this view and returns it, so bind finds the child views
        // inside this view.
        binding = MatchTeamFootballScoreBinding.bind(inflate(context, R.layout.match_team_football_score, this))
    }

    fun setData(item: MatchFootballSituationEntity) {
        // The three pies are restyled on every call, before any data is assigned to them.
        configPie(binding.matchAttackScore)
        configPie(binding.matchDangerousAttackScore)
        configPie(binding.matchControlScore)
        binding.matchHomeName.text = item.match?.homeTeamName
        binding.matchAwayName.text = item.match?.awayTeamName
        GlideUtils.loadImage(binding.matchHomeLogo, item.match?.homeTeamLogo?:"",R.drawable.match_team_default_logo)
        GlideUtils.loadImage(binding.matchAwayLogo, item.match?.awayTeamLogo?:"",R.drawable.match_team_default_logo)
        // Because the reset comes first, a stat type missing from this item shows "-" and an even
        // split instead of values left over from the previous item.
        scoresEmpty()
        // A null list leaves every placeholder in place, and a type code that matches no branch is
        // ignored.
        if (item.scores?.sportsFootballStatsDtos != null) {
            item.scores?.sportsFootballStatsDtos?.forEach {
                when(it.type){
                    2 -> {
                        binding.matchEventCornerKickHomeValue.text = it.home.toString()
                        binding.matchEventCornerKickAwayValue.text = it.away.toString()
                    }
                    3 -> {
                        binding.matchEventYellowCardHomeValue.text = it.home.toString()
                        binding.matchEventYellowCardAwayValue.text = it.away.toString()
                    }
                    4 -> {
                        binding.matchEventRedCardHomeValue.text = it.home.toString()
                        binding.matchEventRedCardAwayValue.text = it.away.toString()
                    }
                    21 -> {
                        binding.matchScoreShortValueHome.text = it.home.toString()
                        binding.matchScoreShortValueAway.text = it.away.toString()
                        // Both sides are multiplied by 10 first, so home 3 and away 1 give the bar
                        // a max of 40, a progress of 30 and a secondary progress of 10.
                        binding.matchScoreShortProgress.max = (it.home.toIntPro() + it.away.toIntPro())
                        binding.matchScoreShortProgress.progress = it.home.toIntPro()
                        binding.matchScoreShortProgress.secondaryProgress = it.away.toIntPro()
                    }
                    22 -> {
                        binding.matchScoreMissValueHome.text = it.home.toString()
                        binding.matchScoreMissValueAway.text = it.away.toString()
                        binding.matchScoreMissProgress.max = (it.home.toIntPro() + it.away.toIntPro())
                        binding.matchScoreMissProgress.progress = it.home.toIntPro()
                        binding.matchScoreMissProgress.secondaryProgress = it.away.toIntPro()
                    }
                    23 -> {
                        binding.matchAttackScoreHome.text = it.home.toString()
                        binding.matchAttackScoreAway.text = it.away.toString()
                        // The pie uses the raw counts without the progress scaling.
                        binding.matchAttackScore.data = getPieData(it.home, it.away)
                    }
                    24 -> {
                        binding.matchDangerousAttackScoreHome.text = it.home.toString()
                        binding.matchDangerousAttackScoreAway.text = it.away.toString()
                        binding.matchDangerousAttackScore.data = getPieData(it.home, it.away)
                    }
                    25 -> {
                        binding.matchControlScoreHome.text = it.home.toString()
                        binding.matchControlScoreAway.text = it.away.toString()
                        binding.matchControlScore.data = getPieData(it.home, it.away)
                    }
                }
            }
        }
    }

    /**
     * Puts every stat row into its neutral state: "-" text, bars at max 2 with both progress
     * values at 1, and pies with two equal slices of 1.
     */
    private fun scoresEmpty(){
        binding.matchEventCornerKickHomeValue.text ="-"
        binding.matchEventCornerKickAwayValue.text = "-"
        binding.matchEventYellowCardHomeValue.text ="-"
        binding.matchEventYellowCardAwayValue.text = "-"
        binding.matchEventRedCardHomeValue.text ="-"
        binding.matchEventRedCardAwayValue.text = "-"
        binding.matchScoreShortValueHome.text ="-"
        binding.matchScoreShortValueAway.text = "-"
        binding.matchScoreShortProgress.max = 2
        binding.matchScoreShortProgress.progress = 1
        binding.matchScoreShortProgress.secondaryProgress = 1

        binding.matchScoreMissValueHome.text ="-"
        binding.matchScoreMissValueAway.text = "-"
        binding.matchScoreMissProgress.max = 2
        binding.matchScoreMissProgress.progress = 1
        binding.matchScoreMissProgress.secondaryProgress = 1

        binding.matchAttackScoreHome.text ="-"
        binding.matchAttackScoreAway.text = "-"
        binding.matchAttackScore.data = getPieData(1, 1)

        binding.matchDangerousAttackScoreHome.text ="-"
        binding.matchDangerousAttackScoreAway.text = "-"
        binding.matchDangerousAttackScore.data = getPieData(1, 1)

        binding.matchControlScoreHome.text ="-"
        binding.matchControlScoreAway.text = "-"
        binding.matchControlScore.data = getPieData(1, 1)
    }

    /**
     * Turns off the description, rotation, centre text, entry labels and legend, and sets a hole.
     * It assigns no data, so it can run before or after data is set.
     */
    private fun configPie(pie: PieChart) {
        pie.description.isEnabled = false
        pie.isDrawHoleEnabled = true
        pie.setHoleRadius(20f)
        // The translucent ring gets the same radius as the hole, so it does not reach past the
        // hole.
        pie.setTransparentCircleRadius(pie.holeRadius)
        pie.isRotationEnabled = false
        pie.setDrawCenterText(false)
        pie.setDrawEntryLabels(false)
        pie.legend.isEnabled = false
    }

    /**
     * Builds a two-slice pie with away first and home second. The colour list follows the same
     * order, so color_2359FB marks away and main_color marks home.
     */
    private fun getPieData(home: Int, away: Int): PieData {
        val values = mutableListOf<PieEntry>()
        // Each entry carries its own count as the slice label.
        values.add(PieEntry(away.toFloat(), away.toString(), ""))
        values.add(PieEntry(home.toFloat(), home.toString(), ""))
        val dataSet = PieDataSet(values, "")
        dataSet.sliceSpace = 0f
        dataSet.selectionShift = 0f
        val colors = mutableListOf<Int>()
        colors.add(ColorUtils.getColor(R.color.color_2359FB))
        colors.add(ColorUtils.getColor(R.color.main_color))
        dataSet.colors = colors//设置饼颜色值
        dataSet.valueLineColor = ColorUtils.getColor(R.color.transparent)
        dataSet.valueTextColor = ColorUtils.getColor(R.color.transparent)
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.valueLinePart1Length = 0f
        dataSet.valueLinePart2Length = 0f
        val data = PieData(dataSet)
        data.setValueTextSize(12f)
        data.setValueTextColor(ColorUtils.getColor(R.color.black_60))
        // The formatter draws each entry's data object as the label instead of the numeric value.
        data.setValueFormatter(object : ValueFormatter() {
            override fun getPieLabel(value: Float, entry: PieEntry): String {
                return entry.data.toString()
            }
        })
        return data
    }

    /**
     * Scales a value by 10 for the progress bars, so 7 becomes 70. As a member extension it can
     * only be called inside this view.
     */
    fun Int.toIntPro():Int {
        return this * 10
    }


}
