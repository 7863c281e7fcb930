/*
 * Shows a vertical list of match overview entries and fills it from a MatchDetailVM shared with
 * the host activity. bindView builds the list inside the given container, attaches a
 * MatchOverviewAdapter and hands it to an EmptyManager4. It then observes matchOverviewData, so
 * each emission goes through fitEmptyView. loadData only asks the view model to fetch, and
 * onResumeData repeats that fetch, so new data reaches the list through the observer and is never
 * set directly.
 */
package com.talreria.common.ui.match.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.match.adapter.MatchOverviewAdapter
import com.talreria.common.ui.match.model.MatchOverviewEntity
import com.talreria.common.ui.match.vm.MatchDetailVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.recyclerview.ChildRecyclerView

class MatchOverviewFragment : BaseLazyFragment() {
    /**
     * Scoped to the activity, so every fragment of the same activity reads the same LiveData;
     * .value resolves the lazy delegate.
     */
    var matchDetailVM = activityViewModels<MatchDetailVM>()
    /**
     * Assigned only in bindView after both early returns.
     */
    private lateinit var emptyManager: EmptyManager4<MatchOverviewEntity>

    companion object {

        @JvmStatic
        fun newInstance(): MatchOverviewFragment {
            return MatchOverviewFragment()
        }
    }

    override fun bindView(contentView: View) {
        if (contentView !is ViewGroup) {
            return
        }
        val context = context ?: return
        // A plain RecyclerView is used when the host activity implements ActiveAreaInf; otherwise
        // it is a ChildRecyclerView.
        val recycler = if (activity is ActiveAreaInf) {
            RecyclerView(context)
        } else {
            ChildRecyclerView(context)
        }

        contentView.addView(recycler, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        recycler.layoutManager = LinearLayoutManager(context)
        val adapter = MatchOverviewAdapter()
        recycler.adapter = adapter
        //加载页面EmptyView  LoadingView 管理
        emptyManager = EmptyManager4.Builder<MatchOverviewEntity>(context)
            .setAdapter(adapter)
            .bindLifecycle(this)
            .create()
        // Observing with the fragment as owner stops updates when its lifecycle ends.
        matchDetailVM.value.matchOverviewData.observe(this) {
            emptyManager.fitEmptyView(it)
        }

    }

    override fun needLoading(): Boolean {
        return true
    }

    override fun loadData() {
        matchDetailVM.value.getMatchTeamOverview()
    }

    override fun onResumeData() {
        super.onResumeData()
        // The parent hook runs first, then a fresh fetch is requested on every resume.
        loadData()
    }
}
