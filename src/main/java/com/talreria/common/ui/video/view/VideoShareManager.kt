/*
 * Connects share events back to one VideoSchemeView. A link copy or a reported share success
 * records a type-3 action for the shared item, and a report opens the tip-off screen for the
 * item's liveId.
 */
package com.talreria.common.ui.video.view

import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.live.tools.ShareManager
import com.talreria.common.ui.mine.user.activity.TipOffsActivity
import com.talreria.common.ui.video.model.VideoSchemeEntity.VideoSchemeInfo
import com.talreria.common.utils.third.ShareInfo

class VideoShareManager
    (private val view: VideoSchemeView,activity: BaseActivity) : ShareManager(activity) {

    override fun onCopyLink(shareInfo: ShareInfo?) {
        super.onCopyLink(shareInfo)
        shareSuccess(shareInfo)
    }

    override fun onNotifyShareSuccess(shareInfo: ShareInfo?) {
        super.onNotifyShareSuccess(shareInfo)
        shareSuccess(shareInfo)
    }

    private fun shareSuccess(shareInfo: ShareInfo?) {
        // Only shares whose extraData is a VideoSchemeInfo are counted; anything else is ignored.
        val extraData = shareInfo?.extraData ?: return
        if (extraData is VideoSchemeInfo) view.videoAction(3,false, extraData)
    }

    override fun onReport(shareInfo: ShareInfo?) {
        if (null == shareInfo) return
        TipOffsActivity.startActivity(view.activity, "video", shareInfo.liveId, shareInfo.liveId)
    }
}
