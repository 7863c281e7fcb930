/*
 * Binds one AiSchemeLSTPEntity into a card with the match header, an initial-odds line and a lock
 * or go marker. Each part is guarded against missing data. isLocked and isEnd together decide the
 * lock overlay, its background height and the click target, and key, modelName and sourceModule
 * are read at click time.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeLstpBinding
import com.talreria.common.ui.ai.model.AiSchemeLSTPEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig

class AiSchemeLSTPView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: AiSchemeLstpBinding
    var key = ""
    var modelName = ""
    var sourceModule = ""

    init {
        this.binding = AiSchemeLstpBinding.bind((ConstraintLayout.inflate(context, R.layout.ai_scheme_lstp, this)))
    }

    fun setData(item: AiSchemeLSTPEntity){

        // A null matchDto leaves the header as an earlier bind set it.
        if (null != item.matchDto) {
            binding.aiSchemeMatch.setData(item.matchDto)
        }
        if (null != item.matchOdds) {
            // The three initial values are joined with single spaces; for example, 2.10, 3.25 and
            // 3.40 give "2.10 3.25 3.40".
            binding.aiSchemeRate.text = "${item.matchOdds!!.initialLeft} ${item.matchOdds!!.initialMiddle} ${item.matchOdds!!.initialRight}"
        }

        // The line shows only when matchOdds and all three values are non-null, and the title
        // mirrors it.
        binding.aiSchemeRate.visibility = if (null != item.matchOdds && item.matchOdds?.initialLeft != null && item.matchOdds?.initialMiddle != null && item.matchOdds?.initialRight != null) View.VISIBLE else View.GONE
        binding.aiSchemeRateTitle.visibility = if (binding.aiSchemeRate.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        val isShow = item.isLocked && !item.isEnd
        binding.aiSchemeLock.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.aiSchemeGo.visibility = if (isShow) View.GONE else View.VISIBLE
        // The lock background is 50dp tall while locked and not ended, and 32dp otherwise.
        binding.aiSchemeLockBg.layoutParams.height = SizeUtils.dp2px(if (isShow) 50f else 32f)

        binding.aiSchemeLock.setOnClickListener {
            AiCommonConfig.goAiSchemePay(key,modelName,sourceModule)
        }

        setOnClickListener {
            if (item.isLocked && !item.isEnd){
                AiCommonConfig.goAiSchemePay(key,modelName,sourceModule)
            }else{
                AiCommonConfig.goAiSchemeDetail(item.sportId,item.matchId,"lstp",modelName)
            }
        }
    }
}
