/*
 * Plays one video in a looping player that fills the screen. The companion's startActivity puts
 * the url, cover image and title into intent extras. initIntent reads them back into fields,
 * turning missing values into empty strings; initTitleView shows the title, and bindView adds the
 * player to the root view and starts it. Detaching from the window releases the videos held by
 * GSYVideoManager.
 */
package com.talreria.common.ui.video.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.video.view.VideoShotPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 视频播放
 */
class VideoPlayerActivity : BaseActivity() {
    private var videoUrl = ""
    private var coverImg = ""
    private var title = ""

    override fun initTitleView() {
        super.initTitleView()
        // Shows the title stored by initIntent, so the title is empty unless initIntent has
        // already run.
        commonTitleView.setTitle(title)
        commonTitleView.setTitleTextColor(R.color.white)
        commonTitleView.setLeftIcon(R.drawable.common_arrow_left_white)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // A null url passed to startActivity arrives here as a missing extra and becomes "", which
        // is what setUp then receives.
        videoUrl = intent.getStringExtra("url") ?: ""
        coverImg = intent.getStringExtra("coverImg") ?: ""
        title = intent.getStringExtra("title") ?: ""
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // releaseAllVideos works on the shared GSYVideoManager, so it stops every video that
        // manager holds, not only this player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        (rootView as? ViewGroup)?.apply {
            val player = VideoShotPlayer(context)
            addView(player, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            player.loadCoverImage(coverImg, R.drawable.live_room_cover_default)
            player.setPlayTag("VideoView")
            player.isLooping = true
            player.setUp(
                videoUrl,
                true,
                null
            )
            // Playback starts at once, without waiting for a tap on the cover.
            player.startPlayLogic()
        }
    }

    override fun transparentBar(): BooleanArray {
        return trsBarDarkFont(true, false)
    }

    companion object {
        fun startActivity(context: Context?, url: String?, coverImg: String?, title: String?) {
            // A null context makes the call do nothing.
            if (context != null) {
                val intent = Intent(context, VideoPlayerActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("coverImg", coverImg)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }
        }
    }
}
