/*
 * Renders a basketball match's team statistics in a ConstraintLayout: names, logos, six live-board
 * rows shown as split progress bars or highlighted numbers, and three shooting-rate pie charts.
 * setData is the single entry point. It first resets every board row to placeholders, then
 * overwrites rows by stat type code, configures the pies, and fills them from the analysis data or
 * falls back to even placeholder pies. Throughout, the widgets named "Home" show the entity's away
 * values and vice versa. The helpers share only the binding, which the constructor inflates.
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
import com.talreria.common.R
import com.talreria.common.databinding.MatchTeamBasketballStatsBinding
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.utils.GlideUtils
import kotlin.math.ceil

class MatchBasketballStatsView : ConstraintLayout {
    /**
     * Assigned in the two-argument constructor, which the one-argument constructor delegates to,
     * so it is set before setData can run.
     */
    lateinit var binding: MatchTeamBasketballStatsBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // inflate with this as root attaches the layout to this view and returns it, so bind
        // resolves the child views by id from it.
        binding =
            MatchTeamBasketballStatsBinding.bind(inflate(context, R.layout.match_team_basketball_stats, this))
    }

    fun setData(item: MatchBasketballSituationEntity) {
        // The view's "away" side shows the home team's data and vice versa.
        binding.matchAwayName.text = item.match?.homeTeamName
        binding.matchHomeName.text = item.match?.awayTeamName
        GlideUtils.loadImage(binding.matchAwayLogo, item.match?.homeTeamLogo.orEmpty(), R.drawable.match_team_default_logo)
        GlideUtils.loadImage(binding.matchHomeLogo, item.match?.awayTeamLogo.orEmpty(), R.drawable.match_team_default_logo)
        // Resets first so that a null board, or a stat type absent from this call's list, shows
        // placeholders rather than values left over from an earlier call.
        realTimeBoardEmpty()
        item.realTimeBoard?.let {
            // A null stats list gives an empty loop. Type codes outside 1 to 6 are ignored. If a
            // type repeats, the later entry overwrites the earlier one.
            for (stats in item.realTimeBoard?.stats ?: listOf()) {
                when (stats.type) {
                    1 -> {
                        binding.matchScoreThreeHome.text = stats.formatAway
                        binding.matchScoreThreeAway.text = stats.formatHome
                        // The bar's max is the sum of both scaled values, with the primary
                        // progress for the entity's away value and the secondary for home. For
                        // example, home 12 and away 8 give max 200, progress 80 and secondary 120.
                        binding.matchScoreThreeProgress.max = stats.home.toIntPro() + stats.away.toIntPro()
                        binding.matchScoreThreeProgress.progress = stats.away.toIntPro()
                        binding.matchScoreThreeProgress.secondaryProgress = stats.home.toIntPro()
                    }
                    2 -> {
                        binding.matchScoreTwoHome.text = stats.formatAway
                        binding.matchScoreTwoAway.text = stats.formatHome
                        binding.matchScoreTwoProgress.max = stats.home.toIntPro() + stats.away.toIntPro()
                        binding.matchScoreTwoProgress.progress = stats.away.toIntPro()
                        binding.matchScoreTwoProgress.secondaryProgress = stats.home.toIntPro()
                    }
                    3 -> {
                        binding.matchScoreFreeThrowHome.text = stats.formatAway
                        binding.matchScoreFreeThrowAway.text = stats.formatHome
                        binding.matchScoreFreeThrowProgress.max = stats.home.toIntPro() + stats.away.toIntPro()
                        binding.matchScoreFreeThrowProgress.progress = stats.away.toIntPro()
                        binding.matchScoreFreeThrowProgress.secondaryProgress = stats.home.toIntPro()
                    }
                    4 -> {
                        binding.matchScorePauseHome.text = stats.formatAway
                        // The side with the larger count gets tcp and the other gets tcs. Equal
                        // counts leave both at tcs. For example, home 2 and away 3 colour
                        // matchScorePauseHome tcp.
                        binding.matchScorePauseHome.setTextColor(ColorUtils.getColor(if (stats.home.toIntPro() < stats.away.toIntPro()) R.color.tcp else R.color.tcs))
                        binding.matchScorePauseAway.text = stats.formatHome
                        binding.matchScorePauseAway.setTextColor(ColorUtils.getColor(if (stats.home.toIntPro() > stats.away.toIntPro()) R.color.tcp else R.color.tcs))
                    }
                    5 -> {
                        binding.matchScoreFoulHome.text = stats.formatAway
                        binding.matchScoreFoulHome.setTextColor(ColorUtils.getColor(if (stats.home.toIntPro() < stats.away.toIntPro()) R.color.tcp else R.color.tcs))
                        binding.matchScoreFoulAway.text = stats.formatHome
                        binding.matchScoreFoulAway.setTextColor(ColorUtils.getColor(if (stats.home.toIntPro() > stats.away.toIntPro()) R.color.tcp else R.color.tcs))
                    }
                    6 -> {
                        binding.matchScoreFreeThrowRateHome.text = stats.formatAway
                        binding.matchScoreFreeThrowRateAway.text = stats.formatHome
                        // Unlike toIntPro, this scales before truncating, so one decimal survives.
                        // 75.5 becomes 755, where toIntPro would give 750.
                        binding.matchScoreFreeThrowRateProgress.max =
                            (stats.home.toFloat() * 10 + stats.away.toFloat() * 10).toInt()
                        binding.matchScoreFreeThrowRateProgress.progress = (stats.away.toFloat() * 10).toInt()
                        binding.matchScoreFreeThrowRateProgress.secondaryProgress = (stats.home.toFloat() * 10).toInt()
                    }
                }
            }
        }
        // Runs on every setData call, before the data is set.
        configPie(binding.matchShotScore)
        configPie(binding.matchShotTowScore)
        configPie(binding.matchShotThreeScore)

        // Both sides must be present. Otherwise all three pies and labels fall back to
        // analysisEmpty.
        item.analysis?.takeIf {
            it.awayData != null && it.homeData != null
        }?.let {
            // The rate string is shown as given. For the pie, a value that does not parse as a
            // float counts as 0.
            binding.matchShotScoreHome.text = it.awayData.shotRate.toString()
            binding.matchShotScoreAway.text = it.homeData.shotRate.toString()
            binding.matchShotScore.setData(
                getPieData(
                    it.awayData.shotRate.toFloatOrNull() ?: 0F,
                    it.homeData.shotRate.toFloatOrNull() ?: 0F
                )
            )

            // Two-point rate: (hits - three-point hits) / (shots - three-point shots), in percent
            val homeTwoPointRate = ceil(
                (it.homeData.hitCounts.toFloat() - it.homeData.threePointsShitCounts) /
                    (it.homeData.shotCounts - it.homeData.threePointsShotCounts) * 100
            ).takeIf { it.isFinite() } ?: 0F

            // Both rates round up. For
            // example, 30 hits, 8 three-point hits, 60 shots and 20 three-point shots give 22 / 40
            // * 100 = 55.0, so 55. A raw 54.2 would also show 55.
            val awayTwoPointRate = ceil(
                (it.awayData.hitCounts.toFloat() - it.awayData.threePointsShitCounts) /
                    (it.awayData.shotCounts - it.awayData.threePointsShotCounts) * 100
            ).takeIf { it.isFinite() } ?: 0F
            // When shots equal three-point shots, the division yields NaN or infinity, and the
            // takeIf above turns that into 0. The rounded-up rate is then truncated to an Int for
            // display.
            binding.matchShotTowScoreHome.text = awayTwoPointRate.toInt().toString()
            binding.matchShotTowScoreAway.text = homeTwoPointRate.toInt().toString()

            // getPieData takes the away value first.
            binding.matchShotTowScore.setData(getPieData(awayTwoPointRate, homeTwoPointRate))
            // Handled like the overall shot rate: raw text for the labels, and a parsed float (0
            // if it does not parse) for the pie.
            binding.matchShotThreeScoreHome.text = it.awayData.threePointsRate.toString()
            binding.matchShotThreeScoreAway.text = it.homeData.threePointsRate.toString()
            binding.matchShotThreeScore.setData(
                getPieData(
                    it.awayData.threePointsRate.toFloatOrNull()
                        ?: 0F,
                    it.homeData.threePointsRate.toFloatOrNull() ?: 0F
                )
            )
        } ?: run {
            // Reached when analysis is null or either side's data is missing.
            analysisEmpty()
        }
    }

    /**
     * Truncates toward zero, then multiplies by 10. 7.9 becomes 70 and -1.5 becomes -10. Declared
     * as a member extension, so it is callable only where this view is in scope.
     */
    fun Number.toIntPro(): Int {
        return this.toInt() * 10
    }

    /**
     * Equal slices of 1 and 1 draw each pie as two even halves next to the dash labels.
     */
    private fun analysisEmpty() {
        binding.matchShotScoreHome.text = "-"
        binding.matchShotScoreAway.text = "-"
        binding.matchShotTowScoreHome.text = "-"
        binding.matchShotTowScoreAway.text = "-"
        binding.matchShotThreeScoreHome.text = "-";
        binding.matchShotThreeScoreAway.text = "-"
        binding.matchShotScore.setData(
            getPieData(
                1F,
                1F
            )
        )
        binding.matchShotTowScore.setData(
            getPieData(
                1F,
                1F
            )
        )
        binding.matchShotThreeScore.setData(
            getPieData(
                1F,
                1F
            )
        )
    }

    /**
     * Each bar gets max 2 with both progresses at 1, so both sides show half. Foul and timeout
     * colours go back to tcs so that a tcp highlight from a previous call does not stay.
     */
    private fun realTimeBoardEmpty() {
        binding.matchScoreThreeHome.text = "-"
        binding.matchScoreThreeAway.text = "-"
        binding.matchScoreThreeProgress.max = 2
        binding.matchScoreThreeProgress.progress = 1
        binding.matchScoreThreeProgress.secondaryProgress = 1

        binding.matchScoreTwoHome.text = "-"
        binding.matchScoreTwoAway.text = "-"
        binding.matchScoreTwoProgress.max = 2
        binding.matchScoreTwoProgress.progress = 1
        binding.matchScoreTwoProgress.secondaryProgress = 1

        binding.matchScoreFreeThrowHome.text = "-"
        binding.matchScoreFreeThrowAway.text = "-"
        binding.matchScoreFreeThrowProgress.max = 2
        binding.matchScoreFreeThrowProgress.progress = 1
        binding.matchScoreFreeThrowProgress.secondaryProgress = 1

        binding.matchScoreFreeThrowRateHome.text = "-"
        binding.matchScoreFreeThrowRateAway.text = "-"
        binding.matchScoreFreeThrowRateProgress.max = 2
        binding.matchScoreFreeThrowRateProgress.progress = 1
        binding.matchScoreFreeThrowRateProgress.secondaryProgress = 1

        val color = ColorUtils.getColor(R.color.tcs)

        binding.matchScoreFoulHome.text = "-"
        binding.matchScoreFoulAway.text = "-"
        binding.matchScoreFoulHome.setTextColor(color)
        binding.matchScoreFoulAway.setTextColor(color)

        binding.matchScorePauseHome.text = "-"
        binding.matchScorePauseAway.text = "-"
        binding.matchScorePauseHome.setTextColor(color)
        binding.matchScorePauseAway.setTextColor(color)
    }

    /**
     * Idempotent settings: a hole and disabled description, legend, entry labels, centre text and
     * rotation, so only the coloured slices show.
     */
    private fun configPie(pie: PieChart) {
        pie.description.isEnabled = false;
        pie.setDrawHoleEnabled(true);
        pie.holeRadius = 20F
        // The transparent circle uses the same radius as the hole, so no extra translucent ring
        // appears around it.
        pie.setTransparentCircleRadius(pie.holeRadius);
        pie.setRotationEnabled(false);
        pie.setDrawCenterText(false);
        pie.setDrawEntryLabels(false)
        pie.legend.isEnabled = false;
    }

    /**
     * Returns a two-slice data set. The home argument's entry is added first, so it takes the
     * first colour (main_color), and the away entry takes color_2359FB.
     */
    private fun getPieData(away: Float, home: Float): PieData {
        val yVals1 = java.util.ArrayList<PieEntry>()
        // Entry labels carry the value as text, but configPie disables entry labels and the value
        // text below is transparent.
        yVals1.add(PieEntry(home, "$home", ""))
        yVals1.add(PieEntry(away, "$away", ""))

        val set1 = PieDataSet(yVals1, "")
        set1.sliceSpace = 0F
        set1.selectionShift = 0F
        set1.colors = arrayListOf(
            ColorUtils.getColor(R.color.main_color),
            ColorUtils.getColor(R.color.color_2359FB)
        )

        // Transparent value lines and text, together with the zero line lengths below, keep the
        // outside-slice value labels from appearing.
        set1.valueLineColor = ColorUtils.getColor(R.color.transparent)
        set1.valueTextColor = ColorUtils.getColor(R.color.transparent)

        set1.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        set1.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        set1.valueLinePart1Length = 0F
        set1.valueLinePart2Length = 0F

        return PieData(set1)
    }
}
