/*
 * Portrait layout that shows offline status texts, a horizontal list of recommended rooms, and,
 * when a match is supplied, a notice header at the front of that list. updateRecommend fills the
 * last-live and offline texts, then adds or refreshes the header. It hides both texts when a match
 * is present and finally replaces the list. A scroll listener fades the two texts out as the list
 * is scrolled right, but only while the last-live text is visible.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.talreria.common.R
import com.talreria.common.databinding.LayoutLiveStatusRecommendPBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.player.adapter.LiveRoomRecommendAdapter
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.utils.GoToManager
import kotlin.math.min

class LandLiveStatusRoomsPView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: LayoutLiveStatusRecommendPBinding
    var adapter: LiveRoomRecommendAdapter
    /**
     * Created on first use and then reused, so every call refreshes the same header view.
     */
    private val headView: LandLiveStatusNoticeView by lazy {
        LandLiveStatusNoticeView(context)
    }

    init {
        binding = LayoutLiveStatusRecommendPBinding.bind(
            inflate(
                context, R.layout.layout_live_status_recommend_p, this
            )
        )
        binding.liveRoomRecommend.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val rv = binding.liveRoomRecommend
        adapter = LiveRoomRecommendAdapter(LiveRoomRecommendAdapter.TYPE_P)
        val recommendAdapter = adapter.apply {
            // 第一个Item占据两格，其余Item占据一格
            this.setGridSpanSizeLookup { gridLayoutManager: GridLayoutManager, viewType: Int, position: Int ->
                if (position == 0) 2 else 1
            }

            this.setOnItemClickListener { adapter, view, position ->
                GoToManager.getInstance().goToLive(getItem(position).id, "live_room_recommend")
            }
        }

        rv.adapter = recommendAdapter

        // Fades out the status texts as the list is scrolled horizontally
        binding.liveRoomRecommend.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Running total of horizontal scroll; dx is negative when scrolling back, so the total
            // drops again.
            var moveX = 0f
            // The clamped distance last applied to the alpha.
            var preMoveY = 0f
            // The fade distance, 150dp converted to pixels.
            var offset = SizeUtils.dp2px(150f).toFloat()
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scroll is counted only while the texts are shown; movement while they are hidden
                // is ignored.
                if (binding.liveStatusDataLastDes.visibility == View.VISIBLE) {
                    moveX += dx
                    // Past the fade distance with alpha already at zero, there is nothing left to
                    // change.
                    if (moveX > offset && preMoveY == offset) return

                    preMoveY = min(moveX, offset)
                    // Fraction of the fade. With an offset of 300px, moveX 75 gives 0.25 and an
                    // alpha of 0.75, while moveX 450 is clamped to 300 and gives an alpha of 0.
                    val i = preMoveY / offset
                    binding.liveStatusDataDes.alpha = 1 - i
                    binding.liveStatusDataLastDes.alpha = 1 - i
                }

            }
        })
    }

    fun updateRecommend(
        liveInfo: LiveRoomInfo, list: List<LiveRoomInfo>, match: MatchCommonEntity?
    ) {

        // Formats the resource with the time since lastLiveTime and the last category name.
        binding.liveStatusDataLastDes.text = StringUtils.getString(
            R.string.live_status_data_last_des,
            TimeUtils.getFriendlyTimeSpanByNow(liveInfo.lastLiveTime),
            liveInfo.lastLiveCategoryName
        )
        binding.liveStatusDataDes.setText(R.string.live_status_anchor_off_line)

        if (match != null) {
            // The header is attached only once. Later calls with a match update it in place, and a
            // null match leaves an existing header attached.
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(headView.apply {
                    updateNotice(match)
                })
            } else {
                headView.updateNotice(match)
            }
        }

        // Hiding the texts when a match is present also stops the scroll fade, which checks this
        // visibility.
        binding.liveStatusDataLastDes.visibility =
            if (match != null) View.GONE else View.VISIBLE

        binding.liveStatusDataDes.visibility =
            if (match != null) View.GONE else View.VISIBLE

        // The list is replaced even when empty; the list's visibility is not changed here.
        adapter.setList(list)
    }
}
