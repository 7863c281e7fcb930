/*
 * Header for a match detail page, showing the two logos, the two scores, a status text, and the
 * competition name with the start time. One setData overload takes a football entity and one takes
 * a basketball entity. changeAlpha fades the scores, status and logos together while the
 * competition/time text fades the other way, so a single value crossfades between the two.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talreria.common.R
import com.talreria.common.databinding.MatchDetailTitleBinding
import com.talreria.common.ui.match.model.MatchBasketballEntity
import com.talreria.common.ui.match.model.MatchFootballEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.TypefaceUtils

/**
 *  赛事详情头部主视图
 */
class MatchDetailTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: MatchDetailTitleBinding

    init {
        binding = MatchDetailTitleBinding.bind(inflate(context, R.layout.match_detail_title, this))
        // The custom typeface is applied only to the two score views.
        TypefaceUtils().setBebasTypeface(binding.matchHomeScore, binding.matchAwayScore)
    }


    /**
     * The competition/time text gets the complement: alpha 0.3 leaves the scores and logos at 0.3
     * and that text at 0.7.
     */
    fun changeAlpha(alpha: Float) {
        binding.matchHomeScore.alpha=alpha
        binding.matchAwayScore.alpha=alpha
        binding.matchStatusDes.alpha =alpha
        binding.matchCompNameTime.alpha =1- alpha

        binding.matchHomeLogo.alpha =alpha
        binding.matchAwayLogo.alpha =alpha


    }

    fun setData(item: MatchFootballEntity) {
        // When showMatchScores is false the score views are set to GONE, but their text is still
        // filled in below.
        binding.matchHomeScore.visibility = if (item.showMatchScores()) View.VISIBLE else View.GONE
        binding.matchAwayScore.visibility = if (item.showMatchScores()) View.VISIBLE else View.GONE

        binding.matchHomeScore.text = item.homeScores
        binding.matchAwayScore.text = item.awayScores
        binding.matchStatusDes.text = item.statusStr

        GlideUtils.loadImage(binding.matchHomeLogo, item.homeTeamLogo, R.drawable.match_team_default_logo)
        GlideUtils.loadImage(binding.matchAwayLogo, item.awayTeamLogo, R.drawable.match_team_default_logo)
        binding.matchCompNameTime.text = getTitleStr(item.competitionName, item.matchTime)


    }
    /**
     * Returns two lines: the competition name, then matchTime formatted as year/month/day
     * hour:minute.
     */
    fun getTitleStr(competitionName:String,matchTime:Long):String{
       return "${competitionName}\n${TimeUtil.getTime(matchTime, "yyyy/MM/dd HH:mm")}"
    }

    /**
     * Follows the same steps as the football overload, reading the basketball fields statusDesc
     * and the score strings.
     */
    public fun setData(item: MatchBasketballEntity) {
        binding.matchHomeScore.visibility = if (item.showMatchScores()) View.VISIBLE else View.GONE
        binding.matchAwayScore.visibility = if (item.showMatchScores()) View.VISIBLE else View.GONE

        binding.matchHomeScore.text = item.awayScoreStr
        binding.matchAwayScore.text = item.homeScoreStr
        binding.matchStatusDes.text = item.statusDesc

        binding.matchCompNameTime.text = getTitleStr(item.competitionName, item.matchTime)
        GlideUtils.loadImage(binding.matchAwayLogo, item.homeTeamLogo, R.drawable.match_team_default_logo)
        GlideUtils.loadImage(binding.matchHomeLogo, item.awayTeamLogo, R.drawable.match_team_default_logo)


    }


}
