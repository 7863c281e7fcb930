/*
 * Shows the match list for one tab. It combines a list ViewModel owned by this fragment with two
 * ViewModels shared across the activity. The tab bean comes from the arguments and must be read in
 * initBundleData before bindView uses its flags. Each load fetches either followed matches or the
 * general list, using a one-day window. Results go through matchOtherData into the empty-view
 * manager and then on to the shared filter ViewModel. Filter results, item updates and refresh
 * events from the shared ViewModels are observed only between onResume and onPause, and only after
 * the view has been bound.
 */
package com.talreria.common.ui.match.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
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
import com.talreria.common.utils.TimeUtil

class MatchContentFragment : BaseLazyFragment(), OnRefreshLoadMoreListener {
    private var binding: FragmentMatchContentBinding? = null
    private val matchListDataVM: MatchListDataVM by viewModels()
    private lateinit var tabBean: MatchTabBean

    companion object {
        fun newInstance(data: MatchTabBean): MatchContentFragment =
            MatchContentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_data", data)
                }
            }
    }

    override fun initBundleData(bundle: Bundle) {
        // The cast throws if the argument is missing or is not a MatchTabBean, so newInstance is
        // the expected way to build this fragment.
        tabBean = bundle.getSerializable("extra_data") as MatchTabBean
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_match_content
    }

    private val mAdapter: MatchListAdapter by lazy {
        MatchListAdapter(this)
    }
    private var emptyManager: EmptyManager4<MatchEntity>? = null
    private var handledRefreshEvent: Any? = null

    override fun bindView(contentView: View) {
        binding = FragmentMatchContentBinding.bind(contentView)
        // Load-more is switched on only for running, result or match tabs; the other tabs support
        // pull-to-refresh only.
        binding!!.smartRefreshLayout.setEnableLoadMore(tabBean.isRunning || tabBean.isResult || tabBean.isMatch)
        binding!!.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding!!.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
        // The offset is the screen height minus the bar height minus 88dp; for example, 2400 − 100
        // − 264 (88dp at 3x density) gives 2036 px, which ScrollStatusScreen uses as its
        // threshold.
        val outOffset = ScreenUtils.getScreenHeight() - getBarHeight() - SizeUtils.dp2px(88f)
        binding!!.recyclerView.addOnScrollListener(
            ScrollStatusScreen(outOffset).apply {
                onScrollListener = { isVisibility: Boolean ->
                    mainVM.refreshUi(1, isVisibility)
                }
            }
        )
        binding!!.recyclerView.adapter = mAdapter

        emptyManager = EmptyManager4.Builder<MatchEntity>(
            mContext,
        ).setRefreshLayout(binding!!.smartRefreshLayout)
            .setAdapter(mAdapter).bindLifecycle(this)
            .create()
        matchListDataVM.matchOtherData.observe(this) {
            // Updates that arrive while the fragment is not really visible are dropped, so the
            // list and the shared filter data change only for the visible tab.
            if (!isRealVisible()) {
                return@observe
            }
            it ?: return@observe
            emptyManager?.fitEmptyView(it)
            // After the empty view is fitted, the adapter's current items are passed to the shared
            // filter ViewModel under this tab's type and key.
            matchCompFilterVM.updateFilterCompsData(tabBean.type, tabBean.key, mAdapter.items)
        }
    }

    override fun onPause() {
        super.onPause()
        // A non-null emptyManager shows that bindView has run, so observers are added and removed
        // only once the view exists.
        if (emptyManager != null) {
            matchCompFilterVM.filterResultData.removeObservers(this)
            matchCompFilterVM.imResultData.removeObservers(this)
            mainVM.refreshApiData.removeObservers(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (emptyManager != null) {
            matchCompFilterVM.filterResultData.observe(this) { filterData ->
                if (filterData.type == tabBean.type && filterData.key == tabBean.key) {
                    emptyManager!!.fitEmptyView(filterData.matches as List<MatchEntity>)
                }
            }
            matchCompFilterVM.imResultData.observe(this) { imResultBean ->
                if (imResultBean.type == tabBean.type && imResultBean.key == tabBean.key) {
                    // The index comes from the shared result and is applied to this adapter
                    // without a range check.
                    mAdapter.notifyItemChanged(imResultBean.index)
                }
            }
            handledRefreshEvent = mainVM.refreshApiData.value
            mainVM.refreshApiData.observe(this) {
                // The value already held when observing starts is replayed, so it is skipped.
                if (it === handledRefreshEvent) {
                    return@observe
                }
                handledRefreshEvent = it
                // Only events for tab index 1 that have the refresh flag set reload the data and
                // jump to the top.
                if (it.tabIndex == 1 && it.refresh) {
                    loadData()
                    scrollToTop()
                }
            }
        }
    }

    fun scrollToTop(delay: Long = 500) {
        // Stopping the scroll first halts any fling; the jump to position 0 runs after the delay
        // and does nothing if binding has been cleared by then.
        binding?.recyclerView?.stopScroll()
        mHandler.postDelayed({
            val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }, delay)
    }

    override fun onResumeData() {
        loadData()
    }

    override fun loadData() {
        super.loadData()
        if (tabBean.isFollow) {
            fetchStarData()
        } else {
            fetchOtherData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    private fun fetchOtherData() {
        val type =
            if (tabBean.isRecommend) "hot" else if (tabBean.isRunning) "ing" else if (tabBean.isResult) "end" else "all"
        matchListDataVM.fetchOtherData(getStartTime(), getEndTime(), type, tabBean.type, competitionIds)
    }


    private val competitionIds: List<String> by lazy {
        arrayListOf<String>()
    }

    private fun fetchStarData() {
        // The start time is in seconds and is multiplied back to milliseconds before being
        // formatted as a date.
        val startDate = TimeUtil.getTime(getStartTime() * 1000,"yyyy-MM-dd")
        matchListDataVM.fetchStarData(startDate, tabBean.type)
    }

    /**
     * A running tab uses the current day from TimeUtil, and any other tab uses its own timestamp;
     * both are converted to seconds.
     */
    private fun getStartTime() = if (tabBean.isRunning)  TimeUtil.getNowMillsByDay() / 1000 else tabBean.timestamp / 1000

    /**
     * The end time is the start plus 86,400 seconds; for example, a timestamp of 1,000,000,000 ms
     * gives a start of 1,000,000 and an end of 1,086,400.
     */
    private fun getEndTime() = if (tabBean.isRunning)  (TimeUtil.getNowMillsByDay() + 24 * 60 * 60 * 1000) / 1000 else (tabBean.timestamp + 24 * 60 * 60 * 1000) / 1000

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchOtherData()
    }

    override fun needLoading(): Boolean {
        return true
    }

    /**
     * These ViewModels are scoped to the activity, so events carry a type, key or tab index that
     * lets each tab pick out the ones meant for it.
     */
    private val mainVM: MainVM by activityViewModels()
    private val matchCompFilterVM: MatchCompFilterVM by activityViewModels()

}
