/*
 * Shows a paged list of schemes for one lottery type inside a lazily loaded fragment. bindView
 * builds a ChildRecyclerView, attaches the scheme adapter with a trailing load-more adapter and an
 * empty-view manager, and observes the view model's LiveData. Each page result passes through
 * fitEmptyView, whose return value becomes the next pageNum to request. refreshData resets to page
 * 1. loadData, the tab-0 refresh event observed between onResume and onPause, and two bus event
 * codes all lead to it. Scrolling reports to the activity-scoped MainVM whether the list is at its
 * top.
 */
package com.talreria.common.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.talreria.common.R
import com.talreria.common.base.ScrollStatusScreen
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.home.adapter.HomeGeneralSchemeAdapter
import com.talreria.common.ui.home.vm.HomePageVM
import com.talreria.common.ui.vm.MainVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.adapter.LoadMoreAdapter
import com.talreria.common.widget.recyclerview.ChildRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeSchemeFragment : BaseLazyFragment() {

    private val homeVM by viewModels<HomePageVM>()
    private val mainVM by activityViewModels<MainVM>()

    private var emptyManager: EmptyManager4<Any>? = null
    /**
     * Last refreshApiData value already handled, compared by identity so the same event object is
     * never acted on twice.
     */
    private var handledRefreshEvent: Any? = null
    private var recyclerView: ChildRecyclerView? = null

    val schemeAdapter by lazy { HomeGeneralSchemeAdapter() }
    var lotteryType = ""
    /**
     * Next page to request; 1 means a fresh load from the start.
     */
    var pageNum = 1

    companion object {
        /**
         * 实例化首页综合方案
         * @param lotteryType 彩票类型
         *
         */
        @JvmStatic
        fun newInstance(lotteryType: String): HomeSchemeFragment {
            // The lottery type travels in the arguments under "lotteryType" and is read back in
            // initBundleData with the same key.
            return HomeSchemeFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString("lotteryType", lotteryType)
                        }
                }
        }
    }

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        // If nothing is built here, emptyManager stays null, so onResume and onPause skip the
        // refresh observer.
        if (contentView !is ViewGroup || context == null) return
        contentView.setBackgroundResource(R.color.color_F8F8F8)
        //创建列表
        val recyclerView =
            ChildRecyclerView(contentView.context).also {
                contentView.addView(it, -1, -1)
                it.setPadding(0, 0, 0, SizeUtils.dp2px(26f))
                it.clipToPadding = false
                recyclerView = it
                it.layoutManager = LinearLayoutManager(mContext)
                // Visible list height, e.g. a 2000px screen, a 60px bar and 88dp as 264px at
                // density 3 give 1676px.
                val screenHeight = ScreenUtils.getScreenHeight() - barHeight - SizeUtils.dp2px(88f)
                ScrollStatusScreen(screenHeight).apply {
                    // Tab index 0 is this list's slot in MainVM's top-state reporting.
                    onScrollListener = { isTop ->
                        mainVM.refreshUi(0, isTop)
                    }
                    it.addOnScrollListener(this)
                }
            }

        // 加载更多
        val builder = QuickAdapterHelper.Builder(schemeAdapter)
        val loadMoreAdapter = LoadMoreAdapter().apply {
            onLoadMore = {
                //加载页面
                homeVM.getSchemeData(pageNum, lotteryType)
            }
            // Load-more only fires once pageNum has moved past 1, that is after a first page came
            // back and fitEmptyView advanced it.
            onAllowLoading = {
                pageNum > 1
            }
        }
        val helper = builder.setTrailingLoadStateAdapter(loadMoreAdapter)
            .attachTo(recyclerView)

        //创建空白页管理
        val mEmptyManager4 = EmptyManager4.Builder<Any>(context)
            .setAdapter(schemeAdapter)
            .setHelper(helper)
            .bindLifecycle(this)
            .create()
        emptyManager = mEmptyManager4

        //观察数据更新
        homeVM.homeGeneralSchemeData.observe(this) {
            // A first-page result scrolls to the top after 100ms so a refreshed list starts at its
            // head.
            if (pageNum == 1) {
                scrollToTop(100)
            }
            // fitEmptyView decides from meta and list what to show and returns the page to load
            // next.
            pageNum = mEmptyManager4.fitEmptyView(it.meta, it.list)
        }
        //跟单更新
        homeVM.schemeBuyUpdateData.observe(this) {
            // Null or empty update lists are ignored, so the current items stay.
            if (!it.isNullOrEmpty()) {
                schemeAdapter.submitList(it)
            }
        }

        // 注册事件
        registerEvent(true)
    }

    override fun onPause() {
        super.onPause()
        if (emptyManager != null) {
            // Refresh events are not handled while paused; onResume observes again.
            mainVM.refreshApiData.removeObservers(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (emptyManager != null) {
            // Records the value held before observing, since LiveData replays it to the new
            // observer.
            handledRefreshEvent = mainVM.refreshApiData.value
            mainVM.refreshApiData.observe(this) {
                // The value already held when observing starts is replayed, so it is skipped.
                if (it === handledRefreshEvent) return@observe
                handledRefreshEvent = it
                // Only refresh requests aimed at tab 0 reload this list and scroll it up.
                if (it.tabIndex == 0 && it.refresh) {
                    refreshData()
                    scrollToTop()
                }
            }
        }
    }

    fun scrollToTop(delay: Long = 500) {
        // Stopping any fling first keeps it from carrying the list away from position 0 before the
        // delayed jump runs.
        recyclerView?.stopScroll()
        mHandler.postDelayed({
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }, delay)
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        lotteryType = bundle.getString("lotteryType") ?: ""
    }

    // 跳转到活动页
    private fun goActivePage() {
        WebViewActivity.launch(mContext, R.string.app_name, "/quiz")
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Restarts paging so the observer treats the result as the first page.
        pageNum = 1
        homeVM.getSchemeData(pageNum, lotteryType)
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun onResumeData() {
        super.onResumeData()
        // Runs on resume and requests general data, separate from the paged scheme list.
        homeVM.getGeneralData()
    }

    override fun needLoading(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        if (event.msg.what == 1363219783) {
            val items = schemeAdapter.items
            // For this code the message object must be a String holding the scheme id; the current
            // adapter items are passed along with it.
            val schemeId = event.msg.obj as String
            homeVM.schemeBuyUpdate(schemeId, items)
        } else if (event.msg.what == 418806276 || event.msg.what == 1009588101) {
            // Both codes reload the list from page 1.
            loadData()
        }
    }
}
