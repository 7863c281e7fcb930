/*
 * Shows the anchor avatar with a message for a room that isn't playing normally, in three modes:
 * closed or offline, player error with a retry button, and network error. Each mode sets the retry
 * button and sub line visibility itself, so modes can follow one another on the same instance.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.LayoutPortraitLiveStatusBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TimeUtil

/**
 * 直播间状态
 */
class PortraitLiveStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    lateinit var binding: LayoutPortraitLiveStatusBinding

    init {
        binding = LayoutPortraitLiveStatusBinding.bind(
            inflate(
                context,
                R.layout.layout_portrait_live_status,
                this
            )
        )
    }


    /**
     * The retry button is always hidden here.
     */
    fun updateLiveStatus(data: LiveRoomInfo) {
        data.apply {
            GlideUtils.loadAvatarImage(binding.liveUserAvatar, figureUrl)
            binding.liveUserStatusRetry.visibility = View.GONE
            // Status -1 is treated as closed, as in the control view: the sub line shows
            // closeExpireTime formatted as yyyy-MM-dd HH:mm:ss; any other status shows the offline
            // text without a sub line.
            if (status == -1) {
                binding.liveUserStatusDes.setText(R.string.live_status_anchor_closed)
                val msg = StringUtils.getString(
                    R.string.live_status_closed_tip_p,
                    TimeUtil.getTime(closeExpireTime, "yyyy-MM-dd HH:mm:ss")
                )
                binding.liveUserStatusSubDes.visibility = View.VISIBLE
                binding.liveUserStatusSubDes.text = msg
            } else {
                binding.liveUserStatusDes.setText(R.string.live_status_anchor_off_line_p)
                binding.liveUserStatusSubDes.visibility = View.GONE
            }
        }
    }

    fun playerError(data: LiveRoomInfo, l: OnClickListener) {
        data.apply {
            GlideUtils.loadAvatarImage(binding.liveUserAvatar, figureUrl)
            binding.liveUserStatusDes.setText(R.string.live_status_error)
            binding.liveUserStatusRetry.visibility = View.VISIBLE
            // Replaces any earlier listener; the control view passes one that sends EVENT_REFRESH.
            binding.liveUserStatusRetry.setOnClickListener(l)
            binding.liveUserStatusSubDes.visibility = View.GONE
        }
    }

    fun netError(data: LiveRoomInfo) {
        data.apply {
            GlideUtils.loadAvatarImage(binding.liveUserAvatar, figureUrl)
            binding.liveUserStatusDes.setText(R.string.live_status_net_error)
            // Unlike playerError, no retry is offered here.
            binding.liveUserStatusRetry.visibility = View.GONE
            binding.liveUserStatusSubDes.visibility = View.GONE
        }
    }

}
