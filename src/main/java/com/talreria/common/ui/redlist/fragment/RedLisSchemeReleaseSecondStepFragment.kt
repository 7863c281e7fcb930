/*
 * The second step of publishing a scheme: it shows the chosen matches and play type, counts down
 * to a deadline, collects a title, paid and free content, and a price, then submits them. Two
 * activity-scoped view models are shared with the other steps: the selector supplies the play type
 * and the chosen odds, and the release model supplies price tiers, earlier parameters and the
 * release call. Each emission of `schemeCheckData` sets the play type, the deadline and the price
 * request. `onTick` refreshes the countdown, and once the deadline passes it sets
 * `matchTimeLimit`, which blocks `buildSchemeParam`. `schemeReleaseIng` blocks repeated submits
 * until `schemeReleaseData` emits.
 */
package com.talreria.common.ui.redlist.fragment

import android.text.Editable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.base.SimpleTextWatcher
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentRedListSchemeReleaseSecondStepBinding
import com.talreria.common.ui.redlist.adapter.RedListSchemeReleasePriceAdapter
import com.talreria.common.ui.redlist.adapter.RedListSchemeReleaseSecondMatchAdapter
import com.talreria.common.ui.redlist.dialog.RedListQuestionWindow
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.model.RedListSchemePriceConfig
import com.talreria.common.ui.redlist.vm.RedListSchemeReleaseVM
import com.talreria.common.ui.redlist.vm.RedListSelectorVM
import com.talreria.common.utils.CommonCountDown
import com.talreria.common.utils.HtmlUtils
import com.talreria.common.utils.TypefaceUtils
import java.text.DecimalFormat

class RedLisSchemeReleaseSecondStepFragment : BaseLazyFragment(), CommonCountDown.OnCountDownTick {

    private val schemeReleaseVM: RedListSchemeReleaseVM by activityViewModels()
    private val schemeSelectorVM: RedListSelectorVM by activityViewModels()

    private val priceAdapter by lazy {
        RedListSchemeReleasePriceAdapter()
    }

    private val matchOddsAdapter by lazy {
        RedListSchemeReleaseSecondMatchAdapter()
    }
    private lateinit var binding: FragmentRedListSchemeReleaseSecondStepBinding
    //是否在发单中
    private var schemeReleaseIng = false
    /**
     * Copied from the selector on each `schemeCheckData` emission; `schemeRelease` does nothing
     * while its `lotteryType` is null or empty.
     */
    private var playType: RedListMatchPlayType? = null
    /**
     * Deadline in epoch milliseconds; 0 means no deadline, and `onTick` skips its work in that
     * case.
     */
    private var matchTime = 0L
    /**
     * Set to true by `onTick` once the deadline has passed, which stops later ticks and makes
     * `buildSchemeParam` refuse. It is reset to false only when a new `schemeCheckData` emission
     * finds time left.
     */
    private var matchTimeLimit = false

    override fun setLayoutId(): Int {
        return R.layout.fragment_red_list_scheme_release_second_step
    }

    override fun bindView(contentView: View) {
        this.binding = FragmentRedListSchemeReleaseSecondStepBinding.bind(contentView)
        // Preset price tiers are laid out four to a row.
        binding.redListSchemePriceConfig.layoutManager = GridLayoutManager(mContext, 4)
        priceAdapter.setOnItemClickListener { adapter, view, position ->
            handlerPriceSelect(position)
        }
        binding.redListSchemePriceConfig.adapter = priceAdapter
        binding.redListSchemeMatchInfo.layoutManager =
            object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.redListSchemeMatchInfo.adapter = matchOddsAdapter
        binding.redListSchemeReleaseFirstReturn.setOnClickListener { checkFirstReturn() }
        binding.redListSchemeReleaseFirstReturnQuestion.setOnClickListener { showFirstReturnQuestion() }
        binding.redListSchemeRelease.setOnClickListener { schemeRelease() }
        binding.redListSchemePriceCustom.setOnClickListener { checkCustomPrice() }
        // The custom price field stays disabled until `checkCustomPrice` selects custom pricing.
        binding.redListSchemePrice.isEnabled = false
        binding.redListSchemePrevious.setOnClickListener {
            // Clearing the deadline stops `onTick` from updating the countdown or showing the
            // expiry toast while the first step is shown; the next `schemeCheckData` emission sets
            // it again.
            matchTime = 0
            schemeReleaseVM.onPreviousStep()
        }
        val textUtils = TypefaceUtils()
        textUtils.setIndustryBoldTypeface(
            binding.redListSchemeCountDownTimeHour,
            binding.redListSchemeCountDownTimeMinute,
            binding.redListSchemeCountDownTimeSecond
        )
        schemeReleaseVM.schemePriceData.observe(this) {
            priceAdapter.submitList(it)
        }
        schemeReleaseVM.schemeCheckData.observe(this) {
            val playType = schemeSelectorVM.getPlayType
            val selectedData = schemeSelectorVM.getOddsData()
            // Without selected odds the screen is left as it was, and no deadline or price request
            // is set.
            if (selectedData.isNullOrEmpty()) {
                return@observe
            }
            SpanUtils.with(binding.redListSchemePassType).append("已选：")
                .append(playType.lotteryTypeDes)
                .setForegroundColor(ColorUtils.getColor(com.talreria.common.R.color.main_color))
                .create()
            this.playType = playType

            matchOddsAdapter.submitList(selectedData)
            // For the "rj" lottery type, the deadline comes from the issue's end time; otherwise
            // it is the first selected match's time, and the empty check above makes index 0 safe.
            val matchTime =
                if (schemeSelectorVM.getLotteryType(playType.lotteryType) == "rj") {
                    schemeReleaseVM.getRjSfcEndTime(playType.issue)
                } else {
                    selectedData[0].matchTime
                }
            this.matchTime = matchTime
            val countDown = matchTime - System.currentTimeMillis()
            if (countDown > 0) {
                matchTimeLimit = false
                upDateSaleCountDown(countDown)
            } else {
                // An expired deadline only shows a toast here and leaves `matchTimeLimit`
                // unchanged; the next `onTick` sets it, because `matchTime` is non-zero.
                ToastUtils.showLong(R.string.red_list_release_match_time_limit_tip)
            }
            getPriceConfig(playType)
        }
        schemeReleaseVM.schemeReleaseData.observe(this) {
            // Any release result clears the in-progress flag, so the button works again.
            schemeReleaseIng = false
        }
        addTextChangedListener()
        // Registered with true here and with false in `onDestroyView`, so ticks arrive only while
        // the view exists.
        CommonCountDown.getInstance().registerCountDownTick(this, true)
    }

