/*
 * Feeds a RecyclerView of match groups and their matches for building a scheme, registering one
 * view holder type per row kind in init: group headers, plus match rows for four play types.
 * Tapping a group row toggles it through switchState. Match rows set their margins and padding
 * from where the item sits in its group (num, isEnd). JZ rows observe the shared
 * RedListSelectorVM's selectRateData and match each result to the bound item through hash-based
 * keys. They also report taps on their more button through the callback set by
 * setOnMatchOddsSelectCall.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemRedListSchemeReleaseMatchBdBinding
import com.talreria.common.databinding.ItemRedListSchemeReleaseMatchGropBinding
import com.talreria.common.databinding.ItemRedListSchemeReleaseMatchZqBinding
import com.talreria.common.ui.redlist.model.RedListMatchOddsBean
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchOddsRjSfc
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.view.SchemeRateJlView
import com.talreria.common.ui.redlist.view.SchemeRateMatchView
import com.talreria.common.ui.redlist.view.SchemeRateRjSfcView
import com.talreria.common.ui.redlist.view.SchemeRateView
import com.talreria.common.ui.redlist.vm.RedListSelectorVM
import com.talreria.common.widget.adapter.BaseNode
import com.talreria.common.widget.adapter.BaseTreeNodeAdapter

//竞猜比赛条-发起方案
class RedListSchemeReleaseFirstMatchAdapter : BaseTreeNodeAdapter() {

    /**
     * Looked up lazily on first use, which is the first JZ holder's init; it is null when the
     * context's activity is not a BaseActivity.
     */
    private val activity by lazy {
        ActivityUtils.getActivityByContext(context) as? BaseActivity
    }

    /**
     * The view model is scoped to the activity, so any other code in that activity that asks for
     * RedListSelectorVM shares it, and results it posts reach these rows; this is null when
     * activity is null.
     */
    private val schemeSelectVM by lazy {
        activity?.viewModels<RedListSelectorVM>()
    }


    /**
     * Each addItemType call pairs a view type constant with a factory and a binder, and the base
     * adapter routes each row by its type.
     */
    init {
        addItemType(RedListMatchPlayType.TYPE_GROUP, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BaseNode, GroupVH> {
            override fun onBind(holder: GroupVH, position: Int, item: BaseNode?) {
                // A null node is skipped, so the recycled holder keeps showing its previous
                // content.
                item ?: return
                holder.bindData(item)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupVH {
                return GroupVH(
                    ItemRedListSchemeReleaseMatchGropBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

        })

        addItemType(RedListMatchPlayType.TYPE_MATCH_BD, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BaseNode, MatchBDVH> {
            override fun onBind(holder: MatchBDVH, position: Int, item: BaseNode?) {
                // Nodes that are not RedListMatchOddsData are ignored rather than bound, in this
                // listener and in the JL, JZ and RJ listeners below.
                if (item is RedListMatchOddsData) {
                    holder.bindData(item)
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchBDVH {
                return MatchBDVH(
                    ItemRedListSchemeReleaseMatchBdBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

        })

        addItemType(
            RedListMatchPlayType.TYPE_MATCH_JL,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BaseNode, MatchJLVH> {
                override fun onBind(holder: MatchJLVH, position: Int, item: BaseNode?) {
                    if (item is RedListMatchOddsData) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchJLVH {
                    // The rate view is built in code rather than inflated, so its layout params
                    // are set in the holder's init.
                    return MatchJLVH(SchemeRateJlView(context))
                }

            })

        addItemType(
            RedListMatchPlayType.TYPE_MATCH_JZ,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BaseNode, MatchJZVH> {
                override fun onBind(holder: MatchJZVH, position: Int, item: BaseNode?) {
                    if (item is RedListMatchOddsData) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchJZVH {
                    return MatchJZVH(
                        ItemRedListSchemeReleaseMatchZqBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

            })

        addItemType(
            RedListMatchPlayType.TYPE_MATCH_RJ,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BaseNode, MatchRJVH> {
                override fun onBind(holder: MatchRJVH, position: Int, item: BaseNode?) {
                    if (item is RedListMatchOddsData) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchRJVH {
                    return MatchRJVH(SchemeRateRjSfcView(context))
                }

            })
    }

    inner class GroupVH(val binding: ItemRedListSchemeReleaseMatchGropBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds one of two group kinds; any other node leaves the row as it was.
         */
        fun bindData(group: BaseNode) {
            if (group is RedListMatchOddsBean.RedListMatchOdds) {
                binding.redListSchemeMatchDate.text = group.dayStr
                binding.redListSchemeMatchWeek.text = group.matchWeekDayStr
                binding.redListSchemeMatchNum.text = "${group.matchNum}场比赛"
                binding.redListSchemeMatchNum.isSelected = group.isExpand
                binding.root.setOnClickListener {
                    // The position is read at tap time, not at bind time, so the toggle reaches
                    // the right node after earlier groups have expanded or collapsed.
                    switchState(this@GroupVH.bindingAdapterPosition)
                }
                binding.root.isSelected = group.isExpand
                // The pressed color follows expansion: tinted when expanded, transparent when
                // collapsed.
                binding.root.helper.setBackgroundColorPressed(ColorUtils.getColor(if (group.isExpand) R.color.color_14FB233B else R.color.transparent))
            } else if (group is RedListMatchOddsRjSfc) {
                // RjSfc groups show only the sell stop time and blank the week and count, so text
                // left from a recycled dated group does not remain.
                binding.redListSchemeMatchDate.text =
                    StringUtils.getString(R.string.red_list_scheme_sell_stop_time, group.dateTimeStr)
                binding.redListSchemeMatchWeek.text = ""
                binding.redListSchemeMatchNum.text = ""
                binding.redListSchemeMatchNum.isSelected = group.isExpand
                binding.root.setOnClickListener {
                    switchState(this@GroupVH.bindingAdapterPosition)
                }
                binding.root.isSelected = group.isExpand
                binding.root.helper.setBackgroundColorPressed(ColorUtils.getColor(if (group.isExpand) R.color.color_14FB233B else R.color.transparent))
            }
        }
    }

    inner class MatchBDVH(val binding: ItemRedListSchemeReleaseMatchBdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: RedListMatchOddsData) {
            // Both rate views are filled on every bind, and playType then picks which one shows:
            // "bdzq_spf" shows SPF, "bdzq_sf" shows SF, and any other value hides both.
            binding.redListSchemeMatch.setData(item)
            binding.redListSchemeMatchSf.setData(item, "bdzqsf")
            binding.redListSchemeMatchSpf.setData(item, "bdzqspf")
            binding.redListSchemeMatchSpf.visibility = if ("bdzq_spf" == item.playType) View.VISIBLE else View.GONE
            binding.redListSchemeMatchSf.visibility = if ("bdzq_sf" == item.playType) View.VISIBLE else View.GONE
            // The margin is reset on each bind because holders are recycled: the last match of a
            // group (isEnd) gets an 8dp gap below it, and the others get none.
            if (binding.root.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = if (item.isEnd) size8 else 0
            }
        }
    }

    inner class MatchJLVH(val view: SchemeRateJlView) : RecyclerView.ViewHolder(view) {

        init {
            //设置marginTop
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            // The 8dp top margin and 12dp side margins are the same for every JL row, so bindData
            // only passes data.
            params.topMargin = size8
            params.marginStart = size12
            params.marginEnd = size12
            view.layoutParams = params
        }

        fun bindData(item: RedListMatchOddsData) {
            view.setData(item)
        }
    }

    inner class MatchJZVH(val binding: ItemRedListSchemeReleaseMatchZqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * oddsId, spfKey and rqSpfKey hold the bound item's identity, so the long-lived observer
         * in init can tell whether a result concerns this row; each bind overwrites them.
         */
        private var oddsId = 0
        private var spfKey = ""
        private var rqSpfKey = ""


        private var selectedBorderColor = ColorUtils.getColor(R.color.color_1AFB233B)

        init {
            binding.redListSchemeMatchSpf.selectBgColor = bgSelectColor
            binding.redListSchemeMatchSpf.selectedTextColor = selectedTextColor
            binding.redListSchemeMatchSpf.selectedBorderColor = selectedBorderColor
            // The title's selected background is set to its normal background, so a selected title
            // differs only in its border color.
            binding.redListSchemeMatchSpf.titleView.helper.run {
                setTextColorNormal(binding.redListSchemeMatchSpf.normalTextColor)
                setBackgroundColorNormal(binding.redListSchemeMatchSpf.normalBgColor)
                setBackgroundColorSelected(binding.redListSchemeMatchSpf.normalBgColor)
                setBorderColorSelected(selectedBorderColor)
            }

            binding.redListSchemeMatchRqSpf.selectBgColor = bgSelectColor
            binding.redListSchemeMatchRqSpf.selectedTextColor = selectedTextColor
            binding.redListSchemeMatchRqSpf.selectedBorderColor = selectedBorderColor
            // Refresh this row when a rate selection for its match comes back
            schemeSelectVM?.value?.selectRateData?.observe(activity as LifecycleOwner) {
                // For example, an item with hashCode 42 gives spfKey "jczqspf42" and rqSpfKey
                // "jczqrq42", so a result keyed "jczqrq42" refreshes only redListSchemeMatchRqSpf.
                if (it.key == spfKey) {
                    binding.redListSchemeMatchSpf.setData(it.data, "jczqspf", true)
                } else if (it.key == rqSpfKey) {
                    binding.redListSchemeMatchRqSpf.setData(it.data, "jczqrq", true)
                }
                // This check is separate from the key match, so a result for this item updates the
                // more button whichever view its key named.
                if (it.data.hashCode() == oddsId) {
                    updateSelectRateSize(it.data)
                }
            }
        }

        /**
         * The selected state, pressed colors and label all follow selectRateSize. Above zero, the
         * button shows the formatted count in the main color with white text. At zero or below, it
         * returns to the default label on a transparent background.
         */
        fun updateSelectRateSize(data: RedListMatchOddsData) {
            val color = if (data.selectRateSize > 0) true else false
            binding.redListSchemeMatchMore.isSelected = color
            binding.redListSchemeMatchMore.helper.run {
                setBackgroundColorPressed(ColorUtils.getColor(if (color) R.color.main_color else R.color.transparent))
                setTextColorPressed(ColorUtils.getColor(if (color) R.color.white else R.color.tcp))
            }
            if (color) {
                binding.redListSchemeMatchMore.text =
                    StringUtils.getString(R.string.red_list_rate_select_size, data.selectRateSize)
            } else {
                binding.redListSchemeMatchMore.setText(R.string.red_list_scheme_match_more)
            }
        }


        fun bindData(item: RedListMatchOddsData) {
            // All three keys come from item.hashCode(), so they match only results whose data
            // hashes the same as the bound item.
            oddsId = item.hashCode()
            spfKey = "jczqspf${item.hashCode()}"
            rqSpfKey = "jczqrq${item.hashCode()}"

            binding.redListSchemeMatch.setData(item)
            binding.redListSchemeMatchSpf.setData(item, "jczqspf", true)
            binding.redListSchemeMatchRqSpf.setData(item, "jczqrq", true)
            //设置事件
            binding.redListSchemeMatchMore.setOnClickListener {
                // Passes the row type, the item and its current adapter position to the callback;
                // if none was set, the default does nothing.
                call(
                    RedListMatchPlayType.TYPE_MATCH_JZ,
                    item,
                    this@MatchJZVH.adapterPosition
                )
            }
            // Called on every bind so a recycled holder shows the new item's count rather than the
            // previous item's.
            updateSelectRateSize(item)
            if (binding.root.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = if (item.isEnd) size8 else 0
            }
        }
    }

    /**
     * Replaced through setOnMatchOddsSelectCall; the arguments are the row type, the item and the
     * adapter position.
     */
    var call: (Int, RedListMatchOddsData, Int) -> Unit = { _, _, _ -> }

    fun setOnMatchOddsSelectCall(l: ((Int, RedListMatchOddsData, Int) -> Unit)) {
        call = l
    }


    val selectResult = false

    inner class MatchRJVH(val view: SchemeRateRjSfcView) : RecyclerView.ViewHolder(view) {

        /**
         * The side margins and padding are fixed once here, and bindData then overrides the top
         * and bottom values for each position.
         */
        init {
            view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = size12
                marginEnd = size12
            }
            view.setPadding(
                size12,
                size4,
                size12,
                size4
            )
        }

        fun bindData(item: RedListMatchOddsData) {
            view.setData(item)
            view.layoutParams?.run {
                if (this is ViewGroup.MarginLayoutParams) {
                    // For example, the first match (num 1) gets an 8dp top margin and 12dp top
                    // padding, the last (isEnd) gets an 8dp bottom margin and 12dp bottom padding,
                    // and a one-match group gets both; middle rows get no margin and 4dp padding.
                    topMargin = if (item.num == 1) size8 else 0
                    bottomMargin = if (item.isEnd) size8 else 0
                    view.setPadding(
                        size12,
                        if (item.num == 1) size12 else size4,
                        size12,
                        if (item.isEnd) size12 else size4
                    )
                }
            }
        }
    }

    /**
     * These are declared after init but are read only by holders, which are created after
     * construction, so by then they hold their pixel values; reading them from the adapter's init
     * block would see 0.
     */
    val size8 = SizeUtils.dp2px(8f)
    val size12 = SizeUtils.dp2px(12f)
    val size4 = SizeUtils.dp2px(4f)

    /**
     * Every JZ holder uses these on both of its rate views as the selected background and text
     * color.
     */
    val bgSelectColor = ColorUtils.getColor(R.color.white)
    val selectedTextColor = ColorUtils.getColor(R.color.tcp)

}
