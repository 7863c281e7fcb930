/*
 * Shows one match tab's list in a pull-to-refresh RecyclerView with pinned section headers,
 * fetching data through MatchListDataVM by the tab's type. Each fetched list goes to the
 * empty-state manager and to the activity-shared filter VM, whose filtered results and per-row
 * updates come back and are applied only when type and key match this tab. Observers for filter
 * results, row updates and refresh events are attached in onResume and removed in onPause, so only
 * a resumed fragment reacts. A refresh event for tab index 1 reloads the list and scrolls to the
 * top.
 */
package com.talreria.common.ui.match.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.ScrollStatusScreen
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentMatchContentBinding
import com.talreria.common.ui.match.adapter.MatchListAdapter
import com.talreria.common.ui.match.model.MatchEntity
import com.talreria.common.ui.match.model.MatchTabBean
import com.talreria.common.ui.match.vm.MatchCompFilterVM
import com.talreria.common.ui.match.vm.MatchListDataVM
import com.talreria.common.ui.vm.MainVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.pinnedsection.PinnedHeaderItemDecoration

class MatchAllFragment : BaseLazyFragment() {
    private val matchListDataVM: MatchListDataVM by viewModels()

    private val mAdapter: MatchListAdapter by lazy { MatchListAdapter(this) }
    private val mainVM: MainVM by activityViewModels()
    private val matchCompFilterVM: MatchCompFilterVM by activityViewModels()

    private lateinit var tabBean: MatchTabBean

    private var binding: FragmentMatchContentBinding? = null
    private var emptyManager: EmptyManager4<MatchEntity>? = null
    private var handledRefreshEvent: Any? = null

    override fun initBundleData(bundle: Bundle) {
        // tabBean must be set before loading, because fetchAllData and every observer read it;
        // newInstance writes it under this same key.
        tabBean = bundle.getSerializable("extra_data") as MatchTabBean
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_match_content
    }

    override fun bindView(contentView: View) {
        val ui = FragmentMatchContentBinding.bind(contentView)
        this.binding = ui

        ui.smartRefreshLayout.setOnRefreshListener {
            loadData()
        }

        ui.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            // The scroll listener gets screen height less bar height less 88dp, and its visibility
            // callback is forwarded to mainVM with tab index 1.
            addOnScrollListener(ScrollStatusScreen(ScreenUtils.getScreenHeight() - getBarHeight() - SizeUtils.dp2px(88f)).apply {
                onScrollListener = { visible ->
                    mainVM.refreshUi(1, visible)
                }
            })
            addItemDecoration(PinnedHeaderItemDecoration.Builder(30000)
                .enableDivider(false)
                .disableHeaderClick(false)
                .create())
            adapter = mAdapter
        }


        val emptyManager = EmptyManager4.Builder<MatchEntity>(mContext)
            .setRefreshLayout(ui.smartRefreshLayout)
            .setAdapter(mAdapter).bindLifecycle(this)
            .create()


        this.emptyManager = emptyManager
        matchListDataVM.matchAllData.observe(this@MatchAllFragment) {
            // Data arriving while the fragment is not really visible is dropped, updating neither
            // the empty view nor the filter VM.
            if (!isRealVisible()) return@observe
            emptyManager.fitEmptyView(it)
            // Gives the fresh list to the shared filter VM under this tab's type and key, from
            // which filterResultData can later be emitted.
            matchCompFilterVM.updateFilterCompsData(tabBean.type, tabBean.key, it)
        }

    }

    override fun onPause() {
        super.onPause()
        // emptyManager is only non-null after bindView, the same guard onResume uses, so this
        // removes only what onResume could have attached.
        if (emptyManager != null) {
            matchCompFilterVM.filterResultData.removeObservers(this)
            mainVM.refreshApiData.removeObservers(this)
            matchCompFilterVM.imResultData.removeObservers(this)
        }
    }

    override fun onResume() {
        super.onResume()
        emptyManager?.run {
            matchCompFilterVM.filterResultData.observe(this@MatchAllFragment) {
                // The filter VM is shared across the activity, so results meant for other tabs are
                // ignored.
                if (it.type == tabBean.type && it.key == tabBean.key) {
                    fitEmptyView(it.matches)
                }
            }

            matchCompFilterVM.imResultData.observe(this@MatchAllFragment) {
                if (it.type == tabBean.type && it.key == tabBean.key) {
                    // it.index is treated as an adapter position; only that row is rebound.
                    mAdapter.notifyItemChanged(it.index)
                }
            }

            // Reset on every resume, so an event posted while this fragment was paused counts as
            // already handled and does not trigger a reload.
            handledRefreshEvent = mainVM.refreshApiData.value
            mainVM.refreshApiData.observe(this@MatchAllFragment) {
                // The value already held when observing starts is replayed, so it is skipped.
                if (it === handledRefreshEvent) return@observe
                handledRefreshEvent = it
                // Reloads only for tab index 1 with refresh set; other events are just recorded.
                if (it.tabIndex == 1 && it.refresh) {
                    loadData()
                    scrollToTop()
                }
            }
        }

    }

    /**
     * Stops any fling first so it cannot override the jump; after the delay, default 500 ms,
     * scrolls to position 0 and reports not-visible for tab 1. Does nothing if the view is gone.
     */
    fun scrollToTop(delay: Long = 500) {
        binding?.recyclerView?.stopScroll()
        mHandler.postDelayed({
            (binding?.recyclerView?.layoutManager as LinearLayoutManager?)?.apply {
                scrollToPositionWithOffset(0, 0)
            }
            mainVM.refreshUi(1, false)
        }, delay)
    }

    override fun needLoading(): Boolean = true

    override fun onResumeData() {
        loadData()
    }

    override fun loadData() {
        super.loadData()
        fetchAllData()
    }

    private fun fetchAllData() {
        matchListDataVM.fetchAllData(tabBean.type)
    }

    companion object {
        /**
         * Arguments are restored when the fragment is recreated, so initBundleData can read
         * tabBean back.
         */
        fun newInstance(data: MatchTabBean): MatchAllFragment {
            val fragment = MatchAllFragment()
            val args = Bundle()
            args.putSerializable("extra_data", data)
            fragment.arguments = args
            return fragment
        }
    }
}