    private fun checkCustomPrice() {
        // Custom pricing and preset tiers exclude each other: selecting custom enables the input
        // and clears the tier selection with -1, and `handlerPriceSelect` does the reverse.
        binding.redListSchemePriceCustom.isSelected = !binding.redListSchemePriceCustom.isSelected
        binding.redListSchemePrice.isEnabled = binding.redListSchemePriceCustom.isSelected
        if (binding.redListSchemePriceCustom.isSelected) {
            priceAdapter.priceSelect(-1)
        }
    }

    private fun addTextChangedListener() {
        binding.redListSchemeContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Each counter shows the current length, grey when it is zero, followed by the
                // fixed maximum text ("/2000" for both content fields, "/100" for the title).
                val count = editable.length
                SpanUtils.with(binding.redListSchemeContentCount)
                    .append(count.toString())
                    .setForegroundColor(
                        if (count == 0) ColorUtils.getColor(com.talreria.common.R.color.color_A0A3B3)
                        else ColorUtils.getColor(com.talreria.common.R.color.tcp)
                    )
                    .append("/2000")
                    .create()
            }
        })
        binding.redListSchemeContentFree.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                val count = editable.length
                SpanUtils.with(binding.redListSchemeContentCountFree)
                    .append(count.toString())
                    .setForegroundColor(
                        if (count == 0) ColorUtils.getColor(com.talreria.common.R.color.color_A0A3B3)
                        else ColorUtils.getColor(com.talreria.common.R.color.tcp)
                    )
                    .append("/2000")
                    .create()
            }
        })
        binding.redListSchemeTitle.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val count = editable.length
                SpanUtils.with(binding.redListSchemeTitleCount)
                    .append(count.toString())
                    .setForegroundColor(
                        if (count == 0) ColorUtils.getColor(com.talreria.common.R.color.color_A0A3B3)
                        else ColorUtils.getColor(com.talreria.common.R.color.tcp)
                    )
                    .append("/100")
                    .create()
            }
        })
    }

    private fun showFirstReturnQuestion() {
        // A second tap while the popup is showing does nothing, so popups do not stack.
        if (returnQuestionWindow?.isShowing == true) {
            return
        }
        val popupWindow = RedListQuestionWindow(
            context,
            R.string.red_list_scheme_release_first_return_question
        )
        returnQuestionWindow = popupWindow
        popupWindow.showPopupWindow(binding.redListSchemeReleaseFirstReturnQuestion)
        this.returnQuestionWindow = popupWindow
        KeyboardUtils.hideSoftInput(baseActivity)
    }

    private fun checkFirstReturn() {
        binding.redListSchemeReleaseFirstReturn.isSelected =
            !binding.redListSchemeReleaseFirstReturn.isSelected
        KeyboardUtils.hideSoftInput(baseActivity)
    }

    private var returnQuestionWindow: RedListQuestionWindow? = null

    /**
     * Choosing a preset tier turns custom pricing off, then clears and disables the custom input,
     * so `buildSchemeParam` reads the tier and not stale typed text.
     */
    private fun handlerPriceSelect(position: Int) {
        priceAdapter.priceSelect(position)
        binding.redListSchemePriceCustom.isSelected = false
        binding.redListSchemePrice.setText(null)
        binding.redListSchemePrice.isEnabled = false
        KeyboardUtils.hideSoftInput(baseActivity)
    }

    override fun needLoading(): Boolean {
        return false
    }

    /**
     * 获取价格档位配置
     */
    private fun getPriceConfig(playType: RedListMatchPlayType) {
        // "jclq" maps to "2", and every other lottery type maps to "1".
        val lotteryType = if (playType.lotteryType == "jclq") "2" else "1"
        schemeReleaseVM.getSchemePriceConfig(schemeSelectorVM.getOddsData(), lotteryType)
    }

    private fun schemeRelease() {
        // The flag is set only after `buildSchemeParam` succeeds, so a failed validation leaves
        // the button usable.
        if (schemeReleaseIng || playType?.lotteryType.isNullOrEmpty()) {
            return
        }
        val param = buildSchemeParam() ?: return
        schemeReleaseIng = true
        val lotteryType = playType?.lotteryType.orEmpty()
        schemeReleaseVM.releaseScheme(param, lotteryType)
    }

    private fun buildSchemeParam(): Map<String, Any>? {
        if (matchTimeLimit) {
            ToastUtils.showLong(R.string.red_list_release_match_time_limit_tip)
            return null
        }
        // Missing text becomes an empty string, and all three values are trimmed before their
        // lengths are checked.
        val title = binding.redListSchemeTitle.text?.toString()?.trim() ?: ""
        val content = binding.redListSchemeContent.text?.toString()?.trim() ?: ""
        val contentFree = binding.redListSchemeContentFree.text?.toString()?.trim() ?: ""
        if (title.length > 100) {
            ToastUtils.showShort(R.string.red_list_release_title_height_limit_tip)
            return null
        }
        // Content above 9000 characters is refused, even though the counter shows "/2000".
        if (content.length > 9000) {
            ToastUtils.showShort(R.string.red_list_release_content_height_limit_tip)
            return null
        }
        val schemePriceConfig: RedListSchemePriceConfig?
        val schemeCoin: Int
        if (binding.redListSchemePriceCustom.isSelected) {
            val schemeCoinString = binding.redListSchemePrice.text?.toString()?.trim()
            // Text that is not a number parses to 0, so it is refused the same way as zero or a
            // negative price.
            schemeCoin = schemeCoinString?.toIntOrNull() ?: 0
            if (schemeCoin <= 0) {
                ToastUtils.showShort(R.string.red_list_release_input_price_tip)
                return null
            }
        } else {
            schemePriceConfig = getSchemePrice()
            if (schemePriceConfig == null) {
                ToastUtils.showShort(R.string.red_list_release_select_price_tip)
                return null
            }
            schemeCoin = schemePriceConfig.coins
        }
        // The earlier step's parameters are copied into a new HashMap, so adding this step's keys
        // does not change the map held by the view model.
        val currentParams = schemeReleaseVM.schemeParamsData.value ?: emptyMap()
        val param = HashMap(currentParams)
        param["title"] = title
        // Empty paid content is sent as an empty string, while free content is always passed
        // through `HtmlUtils.toHtml`.
        param["content"] = if (content.isNotEmpty()) HtmlUtils.toHtml(content) else ""
        param["contentFree"] = HtmlUtils.toHtml(contentFree)
        param["schemeCoin"] = schemeCoin
        param["schemeMoneyType"] = "coin"
        param["isFirstReturn"] = binding.redListSchemeReleaseFirstReturn.isSelected
        return param
    }

    /**
     * 获取选择的方案价格配置
     */
    private fun getSchemePrice(): RedListSchemePriceConfig? {
        return priceAdapter.getCurrentPrice()
    }

    /**
     * Splits the milliseconds into whole seconds and then into padded parts. For example,
     * 3,725,000 ms gives 3725 s, which shows as 01:02:05. Hours are not limited to 24, and "00"
     * pads to at least two digits, so 100 hours shows as "100". Leftover milliseconds are dropped.
     */
    fun upDateSaleCountDown(countDown: Long) {
        var hour = "00"
        var minute = "00"
        var second = "00"
        val df = DecimalFormat("00")
        val time = countDown / 1000
        second = df.format(time % 60)
        val minuteT = (time / 60 % 60).toInt()
        if (minuteT > 0) {
            minute = df.format(minuteT)
        }
        val hourT = (time / 3600).toInt()
        if (hourT > 0) {
            hour = df.format(hourT)
        }
        binding.redListSchemeCountDownTimeHour.text = hour
        binding.redListSchemeCountDownTimeMinute.text = minute
        binding.redListSchemeCountDownTimeSecond.text = second
    }


    override fun onTick() {
        // Once expiry has been reported, later ticks return at once, so the toast appears a single
        // time.
        if (matchTimeLimit) {
            return
        }
        if (matchTime != 0L) {
            val countDown = matchTime - System.currentTimeMillis()
            if (countDown > 0) {
                upDateSaleCountDown(countDown)
            } else {
                ToastUtils.showLong(R.string.red_list_release_match_time_limit_tip)
                matchTimeLimit = true
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        returnQuestionWindow?.dismiss()
        returnQuestionWindow = null
        CommonCountDown.getInstance().registerCountDownTick(this, false)
    }
}
