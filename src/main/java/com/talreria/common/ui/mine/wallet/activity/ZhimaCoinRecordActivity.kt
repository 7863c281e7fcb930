/*
 * Shows a paged list of "ZHIMA_COIN" records on a screen built in code, where a refresh layout
 * wraps a recycler view and both are added to the root view. Requests go through
 * WalletCoinVM.getCoinRecord with the current pageNum. Results come back through
 * coinRecordPageData, and EmptyManager4 fits them into the adapter and returns the page number to
 * use next. Pull-to-refresh resets pageNum to 1 before asking again. Load-more at the end of the
 * list calls initData with whatever pageNum the last result left.
 */
package com.talreria.common.ui.mine.wallet.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.mine.wallet.adapter.CoinRecordAdapter
import com.talreria.common.ui.mine.wallet.vm.WalletCoinVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.adapter.LoadMoreAdapter

class ZhimaCoinRecordActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            // A null context starts nothing.
            context?.apply {
                startActivity(Intent(this, ZhimaCoinRecordActivity::class.java))
            }
        }
    }

    val walletCoinVM by viewModels<WalletCoinVM>()
    /**
     * Shared by the refresh listener, the load-more callbacks and the observer, so it always holds
     * the page the next request will ask for.
     */
    var pageNum = 1

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.zhima_coin_record_title)
    }

    override fun initData() {
        // Also called by the refresh listener and by load-more, so each call sends the current
        // value of pageNum.
        walletCoinVM.getCoinRecord("ZHIMA_COIN", "", pageNum)
    }

    override fun bindView(rootView: View) {
        (rootView as? ViewGroup)?.apply {
            val adapter = CoinRecordAdapter()
            val refreshLayout = SmartRefreshLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val recyclerView = RecyclerView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    layoutManager = LinearLayoutManager(mContext)
                    this.adapter = adapter
                }
                addView(recyclerView)
            }
            addView(refreshLayout)

            // Wraps the record adapter with a trailing load-more state adapter, and the wrapped
            // adapter is the one attached to the recycler view.
            val helper = QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
                    onLoadMore = {
                        initData()
                    }
                    onAllowLoading = {
                        // Load-more runs only while the refresh layout is not refreshing and pageNum
                        // is past the first page.
                        !refreshLayout.isRefreshing && pageNum > 1
                    }
                }).attachTo(refreshLayout.getChildAt(0) as RecyclerView)

            // Gets the adapter, refresh layout and helper, so it can update all three when a page
            // arrives, and is tied to this activity's lifecycle.
            val emptyManager = EmptyManager4.Builder<Any>(mContext)
                .setAdapter(adapter)
                .setRefreshLayout(refreshLayout)
                .setHelper(helper)
                .bindLifecycle(this@ZhimaCoinRecordActivity)
                .create()

            refreshLayout.setOnRefreshListener {
                // The reset must come before initData, or the refresh would ask for the next page
                // instead of the first.
                pageNum = 1
                initData()
            }

            walletCoinVM.coinRecordPageData.observe(this@ZhimaCoinRecordActivity) {
                // The returned value replaces pageNum and decides both the page of the next
                // load-more and whether the pageNum > 1 check lets load-more run.
                pageNum = emptyManager.fitEmptyView(it.meta, it.list)
            }
        }
    }
}
