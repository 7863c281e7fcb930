/*
 * Binds one AiSchemeZMJNEntity into a card that shows either the full scheme or a locked teaser.
 * setData fills the tag, side, publish time and match header, then computes one open flag that
 * switches paired views between their open and locked states. The AiSchemeZMJNRateView child is
 * filled only when odds exist. An open card renders HTML content, and a locked one gets a teaser
 * title and an hours-to-kickoff line.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.talreria.common.R
import com.talreria.common.base.SimpleImageGetter
import com.talreria.common.databinding.AiSchemeZmjnBinding
import com.talreria.common.ui.ai.model.AiSchemeZMJNEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.TypefaceUtils

class AiSchemeZMJNView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: AiSchemeZmjnBinding

    var modelName: String = ""

    var key: String = ""

    var sourceModule: String = ""

    init {
        binding = AiSchemeZmjnBinding.bind(inflate(context, R.layout.ai_scheme_zmjn, this))
    }

    fun setData(item: AiSchemeZMJNEntity) {

        val tagName = item.tagInfo?.name
        // The tag is hidden for a missing or empty name, and its text is written only when it is
        // shown.
        binding.aiSchemeTeamTag.visibility = if (!tagName.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (binding.aiSchemeTeamTag.visibility == View.VISIBLE) {
            binding.aiSchemeTeamTag.text = item.tagInfo?.name
        }

        val diffValue = item.shipmentIndexInfo?.diffValue
        binding.aiSchemeTagGroup.visibility = if (!diffValue.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (binding.aiSchemeTagGroup.visibility == View.VISIBLE) {
            // The percent sign is stripped, so "12.5%" shows as "12.5".
            binding.aiSchemeTag.text = item.shipmentIndexInfo?.diffValue?.replace("%", "")
        }

        // belongTeam "1" picks the home-side label in main_color, and any other value picks the
        // away-side label in color_3064FF.
        binding.aiSchemeTeam.text = if (item.belongTeam == "1") "主队" else "客队"
        binding.aiSchemeTeam.setTextColor(ColorUtils.getColor(if (item.belongTeam == "1") R.color.main_color else R.color.color_3064FF))

        binding.aiSchemeTime.text = TimeUtil.getFitTimeFormat(item.publishTime)

        // Without a matchDto, the header views keep whatever text they held before.
        if (null != item.matchDto) {
            binding.aiSchemeMatchHomeName.text = item.matchDto.homeCnName
            binding.aiSchemeMatchAwayName.text = item.matchDto.awayCnName
            binding.aiSchemeMatchScore.text = if (item.matchDto.showScore()) item.matchDto.scoreStr else "VS"
            TypefaceUtils().setBebasTypeface(binding.aiSchemeMatchScore)
            binding.aiSchemeMatchTime.text = TimeUtil.getTime(item.matchDto.matchTimestamp, "yyyy年MM月dd日 HH:mm")
            binding.aiSchemeMatchName.text = item.matchDto.tournamentCnName
        }

        binding.aiSchemeContentLocked.setOnClickListener {
            AiCommonConfig.goAiSchemePay(key, modelName, sourceModule)
        }

        // A null matchDto counts as not ended, so such an item opens only when isLocked is false.
        val isOpen = (item.getMatchDto()?.isEnd == true) || !item.isLocked
        binding.aiSchemeMatchGroup.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.aiSchemeContent.visibility = if (isOpen) View.VISIBLE else View.GONE

        // The odds block needs an open card and a non-empty currentLeft. A null oddsInfo fails
        // this check, which is what guards the !! below.
        binding.aiSchemeZmjn.visibility = if (isOpen && !item.oddsInfo?.currentLeft.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.aiSchemeMatchStatus.visibility = if (isOpen) View.GONE else View.VISIBLE
        if (binding.aiSchemeZmjn.visibility == View.VISIBLE) {
            binding.aiSchemeZmjn.setData(item.oddsInfo!!)
        }
        binding.aiSchemeContentLocked.visibility = if (isOpen) View.GONE else View.VISIBLE
        binding.aiSchemeContentLockedDes.visibility = if (isOpen) View.GONE else View.VISIBLE

        if (isOpen) {
            binding.aiSchemeTitle.text = item.title
            // 处理 HTML 格式的字符串
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.aiSchemeContent.text =
                    Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY, SimpleImageGetter(binding.aiSchemeContent), null)
            } else {
                binding.aiSchemeContent.text = Html.fromHtml(item.content, SimpleImageGetter(binding.aiSchemeContent), null)
            }
        } else {
            item.matchDto?.apply {
                binding.aiSchemeTitle.text = "${tournamentCnName} ${homeCnName}VS${awayCnName}"
                // Hours to kickoff are truncated and floored at zero. A match 5.5 hours away
                // (19,800,000 ms) shows 5, and a started one shows 0.
                var massHour = matchTimestamp - System.currentTimeMillis()
                massHour = if (massHour >= 0) (massHour / (1000 * 60 * 60)) else 0
                // status 2 shows the ai_scheme_match_status_ing text instead of the hour count.
                binding.aiSchemeMatchStatus.text = if (status == 2) {
                    StringUtils.getString(R.string.ai_scheme_match_status_ing)
                } else {
                    StringUtils.getString(R.string.ai_scheme_match_status_time, massHour)
                }
            }
            // Clears any content text left from an earlier open bind.
            binding.aiSchemeContent.text = ""
        }
    }

    /**
     * Call this after setData, because setData sets this group's visibility again.
     */
    fun hideMatchInfo() {
        binding.aiSchemeMatchGroup.visibility = View.GONE
    }
}
