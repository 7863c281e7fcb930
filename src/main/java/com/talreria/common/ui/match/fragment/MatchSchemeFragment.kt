/*
 * Shows a paged list of scheme entries with two extra adapters placed before it, all fed by a
 * MatchDetailVM shared with the host activity. bindView wraps RedListSchemeAdapter in a
 * QuickAdapterHelper with a trailing LoadMoreAdapter, then adds an AI distribution adapter and a
 * count title adapter ahead of the list. Two observers drive the screen. matchAiModelData fills or
 * removes the AI section. matchSchemeData passes each page to EmptyManager4, stores the returned
 * page number in pageNum and refreshes the title. pageNum is the state shared between that
 * observer and the load-more callbacks.
 */
package com.talreria.common.ui.match.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.match.adapter.MatchAiZJFBAdapter
import com.talreria.common.ui.match.adapter.MatchSchemeTitleAdapter
import com.talreria.common.ui.match.vm.MatchDetailVM
import com.talreria.common.ui.redlist.adapter.RedListSchemeAdapter
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.adapter.LoadMoreAdapter
import com.talreria.common.widget.recyclerview.ChildRecyclerView
import android.view.View
import android.view.ViewGroup

class MatchSchemeFragment : BaseLazyFragment() {
    val matchDetailVM = activityViewModels<MatchDetailVM>()
    /**
     * Overwritten by each matchSchemeData emission with the value from fitEmptyView, and read by
     * both load-more callbacks.
     */
    var pageNum = 1

    companion object {

        @JvmStatic
        fun newInstance(): MatchSchemeFragment {
            return MatchSchemeFragment()
        }
    }

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        if (contentView !is ViewGroup) {
            return
        }
        val context = context ?: return
        val recycler = if (activity is ActiveAreaInf) {
            RecyclerView(context)
        } else {
            ChildRecyclerView(context)
        }
        recycler.layoutManager = LinearLayoutManager(context)
        // Adds 12dp of bottom padding; with clipToPadding off, items still scroll through the
        // padded area instead of being cut at its edge.
        recycler.setPadding(0, 0, 0, SizeUtils.dp2px(12f))
        recycler.clipToPadding = false
        contentView.setBackgroundResource(R.color.color_F8F8F8)
        // -1 is MATCH_PARENT, so the list fills the container in both directions.
        contentView.addView(recycler, -1, -1)
        val schemeAdapter = RedListSchemeAdapter()
        val schemeHelper =
            QuickAdapterHelper.Builder(schemeAdapter).setTrailingLoadStateAdapter(LoadMoreAdapter()
                .apply {
                    onLoadMore = {
                        matchDetailVM.value.getMatchSchemes(pageNum)
                    }
                    // Trailing loads are allowed only while pageNum is above 1; at the initial
                    // value of 1 no load-more request is made.
                    onAllowLoading = {
                        pageNum > 1
                    }
                }).build()
        val aiAdapter = MatchAiZJFBAdapter()
        schemeHelper.addBeforeAdapter(aiAdapter)

        val pageEntity = matchDetailVM.value.matchSchemeData.value
        // Read at bind time; a null page gives 0, and later emissions update the title.
        val total = pageEntity?.meta?.total ?: 0
        // For example, a total of 0 fills the count placeholder with 0 until the observer below
        // replaces the title.
        val title = StringUtils.getString(R.string.match_scheme_count, total)
        val titleAdapter = MatchSchemeTitleAdapter()
        titleAdapter.item = title
        schemeHelper.addBeforeAdapter(titleAdapter)

        matchDetailVM.value.matchAiModelData.observe(this) {
            // With no distribution items, the AI adapter is removed from the helper and its
            // section is no longer shown.
            if (it?.expertDistribution?.expertDistributionItem != null) {
                aiAdapter.item = it.expertDistribution
            } else {
                schemeHelper.removeAdapter(aiAdapter)
            }

        }

        // The list gets the helper's combined adapter rather than schemeAdapter alone, so the
        // extra adapters and the load-more footer are part of it.
        recycler.adapter = schemeHelper.adapter
        //加载页面EmptyView  LoadingView 管理
        val emptyManager = EmptyManager4.Builder<RedListSchemeInfo>(context).setAdapter(schemeAdapter)
            .setHelper(schemeHelper)
            .bindLifecycle(this)
            .create()

        matchDetailVM.value.matchSchemeData.observe(this) {
            // The page meta and list go to EmptyManager4, and its return value sets which page
            // onLoadMore requests next.
            pageNum = emptyManager.fitEmptyView(it.meta, it.list)
            titleAdapter.item = StringUtils.getString(R.string.match_scheme_count, it?.meta?.total ?: 0)
        }

    }

}
