package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ruffian.library.widget.helper.RBaseHelper
import com.ruffian.library.widget.helper.RTextViewHelper
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeOddsBinding
import com.talreria.common.ui.ai.model.AiMatchOddsEntity

class AiSchemeOddsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var binding: AiSchemeOddsBinding = AiSchemeOddsBinding.bind(
        ConstraintLayout.inflate(context, R.layout.ai_scheme_odds, this)
    )

    fun setData(item: AiMatchOddsEntity) {
        val firstPredict = item.predictInfo?.first?.firstOrNull()
        val odds = getOdds(item, firstPredict)
        // The handicap market uses typeId "16". The market is chosen from the first prediction
        // only.
        val rq = odds?.typeId == "16"

        // Reset first so a reused view does not keep the previous item's picks.
        binding.aiSchemeFBg.isSelected = false
        binding.aiSchemePBg.isSelected = false
        binding.aiSchemeSBg.isSelected = false
        // An option stays selected once any entry for the shown market matches it. With ["win", "rq_win"]
        // and no handicap, "S" stays selected.
        item.predictInfo?.first?.forEach {
            if (it == "win" || it == "rq_win") {
                binding.aiSchemeSBg.isSelected = binding.aiSchemeSBg.isSelected || if (rq) (it == "rq_win") else (it == "win")
            }
            if (it == "draw" || it == "rq_draw") {
                binding.aiSchemePBg.isSelected = binding.aiSchemePBg.isSelected || if (rq) (it == "rq_draw") else (it == "draw")
            }
            if (it == "lose" || it == "rq_lose") {
                binding.aiSchemeFBg.isSelected = binding.aiSchemeFBg.isSelected || if (rq) (it == "rq_lose") else (it == "lose")
            }
        }

        binding.aiSchemePRate.text = odds?.currentMiddle
        binding.aiSchemeSRate.text = odds?.currentLeft
        binding.aiSchemeFRate.text = odds?.currentRight

        // Labels and rates mirror their background's selection.
        binding.aiSchemeF.isSelected = binding.aiSchemeFBg.isSelected
        binding.aiSchemeFRate.isSelected = binding.aiSchemeFBg.isSelected
        binding.aiSchemeP.isSelected = binding.aiSchemePBg.isSelected
        binding.aiSchemePRate.isSelected = binding.aiSchemePBg.isSelected
        binding.aiSchemeS.isSelected = binding.aiSchemeSBg.isSelected
        binding.aiSchemeSRate.isSelected = binding.aiSchemeSBg.isSelected

        binding.aiSchemeSpfTitle.text =
            if (rq) StringUtils.getString(R.string.ai_scheme_rq_spf_title, odds!!.ovalue)
            else StringUtils.getString(R.string.ai_scheme_spf_title)
        // The result is a "|"-joined list. For example, "win|rq_lose" marks S on the plain market
        // and F on the handicap one.
        val hits = item.realResult.split("|")
        binding.aiSchemeSHit.visibility = if (if (rq) hits.contains("rq_win") else hits.contains("win")) View.VISIBLE else View.GONE
        binding.aiSchemePHit.visibility = if (if (rq) hits.contains("rq_draw") else hits.contains("draw")) View.VISIBLE else View.GONE
        binding.aiSchemeFHit.visibility = if (if (rq) hits.contains("rq_lose") else hits.contains("lose")) View.VISIBLE else View.GONE

        var isSelect = binding.aiSchemeF.isSelected
        // The gold hit border applies only to an option that was both predicted and hit.
        var hitSelect = isSelect && binding.aiSchemeFHit.visibility == View.VISIBLE
        updateBgPressed(binding.aiSchemeFBg.helper, isSelect, hitSelect)
        updateTextPressed(binding.aiSchemeF.helper, isSelect)
        updateTextPressed(binding.aiSchemeFRate.helper, isSelect)

        isSelect = binding.aiSchemeP.isSelected
        hitSelect = isSelect && binding.aiSchemePHit.visibility == View.VISIBLE
        updateBgPressed(binding.aiSchemePBg.helper, isSelect, hitSelect)
        updateTextPressed(binding.aiSchemeP.helper, isSelect)
        updateTextPressed(binding.aiSchemePRate.helper, isSelect)

        isSelect = binding.aiSchemeS.isSelected
        hitSelect = isSelect && binding.aiSchemeSHit.visibility == View.VISIBLE
        updateBgPressed(binding.aiSchemeSBg.helper, isSelect, hitSelect)
        updateTextPressed(binding.aiSchemeS.helper, isSelect)
        updateTextPressed(binding.aiSchemeSRate.helper, isSelect)
    }

    // "rq_" predictions read the odds stored under "16", all others those under "2"
    private fun getOdds(item: AiMatchOddsEntity, predict: String?): AiMatchOddsEntity.OddsInfoEntity? {
        // A null or non-"rq_" prediction falls back to the "2" odds.
        return if (predict != null && predict.startsWith("rq_")) {
            item.oddsInfo["16"]
        } else {
            item.oddsInfo["2"]
        }
    }

    fun updateTextPressed(helper: RTextViewHelper, select: Boolean) {
        helper.setTextColorNormal(ColorUtils.getColor(if (select) R.color.white else R.color.tcp))
    }

    fun updateBgPressed(helper: RBaseHelper<View>, select: Boolean, hitSelect: Boolean) {
        // The border is 1dp only on a selected hit and zero otherwise, so no other option shows
        // the hit colour.
        helper.setBorderWidthNormal(if (hitSelect) SizeUtils.dp2px(1f) else 0)
        helper.setBackgroundColorPressed(ColorUtils.getColor(if (select) R.color.color_003C66 else R.color.white))
        helper.setBorderColorPressed(
            ColorUtils.getColor(
                if (hitSelect) R.color.color_D7B674
                else if (select) R.color.color_003C66 else R.color.white
            )
        )
    }

}
