/*
 * Shows, for one basketball match, each side's top player for points, rebounds and assists in a
 * two-column layout. The view inflates its layout once at construction, and setData then fills
 * every avatar, name, number and stat cell from a BestMemberInfo. Each stat pair is compared so
 * that only the strictly higher side gets a colored background and white text, while ties and
 * missing values stay in the neutral colors. Small helpers turn null or empty text into "-".
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.talreria.common.R
import com.talreria.common.databinding.MatchBasketballBestMemberBinding
import com.talreria.common.ui.match.model.MatchBaeketballBest
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TypefaceUtils

/**
 * 篮球 - 最佳球员
 */
class MatchBasketballBestMemberView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): ConstraintLayout(context, attributeSet){
    /**
     * Assigned in init, so it is set before setData can run.
     */
    lateinit var binding: MatchBasketballBestMemberBinding

    /**
     * Created on the first setData call, then reused for later calls.
     */
    val typefaceUtils: TypefaceUtils by lazy { TypefaceUtils() }

    init {
        // inflate attaches the layout to this view and returns this view, so bind looks up the
        // child views inside it.
        binding = MatchBasketballBestMemberBinding.bind(inflate(context, R.layout.match_basketball_best_member, this))
    }

    fun setData(item: MatchBaeketballBest.BestMemberInfo) {
        // The home team's best players fill the "away" widgets and vice versa
        val best = item.homeBest
        val bestTeam = item.awayBest
        GlideUtils.loadAvatarImage(binding.matchBestMemberScoreAwayLogo, best?.logoScore)
        GlideUtils.loadAvatarImage(binding.matchBestMemberScoreHomeLogo, bestTeam?.logoScore)
        GlideUtils.loadAvatarImage(binding.matchBestMemberReboundAwayLogo, best?.logoRebound)
        GlideUtils.loadAvatarImage(binding.matchBestMemberReboundHomeLogo, bestTeam?.logoRebound)
        GlideUtils.loadAvatarImage(binding.matchBestMemberAssistAwayLogo, best?.logoAssists)
        GlideUtils.loadAvatarImage(binding.matchBestMemberAssistHomeLogo, bestTeam?.logoAssists)
        // Each name, number and value cell goes through a helper, so a missing side or field shows
        // "-" instead of blank text.
        binding.matchBestMemberScoreAwayName.text = nullToEmpty(best?.nameScore)
        binding.matchBestMemberScoreHomeName.text = nullToEmpty(bestTeam?.nameScore)
        binding.matchBestMemberReboundAwayName.text = nullToEmpty(best?.nameRebound)
        binding.matchBestMemberReboundHomeName.text = nullToEmpty(bestTeam?.nameRebound)
        binding.matchBestMemberAssistAwayName.text = nullToEmpty(best?.nameAssists)
        binding.matchBestMemberAssistHomeName.text = nullToEmpty(bestTeam?.nameAssists)
        binding.matchBestMemberScoreAwayNum.text = numNullToEmpty(best?.numScore)
        binding.matchBestMemberScoreHomeNum.text = numNullToEmpty(bestTeam?.numScore)
        binding.matchBestMemberReboundAwayNum.text = numNullToEmpty(best?.numRebound)
        binding.matchBestMemberReboundHomeNum.text = numNullToEmpty(bestTeam?.numRebound)
        binding.matchBestMemberAssistAwayNum.text = numNullToEmpty(best?.numAssists)
        binding.matchBestMemberAssistHomeNum.text = numNullToEmpty(bestTeam?.numAssists)
        // The stats are Long, so a real 0 shows as "0", and only a null stat becomes "-".
        binding.matchBestMemberScoreAwayValue.text = nullToEmpty(best?.score?.toString())
        binding.matchBestMemberScoreHomeValue.text = nullToEmpty(bestTeam?.score?.toString())
        binding.matchBestMemberReboundAwayValue.text = nullToEmpty(best?.rebound?.toString())
        binding.matchBestMemberReboundHomeValue.text = nullToEmpty(bestTeam?.rebound?.toString())
        binding.matchBestMemberAssistAwayValue.text = nullToEmpty(best?.assists?.toString())
        binding.matchBestMemberAssistHomeValue.text = nullToEmpty(bestTeam?.assists?.toString())

        // The comparison is always this cell's value against the opposite cell's value. The flag
        // picks the winner's color: true (home cells) gives main_color and false (away cells)
        // gives color_2359FB. With 30 in this cell and 25 in the other, this cell gets
        // color_2359FB and the home cell gets color_F8F8F8.
        binding.matchBestMemberScoreAwayValue.helper.backgroundColorNormal  = getValueBgColor(best?.score, bestTeam?.score, false)
        binding.matchBestMemberScoreHomeValue.helper.backgroundColorNormal = getValueBgColor(bestTeam?.score, best?.score, true)
        binding.matchBestMemberReboundAwayValue.helper.backgroundColorNormal = getValueBgColor(best?.rebound, bestTeam?.rebound,  false)
        binding.matchBestMemberReboundHomeValue.helper.backgroundColorNormal = getValueBgColor(bestTeam?.rebound, best?.rebound,  true)
        binding.matchBestMemberAssistAwayValue.helper.backgroundColorNormal = getValueBgColor(best?.assists, bestTeam?.assists,false)
        binding.matchBestMemberAssistHomeValue.helper.backgroundColorNormal = getValueBgColor(bestTeam?.assists, best?.assists,true)

        // The text color follows the same comparison, so the cell with the colored background is
        // the one that gets white text.
        binding.matchBestMemberScoreAwayValue.setTextColor(getValueColor(best?.score, bestTeam?.score))
        binding.matchBestMemberScoreHomeValue.setTextColor(getValueColor(bestTeam?.score, best?.score))
        binding.matchBestMemberReboundAwayValue.setTextColor(getValueColor(best?.rebound, bestTeam?.rebound))
        binding.matchBestMemberReboundHomeValue.setTextColor(getValueColor(bestTeam?.rebound, best?.rebound))
        binding.matchBestMemberAssistAwayValue.setTextColor(getValueColor(best?.assists, bestTeam?.assists))
        binding.matchBestMemberAssistHomeValue.setTextColor(getValueColor(bestTeam?.assists, best?.assists))
        // The font is set again on all six value cells on every call.
        typefaceUtils.setBebasTypeface(binding.matchBestMemberScoreAwayValue, binding.matchBestMemberScoreHomeValue,
            binding.matchBestMemberReboundAwayValue, binding.matchBestMemberReboundHomeValue,
            binding.matchBestMemberAssistAwayValue, binding.matchBestMemberAssistHomeValue)
    }

