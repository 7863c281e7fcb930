/*
 * Configures the flip-mode player controls by reusing LandLiveControlView and then forcing a fixed
 * set of its controls shown or hidden. Only the play and refresh buttons depend on state: they are
 * hidden while mLiveOpen is true and shown otherwise.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class FlipLiveControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LandLiveControlView(context, attrs) {

    init {
        updateUiControl()
    }

    override fun updateUiControl() {
        // super runs first, so every assignment below overrides what the base class chose for the
        // same view.
        super.updateUiControl()
        binding.apply {
            liveToolsMore.visibility = View.VISIBLE
            share.visibility = View.VISIBLE
            liveRoomInteractive.visibility = View.VISIBLE
            liveRoomActives.visibility = View.VISIBLE
            playerSetting.visibility = View.VISIBLE
            danmuShowSwitch.visibility = View.VISIBLE
            liveAnchorFollowBtn.visibility = View.VISIBLE

            more.visibility = View.GONE
            livePlay.visibility = if (mLiveOpen) View.GONE else View.VISIBLE
            liveRefresh.visibility = if (mLiveOpen) View.GONE else View.VISIBLE
            playerRecommendLives.visibility = View.GONE
            sendDanmu.visibility = View.VISIBLE
            fullscreen.visibility = View.GONE
            leCast.visibility = View.GONE
            liveSendGift.visibility = View.VISIBLE
        }
    }
}
