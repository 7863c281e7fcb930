/*
 * Shows three initial odds values beside their current values and colours each current value by
 * its move away from the initial one. setData writes the initial texts, then hands each
 * current/initial pair to handlerRateDate, which parses both as floats.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeZmjnRateBinding
import com.talreria.common.ui.ai.model.AiSchemeZMJNEntity

class AiSchemeZMJNRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: AiSchemeZmjnRateBinding

    init {
        binding = AiSchemeZmjnRateBinding.bind(inflate(context, R.layout.ai_scheme_zmjn_rate, this))
    }

    fun setData(item: AiSchemeZMJNEntity.OddsInfoEntity) {

        binding.aiSchemeInit1.text = item.initialLeft
        binding.aiSchemeInit2.text = item.initialMiddle
        binding.aiSchemeInit3.text = item.initialRight

        handlerRateDate(item.currentLeft, item.initialLeft, binding.aiSchemeCurrent1)
        handlerRateDate(item.currentMiddle, item.initialMiddle, binding.aiSchemeCurrent2)
        handlerRateDate(item.currentRight, item.initialRight, binding.aiSchemeCurrent3)
    }

    /**
     * A higher current value (1.95 against 1.80) gets main_color and the up image. An equal one
     * gets tcs as plain text, and because the comparison is numeric, "1.8" and "1.80" count as
     * equal. A lower one gets color_04C870 and the down image.
     */
    fun handlerRateDate(current: String, initial: String, textView: TextView) {
        try {
            if (current.toFloat() > initial.toFloat()) {
                textView.setTextColor(ColorUtils.getColor(R.color.main_color))
                SpanUtils.with(textView).append(current).appendImage(R.drawable.ai_scheme_rate_up, 2).create()
            } else if (current.toFloat() == initial.toFloat()) {
                textView.setTextColor(ColorUtils.getColor(R.color.tcs))
                textView.text = current
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.color_04C870))
                SpanUtils.with(textView).append(current).appendImage(R.drawable.ai_scheme_rate_down, 2).create()
            }
        } catch (e: Exception) {
            textView.text = current
            textView.setTextColor(ColorUtils.getColor(R.color.tcs))
        }
    }
}
