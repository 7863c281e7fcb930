/*
 * Shows one scheme entry's header: an optional VIP expiry date, a styled match count, a row of
 * selectable options, and a lock button. setData chooses which of these appear based on the
 * entry's key. For option-based keys, checkSelectAdapter hides the lock, loads the selects into
 * one of two lazily created adapters, sizes the grid and marks the current option. Each adapter
 * keeps its highlighted position in its own select field. A click moves that field, rebinds the
 * old and new rows and passes the model to onSelectListener, while views and adapters keep state
 * across setData calls.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeSelectBinding
import com.talreria.common.databinding.ItemAiSchemeSelectTimeBinding
import com.talreria.common.ui.ai.model.AiSchemeSelectEntity
import com.talreria.common.ui.ai.model.AiSelectModel
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.utils.TimeUtil

class AiSchemeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Called from either adapter's item click after the highlight has moved, with the clicked
     * model; setData never calls it, so the initial selection is not reported.
     */
    var onSelectListener: ((AiSelectModel) -> Unit)? = null
    /**
     * Both adapters are built on first use and kept for the view's life, so a selected position
     * survives across setData calls until it is set again.
     */
    private val tabAdapter by lazy { TabSelectAdapter() }
    private val timeAdapter by lazy { TimeSelectAdapter() }
    /**
     * View.inflate with this view as root attaches the layout's children here and returns this
     * view, which bind then maps to the generated binding.
     */
    var binding = AiSchemeSelectBinding.bind(inflate(context, R.layout.ai_scheme_select, this))
    /**
     * Views that a branch does not touch keep whatever an earlier call left on them, and a key
     * that matches no branch changes only the expiry label.
     */
    fun setData(item: AiSchemeSelectEntity) {
        // The expiry label shows only for a VIP entry with a nonzero expireTime; when it is
        // hidden, its old text is left in place.
        binding.aiVipExpire.isVisible = item.isVIP && item.expireTime != 0L
        if (binding.aiVipExpire.isVisible)
            binding.aiVipExpire.text = StringUtils.getString(
                R.string.ai_vip_expire,
                TimeUtil.getTime(item.expireTime, "yyyy-MM-dd")
            )

        // Each branch sets the visibility of the count, the option row with its background, and
        // the lock with its background; only branches that call checkSelectAdapter fill the option
        // row.
        when (item.key) {
            "jinNang" -> {
                binding.aiSchemeCount.isVisible = false
                binding.aiSchemeSelectBg.isVisible = false
                binding.aiSchemeSelect.isVisible = false
                binding.aiSchemeLock.isVisible = false
                binding.aiSchemeLockBg.isVisible = false
            }

            "jiuWeiTianYan" -> {
                checkSelectAdapter(false, item)
                // A null currentSelect makes this comparison false, so the count is hidden; it
                // shows only when the current option's subTitle is exactly "今日".
                binding.aiSchemeCount.isVisible = item.currentSelect?.subTitle == "今日"
                // The count text is a prefix, a 3 dp gap, asyCount in main_color, another 3 dp gap
                // and a suffix. setForegroundColor styles only the part appended just before it,
                // so for asyCount 12 only "12" is coloured. The same pattern recurs in the
                // branches below.
                SpanUtils.with(binding.aiSchemeCount)
                    .append("今日推荐").appendSpace(SizeUtils.dp2px(3f))
                    .append("${item.asyCount}").setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .appendSpace(SizeUtils.dp2px(3f)).append("场比赛").create()
            }

            "shenWangMoXing" -> {
                checkSelectAdapter(false, item)
                binding.aiSchemeCount.isVisible = true
                SpanUtils.with(binding.aiSchemeCount)
                    .append("本期共").appendSpace(SizeUtils.dp2px(3f))
                    .append("${item.asyCount}").setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .appendSpace(SizeUtils.dp2px(3f)).append("场").create()
            }

            "liShiTongPei" -> {
                // This branch does not set the visibility of the count, so it keeps its earlier
                // state.
                checkSelectAdapter(false, item)
                SpanUtils.with(binding.aiSchemeCount)
                    .append("本期共").appendSpace(SizeUtils.dp2px(3f))
                    .append("${item.asyCount}").setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .appendSpace(SizeUtils.dp2px(3f)).append("场").create()
            }

            "aiZhiXuan" -> {
                checkSelectAdapter(false, item)
                binding.aiSchemeCount.isVisible = true
                SpanUtils.with(binding.aiSchemeCount)
                    .append("本期共").appendSpace(SizeUtils.dp2px(3f))
                    .append("${item.asyCount}").setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .appendSpace(SizeUtils.dp2px(3f)).append("场").create()
            }

            "zhuanJiaFenBu" -> {
                checkSelectAdapter(false, item)
                binding.aiSchemeCount.isVisible = false
            }

            "quShiYuJing" -> {
                // The option row is hidden and never filled here, so adapters keep whatever an
                // earlier key loaded.
                binding.aiSchemeSelectBg.isVisible = false
                binding.aiSchemeSelect.isVisible = false
                binding.aiSchemeCount.isVisible = true
                // The lock and its background show only for non-VIP entries. The click listener is
                // replaced on each call so that it uses the latest item.
                binding.aiSchemeLockBg.isVisible = !item.isVIP
                binding.aiSchemeLock.isVisible = !item.isVIP
                binding.aiSchemeLock.setText(R.string.ai_bottom_lock_qsyj)
                binding.aiSchemeLock.helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.drawable.shape_bg_80661d_e8bf4a_radius_2))
                binding.aiSchemeLock.setOnClickListener { goAiSchemePay(item) }
                SpanUtils.with(binding.aiSchemeCount)
                    .append("今日分析").appendSpace(SizeUtils.dp2px(3f))
                    .append("${item.asyCount}").setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .appendSpace(SizeUtils.dp2px(3f)).append("场").create()
            }

            "jingZhunBiFen" -> {
                // Same layout as the branch above, with the same lock text; only the lock
                // background drawable differs.
                binding.aiSchemeSelect.isVisible = false
                binding.aiSchemeSelectBg.isVisible = false
                binding.aiSchemeCount.isVisible = true
                binding.aiSchemeLockBg.isVisible = !item.isVIP
                binding.aiSchemeLock.isVisible = !item.isVIP
                binding.aiSchemeLock.setText(R.string.ai_bottom_lock_qsyj)
                binding.aiSchemeLock.helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.drawable.shape_bg_965977_561d1d_radius_2))
                binding.aiSchemeLock.setOnClickListener { goAiSchemePay(item) }
                SpanUtils.with(binding.aiSchemeCount)
                    .append("今日分析").appendSpace(SizeUtils.dp2px(3f))
                    .append("${item.asyCount}").setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .appendSpace(SizeUtils.dp2px(3f)).append("场").create()
            }

            "biLiZhuoLeng" -> {
                // The only branch that uses the tab adapter. It restyles the option row with 3 dp
                // padding, 12 dp side margins, 38 dp height and a 50 dp background. No other
                // branch resets these values, so they remain if the view later gets another key.
                checkSelectAdapter(true, item)
                val padding = SizeUtils.dp2px(3f)
                binding.aiSchemeSelect.setPadding(padding, padding, padding, padding)
                binding.aiSchemeSelect.setBackgroundResource(R.drawable.shape_bg_black_4_radius_2)
                (binding.aiSchemeSelect.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    leftMargin = SizeUtils.dp2px(12f); rightMargin = leftMargin; height = SizeUtils.dp2px(38f)
                }
                binding.aiSchemeSelectBg.layoutParams.height = SizeUtils.dp2px(50f)
                binding.aiSchemeCount.isVisible = true
                binding.aiSchemeLockBg.isVisible = !item.isVIP
                binding.aiSchemeLock.isVisible = !item.isVIP
                binding.aiSchemeLock.setText(R.string.ai_bottom_lock_blzl)
                binding.aiSchemeLock.helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.drawable.shape_bg_4addc2_2b1530_radius_2))
                binding.aiSchemeLock.setOnClickListener { goAiSchemePay(item) }
                SpanUtils.with(binding.aiSchemeCount)
                    .append("今日分析").appendSpace(SizeUtils.dp2px(3f))
                    .append("${item.asyCount}").setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .appendSpace(SizeUtils.dp2px(3f)).append("场").create()
            }
        }
    }

    /**
     * Forwards the entry's key and modelName, with the fixed source "model_list", to
     * AiCommonConfig.goAiSchemePay; each lock button's click runs this.
     */
    private fun goAiSchemePay(item: AiSchemeSelectEntity) {
        AiCommonConfig.goAiSchemePay(item.key, item.modelName, "model_list")
    }

    /**
     * Precondition: item.selects must not be empty, because GridLayoutManager rejects a span count
     * below 1.
     */
    private fun checkSelectAdapter(
        isTab: Boolean,
        item: AiSchemeSelectEntity
    ) {
        // Showing the row and hiding the lock here gives every option-based branch the same base
        // state; branches set the count afterwards.
        binding.aiSchemeSelect.isVisible = true
        binding.aiSchemeSelectBg.isVisible = true
        binding.aiSchemeLock.isVisible = false
        binding.aiSchemeLockBg.isVisible = false
        // The adapter, its list and the span count are set on every call, so a new selects list
        // or a different key is always shown.
        binding.aiSchemeSelect.adapter = if (isTab) {
            tabAdapter.submitList(item.selects)
            tabAdapter
        } else {
            timeAdapter.submitList(item.selects)
            timeAdapter
        }
        // One column per option puts all options on a single row; for 7 options the span count is
        // 7.
        binding.aiSchemeSelect.layoutManager = GridLayoutManager(context, item.selects.size)

        // indexOf matches by equals. A null or absent currentSelect gives -1, so no row equals
        // select and none is drawn selected.
        val indexOf = item.selects.indexOf(item.currentSelect)
        // This must run after submitList, which for the time adapter resets select to the last
        // index. For 3 options with the second current, select goes to 2 and then 1, and rows 1
        // and 2 are notified.
        if (isTab) tabAdapter.setSelectPosition(indexOf)
        else timeAdapter.setSelectPosition(indexOf)
    }

    /**
     * Draws each option as a centred text cell whose selected colours come from RTextView's
     * helper; only the position held in select is drawn selected.
     */
    inner class TabSelectAdapter : BaseQuickAdapter<AiSelectModel, TabSelectAdapter.VH>() {
        /**
         * Starts at 0 and, unlike the time adapter, is not reset when a list is submitted.
         */
        private var select: Int = 0
        /**
         * Stores the new position and notifies both the new and the previous row, so one gains and
         * the other loses the selected look; moving from 0 to 2 notifies rows 2 and 0.
         */
        fun setSelectPosition(position: Int) {
            val select = this.select
            this.select = position
            notifyItemChanged(position)
            notifyItemChanged(select)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            // The cell is built in code rather than from a layout, so all its styling is applied
            // in VH's init.
            val viewHolder = VH(RTextView(context))
            return viewHolder
        }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: AiSelectModel?
        ) {
            item?.let { holder.bindData(it) }
        }

        inner class VH(val view: RTextView) : RecyclerView.ViewHolder(view) {
            init {
                view.helper.apply {
                    setBackgroundColorNormal(ColorUtils.getColor(R.color.transparent))
                    setBackgroundColorSelected(ColorUtils.getColor(R.color.white))
                    setTextColorNormal(ColorUtils.getColor(R.color.tcs))
                    setTextColorSelected(ColorUtils.getColor(R.color.tcp))
                }
                view.gravity = Gravity.CENTER
                // MATCH_PARENT in both directions fills the grid cell, whose width comes from the
                // span count.
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.setTextSize(14f)
                // The highlight moves first and then the listener runs, even when the already
                // selected item is clicked again; the listener is skipped when getItem returns
                // null.
                view.setOnClickListener {
                    setSelectPosition(bindingAdapterPosition)
                    getItem(bindingAdapterPosition)?.let { onSelectListener?.invoke(it) }
                }
            }

            fun bindData(item: AiSelectModel) {
                val view = view
                view.text = item.title
                // Selection is derived at bind time by comparing select with the bound position,
                // which is why setSelectPosition must notify both rows.
                view.isSelected = select == bindingAdapterPosition
                // The pressed colours are copied from the current state, so pressing a cell does
                // not flash the other state's colours.
                if (view.isSelected) {
                    view.helper.setBackgroundColorPressed(view.helper.backgroundColorSelected)
                    view.helper.setTextColorPressed(view.helper.textColorSelected)
                } else {
                    view.helper.setBackgroundColorPressed(view.helper.backgroundColorNormal)
                    view.helper.setTextColorPressed(view.helper.textColorNormal)
                }
            }
        }
    }

    /**
     * Draws each option from an inflated item layout showing tag, title and subTitle; positions
     * here come from layoutPosition instead of bindingAdapterPosition.
     */
    inner class TimeSelectAdapter : BaseQuickAdapter<AiSelectModel, TimeSelectAdapter.VH>() {
        private var select: Int = 0
        override fun submitList(list: List<AiSelectModel>?) {
            super.submitList(list)
            // Defaults the selection to the last item: 7 items give 6, an empty list gives -1, and
            // a null list gives 0.
            select = (list?.size ?: 1) - 1
        }

        /**
         * Works as in the tab adapter: both the new and the previous rows are notified so that
         * both rebind.
         */
        fun setSelectPosition(position: Int) {
            val select = this.select
            this.select = position
            notifyItemChanged(position)
            notifyItemChanged(select)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            val viewHolder = VH(
                ItemAiSchemeSelectTimeBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            return viewHolder
        }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: AiSelectModel?
        ) {
            item?.let { holder.bindData(it) }
        }

        inner class VH(val binding: ItemAiSchemeSelectTimeBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                // Uses layoutPosition for both the selection and the item lookup; the listener
                // receives the model only when getItem returns one.
                binding.root.setOnClickListener {
                    setSelectPosition(layoutPosition)
                    getItem(layoutPosition)?.let { onSelectListener?.invoke(it) }
                }
            }

            fun bindData(item: AiSelectModel) {
                val isSelect = select == layoutPosition

                binding.aiSchemeSelectTag.text = item.tag
                // The tag label is hidden when the tag is empty, so rows without a tag show only
                // title and subTitle.
                binding.aiSchemeSelectTag.isVisible = item.tag.isNotEmpty()
                binding.aiSchemeSelectTime.text = item.title
                binding.aiSchemeSelectWeek.text = item.subTitle
                // The selected flag is set on the background, title and week views together so
                // their selected colours switch as one.
                binding.aiSchemeSelectBg.isSelected = isSelect
                binding.aiSchemeSelectTime.isSelected = isSelect
                binding.aiSchemeSelectWeek.isSelected = isSelect
                // The week text turns bold only on the selected row.
                binding.aiSchemeSelectWeek.typeface =
                    if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

                // Pressed text, background and border colours are set to the current state's
                // values, so a press keeps the row's present look.
                if (isSelect) {
                    binding.aiSchemeSelectTime.helper.setTextColorPressed(
                        binding.aiSchemeSelectTime.helper.textColorSelected)
                    binding.aiSchemeSelectWeek.helper.setTextColorPressed(
                        binding.aiSchemeSelectWeek.helper.textColorSelected)
                    binding.aiSchemeSelectBg.helper.setBackgroundColorPressed(
                        binding.aiSchemeSelectBg.helper.backgroundColorSelected)
                    binding.aiSchemeSelectBg.helper.setBorderColorPressed(
                        binding.aiSchemeSelectBg.helper.borderColorSelected)
                } else {
                    binding.aiSchemeSelectTime.helper.setTextColorPressed(
                        binding.aiSchemeSelectTime.helper.textColorNormal)
                    binding.aiSchemeSelectWeek.helper.setTextColorPressed(
                        binding.aiSchemeSelectWeek.helper.textColorNormal)
                    binding.aiSchemeSelectBg.helper.setBackgroundColorPressed(
                        binding.aiSchemeSelectBg.helper.backgroundColorNormal)
                    binding.aiSchemeSelectBg.helper.setBorderColorPressed(
                        binding.aiSchemeSelectBg.helper.borderColorNormal)
                }
            }
        }
    }
}
