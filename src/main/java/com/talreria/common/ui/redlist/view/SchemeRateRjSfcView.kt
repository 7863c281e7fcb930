/*
 * Shows one match row for the RJ or SFC scheme: a header with number, time, competition, teams,
 * status and final score, and a three-column grid of odds options below it. setData drives
 * everything. The first call installs the grid, its adapter, a tap handler and an observer on the
 * activity-scoped RedListSelectorVM. Later calls only resubmit the odds list and refresh the
 * header. Taps go to the VM's selectOdds. The cells are redrawn only when the VM's selectRateData
 * emits a key matching this match. The colour fields and the release and vertical flags are read
 * when cells are created and bound, so they should be set before setData.
 */
package com.talreria.common.ui.redlist.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.RedListSchemeOddsRateRjsfcBinding
import com.talreria.common.ui.redlist.model.OddsRateSelect
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.vm.RedListSelectorVM
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil

class SchemeRateRjSfcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RConstraintLayout(context, attrs) {

    /**
     * Holds the data from the latest setData call. The lottery getter, the observer's key check
     * and the tap handler all read it at the time they run, so after a rebind they follow the new
     * match.
     */
    var matchOddsData: RedListMatchOddsData? = null

    var binding: RedListSchemeOddsRateRjsfcBinding

    val rateView: RecyclerView

    /**
     * Null when the host is not a BaseActivity. Otherwise the VM is scoped to the activity, so
     * every row in that activity shares one selector instance.
     */
    val schemeSelectVM: Lazy<RedListSelectorVM>? by lazy {
        activity?.viewModels<RedListSelectorVM>()
    }

    private val activity by lazy {
        val ac = ActivityUtils.getActivityByContext(context)
        if (ac is BaseActivity) ac else null
    }

    /**
     * Inflates with this view as parent, binds the layout and takes the grid from it.
     */
    init {
        binding = RedListSchemeOddsRateRjsfcBinding.bind(
            RConstraintLayout.inflate(
                context, R.layout.red_list_scheme_odds_rate_rjsfc, this
            )
        )
        getHelper().setBackgroundColorNormal(Color.WHITE)
        rateView = binding.redListSchemeMatchRates
    }

    /**
     * The colour fields are read in RateBaseVH's init for normal and selected states, and in
     * bindData for pressed states. A change after cells exist only updates the pressed colours.
     */
    var selectBgColor: Int = ColorUtils.getColor(R.color.color_003C66)

    var normalBgColor: Int = ColorUtils.getColor(R.color.color_F8F8F8)

    var normalTextColor: Int = ColorUtils.getColor(R.color.tcp)

    var normalRateTextColor: Int = ColorUtils.getColor(R.color.tcs)

    var selectedTextColor: Int = ColorUtils.getColor(R.color.white)

    var normalBorderColor: Int = ColorUtils.getColor(R.color.color_F8F8F8)

    var selectedBorderColor: Int = ColorUtils.getColor(R.color.color_D7B674)

    /**
     * Only gates taps. The selection observer still redraws cells when the VM emits.
     */
    var selectEnable = true

    /**
     * Defaults to true. It keeps the hit tag hidden, disables the jump to match detail, leaves out
     * the recommend and result icons in cells, and uses normalBorderColor for the cell border.
     */
    var release = true

    /**
     * Chooses key-above-rate (true) or key-beside-rate (false) inside each cell. It is read only
     * when a cell is created.
     */
    var vertical = true

