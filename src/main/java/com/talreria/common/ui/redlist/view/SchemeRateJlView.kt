/*
 * Renders a match card with three groups of odds, each with up to two tappable options, and styles
 * each option by its selection state and up/down trend. `setData` fills the labels and passes each
 * option to `handlerRateData`, which draws it and wires its click to
 * `RedListSelectorVM.selectOdds`. The view model is shared through the hosting activity. On the
 * first `setData` call with selection enabled, the view subscribes to `selectRateData` and re-runs
 * `setData` when a selection event concerns this card's data.
 */
package com.talreria.common.ui.redlist.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.RedListSchemeOddsRateLqBinding
import com.talreria.common.ui.redlist.model.OddsRateSelect
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.vm.RedListSelectorVM

class SchemeRateJlView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init, so it is always set before `setData` runs.
     */
    var binding: RedListSchemeOddsRateLqBinding
    var matchOddsData: RedListMatchOddsData? = null
    /**
     * Is null when the context does not resolve to a `BaseActivity`; then taps and observation
     * quietly do nothing.
     */
    val schemeSelectVM by lazy {
        activity?.viewModels<RedListSelectorVM>()
    }
    /**
     * Ensures a single observer; `setData` is re-entered from that observer and would otherwise
     * stack subscriptions.
     */
    var isObserve = false
    private val activity by lazy {
        ActivityUtils.getActivityByContext(context) as? BaseActivity
    }
    var selectEnable = true
    /**
     * When true, trend arrows are hidden and unselected options get a white rather than tinted
     * background.
     */
    var selectResult = false
        private set

    /**
     * Passed as the lottery key to `selectOdds` so the view model knows which group an option
     * belongs to.
     */
    companion object {
        const val JL_SF = "JL_SF"
        const val JL_RF = "JL_RQ_SF"
        const val JL_DXF = "JL_DXF"
    }

    init {
        // Inflating with this as root attaches the layout, and `bind` wraps the returned view,
        // which is this view.
        binding = RedListSchemeOddsRateLqBinding.bind(inflate(context, R.layout.red_list_scheme_odds_rate_lq, this))
        val dp12 = SizeUtils.dp2px(12f)
        setPadding(dp12, dp12, dp12, dp12)
        setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
    }

    fun setData(matchOdds: RedListMatchOddsData) {
        matchOddsData = matchOdds
        binding.redListSchemeMatch.setData(matchOdds)
        // The first group's label is always filled with "0"; the other two take the handicap
        // values from the match data.
        binding.redListSchemeMatchSfZ.text = StringUtils.getString(R.string.red_list_scheme_play_jl_sf_r, "0")
        binding.redListSchemeMatchRfZ.text = StringUtils.getString(R.string.red_list_scheme_play_jl_sf_r, matchOdds.rfNumStr)
        binding.redListSchemeMatchDxfZ.text = StringUtils.getString(R.string.red_list_scheme_play_jl_dxf_r, matchOdds.dxfNumStr)
        // Only indices 0 and 1 are drawn, and any further options are ignored; with fewer than two
        // options, the unused views keep whatever they showed before.
        var rateOddsData = matchOdds.getRateSfOdds()
        if (rateOddsData.isNotEmpty()) {
            handlerRateData(binding.redListSchemeMatchSfZs, binding.redListSchemeMatchSfZsValue, binding.redListSchemeMatchSfZsTag, rateOddsData[0], rateOddsData, JL_SF)
        }
        if (rateOddsData.size > 1) {
            handlerRateData(binding.redListSchemeMatchSfZf, binding.redListSchemeMatchSfZfValue, binding.redListSchemeMatchSfZfTag, rateOddsData[1], rateOddsData, JL_SF)
        }

        rateOddsData = matchOdds.getRateRfOdds()
        if (rateOddsData.isNotEmpty()) {
            handlerRateData(binding.redListSchemeMatchRfZs, binding.redListSchemeMatchRfZsValue, binding.redListSchemeMatchRfZsTag, rateOddsData[0], rateOddsData, JL_RF)
        }
        if (rateOddsData.size > 1) {
            handlerRateData(binding.redListSchemeMatchRfZf, binding.redListSchemeMatchRfZfValue, binding.redListSchemeMatchRfZfTag, rateOddsData[1], rateOddsData, JL_RF)
        }

        rateOddsData = matchOdds.getRateDxfOdds()
        if (rateOddsData.isNotEmpty()) {
            handlerRateData(binding.redListSchemeMatchDxfD, binding.redListSchemeMatchDxfDValue, binding.redListSchemeMatchDxfDTag, rateOddsData[0], rateOddsData, JL_DXF)
        }
        if (rateOddsData.size > 1) {
            handlerRateData(binding.redListSchemeMatchDxfX, binding.redListSchemeMatchDxfXValue, binding.redListSchemeMatchDxfXTag, rateOddsData[1], rateOddsData, JL_DXF)
        }

        // `activity` is non-null whenever `schemeSelectVM` is, because the view model is obtained
        // from it, so the `!!` holds. The observer lives as long as the activity's lifecycle.
        if (selectEnable) {
            if (!isObserve) {
                isObserve = true
                // Redraw when a selection changes for the match this view shows
                schemeSelectVM?.value?.selectRateData?.observe(activity!!) {
                    // Events are matched by `hashCode` and must carry some position; `setData`
                    // then replaces `matchOddsData` with the event's data and redraws every
                    // option.
                    if (matchOddsData?.hashCode() == it.data.hashCode() && (it.position != -1 || it.prePosition != -1 || it.positions.isNotEmpty())) {
                        setData(it.data)
                    }
                }
            }
        }
    }

    /**
     * Returns `bgView`, which the callers in `setData` ignore.
     */
    private fun handlerRateData(bgView: View, rateView: TextView, tag: ImageView, rate: OddsRateSelect, rateOddsData: List<OddsRateSelect>, lottery: String): View {
        // Shows the key followed directly by the rate; for example, key "A" and rate "1.85" give
        // "A1.85".
        rateView.text = rate.key + rate.rate
        rateView.setTextColor(ColorUtils.getColor(
                if (rate.isSelect) {
                    R.color.white
                } else {
                    R.color.tcp
                }
        ))
        rateView.typeface = if (rate.isSelect) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        // Any `upDown` value other than "up", including empty, selects a down arrow, but such an
        // arrow is hidden on the next step when the value is empty.
        tag.setImageResource(if (rate.isSelect) {
            if ("up" == rate.upDown) {
                R.drawable.red_list_rate_up_white
            } else {
                R.drawable.red_list_rate_down_white
            }
        } else {
            if ("up" == rate.upDown) {
                R.drawable.red_list_rate_up
            } else {
                R.drawable.red_list_rate_down
            }
        })
        tag.visibility = if (StringUtils.isEmpty(rate.upDown) || selectResult) View.GONE else View.VISIBLE
        // The selected red fill takes precedence over the `selectResult` styling.
        bgView.setBackgroundResource(if (rate.isSelect) R.color.color_FF404F else if (selectResult) R.color.white else R.color.color_FFF5F6)
        // The listener is replaced on every `setData`, so it always captures the current option
        // and list.
        bgView.setOnClickListener {
            // Checked at tap time, so changing `selectEnable` later takes effect without
            // rebinding.
            if (!selectEnable) {
                return@setOnClickListener
            }
            schemeSelectVM?.value?.selectOdds(lottery, rate, rateOddsData, matchOddsData)
        }
        return bgView
    }
}
