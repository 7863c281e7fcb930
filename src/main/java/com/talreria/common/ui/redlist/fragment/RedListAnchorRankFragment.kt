/*
 * Shows the anchor ranking as a pull-to-refresh list built in code and fills it from
 * RedListRankVM. bindView wraps a RecyclerView in a SmartRefreshLayout, hands the adapter and
 * refresh layout to EmptyManager4, and sends follow taps to the view model. The view model's
 * LiveData then drives the list: a new rank list goes to the empty manager, and a follow result
 * redraws one row. Pulling the header both reloads the rank and stretches the background view
 * supplied through setHeaderBg.
 */
package com.talreria.common.ui.redlist.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.redlist.adapter.RedListRankAnchorAdapter
import com.talreria.common.ui.redlist.model.RedListRankingAnchorHeader
import com.talreria.common.ui.redlist.vm.RedListRankVM
import com.talreria.common.utils.EmptyManager4

class RedListAnchorRankFragment : BaseLazyFragment() {

    companion object {
        fun newInstance() = RedListAnchorRankFragment()
    }

    /**
     * Header background, stretched while the refresh header is dragged
     */
    var customHeaderBg: View? = null
        private set

    /**
     * viewModels() returns a Lazy tied to this fragment, so the view model is created on the first
     * read of value and then shared by every later call.
     */
    val redListRankVM: Lazy<RedListRankVM> = viewModels()

    var pageNum: Int = 1

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        // If the content view is not a ViewGroup, no list, click listeners or observers are set
        // up.
        if (contentView is ViewGroup) {
            val refreshLayout = SmartRefreshLayout(contentView.context).also { layout ->
                layout.setOnRefreshListener { loadData() }
                layout.setOnMultiListener(object : SimpleMultiListener() {
                    override fun onHeaderMoving(
                        header: RefreshHeader,
                        isDragging: Boolean,
                        percent: Float,
                        offset: Int,
                        headerHeight: Int,
                        maxDragHeight: Int
                    ) {
                        super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                        layout.setPrimaryColorsId(R.color.transparent, R.color.white)
                        // The stretch follows the drag: percent 0 at rest gives scaleY 1, and
                        // percent 0.5 gives 1.5.
                        customHeaderBg?.scaleY = 1 + percent
                    }
                })
            }
            val recyclerView = RecyclerView(contentView.context).also {
                // With no item animator, notifyItemChanged after a follow redraws the row with no
                // change animation.
                it.itemAnimator = null
                // Bottom padding of barHeight, with clipToPadding off, lets the last rows scroll
                // clear of that space while still drawing into it while scrolling.
                it.setPadding(0, 0, 0, barHeight)
                it.clipToPadding = false
            }
            // -1 is MATCH_PARENT for both width and height.
            refreshLayout.addView(recyclerView, -1, -1)

            contentView.addView(refreshLayout, -1, -1)

            val adapter = RedListRankAnchorAdapter()
            recyclerView.layoutManager = LinearLayoutManager(contentView.context)
            recyclerView.adapter = adapter
            // EmptyManager4 is bound to the adapter, the refresh layout and this fragment's
            // lifecycle, and is then given each rank list in the anchorRankData observer.
            val emptyManager = EmptyManager4.Builder<Any>(mContext)
                .setAdapter(adapter)
                .setRefreshLayout(refreshLayout)
                .bindLifecycle(this)
                .create()

            // A RedListRankingAnchorHeader row holds the first three rankings. Each of its three
            // follow buttons follows its own anchor but passes the header row's position, so the
            // whole header is redrawn.
            adapter.addOnItemChildClickListener(R.id.red_list_rank_follow1) { adapter, view, position ->
                val data = adapter.getItem(position)
                if (data is RedListRankingAnchorHeader) {
                    redListRankVM.value.anchorFollow(data.firstRanking, position)
                }
            }

            adapter.addOnItemChildClickListener(R.id.red_list_rank_follow2) { adapter, view, position ->
                val data = adapter.getItem(position)
                if (data is RedListRankingAnchorHeader) {
                    redListRankVM.value.anchorFollow(data.secondRanking, position)
                }
            }

            adapter.addOnItemChildClickListener(R.id.red_list_rank_follow3) { adapter, view, position ->
                val data = adapter.getItem(position)
                if (data is RedListRankingAnchorHeader) {
                    redListRankVM.value.anchorFollow(data.thirdRanking, position)
                }
            }

            // Other rows are LiveRoomInfo items, and their single follow button follows that
            // anchor.
            adapter.addOnItemChildClickListener(R.id.red_list_rank_follow) { adapter, view, position ->
                val data = adapter.getItem(position)
                if (data is LiveRoomInfo) {
                    redListRankVM.value.anchorFollow(data, position)
                }
            }

            // The position posted by followAnchorData picks the one row to redraw.
            redListRankVM.value.followAnchorData.observe(this) { position ->
                adapter.notifyItemChanged(position)
            }

            redListRankVM.value.anchorRankData.observe(this) { list ->
                emptyManager.fitEmptyView(list)
            }
        }
    }

    fun setHeaderBg(view: View?) {
        // The view becomes the background stretched in onHeaderMoving. A background set earlier is
        // first fitted to it: hidden, with height 0, for a null view.
        this.customHeaderBg?.let {
            it.visibility = if (view == null) View.GONE else View.VISIBLE
            val layoutParams = it.layoutParams
            layoutParams.height = view?.measuredHeight ?: 0
            it.layoutParams = layoutParams
        }
        this.customHeaderBg = view
    }

    override fun needLoading(): Boolean {
        return true
    }

    override fun loadData() {
        super.loadData()
        // The request takes no page argument, so each refresh or resume asks for the whole rank
        // again.
        redListRankVM.value.getAnchorRank()
    }

    override fun onResumeData() {
        super.onResumeData()
        // The rank is fetched again on every onResumeData call, as well as on pull-to-refresh.
        loadData()
    }
}
