/*
 * Fills the AI scheme header card on a match screen from one AiSchemeHeaderEntity, in one of two
 * variants. The "aiZhiXuan" key shows streak statistics and a coin lock price, and any other key
 * shows a per-month price. setData sets every visibility, text, click target, height and
 * background, then calls aizxPayStatus for the lock price and aizxModelStats for the statistics
 * text. isSubscriptionStatus picks between the paywall row and the unlocked badge, and each call
 * reassigns all visibilities so the view can be rebound.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.MatchAiSchemeHeaderBinding
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.widget.setGradientBg
import com.talreria.common.widget.setGradientRadiusTopBg
import com.talreria.common.widget.setGradientTextColor

class MatchAiHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init and read by every other method.
     */
    lateinit var binding: MatchAiSchemeHeaderBinding

    init {
        binding = MatchAiSchemeHeaderBinding.bind(inflate(context, R.layout.match_ai_scheme_header, this))
    }

    fun setData(item: AiSchemeHeaderEntity){
        val isAiZhiXuan = item.key == "aiZhiXuan"
        // Unchecked cast: null data stays null, while non-null data of another type throws
        // ClassCastException.
        val entity = item.data as AiSchemeAIZXEntity?
        binding.aiSchemeHistoryStats.isVisible = isAiZhiXuan
        binding.aiSchemeHistoryStatsTitle.isVisible = isAiZhiXuan
        binding.aiSchemeRecentStats.isVisible = isAiZhiXuan
        binding.aiSchemeRecentStatsTitle.isVisible = isAiZhiXuan

        binding.aiSchemeDes.text = item.modelDesc
        binding.aiBottomPayBg.isVisible = !item.isSubscriptionStatus
        binding.aiBottomPayKey.isVisible = !item.isSubscriptionStatus && !isAiZhiXuan
        binding.aiBottomPayValue.isVisible = !item.isSubscriptionStatus && !isAiZhiXuan
        binding.aiBottomPayStatus.isVisible = !item.isSubscriptionStatus && !isAiZhiXuan
        // Must be set before aizxPayStatus runs, because that method reads this visibility to
        // decide whether the refund label shows.
        binding.aiBottomLockValue.isVisible = !item.isSubscriptionStatus && isAiZhiXuan

        binding.aiSchemeUnlockStatus.isVisible = item.isSubscriptionStatus
        binding.customHeaderTitle.text = item.config.modelName
        binding.customHeaderTitle.setGradientTextColor(item.config.textColors)
        binding.customHeaderIcon.setImageResource(item.config.topIcon)
        binding.customHeaderMore.setOnClickListener {
            AiCommonConfig.goAiSchemeModel(item.key, item.modelName, "match_detail")
        }
        binding.aiBottomPayBg.setOnClickListener {
            when (isAiZhiXuan) {
                true -> {
                    AiCommonConfig.goAiSchemeDetail(entity, item.config.gotoKey, item.config.gotoTile)
                }
                else -> {
                    AiCommonConfig.goAiSchemePay(item.key, item.modelName, "match_detail")
                }
            }
        }

        if(item.isSubscriptionStatus){
            setGradientRadiusTopBg(item.config.bgColors)
            // Subscribed cards are shorter because the paywall row is hidden: 152 dp with the
            // statistics rows, 102 dp without.
            binding.customHeaderBg.layoutParams.height = SizeUtils.dp2px( if(isAiZhiXuan) 152f else 102f)
        }else{
            // Locked cards leave room for the paywall row: 210 dp for aiZhiXuan, 151 dp otherwise.
            binding.customHeaderBg.layoutParams.height = SizeUtils.dp2px( if(isAiZhiXuan) 210f else 151f)
            setGradientBg(item.config.bgColors,SizeUtils.dp2px(12f).toFloat())
            if(isAiZhiXuan){
                // With no entity, the lock text and alpha keep whatever was set before.
                entity?.let { aizxPayStatus(it) }
            }else {
                binding.aiSchemeRetund.visibility = View.GONE
                // Only the first price option is shown, as price divided by months, e.g. price 300
                // over 3 months gives "100"; a null or empty list leaves the old text.
                val month = item.modelPriceMap?.getOrNull(0)
                month?.let {
                    binding.aiBottomPayValue.text = "${it.price / it.month}"
                }
                binding.aiBottomPayStatus.setGradientTextColor(item.config.textColors)
            }
        }
        if(isAiZhiXuan) {
            aizxModelStats(item)
        }
    }


    private fun aizxModelStats(item:AiSchemeHeaderEntity){
        item.modelStats.historyStats?.let {
            binding.aiSchemeHistoryStats.text = StringUtils.getString(R.string.ai_scheme_history_stats_des,it.maxStreak,"70%",it.highHitRateDays)
        }
        item.modelStats.recentStats?.let {
            // Picks one of three texts by current streak: above 4 (e.g. 5) the running-streak
            // text, below 3 (0 to 2) the best-window hit text, and exactly 3 or 4 the text
            // combining both.
            binding.aiSchemeRecentStats.text = when{
                it.currentStreak > 4 -> StringUtils.getString(R.string.ai_scheme_recent_stats_continue_red,it.currentStreak)
                it.currentStreak < 3 -> StringUtils.getString(R.string.ai_scheme_recent_stats_hit,it.bestWindow,it.bestHit,it.bestRate)
                else -> StringUtils.getString(R.string.ai_scheme_recent_stats_des,it.currentStreak,it.bestWindow,it.bestHit,it.bestRate)
            }
        }
    }

    private fun aizxPayStatus(item: AiSchemeAIZXEntity){
        // Dims the lock price to 40% once sellStopTime, compared in epoch milliseconds with the
        // clock, is in the past; the pay background copies the same alpha.
        binding.aiBottomLockValue.alpha = if(item.sellStopTime < System.currentTimeMillis()) 0.4f else 1.0f
        binding.aiBottomPayBg.alpha = binding.aiBottomLockValue.alpha
        // The refund label shows only while the lock price is visible.
        binding.aiSchemeRetund.isVisible = item.isReturn && binding.aiBottomLockValue.isVisible
        if (item.quotaNum > 0) {
            val quotaText = StringUtils.getString(R.string.ai_bottom_lock_quota, item.quotaNum)
            // create() writes the spans into the view, replacing its previous text; a positive
            // quota shows only the quota text.
            SpanUtils.with(binding.aiBottomLockValue)
                .append(quotaText)
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .setFontSize(14, true)
                .create()
        } else {
            // A non-zero quotaCoins adds a faded remainder, e.g. 100 coins with 30 quota coins
            // gives 70; otherwise nothing follows the coin unit.
            val quotaStr = if(item.quotaCoins != 0L)StringUtils.getString(R.string.ai_bottom_lock_aizx,(item.coins  - item.quotaCoins)) else  ""
            SpanUtils.with(binding.aiBottomLockValue)
                .append("${item.coins}")
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .setFontSize(14, true)
                .append(StringUtils.getString(R.string.coins_gold))
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .setFontSize(12, true)
                .appendSpace(SizeUtils.dp2px(2f))
                .append(quotaStr)
                .setForegroundColor(ColorUtils.getColor(R.color.white_40))
                .setFontSize(12, true)
                .create()
        }
    }
}
