package com.talreria.common.ui.video.model

import com.talreria.common.base.model.PageInfo

/**
 * 短视频列表: one page of videos. An empty entity stands for a failed page.
 */
class VideoSchemeEntity {
    var meta: PageInfo = PageInfo()
    var list: MutableList<VideoSchemeInfo>? = null

    /**
     * One short video with its expert. likeStatus and collectStatus are also read as
     * isLikeStatus and isCollectStatus.
     */
    class VideoSchemeInfo {
        var id: String = ""
        var title: String? = null
        var introduction: String? = null
        var coverImg: String? = null
        var videoUrl: String? = null
        var showTime: String? = null
        var collection: String = "" //标签, comma separated
        var sellNum = 0
        var likeCount = 0
        var collectCount = 0
        var forwardCount = 0
        var likeStatus = false
        var collectStatus = false
        var isFollowStatus = false
        var expertId: String = ""
        var expertUid: String = ""
        var expertNickname: String? = null
        var figureUrl: String? = null
        var liveStatus = 0

        val isLikeStatus: Boolean
            get() = likeStatus

        val isCollectStatus: Boolean
            get() = collectStatus
    }
}
