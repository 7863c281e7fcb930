/*
 * Shows a full-screen dialog for picking which competitions to include in the match filter. The
 * competitions sit in a three-column grid split into sections by letter titles. A letter index bar
 * scrolls the grid to a section, and an optional tab row switches between competition sets.
 * Choices go to the activity-scoped MatchCompFilterVM, and its LiveData drives the grid, the
 * letter bar and the hidden-match count. The dialog keeps only the view binding and a shared
 * tip-hiding Runnable; all filter state stays in the view model.
 */
package com.talreria.common.ui.match.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.base.model.BaseTabBean
import com.talreria.common.databinding.PopMatchCompetitionBinding
import com.talreria.common.ui.match.model.MatchCompetition
import com.talreria.common.ui.match.vm.MatchCompFilterVM
import com.talreria.common.utils.EmptyManager4

class MatchCompetitionDialog : BaseDialogFragment() {

    companion object {
        fun newInstance() = MatchCompetitionDialog()
    }

    /**
     * Set in initView and read with safe calls elsewhere, so code that runs before the view is
     * bound, such as the delayed tip Runnable, does nothing.
     */
    private var binding: PopMatchCompetitionBinding? = null

    /**
     * Scoped to the activity, so the selections and the reverse flag outlive this dialog and are
     * seen by the screen that opened it.
     */
    private val matchCompFilterVM: MatchCompFilterVM by activityViewModels()

    private lateinit var emptyManager: EmptyManager4<Any>

    /**
     * Lazy, so the same Runnable instance is posted and removed each time; removeCallbacks only
     * cancels a post made with that exact instance.
     */
    val spaceTimeRun by lazy {
        Runnable {
            binding?.alphabetIndexBarTip?.isGone = true
        }
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        // Stretches the dialog window over the whole screen.
        mWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(R.layout.pop_match_competition, inflater, container, savedInstanceState)
    }

