/*
 * Shows a live-status block above a two-column grid of recommended live rooms, and tapping a room
 * opens that room. The binding and adapter are both built in init, so updateRecommend and
 * updateLiveInfo can be called right after construction. updateRecommend always refreshes the
 * status block through updateLiveInfo, then either fills the grid or hides it.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.talreria.common.R
import com.talreria.common.databinding.LayoutLiveStatusRecommendLBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.player.adapter.LiveRoomRecommendAdapter
import com.talreria.common.utils.GoToManager

class LandLiveStatusRoomsLView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: LayoutLiveStatusRecommendLBinding
    var adapter: LiveRoomRecommendAdapter

    init {
        binding = LayoutLiveStatusRecommendLBinding.bind(
            inflate(
                context, R.layout.layout_live_status_recommend_l, this
            )
        )

        // Two spans per row. With the span lookup below, five rooms are laid out as rows of 1, 2
        // and 2.
        binding.liveRoomRecommend.layoutManager = GridLayoutManager(context, 2)
        val rv = binding.liveRoomRecommend
        adapter = LiveRoomRecommendAdapter(LiveRoomRecommendAdapter.TYPE_L)
        val recommendAdapter = adapter.apply {
            // 第一个Item占据两格，其余Item占据一格
            this.setGridSpanSizeLookup { gridLayoutManager: GridLayoutManager, viewType: Int, position: Int ->
                if (position == 0) 2 else 1
            }

            // getItem is the adapter's own method here, so the room id comes from the item at the
            // tapped position.
            this.setOnItemClickListener { adapter, view, position ->
                GoToManager.getInstance().goToLive(getItem(position).id, "live_room_recommend")
            }
        }

        rv.adapter = recommendAdapter
    }

    fun updateRecommend(liveInfo: LiveRoomInfo, list: List<LiveRoomInfo>) {
        // With no recommendations, only the status block is refreshed and the list is hidden. A
        // non-empty list refreshes the status block as well.
        if (list.isEmpty()) {
            updateLiveInfo(liveInfo)
            binding.liveRoomRecommend.visibility = View.GONE
            return
        }


        updateLiveInfo(liveInfo)
        // The list is replaced only on a non-empty call. After an empty call, the old items stay
        // in the adapter but are hidden.
        adapter.setList(list)
        binding.liveRoomRecommend.visibility = View.VISIBLE
    }

    /**
     * Can be called alone to refresh the status block without touching the recommendation grid.
     */
    fun updateLiveInfo(liveInfo: LiveRoomInfo){
        binding.liveStatusBase.updateLiveStatus(liveInfo)
    }
}
