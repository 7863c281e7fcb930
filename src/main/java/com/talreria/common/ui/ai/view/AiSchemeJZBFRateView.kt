/*
 * Shows one RecScoreEntity as two three-row tables, writing each predicted value and its rate into
 * fixed text views with a suffix appended. It holds no state beyond the inflated binding.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeJzbfRateBinding
import com.talreria.common.ui.ai.model.AiSchemeJZBFEntity

class AiSchemeJZBFRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: AiSchemeJzbfRateBinding

    init {
        this.binding = AiSchemeJzbfRateBinding.bind((ConstraintLayout.inflate(context, R.layout.ai_scheme_jzbf_rate, this)))
    }

    fun setData(item: AiSchemeJZBFEntity.JZBFEntity.RecScoreEntity){
        binding.aiSchemeHit1.text = item.recScoreT1 + "球"
        binding.aiSchemeHit2.text = item.recScoreT2 + "球"
        binding.aiSchemeHit3.text = item.recScoreT3 + "球"

        // Rates are appended as given, so a recScoreT1Bfb of "35" reads "35%"; no rounding or
        // range check happens here.
        binding.aiSchemeHit1Rate.text = item.recScoreT1Bfb + "%"
        binding.aiSchemeHit2Rate.text = item.recScoreT2Bfb + "%"
        binding.aiSchemeHit3Rate.text = item.recScoreT3Bfb + "%"

        // The score entries take no suffix and are shown unchanged.
        binding.aiSchemeBf1.text = item.recVsT1
        binding.aiSchemeBf2.text = item.recVsT2
        binding.aiSchemeBf3.text = item.recVsT3


        binding.aiSchemeBf1Rate.text = item.recVsT1Bfb + "%"
        binding.aiSchemeBf2Rate.text = item.recVsT2Bfb + "%"
        binding.aiSchemeBf3Rate.text = item.recVsT3Bfb + "%"
    }
}