    /**
     * The order of setup matters: emptyManager is assigned at the end, so it must exist before the
     * first compListData value is delivered to the observer below.
     */
    override fun initView(view: View) {
        super.initView(view)

        // The local val shadows the nullable field, so the rest of this method uses it without
        // safe calls.
        val binding = PopMatchCompetitionBinding.bind(view).also {
            this.binding = it
        }

        ImmersionBar.setTitleBarMarginTop(this, binding.commonTitle)
        binding.commonTitle.setTitle(R.string.match_filter)
        binding.commonTitle.setOnLeftClick { dismiss() }

        val gridLayoutManager : QuickGridLayoutManager =
            QuickGridLayoutManager(baseActivity, 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        val adapter = CompAdapter()
        // Each tap on a competition cell is forwarded to the view model with that competition.
        adapter.onSelect = {
            matchCompFilterVM.compSelect(it)
        }
        binding.recyclerView.adapter = adapter

        binding.matchAllSelectTv.setOnClickListener {
            selectedAll()
        }

        binding.matchReverseSelectTv.setOnClickListener {
            selectedReverse()
        }

        binding.matchOkTv.setOnClickListener {
            submit()
        }

        // This is taken once, when the view is set up, not on each click. Letter clicks in the
        // first 500 ms also schedule the tip to hide.
        val spaceTime = System.currentTimeMillis()
        // Each letter tap cancels any pending hide, shows the letter in the tip, and hides the tip
        // again one second after the last tap.
        binding.alphabetIndexBar.setOnLetterClickListener {
            if (System.currentTimeMillis() - spaceTime > 500) {
                baseActivity?.getHandler()?.removeCallbacks(spaceTimeRun)
                baseActivity?.getHandler()?.postDelayed(spaceTimeRun, 1000)
            } else {
                baseActivity?.getHandler()?.removeCallbacks(spaceTimeRun)
                baseActivity?.getHandler()?.postDelayed(spaceTimeRun, 1000)
            }
            binding.alphabetIndexBarTip.text = it
            binding.alphabetIndexBarTip.isVisible = true
            // Section titles are the String items, so the grid scrolls to the index of the title
            // equal to the tapped letter. For example, a letter whose title sits at index 7 puts
            // item 7 at the top of the grid.
            adapter.items.forEachIndexed { i, item ->
                if (item is String && item == it) {
                    gridLayoutManager.scrollToPositionWithOffset(i, 0)
                }
            }
        }

        // On each new list, the adapter's empty view is refreshed and the letter bar is rebuilt
        // from the keys of competitionMap. The keys are sorted, and LinkedHashSet keeps that order
        // while dropping any duplicate letter.
        matchCompFilterVM.compListData.observe(this) {
            emptyManager.fitEmptyView(it)
            matchCompFilterVM.compData.value
                ?.competitionMap
                ?.keys
                ?.sorted()
                ?.let { keys ->
                    binding.alphabetIndexBar.setLetters(LinkedHashSet(keys))
                }
        }

        // The count shown in the footer follows the view model's hidden-match total.
        matchCompFilterVM.hideMatchCount.observe(this) {
            updateHideCount(it)
        }

        // The tab row is only shown, and only built, when filterType is 1.
        binding.tabLayout.isVisible = matchCompFilterVM.filterType == 1

        if (binding.tabLayout.isVisible) {
            val list = mutableListOf<BaseTabBean>()
            val baseTabBean = BaseTabBean("完整")
            baseTabBean.key = "all"
            list.add(baseTabBean)
            // Keeps the value -1 when currentFilter matches none of the three keyed tabs, so the
            // first tab stays selected. Each index is read from list.size before the add; for
            // example, currentFilter "bdzq" gives 2.
            var selectIndex = -1
            if (matchCompFilterVM.filterType == 1) {
                val jczqTabBean = BaseTabBean("竞足")
                jczqTabBean.key = "jczq"
                if(jczqTabBean.key == matchCompFilterVM.currentFilter) {
                    selectIndex = list.size
                }
                list.add(jczqTabBean)

                val bdzqTabBean = BaseTabBean("北单")
                bdzqTabBean.key = "bdzq"
                if(bdzqTabBean.key == matchCompFilterVM.currentFilter) {
                    selectIndex = list.size
                }
                list.add(bdzqTabBean)

                val rjsfcTabBean = BaseTabBean("传足")
                rjsfcTabBean.key = "rjsfc"
                if(rjsfcTabBean.key == matchCompFilterVM.currentFilter) {
                    selectIndex = list.size
                }
                list.add(rjsfcTabBean)
            }

            // One column per tab, so the four tabs share a single row equally.
            binding.tabLayout.layoutManager = GridLayoutManager(context, list.size)
            binding.tabLayout.adapter = TabAdapter().apply {
                submitList(list)
                // Index 0 is already TabAdapter's default selection, so only later tabs need to be
                // set.
                if(selectIndex > 0){
                    setSelectPosition(selectIndex)
                }
                // Switching tab resets the mode to plain selection before the view model reloads
                // the competitions for the tab's key.
                onSelect = {
                    updateSelectStatus(false)
                    matchCompFilterVM.updateFilterCompsData(it.key)
                }
            }
        }

        // Restores the all/reverse button state that the view model kept from an earlier use of
        // the dialog.
        updateSelectStatus(matchCompFilterVM.reverse)

        emptyManager = EmptyManager4.Builder<Any>(context)
            .setAdapter(adapter)
            .bindLifecycle(this)
            .create()
    }

    private fun updateSelectStatus(reverse: Boolean) {
        binding?.matchAllSelectTv?.isSelected = !reverse
        binding?.matchReverseSelectTv?.isSelected = reverse
        matchCompFilterVM.reverse = reverse
    }

    private fun submit() {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Drops a pending tip-hide so it does not run after the dialog is gone.
        baseActivity?.getHandler()?.removeCallbacks(spaceTimeRun)
    }

    private fun selectedAll() {
        matchCompFilterVM.selectAll()
        updateSelectStatus(false)
    }

    private fun selectedReverse() {
        matchCompFilterVM.selectReverse()
        updateSelectStatus(true)
    }

    /**
     * SpanUtils.with(it)...create() writes the styled text straight into the TextView, with only
     * the number drawn in main_color.
     */
    private fun updateHideCount(hideCount: Int) {
        binding?.matchCompetitionSelectNumberTv?.let {
            SpanUtils
                .with(it)
                .append("隐藏了 ")
                .append(hideCount.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                .append(" 场")
                .create()
        }
    }

    /**
     * Its items are a mixed list: String items are section titles and MatchCompetition items are
     * grid cells. Any other type makes onItemViewType throw.
     */
    class CompAdapter : BaseMultiItemAdapter<Any>() {

        companion object {
            const val ITEM_TYPE_COMP = 1
            const val ITEM_TYPE_TITLE = 2
        }

        var onSelect: ((MatchCompetition) -> Unit)? = null

        val size4 = SizeUtils.dp2px(4f)

        val size6 = SizeUtils.dp2px(6f)

        override fun isFullSpanItem(itemType: Int): Boolean {
            // Titles take all three columns. An empty list is full-span as well, so whatever the
            // adapter shows with no items is not squeezed into one column.
            return itemType == ITEM_TYPE_TITLE || items.isEmpty()
        }

        init {
            addItemType(ITEM_TYPE_COMP, object : OnMultiItemAdapterListener<Any, MatchVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchVH {
                    return MatchVH(RTextView(context))
                }

                override fun onBind(holder: MatchVH, position: Int, item: Any?) {
                    if (item is MatchCompetition) holder.bind(item)
                }
            })
            addItemType(ITEM_TYPE_TITLE, object : OnMultiItemAdapterListener<Any, TitleVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleVH {
                    return TitleVH(RTextView(context))
                }

                override fun onBind(holder: TitleVH, position: Int, item: Any?) {
                    if (item is String) holder.bind(item)
                }
            })

            onItemViewType { index, list ->
                val item = list[index]
                if (item is MatchCompetition) {
                    ITEM_TYPE_COMP
                } else if (item is String) {
                    ITEM_TYPE_TITLE
                } else {
                    throw IllegalArgumentException("item is not MatchCompetition or String")
                }
            }
        }

        inner class MatchVH(val view: RTextView) : RecyclerView.ViewHolder(view) {

            init {
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(36f)
                ).also {
                    SizeUtils.dp2px(4f).let { size ->
                        it.setMargins(size, size, size, size)
                    }
                }
                view.gravity = Gravity.CENTER
                view.textSize = 12f
                view.helper.apply {
                    textColorNormal = ColorUtils.getColor(R.color.tcp)
                    textColorSelected = ColorUtils.getColor(R.color.main_color)
                    cornerRadius = SizeUtils.dp2px(2f).toFloat()
                    backgroundColorNormal = ColorUtils.getColor(R.color.color_F8F8F8)
                    backgroundColorSelected = ColorUtils.getColor(R.color.color_14FB233B)
                }
                view.setOnClickListener {
                    // getItem is read at the current adapter position at tap time, not the
                    // position the holder was created for, because holders are recycled.
                    getItem(bindingAdapterPosition)?.let { item ->
                        if (item is MatchCompetition) {

                            // The model object is changed in place and its cell rebound first.
                            // Then the view model is told, and then copies elsewhere in the list
                            // are synced.
                            item.isSelected = !item.isSelected
                            notifyItemChanged(bindingAdapterPosition)
                            onSelect?.invoke(item)
                            notifyOtherPosition(item)
                        }
                    }
                }
            }

            //同一赛事在其他位置的选中状态同步修改
            fun notifyOtherPosition(item: MatchCompetition) {
                // Every other MatchCompetition with the same competitionId takes the new
                // isSelected value and is rebound; the tapped index is skipped because it was
                // already updated.
                this@CompAdapter.items.forEachIndexed { index, listItem ->
                    if (listItem is MatchCompetition) {
                        if (listItem.competitionId == item.competitionId && index != bindingAdapterPosition) {
                            listItem.isSelected = item.isSelected
                            notifyItemChanged(index)
                        }
                    }
                }
            }

            fun bind(item: MatchCompetition) {
                view.text = item.competitionName
                view.isSelected = item.isSelected
                // The pressed colors are set to the colors of the current state, so pressing a
                // cell gives no color change of its own.
                view.helper.let {
                    it.backgroundColorPressed =
                        if (view.isSelected) it.backgroundColorSelected else it.backgroundColorNormal
                    it.textColorPressed =
                        if (view.isSelected) it.textColorSelected else it.textColorNormal
                }
            }
        }

