/*
 * Shows an expert's detail page as a RecyclerView inside a pull-to-refresh layout, both built in
 * code and added to the base fragment's content view. newInstance stores expertId and sourceModule
 * as arguments, and initBundleData reads them back under the same keys. loadData requests the
 * expert data, and load-more requests history schemes for the current page. Both LiveData results
 * go through EmptyManager, and the number it returns replaces page. Header drag progress is passed
 * to an optional listener, and onPause reports a browse event tagged with sourceModule.
 */
package com.talreria.common.ui.redlist.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.redlist.adapter.RedListExpertDetailAdapter
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.vm.RedListExpertVM
import com.talreria.common.utils.EmptyManager
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.UmengUtils

class RedListExpertDetailFragment : BaseLazyFragment() {
    val redListExpertVM by viewModels<RedListExpertVM>()
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var mAdapter: RedListExpertDetailAdapter
    lateinit var emptyManager: EmptyManager
    private var expertId: String = ""
    private var sourceModule: String = ""
    /**
     * Page number sent with load-more requests. Refresh resets it to 1, and after each response it
     * is overwritten by fitEmptyView's return value.
     */
    private var page: Int = 1
    /**
     * Receives the header drag percent. While it is null, drag progress is not passed on.
     */
    var listener: ((Float) -> Unit)? = null

    override fun needLoading(): Boolean = true

    override fun needLazy(): Boolean = false
    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // The keys must match those written in newInstance. A missing key gives an empty string,
        // not null.
        expertId = bundle.getString("expertId", "")
        sourceModule = bundle.getString("sourceModule", "")
    }

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        // The cast assumes the base class's content view is a ViewGroup. Any other view type
        // throws ClassCastException here.
        smartRefreshLayout = SmartRefreshLayout(((contentView as ViewGroup)).context)
        smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(
                    header,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    maxDragHeight
                )
                // Does nothing when no listener has been set through setHeaderMoveListener.
                listener?.run {
                    invoke(percent)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // Reset before reloading so paging starts over. The expertData observer then
                // replaces it with the value from fitEmptyView.
                page = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Uses whatever page the last observer callback stored, so load-more depends on an
                // earlier response having been handled.
                redListExpertVM.getExpertHistorySchemes(expertId, page)
            }
        })
        val recyclerview = RecyclerView(contentView.context)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        mAdapter = RedListExpertDetailAdapter(baseActivity)
        //方案详情点击跳转
        mAdapter.setOnItemClickListener { _, _, position ->
            gotoRedListSchemeDetail(position)
        }
        recyclerview.adapter = mAdapter
        smartRefreshLayout.addView(
            recyclerview,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        contentView.addView(
            smartRefreshLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Binds the adapter and the refresh layout so that empty states and refresh/load-more
        // completion are handled in one place.
        emptyManager =
            EmptyManager.Builder(mContext).setAdapter(mAdapter).setRefreshLayout(smartRefreshLayout)
                .bindLifecycle(this).create()
        // Both observers pass paging info and the item list to fitEmptyView, and store the page
        // number it returns.
        redListExpertVM.expertData.observe(this) {
            page = emptyManager.fitEmptyView(it.pageInfo, it.data)
        }
        redListExpertVM.expertSchemesData.observe(this) {
            page = emptyManager.fitEmptyView(it.meta, it.list)
        }
    }

    private fun gotoRedListSchemeDetail(position: Int) {
        val item: MultiItemEntity = mAdapter.getItem(position)
        // Only ITEM_TYPE_OTHER items are cast and opened. Taps on any other item type are ignored,
        // which keeps the cast from failing.
        if (item.itemType == RedListSchemeInfo.ITEM_TYPE_OTHER) {
            GoToManager.getInstance().goSchemeDetail(
                (item as RedListSchemeInfo).id, "", "expert_detail"
            )
        }
    }

    override fun loadData() {
        super.loadData()
        redListExpertVM.getExpertData(expertId)
    }

    /**
     * 设置头部下拉监听
     *
     */
    fun setHeaderMoveListener(l: (percent: Float) -> Unit) {
        this.listener = l
    }

    /**
     * Reloads the expert data on every resume. Page is left as it is until a response arrives.
     */
    override fun onResumeData() {
        loadData()
    }

    override fun onPause() {
        super.onPause()
        // duration comes from the base class and is reported with sourceModule each time the
        // fragment pauses.
        UmengUtils.getInstance()
            .onEventSourceModule("BrowseExpertHomepage", duration, sourceModule)

    }

    companion object {
        @JvmStatic
        fun newInstance(
            expertId: String,
            sourceModule: String
        ): RedListExpertDetailFragment {
            val fragment = RedListExpertDetailFragment()
            val args = Bundle()
            args.putString("expertId", expertId)
            args.putString("sourceModule", sourceModule)
            // These arguments are later read by initBundleData under the same two keys.
            fragment.arguments = args

            return fragment
        }
    }
}
