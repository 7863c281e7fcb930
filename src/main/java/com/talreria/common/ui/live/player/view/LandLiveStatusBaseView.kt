/*
 * Renders the anchor status overlay for a live room in one of four states: closed, offline, player
 * error with a retry button, or network error. Each method sets the avatar, the main message and
 * the visibility of the secondary text, tip and retry button, so the last method called decides
 * what is shown. Only the closed case also makes the whole view visible.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.talreria.common.R
import com.talreria.common.databinding.LayoutLiveStatusBaseBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TimeUtil

class LandLiveStatusBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var binding: LayoutLiveStatusBaseBinding = LayoutLiveStatusBaseBinding.bind(
        inflate(
            getContext(),
            R.layout.layout_live_status_base,
            this
        )
    )

    fun updateLiveStatus(liveInfo: LiveRoomInfo) {
        binding.apply {
            GlideUtils.loadAvatarImage(liveStatusAnchorIcon, liveInfo.figureUrl)

            // A status of -1 is treated as closed by the anchor; any other value falls into the
            // offline branch.
            if (liveInfo.status == -1) {
                liveStatusLastDes.visibility = View.GONE
                liveUserStatusRetry.visibility = View.GONE
                liveStatusDes.setText(R.string.live_status_anchor_closed)
                liveStatusDesTip.visibility = View.VISIBLE
                // closeExpireTime is formatted with the pattern yyyy-MM-dd HH:mm:ss and inserted
                // into the closed-tip string.
                liveStatusDesTip.text = StringUtils.getString(
                    R.string.live_status_closed_tip_p,
                    TimeUtil.getTime(liveInfo.closeExpireTime, "yyyy-MM-dd HH:mm:ss")
                )
                visibility = View.VISIBLE
            } else {
                // Shows a relative time since lastLiveTime from TimeUtils together with the last
                // category name; this branch leaves the view's own visibility unchanged.
                liveStatusLastDes.text = StringUtils.getString(
                    R.string.live_status_data_last_des,
                    TimeUtils.getFriendlyTimeSpanByNow(
                        liveInfo.lastLiveTime
                    ),
                    liveInfo.lastLiveCategoryName
                )

                liveStatusDes.setText(R.string.live_status_anchor_off_line)
                liveStatusLastDes.visibility = View.VISIBLE
                liveStatusDesTip.visibility = View.GONE
                liveUserStatusRetry.visibility = View.GONE
            }
        }
    }

    fun playerError(liveInfo: LiveRoomInfo, l: OnClickListener) {
        binding.apply {
            liveStatusLastDes.visibility = View.GONE
            GlideUtils.loadAvatarImage(liveStatusAnchorIcon, liveInfo.figureUrl)
            liveStatusDes.setText(R.string.live_status_error)
            liveUserStatusRetry.visibility = View.VISIBLE
            // Each call replaces the retry listener, so only the most recent one receives clicks.
            liveUserStatusRetry.setOnClickListener(l)
            liveStatusDesTip.visibility = View.GONE
        }
    }

    fun netError(liveInfo: LiveRoomInfo) {
        binding.apply {
            liveStatusLastDes.visibility = View.GONE
            // Uses a fixed drawable instead of the anchor's avatar, and the retry button stays
            // hidden, so this state offers no retry from the view.
            liveStatusAnchorIcon.setImageResource(R.drawable.live_status_net_error_icon)
            liveStatusDes.setText(R.string.live_status_net_error)
            liveUserStatusRetry.visibility = View.GONE
            liveStatusDesTip.visibility = View.GONE
        }
    }
}