    fun setData(matchOdds: RedListMatchOddsData) {
        this.matchOddsData = matchOdds
        updateMatchInfo(matchOdds)
        val adapter = rateView.adapter
        if (adapter is ReleaseAdapter) {
            adapter.submitList(matchOdds.rateSpfOdds)
        } else {
            // Three options per line. Vertical scrolling is turned off so the grid never scrolls
            // by itself.
            rateView.layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            val adapter = ReleaseAdapter()
            // Registered once per view, because later calls take the branch above. The !! requires
            // the host to be a BaseActivity. Example key: lotteryType "rj" gives "RJ" plus the
            // data's hash code.
            schemeSelectVM?.value?.selectRateData?.observe(activity!!) {
                // Only react to selection changes that belong to this match
                if (it.key == lottery + this.matchOddsData?.hashCode()) {
                    // A non-empty positions list rebinds every listed item. Otherwise the new and
                    // previous single positions are rebound, and -1 means none. Moving a pick from
                    // item 0 to item 2 rebinds items 2 and 0.
                    if (it.positions.isNotEmpty()) {
                        it.positions.forEach { position ->
                            adapter.notifyItemChanged(position.toInt())
                        }
                    } else {
                        if (it.position != -1) {
                            adapter.notifyItemChanged(it.position)
                        }
                        if (it.prePosition != -1) {
                            adapter.notifyItemChanged(it.prePosition)
                        }
                    }
                }
            }
            adapter.submitList(matchOdds.rateSpfOdds)
            // The adapter is not notified here. A tapped cell redraws only when the observer above
            // receives a matching event.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.let {
                    if (selectEnable) {
                        schemeSelectVM?.value?.selectOdds(
                            lottery,
                            it,
                            adapter.items,
                            matchOddsData,
                        )
                    }
                }
            }
            rateView.adapter = adapter
        }
    }

    /**
     * Maps lotteryType "rj" to RJ and "sfc" to SFC. Null data or any other value gives an empty
     * string, so the observer key then falls back to the hash code alone.
     */
    private val lottery: String
        get() = when (matchOddsData?.lotteryType ?: "") {
            "rj" -> RJ
            "sfc" -> SFC
            else -> ""
        }

    private fun updateMatchInfo(matchOdds: RedListMatchOddsData) {
        binding.redListSchemeMatchNum.text = "${matchOdds.num}"
        binding.redListSchemeMatchName.text = buildString {
            // The competition name is appended straight after the formatted time, with no
            // separator.
            append(TimeUtil.getTime(matchOdds.matchTime, "MM/dd HH:mm"))
            append(matchOdds.compNameShort)
        }
        // Status 3 counts as finished. Scores are INVISIBLE otherwise, so they still keep their
        // space in the layout.
        val isEnd = matchOdds.matchShowStatus == 3
        binding.redListSchemeMatchTeamHome.text = matchOdds.homeNameShort
        binding.redListSchemeMatchTeamAway.text = matchOdds.awayNameShort
        binding.redListSchemeMatchStatus.text = matchOdds.matchShowStatusDesc
        binding.redListSchemeMatchTeamAwayScore.visibility = if (isEnd) View.VISIBLE else View.INVISIBLE
        binding.redListSchemeMatchTeamHomeScore.visibility = if (isEnd) View.VISIBLE else View.INVISIBLE
        if (isEnd) {
            val text = matchOdds.bfResult
            // A bfResult of "2:1" sets home to "2" and away to "1". Any other shape leaves the
            // previous score texts unchanged.
            val list = text.split(":")
            if (list.size == 2) {
                binding.redListSchemeMatchTeamHomeScore.text = list[0]
                binding.redListSchemeMatchTeamAwayScore.text = list[1]
            }
        }

        // The first match rounds the top corners and the last rounds the bottom ones. Other rows
        // get square corners.
        val topRadius = if (matchOdds.num == 1) size2 else 0
        getHelper().setCornerRadiusTopLeft(topRadius)
        getHelper().setCornerRadiusTopRight(topRadius)
        // This uses the data's isEnd flag (last row in the list), not the local isEnd derived from
        // the match status.
        val bottomRadius = if (matchOdds.isEnd) size2 else 0
        getHelper().setCornerRadiusBottomLeft(bottomRadius)
        getHelper().setCornerRadiusBottomRight(bottomRadius)
        checkHitTagView(matchOdds)

        // The listener is replaced on every setData call, so it always opens the latest match.
        binding.redListSchemeMatchBg.setOnClickListener {
            if (release) {
                return@setOnClickListener
            }
            GoToManager.getInstance()
                .gotoMatchDetail(matchOdds.matchId, matchOdds.machType, "expert_detail")
        }


    }

    private fun checkHitTagView(
        matchOdds: RedListMatchOddsData,
    ) {
        // The tag is hidden unless this match shows a hit tag outside release mode.
        binding.redListSchemeMatchHitTag.visibility = View.GONE
        // hitStatus 1 shows the red icon. Any other value shows the black one.
        if (!release) {
            if (matchOdds.isShowHitTag) {
                val isHit = matchOdds.hitStatus == 1
                binding.redListSchemeMatchHitTag.setImageResource(
                    if (isHit) R.drawable.red_list_scheme_hit_status_red
                    else R.drawable.red_list_scheme_hit_status_black
                )
                binding.redListSchemeMatchHitTag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cells are built in code rather than inflated. A null item leaves the holder as it was.
     */
    inner class ReleaseAdapter : BaseQuickAdapter<OddsRateSelect, RateBaseVH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RateBaseVH {
            return RateBaseVH(RConstraintLayout(context))
        }

        override fun onBindViewHolder(holder: RateBaseVH, position: Int, item: OddsRateSelect?) {
            item?.let { holder.bindData(it) }
        }
    }

    /**
     * The cell's structure is fixed at construction from vertical, release and the colour fields.
     * bindData only changes text and state.
     */
    open inner class RateBaseVH(val view: RConstraintLayout) : RecyclerView.ViewHolder(view) {

        val keyView: RTextView
        val rateView: RTextView

        /**
         * A small tab in the top-start corner. Its top-left and bottom-right corners share the 2dp
         * radius, and the other two stay square. It is added to the cell only outside release
         * mode.
         */
        val rateTagView by lazy {
            RTextView(view.context).apply {
                setTextSize(8f)
                gravity = Gravity.CENTER
                text = "推"
                helper.apply {
                    setTextColorNormal(ColorUtils.getColor(R.color.white))
                    setBackgroundColorNormal(ColorUtils.getColor(R.color.color_D7B674))
                    setCornerRadiusTopLeft(size2)
                    setCornerRadiusBottomRight(cornerRadiusTopLeft)
                }
                setPadding(size4, 0, size4, 0)
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    topToTop = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                }
            }
        }

        /**
         * A 16dp icon centred vertically on the end edge, 2dp in from it.
         */
        val rateResultTagView by lazy {
            ImageView(view.context).apply {
                layoutParams = LayoutParams(size16, size16).apply {
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    marginEnd = size2
                }
            }
        }

        init {
            // The ids are required because the two text views reference each other's id in their
            // constraints.
            keyView = RTextView(view.context).apply {
                id = R.id.title
                setTextSize(12f)
                gravity = Gravity.CENTER
                helper.apply {
                    setTextColorNormal(normalTextColor)
                    setTextColorSelected(selectedTextColor)
                }
            }
            rateView = RTextView(view.context).apply {
                id = R.id.content
                setTextSize(12f)
                gravity = Gravity.CENTER
                helper.apply {
                    setTextColorNormal(normalRateTextColor)
                    setTextColorSelected(selectedTextColor)
                }
            }

            // The cell fills its grid slot. The 1dp side margins leave a gap between neighbouring
            // cells.
            view.layoutParams = MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            ).apply {
                setMargins(size1, 0, size1, 0)
            }

            view.helper.apply {
                setBackgroundColorSelected(selectBgColor)
                setBackgroundColorNormal(normalBgColor)
                setBorderColorSelected(selectedBorderColor)
                // Outside release mode the normal border colour is 0, so only a selected cell
                // shows a visible border.
                setBorderColorNormal(if (release) normalBorderColor else 0)
                setBorderWidthNormal(size1)
            }

            keyView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                // Vertical mode packs key over rate in a vertical chain, both centred across.
                // Otherwise they sit side by side in a packed horizontal chain, centred
                // vertically.
                if (vertical) {
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToTop = rateView.id
                    verticalChainStyle = LayoutParams.CHAIN_PACKED
                } else {
                    horizontalChainStyle = LayoutParams.CHAIN_PACKED
                    bottomToBottom = LayoutParams.PARENT_ID
                    endToStart = rateView.id
                }
            }
            view.addView(keyView)

            rateView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                if (vertical) {
                    startToStart = LayoutParams.PARENT_ID
                    topToBottom = keyView.id
                } else {
                    startToEnd = keyView.id
                    topToTop = LayoutParams.PARENT_ID
                }
            }
            view.addView(rateView)
            // The icons are added after the texts, so they are drawn on top of them.
            if (!release) {
                view.addView(rateTagView)
                view.addView(rateResultTagView)
            }
        }

        /**
         * Setting isSelected on the cell and both texts switches them to the selected background,
         * border and text colours.
         */
        fun bindData(select: OddsRateSelect) {
            keyView.text = select.key
            rateView.text = select.rate
            keyView.isSelected = select.isSelect
            rateView.isSelected = select.isSelect
            view.isSelected = select.isSelect

            // Pressed colours mirror the current state, so pressing a cell does not flash a
            // different colour.
            view.helper.setBackgroundColorPressed(if (select.isSelect) selectBgColor else normalBgColor)
            rateView.helper.setTextColorPressed(if (select.isSelect) selectedTextColor else normalRateTextColor)
            keyView.helper.setTextColorPressed(if (select.isSelect) selectedTextColor else normalTextColor)

            if (!release) {
                rateTagView.visibility = if (select.isSelect) View.VISIBLE else View.GONE
                // The result icon appears only for result options. It is white on a selected
                // (dark) cell and red otherwise.
                rateResultTagView.visibility = if (!select.isResult) View.GONE else View.VISIBLE
                rateResultTagView.setImageResource(
                    if (select.isSelect) {
                        R.drawable.red_list_scheme_rate_result_white
                    } else {
                        R.drawable.red_list_scheme_rate_result_red
                    }
                )
            }
        }
    }

    /**
     * The dp sizes are converted once, when the class is first loaded.
     */
    companion object {

        const val RJ = "RJ"
        const val SFC = "SFC"

        val size2 = SizeUtils.dp2px(2f)
        val size1 = SizeUtils.dp2px(1f)
        val size4 = SizeUtils.dp2px(4f)
        var size16 = SizeUtils.dp2px(16f)
    }

}
