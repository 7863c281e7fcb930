/*
 * Renders one ZJFBEntity as a card with a match header, an expert count, two play-type counts and
 * a lock badge. Taps go through AiCommonConfig either to the scheme detail or to payment. Callers
 * set key, modelName and sourceModule and call setData. The click lambdas read those three
 * properties only when tapped, so values set after setData still take effect.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeZjfbBinding
import com.talreria.common.ui.ai.model.AiSchemeZJFBEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig

class AiSchemeZJFBView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: AiSchemeZjfbBinding

    var modelName: String = ""

    var key: String = ""

    var sourceModule: String = ""

    init {
        binding = AiSchemeZjfbBinding.bind(inflate(context, R.layout.ai_scheme_zjfb, this))
    }

    fun setData(item: AiSchemeZJFBEntity.ZJFBEntity) {
        binding.aiSchemeMatch.setData(item.matchDto)

        binding.aiSchemeCount.text = StringUtils.getString(R.string.ai_scheme_expert_count, item.expertNum)

        // The badge shows only for a locked item whose isEnd is false, so an ended item counts as
        // open even when it is locked.
        binding.aiSchemeLock.visibility = if (item.isLocked && !item.isEnd) View.VISIBLE else View.GONE


        // sportId 1 takes the Zq count fields and the spf/rq titles; any other id takes the Lq
        // fields and the sf/rfsf titles.
        val isFootball = item.sportId == 1
        val rqCount = if (isFootball) item.schemeNumZqrq else item.schemeNumLqrfsf
        val spfCount = if (isFootball) item.schemeNumZqspf else item.schemeNumLqsf
        binding.aiSchemeSpfCountTitle.text = StringUtils.getString(if (isFootball) R.string.red_list_play_type_spf else R.string.red_list_play_type_sf)
        binding.aiSchemeRqCountTitle.text = StringUtils.getString(if (isFootball) R.string.red_list_play_type_rq else R.string.red_list_play_type_rfsf)
        // Each count is drawn as the number in main_color followed by the 篇 suffix in tcp, so 3
        // becomes "3篇" in two colours.
        SpanUtils.with(binding.aiSchemeRqCount).append("${rqCount}").setForegroundColor(ColorUtils.getColor(R.color.main_color)).append("篇").setForegroundColor(ColorUtils.getColor(R.color.tcp)).create()
        SpanUtils.with(binding.aiSchemeSpfCount).append("$spfCount").setForegroundColor(ColorUtils.getColor(R.color.main_color)).append("篇").setForegroundColor(ColorUtils.getColor(R.color.tcp)).create()

        binding.aiSchemeLock.setOnClickListener {
            AiCommonConfig.goAiSchemePay(key, modelName, sourceModule)
        }
        // This follows the badge rule: an ended or unlocked item opens the detail page with type
        // "zjfb" and modelName plus the ai_scheme_zjfb_ex suffix, and any other item sends the
        // whole card to payment.
        setOnClickListener {
            if (item.isEnd || !item.isLocked) {
                AiCommonConfig.goAiSchemeDetail(item.sportId, item.matchId, "zjfb", modelName + StringUtils.getString(R.string.ai_scheme_zjfb_ex))
            } else {
                AiCommonConfig.goAiSchemePay(key, modelName, sourceModule)
            }
        }
    }
}
