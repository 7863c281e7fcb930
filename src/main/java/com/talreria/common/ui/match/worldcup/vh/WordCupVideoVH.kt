/*
 * Shows a horizontal row of video cover cards inside the RecyclerView this holder wraps. The init
 * block sets up the list layout once, and bindData attaches the inner adapter and submits the
 * entity's video list. Each card is an ImageView that shows a rounded cover image and opens
 * VideoPlayerActivity with that item's URL, cover and title when tapped. The inner classes share
 * the outer size12 spacing and use the adapter's getItem.
 */
package com.talreria.common.ui.match.worldcup.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.ui.match.worldcup.model.WordCupVideoEntity
import com.talreria.common.ui.video.activity.VideoPlayerActivity
import com.talreria.common.ui.video.model.VideoSchemeEntity.VideoSchemeInfo
import com.talreria.common.utils.GlideUtils

class WordCupVideoVH(private val view: RecyclerView) : RecyclerView.ViewHolder(view) {
    /**
     * Twelve dp converted to pixels. It is used for the row's top margin, its end padding and each
     * card's start margin, so the gaps around and between cards match.
     */
    val size12 = SizeUtils.dp2px(12f)

    private val videoAdapter by lazy { VideoAdapter() }

    init {
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = size12 }
        view.setPadding(0, 0, size12, 0)
        // With clipToPadding off, cards can scroll through the end padding instead of being cut
        // off at its edge, while the padding still leaves a 12dp gap after the last card.
        view.clipToPadding = false
    }

    fun bindData(headerEntity: WordCupVideoEntity) {
        // If data is null, nothing is attached or submitted, so the row keeps whatever adapter and
        // list it had before, or stays empty on a first bind.
        headerEntity.data?.let {
            view.adapter = videoAdapter
            videoAdapter.submitList(it)
        }
    }

    inner class VideoAdapter :
        BaseQuickAdapter<VideoSchemeInfo, VideoAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(ImageView(context))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: VideoSchemeInfo?) {
            item?.let {
                holder.bindData(it)
            }
        }

        inner class VH(val view: ImageView) : RecyclerView.ViewHolder(view) {
            init {
                // Each card is a fixed 124x220 dp. The start margin spaces every card, including
                // the first, from the item before it or from the row's start.
                view.layoutParams =
                    RecyclerView.LayoutParams(SizeUtils.dp2px(124f), SizeUtils.dp2px(220f))
                        .apply { marginStart = size12 }
                view.setOnClickListener {
                    // The position is read when the click happens, not when the card is bound, so
                    // the tap opens the item at the card's current position. If getItem gives no
                    // item, nothing is launched.
                    getItem(bindingAdapterPosition)?.let {
                        VideoPlayerActivity.startActivity(
                            view.context,
                            it.videoUrl,
                            it.coverImg,
                            it.title,
                        )
                    }
                }
            }

            fun bindData(item: VideoSchemeInfo) {
                // Passes 12 as the corner rounding value for the cover.
                GlideUtils.loadRoundedImage(view, item.coverImg, 12, false)
            }
        }
    }
}
