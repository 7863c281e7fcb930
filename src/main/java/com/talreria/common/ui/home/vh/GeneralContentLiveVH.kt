/*
 * Shows live rooms as a horizontal strip in which each card's size depends on how many rooms there
 * are. init configures the RecyclerView it is given and attaches the lazily created diff adapter.
 * bindData submits liveRooms and, when the room count changes, rebinds every card so its size is
 * worked out again. A tap on a card opens the live room of the item at the holder's current
 * position.
 */
package com.talreria.common.ui.home.vh

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseDifferAdapter
import com.talreria.common.diff.LiveInfoDiffCallback
import com.talreria.common.ui.home.model.HomeGeneralLiveEntity
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.home.view.LiveCardView
import com.talreria.common.utils.GoToManager

class GeneralContentLiveVH(view: RecyclerView) : RecyclerView.ViewHolder(view) {
    private val livesAdapter by lazy { HomeGeneralLiveAdapter() }
    /**
     * 8dp in pixels, used as the strip's top margin and side padding.
     */
    val size8 = SizeUtils.dp2px(8f)

    init {
        view.layoutParams = RecyclerView.LayoutParams(-1, -2).apply {
            topMargin = size8
        }
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.setPadding(size8, 0, size8, 0)
        // Lets the first and last cards scroll into the side padding instead of being clipped at
        // its edge.
        view.clipToPadding = false
        view.adapter = livesAdapter
    }

    val size241 = SizeUtils.dp2px(241f)
    val size138 = SizeUtils.dp2px(138f)
    val size150 = SizeUtils.dp2px(150f)
    val size164 = SizeUtils.dp2px(164f)

    /**
     * Width left for cards is the screen width minus 24dp. For example, a 1080px screen at density
     * 3 gives 1080 - 72 = 1008px, so sizeFull2 is 504 - 12 = 492px. Two such cards with their 4dp
     * margins, plus the 8dp padding on each side, fill exactly 1080px.
     */
    val sizeFull = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(24f)
    val sizeFull2 = sizeFull / 2 - SizeUtils.dp2px(4f)

    fun bindData(item: HomeGeneralLiveEntity) {

        item.liveRooms?.let {
            // This is read before submitting because the diff runs asynchronously, and items holds
            // the new list only inside the commit callback.
            val oldSize = livesAdapter.items.size
            livesAdapter.submitList(it) {
                // Card size depends on the room count, so rebind every card when the count changes
                if (livesAdapter.items.size != oldSize) {
                    livesAdapter.notifyItemRangeChanged(0, livesAdapter.items.size)
                }
            }
        }

    }

    inner class HomeGeneralLiveAdapter : BaseDifferAdapter<LiveRoomInfo, HomeGeneralLiveAdapter.VH>(LiveInfoDiffCallback()) {
        inner class VH(val view: LiveCardView) : RecyclerView.ViewHolder(view) {
            init {
                // Starts at the size used for three or more rooms; bindData overwrites it to match
                // the item count.
                view.layoutParams = RecyclerView.LayoutParams(size164, size138).apply {
                    leftMargin = SizeUtils.dp2px(4f)
                    rightMargin = leftMargin
                }

                view.setOnClickListener {
                    // The item is looked up at click time by bindingAdapterPosition, so this
                    // listener, set once, stays correct after the holder is rebound to another
                    // room.
                    getItem(bindingAdapterPosition)?.let { item ->
                        GoToManager.getInstance().goToLive(item.id, "home_recommend")
                    }
                }
            }

            fun bindData(roomInfo: LiveRoomInfo) {
                view.setData(roomInfo)

                // Card size depends on how many rooms are listed
                view.layoutParams?.let { lay ->
                    when (items.size) {
                        1 -> {
                            lay.height = size241
                            lay.width = sizeFull
                        }

                        2 -> {
                            lay.width = sizeFull2
                            lay.height = size150
                        }

                        else -> {
                            lay.height = size138
                            lay.width = size164
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val view = LiveCardView(context)
            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: LiveRoomInfo?) {
            item?.let { holder.bindData(it) }
        }
    }
}
