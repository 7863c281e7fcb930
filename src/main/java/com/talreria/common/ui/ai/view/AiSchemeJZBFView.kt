/*
 * Binds one AiSchemeJZBFEntity.JZBFEntity into a card with the match header, two hit markers and
 * the AiSchemeJZBFRateView table. Visibility follows the "1" hit flags and the isLocked and isEnd
 * flags. The click listener uses the same two flags to choose between pay and detail, and it reads
 * key, modelName and sourceModule at click time.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeJzbfBinding
import com.talreria.common.ui.ai.model.AiSchemeJZBFEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig

/**
 *  竟足比分
 */
class AiSchemeJZBFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: AiSchemeJzbfBinding
    var key = ""
    var modelName = ""
    var sourceModule = ""

    init {
        this.binding = AiSchemeJzbfBinding.bind((ConstraintLayout.inflate(context, R.layout.ai_scheme_jzbf, this)))
    }

    fun setData(item: AiSchemeJZBFEntity.JZBFEntity){
        binding.aiSchemeMatch.setData(item.matchDto)

        val isHit = item.recScore.recScoreHit == "1"
        binding.aiSchemeHitTitle.visibility = if (isHit) View.VISIBLE else View.GONE
        binding.aiSchemeHitTag.visibility = if (isHit) View.VISIBLE else View.GONE

        val isBfHit = item.recScore.recVsHit == "1"
        binding.aiSchemeBfRate.visibility = if (isBfHit) View.VISIBLE else View.GONE
        binding.aiSchemeBfTitle.visibility = if (isBfHit) View.VISIBLE else View.GONE
        binding.aiSchemeBfRate.text = item.recScore.recVsHitOdds
        binding.aiSchemeBfTag.visibility = if (isBfHit) View.VISIBLE else View.GONE

        // The table is filled only when shown, so a locked or ended item keeps whatever an earlier
        // bind left in it, hidden.
        val isShow = !item.isLocked && !item.isEnd
        binding.aiSchemeJzbf.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow){
            binding.aiSchemeJzbf.setData(item.recScore)
        }

        // This reads the tag visibility set above, so it must follow those lines: any visible tag
        // puts the guideline 99dp from the end, otherwise at 0.
        binding.aiSchemeHitStatusGuideLine.setGuidelineEnd(
            if ((binding.aiSchemeHitTag.visibility == View.VISIBLE) || binding.aiSchemeBfTag.visibility == View.VISIBLE) {
                SizeUtils.dp2px(99f)
            } else {
                0
            }
        )

        setOnClickListener {
            // Locked items that have ended fall through to the detail screen.
            if (item.isLocked && !item.isEnd){
                AiCommonConfig.goAiSchemePay(key,modelName,sourceModule)
                return@setOnClickListener
            }

            AiCommonConfig.goAiSchemeDetail(item.sportId,item.matchId,"jzbf",modelName)
        }
    }
}
