/*
 * Binds VideoSchemeInfo items to full-size VideoSchemeView cells, each wrapped in a VH that shares
 * the one VideoSchemeVM given to the adapter. A full bind goes through bindData. A partial update
 * whose first payload is "followStatus" refreshes only the follow state. playVideo lets a caller
 * start the player in the cell at a given position once that cell is laid out.
 */
package com.talreria.common.ui.video.adpater

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.ui.video.model.VideoSchemeEntity
import com.talreria.common.ui.video.view.VideoSchemeView
import com.talreria.common.ui.video.vm.VideoSchemeVM

/**
 * 短视频
 */
class HomeVideoSchemeAdapter(private var videoSchemeVM: VideoSchemeVM) :
    BaseQuickAdapter<VideoSchemeEntity.VideoSchemeInfo, VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoSchemeEntity.VideoSchemeInfo?) {
        holder.bindData(item, position)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: VideoSchemeEntity.VideoSchemeInfo?,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind of the item.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item)
        } else {
            // Only the first payload is checked. Any other value leaves the cell as it is, with no
            // full rebind.
            when (payloads[0]) {
                "followStatus" -> {
                    holder.updateFollowStatus(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(VideoSchemeView(context), videoSchemeVM)
    }

    fun playVideo(position: Int, recyclerView: RecyclerView) {
        // Returns when the list is empty or the position is past the end, e.g. position 5 with 5
        // items.
        if (items.isEmpty() || position >= items.size) {
            return
        }
        // This gives null when the cell at that position is not laid out, for example while it is
        // scrolled off screen, so nothing plays.
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        ((holder as VH).itemView as VideoSchemeView).getPlayer().startPlayLogic()
    }
}
