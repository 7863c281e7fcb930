/*
 * Fills one BLZL card from a `BLZLEntity`. It shows the match header, the final score and hit
 * badges once the match has ended, the cold number, and three odds cells coloured by how each
 * moved from its initial value. A tap opens the pay flow for a locked, unfinished scheme and the
 * detail screen otherwise. `key`, `modelName` and `sourceModule` are read only when tapped, so set
 * them before the user can tap.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeBlzlBinding
import com.talreria.common.ui.ai.model.AiSchemeBLZLEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.utils.TypefaceUtils

class AiSchemeBLZLView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var binding: AiSchemeBlzlBinding
    var key = ""
    var modelName = ""
    var sourceModule = ""
    init {
        binding = AiSchemeBlzlBinding.bind(inflate(context, R.layout.ai_scheme_blzl, this))
    }

    fun setData(item: AiSchemeBLZLEntity.BLZLEntity) {

        binding.aiSchemeMatch.setData(item.matchDto)

        //比分
        val end = item.matchDto?.isEnd?:false
        // A null `matchDto` or `isEnd` counts as not ended; the score text is set either way but
        // is visible only after the end.
        binding.aiSchemeMatchScoreBg.visibility = if (end) View.VISIBLE else View.GONE
        binding.aiSchemeMatchScore.visibility = if (end) View.VISIBLE else View.GONE
        binding.aiSchemeMatchScore.text=item.matchDto.scoreStr
        TypefaceUtils().setBebasTypeface(binding.aiSchemeMatchScore)

        // Each badge needs the match ended and its status exactly "1"; any other value hides it.
        binding.aiSchemeMatchColdHit.visibility = if (end && item.coldStatus=="1") View.VISIBLE else View.GONE
        binding.aiSchemeMatchScoreHit.visibility = if (end && item.codeScoreStatus=="1") View.VISIBLE else View.GONE

        binding.aiSchemeColdNum.text=item.coldNum
        TypefaceUtils().setBebasTypeface(binding.aiSchemeColdNum)

        //胜平负
        item.matchOdds?.let {
            // Runs only when `matchOdds` is non-null; otherwise the three cells keep whatever text
            // they already had.
            handlerRateDate(it.currentLeft,it.initialLeft,binding.aiSchemeRateLeft)
            handlerRateDate(it.currentMiddle,it.initialMiddle,binding.aiSchemeRateMiddle)
            handlerRateDate(it.currentRight,it.initialRight,binding.aiSchemeRateRight)
        }

        setOnClickListener{
            // This check uses the item's own `isEnd`, not `matchDto.isEnd`. Locked and unfinished
            // goes to payment; anything else opens the detail screen with "blzl" and `modelName`
            // plus a suffix string.
            if (!item.isEnd && item.isLocked){
                AiCommonConfig.goAiSchemePay(key,modelName,sourceModule)
            }else{
                AiCommonConfig.goAiSchemeDetail(item.sportId, item.matchId, "blzl",
                    modelName+ StringUtils.getString(R.string.ai_scheme_blzl_ex))
            }
        }
    }

    /**
     * Compares the parsed floats: current "2.10" against initial "1.95" gets the main colour with
     * an up arrow, equal values stay plain, and a lower value gets green with a down arrow.
     */
    fun handlerRateDate(current: String, initial: String,textView:TextView) {
        try {
            if (current.toFloat() > initial.toFloat()) {
                textView.setTextColor(ColorUtils.getColor(R.color.main_color))
                SpanUtils.with(textView)
                    .append(current)
                    .appendImage(R.drawable.ai_scheme_rate_up,2)
                    .create()
            }else if (current.toFloat() == initial.toFloat()) {
                textView.setTextColor(ColorUtils.getColor(R.color.tcs))
                textView.text=current
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.color_04C870))
                SpanUtils.with(textView)
                    .append(current)
                    .appendImage(R.drawable.ai_scheme_rate_down,2)
                    .create()
            }
        } catch (e: Exception) {
            // A value that fails to parse, for example an empty string, is shown as-is in the
            // neutral colour.
            textView.setText(current)
            textView.setTextColor(ColorUtils.getColor(R.color.tcs))
        }
    }
}
