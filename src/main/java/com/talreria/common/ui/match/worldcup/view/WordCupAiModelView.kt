/*
 * Fills an AI model card from an AiSchemeHeaderEntity. The key decides the card's mode:
 * "aiZhiXuan" shows the history and recent stats lines and hides the description, and any other
 * key does the reverse. Title text, gradient title colour, icon and gradient background come from
 * item.config on every call. aizxModelStats fills the stats text only in "aiZhiXuan" mode. The
 * click listener is set again on each call, so a tap uses the last bound item's key and name.
 */
package com.talreria.common.ui.match.worldcup.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.WordCupAiViewBinding
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.widget.setGradientBg
import com.talreria.common.widget.setGradientTextColor

class WordCupAiModelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var binding = WordCupAiViewBinding.bind(inflate(context, R.layout.word_cup_ai_view, this))

    fun setData(item: AiSchemeHeaderEntity) {
        val isAizx = item.key == "aiZhiXuan"
        binding.aiSchemeHistoryStats.isGone = !isAizx
        binding.aiSchemeHistoryStatsTitle.isGone = !isAizx

        binding.aiSchemeRecentStats.isGone = !isAizx
        binding.aiSchemeRecentStatsTitle.isGone = !isAizx

        binding.aiSchemeDes.text = item.modelDesc
        // The description text is set even when it is hidden, so it is already in place if a later
        // call shows it.
        binding.aiSchemeDes.isGone = isAizx

        binding.customHeaderTitle.text = item.config.modelName
        binding.customHeaderTitle.setGradientTextColor(item.config.textColors)

        binding.customHeaderIcon.setImageResource(item.config.topIcon)
        binding.customHeaderBg.layoutParams.height = SizeUtils.dp2px(98f)
        // Applies the config's gradient to the whole card with 12dp corners.
        this.setGradientBg(item.config.bgColors, SizeUtils.dp2px(12f).toFloat())

        if (isAizx) {
            aizxModelStats(item)
        }

        setOnClickListener { AiCommonConfig.goAiSchemeModel(item.key, item.modelName, "match_detail") }
    }

    private fun aizxModelStats(item: AiSchemeHeaderEntity) {
        // A null historyStats or recentStats leaves that view's previous text in place while the
        // view stays visible.
        item.historyStats?.let {
            binding.aiSchemeHistoryStats.text = StringUtils.getString(
                R.string.ai_scheme_history_stats_des,
                it.maxStreak,
                "70%",
                it.highHitRateDays,
            )
        }
        item.recentStats?.let {
            // Picks one of three messages by currentStreak. A streak of 5 gives the continue-red
            // text with the streak. A streak of 2, or any value under 3 including negatives, gives
            // the hit text with the best window, hit and rate. A streak of 3 or 4 gives the
            // description text with the streak followed by the same best figures.
            binding.aiSchemeRecentStats.text = when {
                it.currentStreak > 4 ->
                    StringUtils.getString(R.string.ai_scheme_recent_stats_continue_red, it.currentStreak)

                it.currentStreak < 3 -> StringUtils.getString(
                    R.string.ai_scheme_recent_stats_hit,
                    it.bestWindow,
                    it.bestHit,
                    it.bestRate,
                )

                else -> StringUtils.getString(
                    R.string.ai_scheme_recent_stats_des,
                    it.currentStreak,
                    it.bestWindow,
                    it.bestHit,
                    it.bestRate,
                )
            }
        }
    }
}
