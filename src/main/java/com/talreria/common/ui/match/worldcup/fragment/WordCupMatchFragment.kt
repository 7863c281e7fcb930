/*
 * Shows a list of World Cup matches split by group headers, with previous/next arrows and a group
 * picker for moving between groups. Each navigation source asks WordCupDetailVM for a
 * FilterResult, and handlerFilterResult applies it: it shows or hides the arrows and can jump the
 * list to the result's index. Scrolling by hand feeds the header at the top of the list back
 * through the same path without moving the list again. Match data is requested in loadData and
 * reaches the adapter only through the LiveData observers registered in bindView.
 */
package com.talreria.common.ui.match.worldcup.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentWordCupMatchBinding
import com.talreria.common.ui.match.worldcup.adapter.WordCupMatchAdapter
import com.talreria.common.ui.match.worldcup.dialog.WordCupGroupFilterDialog
import com.talreria.common.ui.match.worldcup.vm.WordCupDetailVM
import com.talreria.common.utils.EmptyManager4

class WordCupMatchFragment : BaseLazyFragment() {

    var binding: FragmentWordCupMatchBinding? = null
    var filterDialog: WordCupGroupFilterDialog? = null
    /**
     * The viewModels delegate is scoped to this fragment, and reading value creates the view model
     * on first access.
     */
    val wordCupDetailVM: Lazy<WordCupDetailVM> = viewModels<WordCupDetailVM>()
    /**
     * Kept as a field so the scroll listener and scrollToPosition share it; while it is null, both
     * fall back and no scroll happens.
     */
    var layoutManager: LinearLayoutManager? = null

    companion object {
        fun newInstance() = WordCupMatchFragment()
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_word_cup_match
    }

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        val binding = FragmentWordCupMatchBinding.bind(contentView)
        this.binding = binding

        val adapter = WordCupMatchAdapter()

        binding.wordCupStagePre.setOnClickListener {
            handlerFilterResult(wordCupDetailVM.value.preGroupMatch())
        }

        binding.wordCupStageNext.setOnClickListener {
            handlerFilterResult(wordCupDetailVM.value.nextGroupMatch())
        }

        binding.wordCupStageGroup.setOnClickListener { showSelectStageDialog() }

        layoutManager = LinearLayoutManager(contentView.context)
        binding.recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // When layoutManager is null, position 0 is used.
                    val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    // A String item is a group header: sync the stage buttons without scrolling
                    val text = adapter.getItem(position)
                    if (text is String) {
                        handlerFilterResult(wordCupDetailVM.value.groupMatch(text), false)
                    }
                }
            })
        }

        val manager = EmptyManager4.Builder<Any>(contentView.context)
            .bindLifecycle(this)
            .setAdapter(adapter)
            .create()
        // Each emitted list is handed to the EmptyManager4 built around the same adapter that the
        // scroll listener reads items from.
        wordCupDetailVM.value.wordCupMatchData.observe(this) {
            manager.fitEmptyView(it)
        }

        wordCupDetailVM.value.wordCupStageGroupData.observe(this) {
            binding.wordCupStageGroup.text = it
        }
    }

    fun handlerFilterResult(result: WordCupDetailVM.FilterResult, scroll: Boolean = true) {
        // For the first group, isFirst is true, so the previous arrow is gone and the next arrow
        // stays visible.
        binding?.wordCupStagePre?.visibility = if (result.isFirst.not()) View.VISIBLE else View.GONE
        binding?.wordCupStageNext?.visibility = if (result.isLast.not()) View.VISIBLE else View.GONE
        if (scroll) scrollToPosition(result.index)
    }


    fun scrollToPosition(index: Int) {
        // A negative index is ignored; otherwise an index of 5 puts item 5 flush with the top
        // edge.
        if (index < 0) return
        layoutManager?.scrollToPositionWithOffset(index, 0)
    }

    fun showSelectStageDialog() {
        // Nothing opens while the stage list is null or empty.
        wordCupDetailVM.value.wordCupStageData.value?.let {
            if (it.isNotEmpty()) {

                // This check stops a second dialog from stacking over one that is showing. The
                // dismiss listener clears the field, so the next tap builds a new dialog.
                if (filterDialog?.isShowing != true) {
                    filterDialog = WordCupGroupFilterDialog.newInstance(ArrayList(it))
                    filterDialog!!.apply {
                        addOnDismissListener {
                            filterDialog = null
                        }
                        onGroupSelect = { snapshot ->
                            handlerFilterResult(wordCupDetailVM.value.groupMatch(snapshot))
                        }
                        show(baseActivity.supportFragmentManager, "WordCupGroupFilterDialog")
                    }
                }

            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The fetched data reaches the screen only through the observers set up in bindView.
        wordCupDetailVM.value.getMatchData()
    }

}
