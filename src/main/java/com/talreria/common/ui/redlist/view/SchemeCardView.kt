/*
 * Renders one expert scheme card. setData turns a null playType into an empty string and gives the
 * card default margins when it has no layout params yet. It then binds the expert name, avatar,
 * click targets and nested scheme view, and shows or hides each expert-stat view from the expert
 * data. playType and sourceModule act as shared state: playType is read while the stats are bound,
 * and sourceModule is read each time a click handler runs. The constructor must run first, because
 * it creates the binding and computes the pixel margins that checkParam uses.
 */
package com.talreria.common.ui.redlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.LayoutItemSchemeCardBinding
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TypefaceUtils

class SchemeCardView : ConstraintLayout {

    /**
     * Created on first use, which is the first non-null stat bind.
     */
    val typefaceUtils: TypefaceUtils by lazy { TypefaceUtils() }

    lateinit var binding: LayoutItemSchemeCardBinding
    /**
     * Pixel values of 9dp and 12dp, computed once in the constructor and applied as margins by
     * checkParam.
     */
    var size9 = 0
    var size12 = 0
    /**
     * Only tested for containing "profitRate". When it does, the shown rate switches from hit rate
     * to profit rate, and the rate views are shown regardless of maxHitRate.
     */
    var playType: String? = null
    /**
     * The avatar and info click handlers read this when clicked, so a value set after setData
     * still reaches GoToManager.
     */
    var sourceModule = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this card as root attaches the layout's views to the card, and bind then
        // maps them.
        binding =
            LayoutItemSchemeCardBinding.bind(inflate(context, R.layout.layout_item_scheme_card, this))

        setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
        size9 = SizeUtils.dp2px(9f)
        size12 = SizeUtils.dp2px(12f)
        sourceModule = ""
    }

    @Suppress("SameParameterValue")
    fun setData(
        data: RedListSchemeInfo,
        simple: Boolean = false,
        playType: String? = ""
    ) {
        // A null argument is stored as an empty string.
        this.playType = playType ?: ""
        checkParam()
        handlerScheme(data, simple)
    }

    private fun checkParam() {
        // Only a card without layout params, such as one built in code and not yet added to a
        // parent, gets these defaults. Params from XML or a parent are left untouched.
        if (layoutParams == null) {
            val layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.apply {
                leftMargin = size12
                rightMargin = size12
                bottomMargin = size9
            }
            setLayoutParams(layoutParams)
        }
    }

    private fun handlerScheme(schemeInfo: RedListSchemeInfo, simple: Boolean) {
        binding.apply {
            redListExpertName.text = schemeInfo.expertNickname
            // A living expert opens the live room by expertUid, and any other expert opens the
            // detail page by expertId.
            redListExpertAvatar.setOnClickListener {
                if (!schemeInfo.isLiving) {
                    GoToManager.getInstance()
                        .goExpertDetail(schemeInfo.expertId, sourceModule)
                } else {
                    GoToManager.getInstance()
                        .goToLive(schemeInfo.expertUid, sourceModule)
                }
            }
            // Unlike the avatar, this area always opens expert detail, even while the expert is
            // living.
            redListExpertInfoBg.setOnClickListener {
                GoToManager.getInstance().goExpertDetail(schemeInfo.expertId, sourceModule)
            }

            handlerExpertInfo(schemeInfo.expertData)

            liveSchemeInfo.setData(schemeInfo, simple)
            // Follows isLiving, the same flag the avatar click uses to choose its target.
            redListExpertAvatar.isEnablePlay = schemeInfo.isLiving
            GlideUtils.loadAvatarImage(
                redListExpertAvatar.getImageView(),
                schemeInfo.figureUrl
            )
        }
    }

    fun setOnSchemeClickListener(listener: OnSchemeClickListener?) {
        // The nested liveSchemeInfo view holds the listener, not this card, and null is passed on
        // as is.
        binding.liveSchemeInfo.setOnSchemeClickListener(listener)
    }

    private fun handlerExpertInfo(expertData: RedListSchemeInfo.ExpertData?) {
        // With null expertData every expert-stat view is hidden.
        if (expertData != null) {
            binding.apply {
                // Example: maxHitRate 55 with a plain playType hides the three rate views, while
                // the same data with a playType containing profitRate shows them.
                val showLastHit = expertData.maxHitRate >= 60 || (playType?.contains("profitRate") == true)
                redListSchemeLastHitRate.visibility = if (showLastHit) View.VISIBLE else View.GONE
                redListSchemeLastHitRateUnity.visibility = if (showLastHit) View.VISIBLE else View.GONE
                redListSchemeLastHitTip.visibility = if (showLastHit) View.VISIBLE else View.GONE

                // The text is filled even when the views are hidden.
                redListSchemeLastHitRate.text =
                    (if (playType?.contains("profitRate") == true) expertData.maxProfitRate else expertData.maxHitRate).toString()

                redListSchemeLastHitTip.text =
                    StringUtils.getString(if (playType?.contains("profitRate") == true) R.string.red_list_profit_rate_tip else R.string.red_list_hit_rate_tip)
                typefaceUtils.setBebasTypeface(redListSchemeLastHitRate, redListSchemeLastHitRateUnity)

                // A streak wins over hit rate. Streak 3 with a 70% hit rate shows the streak text,
                // and streak 2 with 60% shows the hit-rate text. Anything else yields an empty
                // string, which hides the view.
                val singleCompetitionText = if (expertData.singleCompetitionContinuityRedNum >= 3) {
                    StringUtils.getString(
                        R.string.red_list_single_competition_continue_red,
                        expertData.singleCompetitionName,
                        expertData.singleCompetitionContinuityRedNum
                    )
                } else if (expertData.singleCompetitionMaxHitRate >= 60) {
                    StringUtils.getString(
                        R.string.red_list_single_competition_hit_rate,
                        expertData.singleCompetitionName,
                        expertData.singleCompetitionMaxHitRate
                    )
                } else {
                    ""
                }
                redListSingleCompetition.text = singleCompetitionText
                redListSingleCompetition.visibility =
                    if (singleCompetitionText.isNotEmpty()) View.VISIBLE else View.GONE

                // Visible only from 10 upward, but the text is set either way.
                redListHistoryContinueRed.visibility =
                    if (expertData.continuityRedHistoryNum >= 10) View.VISIBLE else View.GONE
                redListHistoryContinueRed.text = StringUtils.getString(
                    R.string.red_list_history_continue_red,
                    expertData.continuityRedHistoryNum
                )

                // Sets the tip again with a different string resource, replacing the text set
                // above, so this one stays displayed.
                redListSchemeLastHitTip.setText(if (playType?.contains("profitRate") == true) R.string.red_list_profit_rate else R.string.red_list_hit_rate)

                // The streak tag and the recent-hit text exclude each other, and every branch sets
                // both visibilities, so a reused card keeps no stale state.
                if (expertData.continuityRedNum >= 3) {
                    redListSchemeContinueRedTag.text = expertData.continuityRedNum.toString()
                    typefaceUtils.setBebasTypeface(redListSchemeContinueRedTag)
                    redListSchemeContinueRedTagBg.visibility = View.VISIBLE
                    redListSchemeRecentHit.visibility = View.GONE
                } else if (expertData.hitGamesNum > 0 && expertData.hitGamesHitNum.toFloat() / expertData.hitGamesNum * 100 >= 60) {
                    // Reached when hitGamesNum > 0 and the hit share is at least 60%. The > 0
                    // check guards the division, and toFloat avoids integer division: 3 of 5 gives
                    // 60.0 and is shown, while Int 3/5 would give 0.
                    redListSchemeRecentHit.text = StringUtils.getString(
                        R.string.red_list_scheme_last_hit,
                        expertData.hitGamesNum,
                        expertData.hitGamesHitNum
                    )
                    redListSchemeRecentHit.visibility = View.VISIBLE
                    redListSchemeContinueRedTagBg.visibility = View.GONE
                } else {
                    redListSchemeContinueRedTagBg.visibility = View.GONE
                    redListSchemeRecentHit.visibility = View.GONE
                }

                // -1 marks that there is no expert-type image, and the resource is set only when
                // one exists.
                redListExpertTag.visibility =
                    if (expertData.expertTypeRes != -1) View.VISIBLE else View.GONE
                if (expertData.expertTypeRes != -1) {
                    redListExpertTag.setImageResource(expertData.expertTypeRes)
                }
            }
        } else {
            binding.apply {
                // The same eight views the non-null branch controls.
                redListSchemeLastHitRate.visibility = View.GONE
                redListSchemeLastHitRateUnity.visibility = View.GONE
                redListSchemeLastHitTip.visibility = View.GONE
                redListSingleCompetition.visibility = View.GONE
                redListHistoryContinueRed.visibility = View.GONE
                redListSchemeContinueRedTagBg.visibility = View.GONE
                redListSchemeRecentHit.visibility = View.GONE
                redListExpertTag.visibility = View.GONE
            }
        }
    }
}
