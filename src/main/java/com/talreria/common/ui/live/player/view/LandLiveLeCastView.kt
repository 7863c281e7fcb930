/*
 * Shows the screen-casting status panel. Three buttons report a user action to a single callback
 * as an integer code, while the owner calls the onRSDLNAPlay methods to switch the status text as
 * casting starts, succeeds or fails.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.LayoutPlayerLeCastBinding

class LandLiveLeCastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val binding = LayoutPlayerLeCastBinding.bind(
        inflate(getContext(), R.layout.layout_player_le_cast, this)
    )

    /**
     * Starts as a no-op, so clicks that arrive before setOnControlEvent is called are ignored.
     */
    private var eventCall: ((action: Int) -> Unit) = {}

    companion object {
        //改变投屏设备
        const val EVENT_CHANGE_DEVICE = 1

        //关闭投屏
        const val EVENT_CLOSE = 2

        //退出直播间
        const val EVENT_BACK = 3
    }

    init {

        binding.apply {
            // Each button only forwards its action code; the view itself reacts to none of them.
            leCastChangeDevice.setOnClickListener {
                eventCall.invoke(EVENT_CHANGE_DEVICE)
            }
            leCastClose.setOnClickListener {
                eventCall.invoke(EVENT_CLOSE)
            }
            playerBack.setOnClickListener {
                eventCall.invoke(EVENT_BACK)
            }
        }
    }


    fun onRSDLNAPlayStart() {
        binding.apply {
            leCastStatusDes.setText(R.string.le_cast_casting)
        }
    }

    fun onRSDLNAPlaySuccess(deviceName: String) {
        binding.apply {
            leCastStatusDes.text =
                StringUtils.getString(R.string.le_cast_playing, deviceName)
        }
    }

    fun onRSDLNAPlayFailed() {
        binding.apply {
            leCastStatusDes.setText(R.string.le_cast_failed)
        }
    }

    /**
     * Keeps only the latest callback, so a second call replaces the first; it receives
     * EVENT_CHANGE_DEVICE, EVENT_CLOSE or EVENT_BACK, that is 1, 2 or 3.
     */
    fun setOnControlEvent(l: ((action: Int) -> Unit)) {
        eventCall = l
    }
}
