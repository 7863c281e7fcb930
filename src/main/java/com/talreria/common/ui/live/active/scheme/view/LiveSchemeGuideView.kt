/*
 * A ConstraintLayout card for a live room that shows one scheme: its title with a bracketed pass
 * type, sell stop time, view count, price, buy and refund states, hit tag, discount and the first
 * match of the scheme. The layout is inflated into this view once, in init. setData stores
 * playType and activeAreaHeight, then runs handlerScheme. handlerScheme fills the scheme fields,
 * rebuilds the match area, then calls handlerBlurBg. The click target depends on activeAreaHeight,
 * while the close button's behaviour is supplied by the caller through setOnCloseListener.
 */
package com.talreria.common.ui.live.active.scheme.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutLiveSchemeGuidePBinding
import com.talreria.common.databinding.LayoutLiveSchemeGuidePMatchBinding
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil

/*
* 直播推荐之路的方案推介P
* */
class LiveSchemeGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Bound in init to the layout inflated into this view, and every handler writes its views
     * through it.
     */
    var binding: LayoutLiveSchemeGuidePBinding
    /**
     * When this is above zero, a click opens the detail through the fragment manager using this
     * height; otherwise it opens the detail by id only.
     */
    private var activeAreaHeight = 0
    var playType: String? = null

    init {
        val inflate = inflate(context, R.layout.layout_live_scheme_guide_p, this)
        binding = LayoutLiveSchemeGuidePBinding.bind(inflate)
    }
    /**
     * Resolved on first access, which happens on the first click made while the height is
     * positive. The top activity at that moment is cast to BaseActivity.
     */
    val baseActivity: BaseActivity by lazy { ActivityUtils.getTopActivity() as BaseActivity }

    fun setOnCloseListener(l: View.OnClickListener) {
        binding.liveSchemeGuideClose.setOnClickListener(l)
    }

    /**
     * Each call overwrites both fields and reruns every handler, so the texts and the click
     * listener are replaced each time.
     */
    fun setData(data: RedListSchemeInfo, activeAreaHeight: Int) {
        this.playType = data.playType
        this.activeAreaHeight = activeAreaHeight
        handlerScheme(data)
    }

    private fun handlerScheme(schemeInfo: RedListSchemeInfo) {
        handlerSchemeInfo(schemeInfo)
        handlerMatchInfo(schemeInfo)
        handlerBlurBg()
    }

    /**
     * For jczq, bdzq and jclq, the text is derived from passType through RedListMatchPlayType. Any
     * other lotteryType uses passTypeDesc as given. Both cases are wrapped in square brackets.
     */
    private fun getPassTypeDes(schemeInfo: RedListSchemeInfo):String {
        return if (schemeInfo.lotteryType == "jczq") {
            "[${RedListMatchPlayType.getPassTypeDes(schemeInfo.passType)}]"
        } else if (schemeInfo.lotteryType == "bdzq") {
            "[${RedListMatchPlayType.getPassTypeDes(schemeInfo.passType)}]"
        } else if (schemeInfo.lotteryType == "jclq") {
            "[${RedListMatchPlayType.getPassTypeDes(schemeInfo.passType)}]"
        } else {
            "[${schemeInfo.passTypeDesc}]"
        }
    }

    private fun handlerSchemeInfo(schemeInfo: RedListSchemeInfo){
        binding.redListSchemeDes.text = getPassTypeDes(schemeInfo) +schemeInfo.title
        binding.redListSchemeReleaseInfo.text = StringUtils.format(
            StringUtils.getString(R.string.red_list_scheme_sell_stop_time),
            TimeUtil.getFitDateTime(schemeInfo.sellStopTime)
        )

        // A showStatus of -1 hides the price view, and any other value shows it.
        val schemeIsVisible = schemeInfo.showStatus != -1
        binding.redListSchemePrice.isVisible = schemeIsVisible

        val isBuy = schemeInfo.isBuy
        val isFree = schemeInfo.isRealFree
        binding.redListSchemeLook.text = StringUtils.getString(R.string.red_list_scheme_view_num,schemeInfo.viewNum)

        // The first segment (10sp, 40% white) shows schemeCoin only for a paid scheme whose real
        // price differs. For example, schemeCoin 20 and realPayCoin 15 give a small "20" followed
        // by "15", while 20 and 20 give just "20". The second segment (12sp, white) shows the free
        // string or realPayCoin.
        SpanUtils.with(binding.redListSchemePrice)
            .append(if (isFree || schemeInfo.realPayCoin == schemeInfo.schemeCoin) "" else schemeInfo.schemeCoin.toString()).setFontSize(
                SizeUtils.sp2px(
                    10f
                )
            ).setForegroundColor(
                ColorUtils.getColor(
                    R.color.white_40
                )
            )
            .append(if (isFree) StringUtils.getString(R.string.free) else schemeInfo.realPayCoin.toString()).setFontSize(
                SizeUtils.sp2px(12f)
            ).setForegroundColor(
                ColorUtils.getColor(R.color.white)
            )
            .create()

        binding.redListSchemeBuy.text =
            if (isBuy) StringUtils.getString(R.string.red_list_scheme_buyed) else StringUtils.getString(
                R.string.red_list_scheme_buy
            )
        // Free schemes hide the buy label whatever isBuy says.
        binding.redListSchemeBuy.isVisible = !isFree

        // Selected marks a scheme that cannot be bought. The pressed background is the main colour
        // when buying is enabled and 20% white when it is not.
        binding.redListSchemePrice.isSelected = !schemeInfo.enableBuy()

        binding.redListSchemePrice.helper.setBackgroundColorPressed(
            ColorUtils.getColor(if (schemeInfo.enableBuy()) R.color.main_color else R.color.white_20)
        )

        binding.redListSchemeTag.setData(schemeInfo.hitStatusV2)
        binding.redListSchemeTag.isVisible = schemeInfo.isShowHitTag

        binding.redListSchemeReturnInfo.text =
            if (schemeInfo.refundStatus == 1) StringUtils.getString(R.string.red_list_scheme_return) else StringUtils.getString(
                R.string.red_list_scheme_returned
            )
        // A refundStatus of 1 shows the return string and the selected state. Any other nonzero
        // status shows the returned string, unselected.
        binding.redListSchemeReturnInfo.isSelected = schemeInfo.refundStatus == 1
        // Hidden when refundStatus is 0 or the scheme was not bought.
        binding.redListSchemeReturnInfo.isVisible =
            schemeInfo.refundStatus != 0 && schemeInfo.isBuy

        // The text is always built from realFirstDiscount, but it is only shown when hasDiscount()
        // is true.
        val discountInfo = StringUtils.format(
            StringUtils.getString(
                R.string.red_list_scheme_discount,
                schemeInfo.realFirstDiscount
            )
        )
        binding.redListSchemeDiscount.text = discountInfo
        binding.redListSchemeDiscount.isVisible = schemeInfo.hasDiscount()

        binding.redListSchemeDiscountTip.isVisible = schemeInfo.isFirstReturn


        // The lambda reads the field when clicked, so a later setData changes the route.
        setOnClickListener {
            if (activeAreaHeight > 0) {
                GoToManager.getInstance()
                    .goSchemeDetail(
                        baseActivity.supportFragmentManager,
                        schemeInfo.id,
                        activeAreaHeight,
                        "live_plans"
                    )
            } else {
                // Falls back to routing by id alone, with an empty middle argument.
                GoToManager.getInstance().goSchemeDetail(schemeInfo.id, "", "live_plans")

            }
        }
    }

    private fun handlerMatchInfo(schemeInfo: RedListSchemeInfo?) {
        // Returns before removeAllViews, so null or empty details leave any earlier match views in
        // place.
        if (schemeInfo == null || schemeInfo.schemeDetails.isEmpty()) return
        binding.redListSchemeMatch.removeAllViews()
        // Only the first detail is shown, even when the scheme has several.
        val firstDetail = schemeInfo.schemeDetails.firstOrNull()
        firstDetail?.let {
            binding.redListSchemeMatch.addView(buildMatchSchemeDetail(it, schemeInfo.lotteryTypeDesc))
        }
    }

    private fun buildMatchSchemeDetail(
        schemeDetail: RedListMatchOddsData,
        lotteryTypeDesc: String,
    ): View {
        // Inflated with no parent, so it is attached only by the caller's addView. This local
        // binding shadows the field.
        val inflate = inflate(context, R.layout.layout_live_scheme_guide_p_match, null)
        val binding = LayoutLiveSchemeGuidePMatchBinding.bind(inflate)

        binding.redListMatchName.text = schemeDetail.compNameShort
        // The time text is built from both matchTime and issueNum.
        binding.redListMatchTime.text = TimeUtil.getSchemeDiffNowFitCodeTime(
            schemeDetail.matchTime,
            schemeDetail.issueNum
        )
        binding.redListMatchType.text = lotteryTypeDesc
        binding.redListMatchHomeTeamName.text = schemeDetail.homeNameShort
        binding.redListMatchAwayTeamName.text = schemeDetail.awayNameShort
        // Each logo load passes its own home or away drawable resource along with the URL.
        GlideUtils.loadImage(
            binding.redListMatchHomeTeamLogo,
            schemeDetail.homeTeamLogo,
            R.drawable.match_team_home_logo
        )
        GlideUtils.loadImage(
            binding.redListMatchAwayTeamLogo,
            schemeDetail.awayTeamLogo,
            R.drawable.match_team_away_logo
        )
        return binding.root
    }

    private fun handlerBlurBg() {
    }

}
