/*
 * Fills a card view from one AiSchemeJWTYEntity, switching it between a locked and an unlocked
 * state. setData does all the work: isLocked shows the lock overlay and hides the pie and spf
 * views, and both click targets lead either to the pay flow or to the detail screen. key,
 * modelName and sourceModule are read only when a click fires, so they can be set before or after
 * setData.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeJwtyBinding
import com.talreria.common.ui.ai.model.AiSchemeJWTYEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig

class AiSchemeJWTYView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: AiSchemeJwtyBinding
    var key = ""
    var modelName = ""
    var sourceModule = ""

    init {
        this.binding = AiSchemeJwtyBinding.bind(ConstraintLayout.inflate(context, R.layout.ai_scheme_jwty, this))
    }

    fun setData(item: AiSchemeJWTYEntity){
        clipChildren = false

        binding.aiSchemeMatch.setData(item.matchDto)

        binding.aiSchemeLock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        binding.aiSchemeLockBg.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        binding.aiSchemePie.visibility = if (item.isLocked) View.GONE else View.VISIBLE

        // Only a hitStatus of exactly "1" shows the return label, but its text is built either
        // way; for example, a realReturn of 12.5 gives the return string followed by "12.5%".
        binding.aiSchemeReturn.visibility = if (item.jwtData.hitStatus == "1") View.VISIBLE else View.GONE
        binding.aiSchemeReturn.text = StringUtils.getString(R.string.ai_scheme_return) + item.jwtData.realReturn + "%"

        binding.aiSchemeSpf.visibility = if (item.isLocked) View.GONE else View.VISIBLE
        // Locked items skip these calls, so any data from an earlier bind stays in the now hidden
        // views.
        if (!item.isLocked){
            binding.aiSchemeSpf.setData(item.jwtData)
            binding.aiSchemePie.setData(item.jwtData.probabilityInfo)
        }

        binding.aiSchemeLock.setOnClickListener {
            AiCommonConfig.goAiSchemePay(key,modelName,sourceModule)
        }

        setOnClickListener {
            if (item.isLocked){
                AiCommonConfig.goAiSchemePay(key,modelName,sourceModule)
            }else{
                AiCommonConfig.goAiSchemeDetail(item.sportId,item.matchId,"jwty",modelName)
            }
        }
    }
}
