/*
 * Shows a match's basketball stats in a full-size list inside this lazily loaded fragment.
 * bindView builds the list and ties an EmptyManager4 to its adapter and to this fragment's
 * lifecycle. It then passes every emission of basketballBaseStatsData to fitEmptyView. loadData
 * only asks the shared view model to fetch, so results reach the screen only through that
 * observer.
 */
package com.talreria.common.ui.match.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.match.adapter.MatchBasketballStatsAdapter
import com.talreria.common.ui.match.vm.MatchDetailVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.recyclerview.ChildRecyclerView

class MatchBasketballStatsFragment : BaseLazyFragment() {
    /**
     * Scoped to the host activity, so this fragment shares one MatchDetailVM instance with the
     * activity's other fragments; it is kept as the Lazy itself, so each use goes through value.
     */
    var matchDetailVM: Lazy<MatchDetailVM> = activityViewModels<MatchDetailVM>()
    /**
     * Assigned only in bindView, when the content view is a ViewGroup and a context is available.
     */
    private lateinit var emptyManager: EmptyManager4<Any>

    companion object {
        @JvmStatic
        fun newInstance(): MatchBasketballStatsFragment {
            return MatchBasketballStatsFragment()
        }
    }

    override fun bindView(contentView: View) {
        if (contentView is ViewGroup) {
            context?.let { context ->
                val recyclerView = if (activity is ActiveAreaInf) {
                    RecyclerView(context)
                } else ChildRecyclerView(context)
                contentView.addView(
                    recyclerView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                val basketballStatsAdapter = MatchBasketballStatsAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = basketballStatsAdapter
                emptyManager = EmptyManager4.Builder<Any>(context)
                    .setAdapter(basketballStatsAdapter)
                    .bindLifecycle(this)
                    .create()
                matchDetailVM.value.basketballBaseStatsData.observe(this) { stats ->
                    emptyManager.fitEmptyView(stats)
                }
            }
        }
    }

    override fun loadData() {
        matchDetailVM.value.getBasketballStats()
    }

    override fun needLoading(): Boolean = true
}
