/*
 * Shows one match tab's recommended match list in a refreshable list with pinned headers, and
 * loads it through MatchListDataVM by the tab's type. Fetched data goes to the empty-state manager
 * and then to MatchCompFilterVM. The filtered results and per-row updates that come back are
 * observed only between onResume and onPause, and are matched to this tab by type and key.
 * Scrolling reports screen counts to MainVM, and MainVM refresh events for tab 1 reload the list
 * and scroll it to the top.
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

class MatchRecommendFragment : BaseLazyFragment() {

    companion object {
        /**
         * The tab bean is stored under "extra_data", the same key initBundleData reads back, so
         * fragments built without this method have no tabBean.
         */
        fun newInstance(data: MatchTabBean): MatchRecommendFragment {
            val fragment = MatchRecommendFragment()
            val bundle = Bundle()
            bundle.putSerializable("extra_data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val matchListDataVM: MatchListDataVM by viewModels()
    private val mAdapter: MatchListAdapter by lazy {
        MatchListAdapter(this)
    }
    private val mainVM: MainVM by activityViewModels()
    private val matchCompFilterVM: MatchCompFilterVM by activityViewModels()
    private var emptyManager: EmptyManager4<MatchEntity>? = null
    /**
     * Holds the last refresh event acted on, compared by identity, so the same event object is
     * never handled twice.
     */
    private var handledRefreshEvent: Any? = null
    private var binding: FragmentMatchContentBinding? = null
    /**
     * Set only in initBundleData, so any read before that throws.
     */
    private lateinit var tabBean: MatchTabBean

    override fun initBundleData(bundle: Bundle) {
        tabBean = bundle.getSerializable("extra_data") as MatchTabBean
    }


    override fun setLayoutId(): Int {
        return R.layout.fragment_match_content
    }

    override fun bindView(contentView: View) {
        binding = FragmentMatchContentBinding.bind(contentView).apply {
            smartRefreshLayout.setOnRefreshListener {
                loadData()
            }
            val linearLayoutManager = LinearLayoutManager(mContext).also {
                recyclerView.layoutManager = it
            }
            // One screen of list height is the screen height minus the bar height and 88dp, and
            // ScrollStatusScreen counts scrolled screens in these units.
            val screenHeight = ScreenUtils.getScreenHeight() - getBarHeight() - SizeUtils.dp2px(88f)
            // Tab index 1 is the match tab
            recyclerView.addOnScrollListener(ScrollStatusScreen(screenHeight).also {
                it.onScrollListener = { totalScreen ->
                    mainVM.refreshUi(1, totalScreen)
                }
            })
            val pinnedHeaderItemDecoration =
                PinnedHeaderItemDecoration.Builder(30000)
                    .enableDivider(false).disableHeaderClick(false).create()
            recyclerView.addItemDecoration(pinnedHeaderItemDecoration)
            recyclerView.adapter = mAdapter

            emptyManager = EmptyManager4.Builder<MatchEntity>(mContext)
                .setRefreshLayout(smartRefreshLayout).setAdapter(mAdapter).bindLifecycle(this@MatchRecommendFragment)
                .create().apply {
                    matchListDataVM.matchRecommendData.observe(this@MatchRecommendFragment) {
                        // Data that arrives while the fragment is hidden is dropped: nothing is
                        // shown and the filter is not updated.
                        if (!isRealVisible()) return@observe
                        fitEmptyView(it)
                        // Passes the fresh list to the filter VM, which is keyed by this tab's
                        // type and key.
                        matchCompFilterVM.updateFilterCompsData(tabBean.type, tabBean.key, it)
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // The null check limits this to after bindView has run, and onResume uses the same check,
        // so adds and removes stay paired.
        emptyManager?.let {
            // Because these observers are removed on pause and added again on resume, only the
            // resumed fragment reacts to the shared activity-scoped data.
            matchCompFilterVM.filterResultData.removeObservers(this@MatchRecommendFragment)
            matchCompFilterVM.imResultData.removeObservers(this@MatchRecommendFragment)
            mainVM.refreshApiData.removeObservers(this@MatchRecommendFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        emptyManager?.let { manager ->
            matchCompFilterVM.filterResultData.observe(this) {
                if (it.type == tabBean.type) {
                    // Other tabs share this VM, so both type and key must match.
                    if (it.key.equals(tabBean.key)) {
                        manager.fitEmptyView(it.matches)
                    }
                }
            }
            matchCompFilterVM.imResultData.observe(this) {
                if (it.type == tabBean.type) {
                    if (it.key.equals(tabBean.key)) {
                        // Only the row at the event's index is rebound.
                        mAdapter.notifyItemChanged(it.index)
                    }
                }
            }
            // The current value is recorded first, so its replay on observe is recognised and
            // skipped.
            handledRefreshEvent = mainVM.refreshApiData.value
            mainVM.refreshApiData.observe(this) {
                // The value already held when observing starts is replayed, so it is skipped.
                if (it === handledRefreshEvent) return@observe
                handledRefreshEvent = it
                // Only events for tab index 1 with refresh set trigger a reload and a scroll to
                // the top.
                if (it.tabIndex == 1 && it.refresh) {
                    loadData()
                    scrollToTop()
                }
            }
        }
    }

    /**
     * Stops any fling at once. After the delay it jumps to position 0 and reports false to MainVM
     * for tab 1. If the view is gone by then, the scroll is skipped.
     */
    fun scrollToTop(delay: Long = 500L) {
        binding?.recyclerView?.stopScroll()
        mHandler.postDelayed({
            binding?.recyclerView?.layoutManager?.let {
                (it as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
            mainVM.refreshUi(1, false)
        }, delay)
    }


    override fun onResumeData() {
        loadData()
    }

    override fun loadData() {
        super.loadData()
        fetchRecommendData()
    }

    private fun fetchRecommendData() {
        matchListDataVM.fetchRecommendData(tabBean.type)
    }

    override fun needLoading(): Boolean {
        return true
    }

}
