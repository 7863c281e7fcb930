/*
 * Builds a points-table list in code. bindView builds the view tree only when the content view is
 * a ViewGroup: it adds a white background, a ChildRecyclerView with a WordCupPointAdapter, and an
 * EmptyManager4 tied to that adapter. It then observes the fragment-scoped view model's
 * wordCupPointData. loadData asks that view model to fetch the points, and each emitted list is
 * passed to the empty manager.
 */
package com.talreria.common.ui.match.worldcup.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.match.worldcup.adapter.WordCupPointAdapter
import com.talreria.common.ui.match.worldcup.vm.WordCupDetailVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.recyclerview.ChildRecyclerView

class WordCupScoreFragment : BaseLazyFragment() {

    companion object {
        fun newInstance(): WordCupScoreFragment {
            return WordCupScoreFragment()
        }
    }

    //积分榜
    val wordCupDetailVM by viewModels<WordCupDetailVM>()

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        if (contentView is ViewGroup) {
            contentView.setBackgroundResource(R.color.white)
            val recyclerView = ChildRecyclerView(contentView.context).apply {
                layoutManager = LinearLayoutManager(contentView.context)
                // Bottom padding of 20dp with clipToPadding off lets the last row scroll clear of
                // the bottom edge.
                setPadding(0, 0, 0, SizeUtils.dp2px(20f))
                clipToPadding = false
            }
            // A width and height of -1 mean MATCH_PARENT.
            contentView.addView(recyclerView, -1, -1)

            val wordCupPointAdapter = WordCupPointAdapter()
            recyclerView.adapter = wordCupPointAdapter

            val emptyManager4 = EmptyManager4.Builder<Any>(contentView.context)
                .bindLifecycle(this)
                .setAdapter(wordCupPointAdapter)
                .create()

            wordCupDetailVM.wordCupPointData.observe(this) { emptyManager4.fitEmptyView(it) }
        }
    }

    override fun loadData() {
        super.loadData()
        wordCupDetailVM.getPointData()
    }
}
