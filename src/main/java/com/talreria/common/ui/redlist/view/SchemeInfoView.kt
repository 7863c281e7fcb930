/*
 * Renders one red-list scheme as a card: a styled header line (status badge, play description,
 * title), price and purchase state, hit tag, timing, refund and discount labels, then a column of
 * match rows. Callers populate it through setData, which first gives the view default margins and
 * a background when it has no layout params yet. It then stores the scheme and rebuilds both the
 * header fields and the match rows. The click listener reads the stored scheme at click time, so
 * it always reports the scheme from the latest setData call and does nothing before the first one.
 */
package com.talreria.common.ui.redlist.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutItemSchemeInfoBinding
import com.talreria.common.span.RoundBackgroundSpan
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.model.SchemeStatusConfig
import com.talreria.common.utils.TimeUtil

/**
 * The layout is inflated into this view itself in init, so every child is reached through binding
 * and the match rows are added in code to redListSchemeMatch.
 */
class SchemeInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var sourceModule = ""

    var binding: LayoutItemSchemeInfoBinding
    var schemeInfo: RedListSchemeInfo? = null
    var playType: String? = null
    private var listener: OnSchemeClickListener? = null

    val baseActivity by lazy {
        ActivityUtils.getTopActivity() as BaseActivity
    }
    /**
     * Row height for each match row built in buildMatchSchemeDetail; size16 below is the square
     * size of that row's right arrow icon.
     */
    val size26 by lazy {
        SizeUtils.dp2px(26f)
    }
    val size16 by lazy {
        SizeUtils.dp2px(16f)
    }
    /**
     * Text size of the status badge; size1 and size3 are that badge's corner radius and padding.
     */
    val size10 = SizeUtils.dp2px(10f)
    /**
     * size12 and size9 are the side and bottom margins applied by checkParams.
     */
    var size9 = SizeUtils.dp2px(9f)
    var size12 = SizeUtils.dp2px(12f)
    val size1 = SizeUtils.dp2px(1f)
    val size4 = SizeUtils.dp2px(4f)
    val size3 = SizeUtils.dp2px(3f)

    val arrowRight by lazy {
        ResourceUtils.getDrawable(R.drawable.icon_arrow_right)
    }

    init {
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this view and binding wraps it.
        val view = inflate(context, R.layout.layout_item_scheme_info, this)
        binding = LayoutItemSchemeInfoBinding.bind(view)

    }

    /**
     * With simple set to true, only the first match detail is shown as a row; otherwise every
     * detail gets its own row (see handlerMatchInfo).
     */
    fun setData(data: RedListSchemeInfo, simple: Boolean = false) {
        checkParams()

        this.schemeInfo = data
        this.playType = data.playType

        handlerScheme(data, simple)
    }

    /**
     * Acts only while the view has no layout params, for example when it was created in code and
     * not yet added to a parent. It then sets full width, wrap height, 12dp side margins, a 9dp
     * bottom margin and the rounded background. A view that already has params keeps both its
     * params and its background.
     */
    private fun checkParams() {
        if (layoutParams == null) {
            val layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.leftMargin = size12
            layoutParams.rightMargin = size12
            layoutParams.bottomMargin = size9
            this.layoutParams = layoutParams

            setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
        }
    }

    private fun handlerScheme(schemeInfo: RedListSchemeInfo, simple: Boolean) {
        handlerSchemeInfo(schemeInfo)
        handlerMatchInfo(schemeInfo, simple)
    }

    private fun handlerSchemeInfo(schemeInfo: RedListSchemeInfo) {
        val statusConfig = schemeInfo.getStatusConfig()
        val spanUtils = SpanUtils.with(binding.redListSchemeDes)
            .append(statusConfig.statusStr)
        // SpanUtils applies setSpans to the text appended just before it, so the badge wraps only
        // statusStr. The 10px gap is added only when a badge exists.
        getStatusSpan(statusConfig)?.also {
            spanUtils.setSpans(it).appendSpace(10)
        }
        spanUtils.append(getPlayDes(schemeInfo))
            .setForegroundColor(ColorUtils.getColor(R.color.tcs))
            .appendSpace(10)
            .append(schemeInfo.title)
            .setForegroundColor(ColorUtils.getColor(R.color.tcp))
            .create()

        // A showStatus of -1 hides the price label; every other value shows it.
        binding.redListSchemePrice.visibility = if (schemeInfo.showStatus != -1) VISIBLE else GONE
        val isBuyed = schemeInfo.isBuy
        val isFree = schemeInfo.isRealFree
        // This label always shows the list price, while redListSchemePrice below switches to the
        // bought text. For example, isBuy false, isRealFree false and schemeCoin 38 give "38" plus
        // the coin unit in main_color on both labels.
        binding.redListSchemeDisPrice.text = if (isFree) StringUtils.getString(R.string.free) else schemeInfo.schemeCoin.toString() + StringUtils.getString(R.string.recharge_coin)
        binding.redListSchemePrice.setTextColor(ColorUtils.getColor(if (isBuyed) R.color.color_04C870 else R.color.main_color))
        binding.redListSchemePrice.text = if (isBuyed) StringUtils.getString(R.string.red_list_scheme_buyed)
        else (if (!isFree) schemeInfo.schemeCoin.toString() + StringUtils.getString(R.string.recharge_coin)
        else StringUtils.getString(R.string.free))
        binding.redListSchemeTag.setData(schemeInfo.hitStatusV2)
        binding.redListSchemeTag.visibility = if (schemeInfo.isShowHitTag) VISIBLE else GONE
        // A scheme with a visible hit tag shows its creation time relative to now; otherwise it
        // shows when sales stop.
        binding.redListSchemeReleaseInfo.text = if (schemeInfo.isShowHitTag) StringUtils.getString(R.string.red_list_scheme_release_time, TimeUtils.getFriendlyTimeSpanByNow(schemeInfo.createTime))
        else StringUtils.getString(R.string.red_list_scheme_sell_stop_time, TimeUtil.getFitDateTime(schemeInfo.sellStopTime))
        // A refundStatus of 1 shows the return text and selects the label; any other non-zero
        // value shows the returned text. A status of 0, or a scheme that was not bought, hides the
        // label.
        binding.redListSchemeReturnInfo.setText(if (schemeInfo.refundStatus == 1) R.string.red_list_scheme_return else R.string.red_list_scheme_returned)
        binding.redListSchemeReturnInfo.isSelected = schemeInfo.refundStatus == 1
        binding.redListSchemeReturnInfo.visibility = if (schemeInfo.refundStatus == 0 || !schemeInfo.isBuy) GONE else VISIBLE
        binding.redListSchemeDiscount.text = StringUtils.format(StringUtils.getString(R.string.red_list_scheme_discount, schemeInfo.realFirstDiscount))
        binding.redListSchemeDiscount.visibility = if (schemeInfo.hasDiscount()) VISIBLE else GONE
        binding.redListSchemeDiscountTip.visibility = if (schemeInfo.isFirstReturn) VISIBLE else GONE
    }

    /**
     * For jczq and jclq the result is "[pass/play]", for example "[" + pass description + "/" +
     * play description + "]". For bdzq only the pass type is shown. Any other lottery type uses
     * the passTypeDesc it already carries.
     */
    private fun getPlayDes(schemeInfo: RedListSchemeInfo): String {
        if ("jczq" == schemeInfo.lotteryType) {
            return  "[" + RedListMatchPlayType.getPassTypeDes(schemeInfo.passType) + "/" + getPlayTypeDes(schemeInfo) + "]"
        } else if ("bdzq" == schemeInfo.lotteryType) {
            return "[" + RedListMatchPlayType.getPassTypeDes(schemeInfo.passType) + "]"
        } else if ("jclq" == schemeInfo.lotteryType) {
            return  "[" + RedListMatchPlayType.getPassTypeDes(schemeInfo.passType) + "/" + getPlayTypeDes(schemeInfo) + "]"
        } else {
            return  "[" + schemeInfo.passTypeDesc + "]"
        }
    }

    /**
     * Uses playTypeDesc when it is non-empty. Otherwise it joins each detail's play type
     * description with a full-width comma, and it returns an empty string when there are no
     * details.
     */
    private fun getPlayTypeDes(schemeInfo: RedListSchemeInfo): String {
        if (schemeInfo.playTypeDesc?.isNotEmpty() == true) {
            return schemeInfo.playTypeDesc!!
        }
        return schemeInfo.schemeDetails?.joinToString(separator = "，") {
            RedListMatchPlayType.getPlayTypeDes(it.playType)
        }?:""
    }

    /**
     * The handler is installed only for a non-null listener and looks up schemeInfo when the click
     * happens rather than when the handler is set.
     */
    fun setOnSchemeClickListener(listener: OnSchemeClickListener?) {
        this.listener = listener
        listener?.also {
            setOnClickListener {
                schemeInfo?.also {
                    listener.onSchemeClick(schemeInfo!!)
                }
            }
        }
    }

    /**
     * An empty status string yields null, so handlerSchemeInfo adds neither a badge nor its
     * trailing space. Otherwise the badge colours come from the status config.
     */
    private fun getStatusSpan(config: SchemeStatusConfig): RoundBackgroundSpan? {
        if (StringUtils.isEmpty(config.statusStr)) {
            return null
        }
        return RoundBackgroundSpan()
            .setTextColor(config.statusTextColor)
            .setBackgroundColor(config.statusBgColor)
            .setTextSize(size10)
            .setAllRadius(size1)
            .setPadding(size3)
    }

    private fun handlerMatchInfo(schemeInfo: RedListSchemeInfo, simple: Boolean) {
        // Existing rows are cleared first so that calling setData again does not stack rows or
        // keep an earlier scheme's rows.
        binding.redListSchemeMatch.removeAllViews()
        // A scheme without details keeps the row container empty, since the rows were already
        // cleared above.
        if (schemeInfo.schemeDetails.isNullOrEmpty()) return
        // Simple mode, and the sfc and rj lottery types, show a single row built from the first
        // detail only.
        if (simple
            || schemeInfo.lotteryType == "sfc"
            || schemeInfo.lotteryType == "rj") {
            binding.redListSchemeMatch.addView(
                buildMatchSchemeDetail(
                    schemeInfo.schemeDetails!!.first(),
                    schemeInfo.showStatus,
                    schemeInfo.lotteryType,
                    schemeInfo.lotteryTypeDesc,
                )
            )
        } else {
            schemeInfo.schemeDetails!!.forEach {
                binding.redListSchemeMatch.addView(
                    buildMatchSchemeDetail(
                        it,
                        schemeInfo.showStatus,
                        schemeInfo.lotteryType,
                        schemeInfo.lotteryTypeDesc,
                    )
                )
            }
        }
    }

    /**
     * Builds one single-line, 26dp-high row with a light background and a right arrow, truncated
     * at the end when the text is too long. The text reads: outlined lotteryTypeDesc badge, issue
     * number (bdzq) or weekday plus day code, match date as MM/dd, short competition name, home
     * team, score or "VS", away team.
     */
    private fun buildMatchSchemeDetail(
        schemeDetail: RedListMatchOddsData,
        status: Int,
        lotteryType: String?,
        lotteryTypeDesc: String,
    ): View {
        val textView = RTextView(context)
        textView.textSize = 11f
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = 1
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(ColorUtils.getColor(R.color.tcs))
        textView.setPadding(size4, 0, size4, 0)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            size26
        )
        layoutParams.bottomMargin = size4
        textView.layoutParams = layoutParams
        textView.helper.setCornerRadius(SizeUtils.dp2px(1f).toFloat())
        textView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.color_F8F8F8))
        textView.helper.setIconNormalRight(arrowRight)
        textView.helper.setIconSizeRight(size16, size16)
        try {
            // Status 10 reveals the final score: the bfResult text replaces "VS" and is drawn bold
            // in the primary text colour. Every other status shows "VS" in the default style.
            var hide = status == 10
            var matchResult = if (hide) schemeDetail.bfResult else "VS"
            val span = RoundBackgroundSpan()
            span.setBorderColor(ColorUtils.getColor(R.color.main_color))
            span.setBorderWidth(SizeUtils.dp2px(0.5f))
            span.setTextColor(ColorUtils.getColor(R.color.main_color))
            span.setTextSize(SizeUtils.dp2px(10f))
            val padding = SizeUtils.dp2px(4f)
            span.setPadding(padding, 0, padding, 0)
            span.setAllRadius(SizeUtils.dp2px(2f))
            val spanUtils = SpanUtils.with(textView)
                .append(lotteryTypeDesc)
            // The outlined span wraps only lotteryTypeDesc, the text appended just before it.
            spanUtils.setSpans(span).appendSpace(10)
            if ("bdzq" == lotteryType) {
                // For bdzq the row identifies the match by its issue number behind a fixed prefix
                // instead of by weekday and day code.
                spanUtils.append("编号${schemeDetail.issueNum}").appendSpace(10).append("|")
            } else {
                val matchStr = schemeDetail.matchWeekDayStr + schemeDetail.matchDayCode
                // When the combined weekday and day code is empty, both that segment and its "|"
                // separator are left out.
                if (matchStr.isNotEmpty()) {
                    spanUtils.append(matchStr).appendSpace(10).append("|")
                }
            }
            spanUtils.setForegroundColor(ColorUtils.getColor(R.color.color_A0A3B3))
                .appendSpace(10)
                .append(TimeUtil.getTime(schemeDetail.matchTime, "MM/dd"))
                .appendSpace(10)
                .append(schemeDetail.compNameShort)
                .appendSpace(10)
                .append("|")
                .setForegroundColor(ColorUtils.getColor(R.color.color_A0A3B3))
                .appendSpace(10)
                .append(schemeDetail.homeNameShort)
                .appendSpace(10)
                .append(matchResult)
            if (hide) {
                spanUtils.setForegroundColor(ColorUtils.getColor(R.color.tcp)).setBold()
            }
            spanUtils
                .appendSpace(10)
                .append(schemeDetail.awayNameShort)
                .create()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return textView
    }
}
