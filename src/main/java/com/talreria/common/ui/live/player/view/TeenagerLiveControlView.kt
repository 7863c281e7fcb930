/*
 * Inflates a player control overlay, turns its button taps into integer event codes for one
 * callback, and swaps the contents of the liveStatusInfo container between a loading view and a
 * status view. Callers drive it through the player's life: onStartPrepared shows loading,
 * onPrepared re-enables play and clears loading, and updateLiveStatus, showPlayerError and
 * showNetError put a LandLiveStatusView in the container and hide the control bars. The play
 * button's selected flag holds the play state, and mLiveOpen hides the play and refresh buttons.
 * The hosting Context has to be a BaseActivity, or the cast in init throws.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutPlayerControlTeenagerBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.base.LiveResManager

/**
 * 播放器控制类
 */
open class TeenagerLiveControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: LayoutPlayerControlTeenagerBinding
    private lateinit var activity: BaseActivity

    /**
     * Starts as a no-op, so taps made before setOnControlEvent is called are dropped.
     */
    private var eventCall: (Int) -> Unit = { }
    private var portrait = false
    private var mLiveOpen = false
    var mLiveRoomInfo: LiveRoomInfo? = null

    init {
        binding = LayoutPlayerControlTeenagerBinding.bind(inflate(context, R.layout.layout_player_control_teenager, this))
        activity = context as BaseActivity
        initListener()
        // Adds the status bar height as a top margin to the top bar and the status container, so
        // they are not drawn under the status bar.
        ImmersionBar.setTitleBarMarginTop(
            activity,
            binding.layoutPlayerControlTop, binding.liveStatusInfo
        )
        // initControl is open and runs during construction, so a subclass override runs before
        // that subclass's own properties are initialised.
        initControl()
    }

    private fun initListener() {
        binding.livePlay.setOnClickListener {
            // Toggles first, then branches on the new state: if it is now selected (play asked
            // for), the button stays disabled until onPrepared or getLiveStatusView re-enables it.
            // A refresh is sent rather than a play/pause.
            setPlayerStatus(!binding.livePlay.isSelected)
            if (binding.livePlay.isSelected) {
                binding.livePlay.setEnabled(false)
                eventCall.invoke(EVENT_REFRESH)
            } else {
                eventCall.invoke(EVENT_PLAY_PAUSE)
            }
        }
        binding.liveRefresh.setOnClickListener { eventCall.invoke(EVENT_REFRESH) }
        binding.playerBack.setOnClickListener { eventCall.invoke(EVENT_BACK) }
        binding.fullscreen.setOnClickListener { eventCall.invoke(EVENT_FULLSCREEN) }
    }

    /**
     * The selected flag set here is the state that the play click handler and showLoading rely on.
     * Each call also keeps the icon in step with it.
     */
    fun setPlayerStatus(play: Boolean) {
        binding.livePlay.setSelected(play)
        binding.livePlay.setImageResource(if (play) R.drawable.icon_player_play else R.drawable.icon_player_pause)
    }

    open fun initControl() {
        setBackgroundResource(R.drawable.player_shape_control_bg)
    }

    fun setOnControlEvent(l: (Int) -> Unit) {
        this.eventCall = l
    }

    fun showHideStatusBar(hide: Boolean) {
        if (hide) {
            ImmersionBar.hideStatusBar(activity.window)
        } else {
            ImmersionBar.showStatusBar(activity.window)
        }
        // Hidden bars leave a transparent background; shown bars restore the control gradient.
        setBackgroundResource(if (hide) R.color.transparent else R.drawable.player_shape_control_bg)
    }

    fun onScreenChanged(portrait: Boolean) {
        this.portrait = portrait
        updateUiControl()
    }

    private fun updateUiControl() {
        // Only mLiveOpen decides this; the stored portrait flag does not affect which buttons
        // show.
        val visibility = if (mLiveOpen) GONE else VISIBLE
        binding.livePlay.setVisibility(visibility)
        binding.liveRefresh.setVisibility(visibility)
    }

    fun hideShowControl() {
        // The top bar's visibility stands for the state of both bars.
        if (binding.layoutPlayerControlTop.getVisibility() == VISIBLE) {
            hideControl()
        } else {
            showControl()
        }
    }

    private fun showControl() {
        binding.layoutPlayerControlTop.setVisibility(VISIBLE)
        binding.layoutPlayerControlBottom.setVisibility(VISIBLE)
        showHideStatusBar(false)
    }

    fun hideControl() {
        // Guard keeps repeated hides from hiding the status bar again when the bars are already
        // gone.
        if (binding.layoutPlayerControlTop.getVisibility() == VISIBLE) {
            binding.layoutPlayerControlTop.setVisibility(GONE)
            binding.layoutPlayerControlBottom.setVisibility(GONE)
            showHideStatusBar(true)
        }
    }

    fun updatePlayerMode(mLiveOpen: Boolean) {
        this.mLiveOpen = mLiveOpen
        updateUiControl()
    }

    fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        mLiveRoomInfo = liveInfo
        updateAnchorInfo(liveInfo)
        updateLiveStatus(liveInfo)
    }

    private fun updateAnchorInfo(liveInfo: LiveRoomInfo) {
        binding.liveInfoTitle.setText(liveInfo.nickname)
    }


    fun onStartPrepared() {
        // Loading shows only when the stored room passes checkLiveRoomNormal; until updateLiveInfo
        // runs, the stored value is null.
        if (!LiveResManager.getInstance().checkLiveRoomNormal(mLiveRoomInfo)) {
            return
        }
        showLoading()
    }

    fun onPrepared() {
        binding.livePlay.setEnabled(true)
        setPlayerStatus(true)
        hideLoading()
    }

    fun showLoading() {
        setPlayerStatus(false)
        // The play state is reset even when a loading view is already present. The check only
        // stops a second loading view from being stacked.
        if (binding.liveStatusInfo.getChildCount() != 0
            && binding.liveStatusInfo.getChildAt(0) is PortraitLiveLoadingView
        ) {
            return
        }
        showControl()
        // Any status view in the container is dropped to make room for the loading view.
        binding.liveStatusInfo.removeAllViews()
        binding.liveStatusInfo.visibility = VISIBLE
        binding.liveStatusInfo.addView(PortraitLiveLoadingView(activity))
    }

    fun hideLoading() {
        if (binding.liveStatusInfo.childCount == 0) {
            return
        }
        binding.liveStatusInfo.removeAllViews()
        binding.liveStatusInfo.visibility = GONE
    }

    fun updateLiveStatus(liveInfo: LiveRoomInfo) {
        // This is the opposite test from onStartPrepared: a normal room returns here, and any
        // other room gets the status view.
        if (LiveResManager.getInstance().checkLiveRoomNormal(liveInfo)) return
        hideLoading()
        getLiveStatusView().updateLiveStatus(liveInfo)
    }


    fun showPlayerError() {
        // Does nothing until room info has been set. The status view's retry action sends
        // EVENT_REFRESH.
        mLiveRoomInfo?.let { getLiveStatusView().playerError(it) {
            eventCall.invoke(EVENT_REFRESH)
        } }
    }

    fun showNetError() {
        mLiveRoomInfo?.let { getLiveStatusView().netError(it) }
    }

    fun getLiveStatusView(): LandLiveStatusView {
        var liveStatusView: LandLiveStatusView
        // Reuses an existing status view so repeated calls update it in place; otherwise any
        // loading view is replaced.
        if (binding.liveStatusInfo.getChildCount() != 0
            && binding.liveStatusInfo.getChildAt(0) is LandLiveStatusView
        ) {
            liveStatusView = binding.liveStatusInfo.getChildAt(0) as LandLiveStatusView
        } else {
            liveStatusView = LandLiveStatusView(activity)
            binding.liveStatusInfo.removeAllViews()
            binding.liveStatusInfo.visibility = VISIBLE
            binding.liveStatusInfo.addView(liveStatusView)
        }
        // Every caller gets the play button enabled again (a play tap may have disabled it) and
        // the control bars hidden.
        binding.livePlay.setEnabled(true)
        hideControl()
        return liveStatusView
    }

    companion object {
        const val EVENT_PLAY_PAUSE = 1
        const val EVENT_REFRESH = 2
        const val EVENT_BACK = 3
        const val EVENT_FULLSCREEN = 4
    }
}