        inner class TitleVH(val view: RTextView) : RecyclerView.ViewHolder(view) {

            init {
                view.gravity = Gravity.CENTER_VERTICAL
                // The padding uses the adapter's dp values of 4 horizontally and 6 vertically.
                view.setPadding(size4, size6, size4, size6)
                view.textSize = 14f
                view.setTextColor(ColorUtils.getColor(R.color.tcp))
                // 设置字体样式为粗体
                view.typeface = Typeface.DEFAULT_BOLD
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            fun bind(item: String) {
                view.text = item
            }
        }
    }

    /**
     * Single-choice tab strip; `select` holds the chosen position, and every holder compares
     * itself against it when bound.
     */
    class TabAdapter : BaseQuickAdapter<BaseTabBean, TabAdapter.TabVH>() {

        var onSelect: ((BaseTabBean) -> Unit)? = null

        private var select = 0
        /**
         * Both the new and the old positions are rebound, so the old tab is drawn as unselected
         * and the new one as selected.
         */
        fun setSelectPosition(position: Int) {
            val oldPosition = select
            select = position
            notifyItemChanged(position)
            notifyItemChanged(oldPosition)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TabVH {
            return TabVH(RTextView(context))
        }

        override fun onBindViewHolder(holder: TabVH, position: Int, item: BaseTabBean?) {
            item ?: return
            holder.bind(item)
        }

        inner class TabVH(val view: RTextView) : RecyclerView.ViewHolder(view) {

            init {
                val size2 = SizeUtils.dp2px(2f).toFloat()
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.typeface = Typeface.DEFAULT_BOLD
                view.gravity = Gravity.CENTER
                view.textSize = 14f
                view.helper.apply {
                    setCornerRadius(size2, size2, size2, size2)
                    textColorNormal = ColorUtils.getColor(R.color.tcs)
                    textColorSelected = ColorUtils.getColor(R.color.tcp)
                    backgroundColorNormal = ColorUtils.getColor(R.color.transparent)
                    backgroundColorSelected = ColorUtils.getColor(R.color.white)
                }
                view.setOnClickListener {
                    // The selection is moved before the callback fires, so the row is already
                    // redrawn when the view model reloads data.
                    setSelectPosition(bindingAdapterPosition)
                    getItem(bindingAdapterPosition)?.let { item ->
                        onSelect?.invoke(item)
                    }
                }
            }

            fun bind(item: BaseTabBean) {
                view.text = item.title
                // Selection comes from the adapter's single `select` field, not from the item, so
                // only one tab can show as selected.
                view.isSelected = select == bindingAdapterPosition
                view.helper.let {
                    it.backgroundColorPressed =
                        if (view.isSelected) it.backgroundColorSelected else it.backgroundColorNormal
                    it.textColorPressed =
                        if (view.isSelected) it.textColorSelected else it.textColorNormal
                }

            }
        }
    }

}
