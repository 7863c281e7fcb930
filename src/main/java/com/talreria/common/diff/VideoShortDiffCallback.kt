package com.talreria.common.diff

import androidx.recyclerview.widget.DiffUtil
import com.talreria.common.ui.video.model.VideoSchemeEntity

/**
 * 短视频
 */
class VideoShortDiffCallback : DiffUtil.ItemCallback<VideoSchemeEntity.VideoSchemeInfo>() {

    override fun areContentsTheSame(
        oldItem: VideoSchemeEntity.VideoSchemeInfo,
        newItem: VideoSchemeEntity.VideoSchemeInfo
    ): Boolean {
        // Every listed field must be equal, so any change in a count, a status flag or a URL rebinds
        // the row.
        return oldItem.id == newItem.id &&
                oldItem.sellNum == newItem.sellNum &&
                oldItem.expertNickname == newItem.expertNickname &&
                oldItem.isLikeStatus == newItem.isLikeStatus &&
                oldItem.isFollowStatus == newItem.isFollowStatus &&
                oldItem.isCollectStatus == newItem.isCollectStatus &&
                oldItem.introduction == newItem.introduction &&
                oldItem.expertId == newItem.expertId &&
                oldItem.figureUrl == newItem.figureUrl &&
                oldItem.likeCount == newItem.likeCount &&
                oldItem.collectCount == newItem.collectCount &&
                oldItem.forwardCount == newItem.forwardCount &&
                oldItem.showTime == newItem.showTime &&
                oldItem.coverImg == newItem.coverImg &&
                oldItem.videoUrl == newItem.videoUrl &&
                oldItem.collection == newItem.collection
    }

    /**
     * The same video keeps its id while its counts and flags change.
     */
    override fun areItemsTheSame(
        oldItem: VideoSchemeEntity.VideoSchemeInfo,
        newItem: VideoSchemeEntity.VideoSchemeInfo
    ): Boolean {
        return oldItem.id == newItem.id
    }

}
