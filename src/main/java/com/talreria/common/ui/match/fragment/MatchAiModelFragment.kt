/*
 * Shows the AI model list for a match in a list view built in code and added to the fragment's
 * root view. Both fragment and activity share MatchDetailVM, and the fragment observes its
 * matchAiModelData. Each new value replaces the adapter's list with its aiModels.
 */
package com.talreria.common.ui.match.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.match.adapter.MatchAiSchemeAdapter
import com.talreria.common.ui.match.vm.MatchDetailVM
import com.talreria.common.widget.recyclerview.ChildRecyclerView

/**
 * AI模型
 */
class MatchAiModelFragment : BaseLazyFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): MatchAiModelFragment {
            return MatchAiModelFragment()
        }
    }

    /**
     * Scoped to the activity, so data loaded there or by sibling fragments reaches this fragment.
     */
    private val matchDetailVM: MatchDetailVM by activityViewModels()

    override fun bindView(contentView: View) {
        // Only a ViewGroup can host the list view, so any other root leaves the page empty.
        if (contentView !is ViewGroup) {
            return
        }
        val context = context ?: return
        // A plain RecyclerView is used when the activity implements ActiveAreaInf, and
        // ChildRecyclerView otherwise.
        val recyclerView = if (activity is ActiveAreaInf) {
            RecyclerView(context)
        } else {
            ChildRecyclerView(context)
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(12f))
        // With this off, the last item can scroll into the 12dp bottom padding instead of being
        // cut off above it.
        recyclerView.clipToPadding = false
        contentView.setBackgroundResource(R.color.color_F8F8F8)
        // -1 is MATCH_PARENT, so the list fills the root in both directions.
        contentView.addView(recyclerView, -1, -1)

        val adapter = MatchAiSchemeAdapter()
        recyclerView.adapter = adapter

        // Observed with the fragment as owner, so updates stop when the fragment's lifecycle ends.
        matchDetailVM.matchAiModelData.observe(this, Observer {
            adapter.submitList(it.aiModels)
        })
    }
}