    /**
     * Only strictly greater wins. With 20 and 20, both cells get color_F8F8F8, and if either value
     * is null, both cells do too.
     */
    fun getValueBgColor(bestValue: Long?, bestTeamValue: Long?, left: Boolean): Int {
        return if (bestValue == null || bestTeamValue == null) ColorUtils.getColor(R.color.color_F8F8F8)
        else if (bestValue > bestTeamValue) ColorUtils.getColor(if (left) R.color.main_color else R.color.color_2359FB)
        else ColorUtils.getColor(R.color.color_F8F8F8)
    }

    fun getValueColor(bestValue: Long?, bestTeamValue: Long?): Int {
        // A null on either side or a tie leaves both cells in tcp, and only the strictly higher
        // value turns white.
        return if (bestValue == null || bestTeamValue == null) ColorUtils.getColor(R.color.tcp)
        else if (bestValue > bestTeamValue) ColorUtils.getColor(R.color.white)
        else ColorUtils.getColor(R.color.tcp)
    }

    /**
     * After the isNullOrEmpty check, Kotlin smart-casts string to non-null, so the function always
     * returns a String.
     */
    fun nullToEmpty(string: String?) = if (string.isNullOrEmpty()) "-" else string

    /**
     * Null or "" shows "-"; any other value gets a "#" prefix, so "23" becomes "#23".
     */
    fun numNullToEmpty(string: String?) = if (string.isNullOrEmpty()) "-" else "#$string"

}
