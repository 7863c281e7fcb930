/*
 * Shows one trend-study scheme card. setData binds the match header, the same-odds win/draw/loss
 * rates and the initial and current odds from an AiSchemeQSYJEntity, then sets a click route. It
 * calls handlerRateTag once for the overall change arrow and handlerRateDate once for each of the
 * three odds cells. sourceModule, modelName and key are read only inside the click listener, so
 * they must be set before the user taps.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeQsyjBinding
import com.talreria.common.ui.ai.model.AiSchemeQSYJEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.utils.TypefaceUtils

// 趋势研究
class AiSchemeQsyjView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflates the layout into this view and binds it at construction, so every child view exists
     * before setData runs.
     */
    var binding: AiSchemeQsyjBinding = AiSchemeQsyjBinding.bind(inflate(context, R.layout.ai_scheme_qsyj, this))
    var sourceModule = ""
    var modelName = ""
    var key = ""

    fun setData(item: AiSchemeQSYJEntity) {
        // apply changes lotteryType on the entity's own matchDto object before that object is
        // passed to the match view.
        binding.aiSchemeMatch.setData(item.matchDto.apply {
            lotteryType = item.typeString
        })
        // If qsyjData or sameOddsRate is null, this text is not touched and keeps whatever it
        // showed before.
        item.qsyjData?.sameOddsRate?.run {
            binding.aiSchemeChange.text =
                "主胜${left}  平局${middle}  客胜${right}"
        }
        item.qsyjData?.oddsInfo?.run {
            binding.aiSchemeRateInit.text = changeLeft
            binding.aiSchemeRateCurrent.text = changeRight
            binding.aiSchemeQsyjValue.text = changeText
            TypefaceUtils().setBebasTypeface(binding.aiSchemeRateInit,binding.aiSchemeRateCurrent)
            handlerRateTag(changeLeft, changeRight)
            handlerRateDate(currentLeft, initialLeft, binding.aiSchemeRateLeft)
            handlerRateDate(currentRight, initialRight, binding.aiSchemeRateRight)
            handlerRateDate(currentMiddle, initialMiddle, binding.aiSchemeRateMiddle)
        }
        setOnClickListener {
            // Finished or unlocked schemes open the detail screen; only a locked scheme that has
            // not ended goes to payment.
            if (item.isEnd || !item.isLocked) {
                AiCommonConfig.goAiSchemeDetail(
                    item.sportId,
                    item.matchId,
                    "qsyj",
                    modelName
                )
            } else {
                AiCommonConfig.goAiSchemePay(key, modelName, sourceModule)
            }
        }
    }

    private fun handlerRateTag(changeLeft: String, changeRight: String) {
        try {
            // Compares the two values as floats, so left 1.8 and right 2.1 shows the down icon; a
            // value that is not a number throws and hides the tag.
            if (changeLeft.toFloat() > changeRight.toFloat()) {
                binding.aiSchemeRateTag.setImageResource(R.drawable.ai_scheme_qsyj_up_icon)
            } else if (changeLeft.toFloat() < changeRight.toFloat()) {
                binding.aiSchemeRateTag.setImageResource(R.drawable.ai_scheme_qsyj_down_icon)
            }
            binding.aiSchemeRateTag.visibility =
                if (changeLeft != changeRight) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            binding.aiSchemeRateTag.visibility = View.GONE
        }
    }

    // Colors the current odds by their change from the initial odds and appends an up/down arrow
    fun handlerRateDate(current: String, initial: String, textView: TextView) {
        try {
            // With current "2.10" and initial "1.95", the cell gets main_color and an up arrow. A
            // value that is not a number falls back to plain text in tcs.
            if (current.toFloat() > initial.toFloat()) {
                textView.setTextColor(ColorUtils.getColor(R.color.main_color))
                // SpanUtils.with(textView)...create() writes the joined text and image span
                // straight into textView.
                SpanUtils
                    .with(textView)
                    .append(current)
                    .appendImage(R.drawable.ai_scheme_rate_up, ImageSpan.ALIGN_CENTER)
                    .create()
            } else if (current.toFloat() == initial.toFloat()) {
                textView.setTextColor(ColorUtils.getColor(R.color.tcs))
                textView.text = current
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.color_04C870))
                SpanUtils
                    .with(textView)
                    .append(current)
                    .appendImage(R.drawable.ai_scheme_rate_down, ImageSpan.ALIGN_CENTER)
                    .create()
            }
        } catch (e: Exception) {
            textView.text = current
            textView.setTextColor(ColorUtils.getColor(R.color.tcs))
        }
    }
}
