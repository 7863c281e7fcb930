/*
 * Fills one AIZX card from an `AiSchemeAIZXEntity`. It sets the match header with an optional tag,
 * the hit badge, star rating, lock and price, cold-rate text, refund marker, and the odds and
 * score-rate panels. Visibility passes down a chain: the lock decides whether the odds panel
 * shows, and the odds panel decides whether the score-rate panel shows. Every click goes to the
 * detail screen, and `modelName` is read when the click happens.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeAizxBinding
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig

class AiSchemeAIZXView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var binding: AiSchemeAizxBinding
    var key = ""
    var modelName = ""

    init {
        // Inflating with this view as root attaches the layout here, and `bind` wraps the returned
        // root.
        binding = AiSchemeAizxBinding.bind(inflate(context, R.layout.ai_scheme_aizx, this))


    }

    fun setData(item: AiSchemeAIZXEntity) {
        binding.aiSchemeMatch.setData(item.matchDto)

        // A streak of 3 or more takes priority over the hit-ratio tag, so a card meeting both
        // conditions shows only the streak text.
        if (item.compMaxStreak >= 3) {
            binding.aiSchemeMatch.getTagView().visibility = View.VISIBLE
            binding.aiSchemeMatch.getTagView().text=item.matchDto.tournamentCnName+StringUtils.getString(R.string.ai_scheme_comp_continue_red,item.compMaxStreak)
        }else if (item.compBestWindow>0 && item.compBestHit / (item.compBestWindow.toFloat()) * 100 >= 60f){
            // The `compBestWindow > 0` check avoids dividing by zero; for example, 6 hits in a
            // window of 10 gives 60% and shows the tag, while 5 of 10 gives 50% and falls through
            // to hiding it.
            binding.aiSchemeMatch.getTagView().visibility = View.VISIBLE
            binding.aiSchemeMatch.getTagView().text=item.matchDto.tournamentCnName+ StringUtils.getString(R.string.ai_scheme_comp_hit,item.compBestWindow,item.compBestHit)
        }
        else{
            // Hiding the tag here stops a tag from an earlier `setData` call from staying visible.
            binding.aiSchemeMatch.getTagView().visibility = View.GONE
        }

        //命中情况
        binding.aiSchemeTagHitStatus.visibility = if (item.hitStatus == 1) View.VISIBLE else if (item.isEnd) View.INVISIBLE else View.GONE

        //推荐星级
        binding.aiSchemeScore.setScore(item.starNum)

        //锁
        val visible = if (item.isUnlock) {
            // The lock shows only for a scheme that is both still locked and not ended.
            View.GONE
        } else if (item.isEnd) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.aiSchemeLockBg.visibility = visible

        //锁状态设置
        if (binding.aiSchemeLockBg.visibility == View.VISIBLE) {
            // A `sellStopTime` already in the past dims the lock to 0.4 alpha, and the background
            // copies the same alpha.
            binding.aiSchemeLock.alpha = if (item.sellStopTime<System.currentTimeMillis()) 0.4f else 1f//透明度处理
            binding.aiSchemeLockBg.alpha = binding.aiSchemeLock.alpha
            // When quota is left, the lock shows the quota count instead of a coin price.
            if (item.quotaNum>0){
                SpanUtils.with(binding.aiSchemeLock)
                    .append(StringUtils.getString(R.string.ai_bottom_lock_quota,item.quotaNum))
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .setFontSize(14, true)
                    .create()
            }else{
                // Shows the coin price, then, only if `quotaCoins` is nonzero, a smaller grey part
                // built from `coins - quotaCoins`; for example, 100 and 30 pass 70 to the string.
                SpanUtils.with(binding.aiSchemeLock)
                    .append(item.coins.toString()+StringUtils.getString(R.string.coins_gold))
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .setFontSize(14, true)
                    .appendSpace(SizeUtils.dp2px(2f))
                    .append(if (item.quotaCoins!=0L) StringUtils.getString(R.string.ai_bottom_lock_aizx,item.coins-item.quotaCoins) else "")
                    .setForegroundColor(ColorUtils.getColor(R.color.white_40))
                    .setFontSize(12, true)
                    .create()
            }
        }
        // The lock text follows its background, so both are shown or hidden together.
        binding.aiSchemeLock.visibility = if (binding.aiSchemeLockBg.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        //冷门
        binding.aiSchemeBfRate.visibility = if (item.bfRate.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The cold-rate title appears only together with a non-empty rate.
        binding.aiSchemeBfTitle.visibility = if (binding.aiSchemeBfRate.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.aiSchemeBfRate.text = item.bfRate

        // The refund marker is shown only on locked cards.
        binding.aiSchemeRetund.visibility = if (item.isReturn && binding.aiSchemeLock.visibility == View.VISIBLE) View.VISIBLE else View.GONE


        // Odds and lock are mutually exclusive: unlocked or ended cards show odds instead of a
        // price.
        binding.aiSchemeOdds.visibility = if (binding.aiSchemeLock.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        if (binding.aiSchemeOdds.visibility == View.VISIBLE) {
            // `playType` "spf" maps to "jczqspf"; any other value, including null, maps to
            // "jczqrq".
            binding.aiSchemeOdds.setData(item,if(item.playType=="spf") "jczqspf" else "jczqrq")
            binding.aiSchemeOdds.onViewClickListener = {
                goAiSchemeDetail(item)
            }
        }

        //比分
        binding.aiSchemeScoreRate.visibility = if (binding.aiSchemeOdds.visibility == View.VISIBLE && !item.bfSelect.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The score-rate panel needs both the visible odds panel and a non-empty `bfSelect`.
        if (binding.aiSchemeScoreRate.visibility == View.VISIBLE) {
            binding.aiSchemeScoreRate.setData(item,"jczqbf")
            binding.aiSchemeScoreRate.onViewClickListener = {
                goAiSchemeDetail(item)
            }
        }

        setOnClickListener {
            goAiSchemeDetail(item)
        }
    }

    fun goAiSchemeDetail(item: AiSchemeAIZXEntity) {
        AiCommonConfig.goAiSchemeDetail(item,"aizx",modelName)
    }

}
