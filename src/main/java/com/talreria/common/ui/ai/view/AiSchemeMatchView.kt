package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeMatchInfoBinding
import com.talreria.common.ui.ai.model.AiSchemeMatchEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.TypefaceUtils

/**
 * Reusable match header for an AI scheme: league line, kickoff time, teams, score or "VS", and
 * lottery type.
 */
class AiSchemeMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var binding: AiSchemeMatchInfoBinding = AiSchemeMatchInfoBinding.bind(
        ConstraintLayout.inflate(context, R.layout.ai_scheme_match_info, this)
    )

    val typefaceUtils = TypefaceUtils()

    /**
     * Nothing in setData restores what this hides, so the compact layout stays for the life of the
     * view.
     */
    fun simpleInfo() {
        binding.aiMatchHomeTeamLogo.visibility = View.GONE
        binding.aiMatchAwayTeamLogo.visibility = View.GONE
        (binding.aiMatchScore.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = SizeUtils.dp2px(8f)
        }
        binding.aiMatchStatus.visibility = View.GONE
    }

    fun setData(item: AiSchemeMatchEntity) {
        // With no match id the view keeps whatever it showed before, so a reused view can show
        // stale data.
        if (item.matchId.isNullOrEmpty()) {
            return
        }
        binding.aiMatchInfo.text = "${item.jcRound}${item.tournamentCnName}"
        // Once there is a score, the status line shows the half-time score instead of the status
        // text.
        binding.aiMatchStatus.text = if (item.showScore()) item.halfScoreStr else item.statusDes
        binding.aiMatchTime.text = TimeUtil.getTime(item.matchTimestamp, "MM月dd日 HH:mm")
        binding.aiMatchHomeTeamName.text = item.homeCnName
        binding.aiMatchAwayTeamName.text = item.awayCnName
        binding.aiMatchScore.text = if (item.showScore()) item.scoreStr else "VS"
        // The score string is drawn smaller than "VS" so it fits the same space.
        binding.aiMatchScore.textSize = if (item.showScore()) 15f else 20f
        typefaceUtils.setBebasTypeface(binding.aiMatchScore)
        GlideUtils.loadImage(binding.aiMatchHomeTeamLogo, item.homeLogoUrl, R.drawable.match_team_home_logo)
        GlideUtils.loadImage(binding.aiMatchAwayTeamLogo, item.awayLogoUrl, R.drawable.match_team_away_logo)
        // Hidden when the type is null or empty, so an empty badge never shows.
        binding.aiMatchLotteryType.visibility = if (item.lotteryType.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.aiMatchLotteryType.text = item.lotteryType
    }

    fun getTagView(): RTextView {
        return binding.aiMatchSchemeTag
    }
}
