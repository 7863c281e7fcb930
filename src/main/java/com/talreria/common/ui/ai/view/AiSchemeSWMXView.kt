/*
 * Shows one AI scheme summary card: setData fills in match info, hit tag, star score and update
 * time from an AiSchemeSWMXEntity and makes a tap open either the pay page or the detail page. The
 * click handler reads the three string properties when tapped, so they must be set before the tap,
 * not necessarily before setData.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeSwmxBinding
import com.talreria.common.ui.ai.model.AiSchemeSWMXEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.utils.TimeUtil

class AiSchemeSWMXView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Used only by the pay navigation, together with key and modelName.
     */
    var sourceModule = ""
    var modelName = ""
    var key = ""
    var binding: AiSchemeSwmxBinding = AiSchemeSwmxBinding.bind(
        inflate(
            context,
            R.layout.ai_scheme_swmx,
            this
        )
    )

    fun setData(item: AiSchemeSWMXEntity) {
        binding.aiSchemeMatch.setData(item.matchDto)
        // Only the exact string "1" shows the hit tag, and any other value hides it.
        binding.aiSchemeTagHitStatus.visibility =
            if (item.hitStatus == "1") View.VISIBLE else View.GONE


        binding.aiSchemeScore.setScore(item.star)
        binding.aiSchemeUpdateTime.visibility =
            if (!item.isEnd) View.VISIBLE else View.GONE

        // The time is formatted and set even when the field is hidden for ended items.
        binding.aiSchemeUpdateTime.text =
            StringUtils.getString(
                R.string.ai_scheme_asy_time,
                TimeUtil.getTime(item.predictTime, "HH:mm")
            )

        // A locked item routes to payment, and an unlocked one opens the detail page with the
        // fixed "swmx" type and modelName. Each setData call replaces the previous handler.
        setOnClickListener {

            if (item.isLocked) {
                AiCommonConfig.goAiSchemePay(key, modelName, sourceModule)

            } else {
                AiCommonConfig.goAiSchemeDetail(
                    item.sportId,
                    item.matchId,
                    "swmx",
                    modelName
                )
            }

        }
    }
}
