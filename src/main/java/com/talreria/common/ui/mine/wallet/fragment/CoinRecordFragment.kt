/*
 * Builds a coin-record screen whose fragment creates its own ViewPager in code, with one nested
 * RecordPage per sub tab listed in the TabItemEntity passed through the arguments. bindView reads
 * tabItemEntity, so it depends on initBundleData having filled it first. Each RecordPage reads its
 * key and date, wraps a RecyclerView in a SmartRefreshLayout and asks WalletCoinVM for records.
 * Results come back through LiveData into EmptyManager4, which fills the adapter and the empty
 * state. A host switches pages through onSwitch.
 */
package com.talreria.common.ui.mine.wallet.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talreria.common.R
import com.talreria.common.base.CommonVPSwitch
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.mine.user.model.TabItemEntity
import com.talreria.common.ui.mine.wallet.adapter.CoinRecordAdapter
import com.talreria.common.ui.mine.wallet.vm.WalletCoinVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.NoScrollViewPager

class CoinRecordFragment : BaseLazyFragment(), CommonVPSwitch {

    companion object {

        @JvmStatic
        fun newInstance(tabItemEntity: TabItemEntity?): CoinRecordFragment {
            val fragment = CoinRecordFragment()
            val bundle = Bundle()
            // The key "tabItemEntity" must match the lookup in initBundleData, and putSerializable
            // requires TabItemEntity to be Serializable.
            bundle.putSerializable("tabItemEntity", tabItemEntity)
            fragment.arguments = bundle
            return fragment
        }

    }

    private var viewPager: ViewPager? = null
    private var tabItemEntity: TabItemEntity? = null

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        // Views are added only when the content view is a ViewGroup; otherwise viewPager stays
        // null and onSwitch does nothing.
        if (contentView is ViewGroup) {
            val vp = NoScrollViewPager(contentView.context).apply {
                id = R.id.view_pager
            }
            viewPager = vp
            vp.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // When tabItemEntity or its data is null, data is null, no pages are created and the
            // adapter gets an empty fragment list.
            val data = tabItemEntity?.getData<Any>() as List<TabItemEntity>?
            // One record page per sub tab, keyed by the parent tab type
            val fragments = ArrayList<Fragment>()
            data?.forEach {
                // Each sub tab's type is passed as the page's date argument, not as its key.
                fragments.add(RecordPage.newInstance(tabItemEntity?.type, it.type))
            }
            // Fragments and data are built in the same order, so page i belongs to sub tab i.
            vp.adapter = SimpleViewPagerAdapter(childFragmentManager, fragments, data)
            contentView.addView(vp)
        }
    }

    override fun initBundleData(bundle: Bundle) {
        tabItemEntity = bundle.getSerializable("tabItemEntity") as TabItemEntity?
    }

    class RecordPage : BaseLazyFragment() {

        companion object {
            fun newInstance(key: String?, date: String): RecordPage {
                val recordPage = RecordPage()
                val bundle = Bundle()
                bundle.putString("date", date)
                bundle.putString("key", key)
                recordPage.arguments = bundle
                return recordPage
            }
        }

        /**
         * viewModels() scopes the view model to each page, so pages do not share record data.
         */
        val walletCoinVM: WalletCoinVM by viewModels()

        private var date = ""
        private var key = ""
        /**
         * Stays 1 in unpaged mode; in paged mode it holds the next page to request.
         */
        var pageNum = 1
        override fun initBundleData(bundle: Bundle) {
            date = bundle.getString("date", "")
            key = bundle.getString("key", "")
        }

        override fun bindView(contentView: View) {
            if (contentView is ViewGroup) {
                val adapter = CoinRecordAdapter()
                // needPage decides, by key alone, whether load-more and paged results are used.
                val hasPage = walletCoinVM.needPage(key)
                val smartRefreshLayout = SmartRefreshLayout(contentView.context)
                smartRefreshLayout.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val recyclerView = RecyclerView(contentView.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = LinearLayoutManager(mContext)
                    this.adapter = adapter
                }
                smartRefreshLayout.addView(recyclerView)
                contentView.addView(smartRefreshLayout)
                val manager = EmptyManager4.Builder<Any>(mContext).setAdapter(adapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create()

                smartRefreshLayout.setOnRefreshListener {
                    // A refresh restarts from the first page before loading.
                    pageNum = 1
                    loadData()
                }

                if (hasPage) {
                    // Load-more sends the pageNum last set by the observer, so if page 1's result
                    // makes fitEmptyView return 2, the next load-more requests page 2.
                    smartRefreshLayout.setOnLoadMoreListener {
                        loadData()
                    }
                    // fitEmptyView returns the page number to request next
                    walletCoinVM.coinRecordPageData.observe(this) { body ->
                        pageNum = manager.fitEmptyView(body.meta, body.list)
                    }
                } else {
                    // Unpaged results are handed over as one list, and pageNum is left unchanged.
                    walletCoinVM.coinRecordData.observe(this) {
                        manager.fitEmptyView(it)
                    }
                }
            }
        }

        override fun loadData() {
            super.loadData()
            // The request carries key, date and pageNum; records arrive through the observed
            // LiveData, not as a return value.
            walletCoinVM.getCoinRecord(key, date, pageNum)
        }
    }

    /**
     * The host fragment has no data of its own, so it returns false here.
     */
    override fun needLoading(): Boolean {
        return false
    }

    override fun onSwitch(position: Int) {
        // Passing false jumps to the page without a scroll animation.
        viewPager?.setCurrentItem(position, false)
    }

}
