/*
 * Drives a teenager-mode live room screen. Construction inflates the layout into rootView,
 * registers this object as the LivePlayer's listener and takes the player's control container.
 * Player callbacks for preparing, errors, UI toggles and configuration changes are forwarded to a
 * lazily built TeenagerLiveControlView. That view is placed into the container when updateLiveInfo
 * runs, which also stores the room, enters its chat room and binds the mode switch. Incoming IM
 * messages of type 2001 update the stored room's status.
 */
package com.talreria.common.ui.live.player

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.get
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivityTeenagerLiveBinding
import com.talreria.common.im.LIMKit
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.LiveStatusMsg
import com.talreria.common.teenmode.TeenagerPasswordActivity
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.player.view.TeenagerLiveControlView
import com.talreria.common.ui.live.vm.LiveRoomVM
import com.talreria.common.user.UserConfig
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class TeenagerLiveControl(
    val activity: BaseActivity,
    val rootView: ViewGroup
) : OnPlayerListener {

    val binding: ActivityTeenagerLiveBinding

    /**
     * The Lazy is kept as its own field so destroy can check isInitialized, instead of creating
     * OrientationUtils only to release it.
     */
    private val orientationUtilsLazy = lazy {
        // player is assigned only in init, so this must not run before construction ends. The cast
        // to GSYBaseVideoPlayer throws ClassCastException if the player is of another type.
        OrientationUtils(activity, player as GSYBaseVideoPlayer)
    }
    private val mOrientationUtils: OrientationUtils by orientationUtilsLazy

    val player: LivePlayer
    val container: FrameLayout
    var liveRoomInfo: LiveRoomInfo? = null
    var follow: Boolean = false

    // The view-model delegate itself is created lazily; its value is resolved on use.
    private val liveRoomVM by lazy { activity.viewModels<LiveRoomVM>() }
    /**
     * Built on first use. The danmu container's visibility is set once here from danmuShow and is
     * not re-read later.
     */
    private val controlView by lazy {
        TeenagerLiveControlView(activity).apply {
            binding.liveDanmuContainer.visibility =
                if (UserConfig.getInstance().danmuShow) View.VISIBLE else View.GONE

            setOnControlEvent {
                when (it) {
                    TeenagerLiveControlView.EVENT_PLAY_PAUSE -> player.onVideoPause()
                    TeenagerLiveControlView.EVENT_REFRESH -> retryRefresh()
                    // Back first calls this class's onBackPressed, which leaves landscape. The
                    // activity's own back runs only when that call returns false, that is, in
                    // portrait.
                    TeenagerLiveControlView.EVENT_BACK -> if (!onBackPressed()) activity.onBackPressed()
                    TeenagerLiveControlView.EVENT_FULLSCREEN -> mOrientationUtils.resolveByClick()
                }
            }
        }
    }

    init {

        // player and container are vals assigned only in this block, so inflation must happen here
        // before anything else reads them.
        binding = ActivityTeenagerLiveBinding.inflate(activity.layoutInflater)
        // Existing children of rootView are removed, so the live layout becomes its only child.
        rootView.removeAllViews()
        rootView.addView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        binding.teenLivePlayer.run {
            setOnPlayerListener(this@TeenagerLiveControl)
            fitPlayerSize()
            player = this
        }
        // Control views are swapped inside this container, not inside rootView.
        container = player.getControlContainer()
    }

    private fun retryRefresh() {
        // Does nothing until updateLiveInfo has stored a room. The pull-info request uses the
        // player's current resolution.
        liveRoomInfo?.let {
            controlView.showLoading()
            liveRoomVM.value.getLivePullInfo(it.id, player.getResolution())
        }
    }

    override fun handleMessages(messages: List<BaseIMMessage>) {
        super.handleMessages(messages)

        messages.forEach {
            // Only messages of this type are read as LiveStatusMsg. Their status, reason and
            // expiry are copied into the stored room, and nothing happens if no room is stored
            // yet.
            if (it.getType() == 2001) {
                val statusMsg = it.getContent<LiveStatusMsg>()

                liveRoomInfo?.apply {
                    status = statusMsg.status
                    status = statusMsg.status
                    closeDesc = statusMsg.reason
                    closeExpireTime = statusMsg.expires

                    controlView.updateLiveStatus(this)
                }
            }
        }
    }

    override fun onStartPrepared() {
        super.onStartPrepared()
        controlView.onStartPrepared()

    }

    override fun touchDoubleUp() {
        super.touchDoubleUp()
        mOrientationUtils.resolveByClick()
    }

    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        super.updateLiveInfo(liveInfo)
        liveRoomInfo = liveInfo
        updateControlView(liveInfo)
        initLiveInfoPage()

        // The chat room is entered only after the room is stored and the control view is bound.
        LIMKit.getInstance().enterChatRoomEx(liveInfo.chatRoomId, null)

    }

    override fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        super.switchLiveRoom(liveInfo)
        LIMKit.getInstance().exitChatRoom(liveInfo.chatRoomId)
    }

    private fun initLiveInfoPage() {
        binding.modeSwitch.setOnClickListener {
            TeenagerPasswordActivity.startActivity(activity, 102)
        }
    }

    private fun updateControlView(liveInfo: LiveRoomInfo) {
        updateControlView(controlView)
        controlView.updateLiveInfo(liveInfo)
    }

    private fun updateControlView(controlView: View) {
        // Returns early when controlView is already the first child, so repeated updateLiveInfo
        // calls do not remove it and add it again.
        if (container.childCount != 0 && container[0] == controlView) {
            return
        }
        container.removeAllViews()
        container.addView(
            controlView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onPrepared() {
        super.onPrepared()
        controlView.onPrepared()
    }

    override fun netWorkError() {
        super.netWorkError()
        controlView.showNetError()
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // The overlay is toggled only while playing; otherwise the control view's current state is
        // kept.
        if (!player.isPlaying()) {
            return
        }
        controlView.hideShowControl()
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        // Same guard as onClickUiToggle: controls are auto-hidden only during playback.
        if (!player.isPlaying()) {
            return
        }
        controlView.hideControl()
    }

    override fun onPrepareData() {
        super.onPrepareData()
        controlView.showLoading()
    }

    override fun changeUiToError() {
        super.changeUiToError()

        controlView.showPlayerError()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Any exception raised while updating for the new configuration is caught and printed, so
        // the rotation cannot crash the screen.
        try {
            super.onConfigurationChanged(newConfig)
            controlView.onScreenChanged(activity.isPortrait())
            // The bottom tab is shown only in portrait, and the player is then resized for the new
            // orientation.
            binding.livePlayerBottomTab.visibility =
                if (activity.isPortrait()) View.VISIBLE else View.GONE
            player.fitPlayerSize()
            UserConfig.getInstance()
                .onConfigurationChanged(newConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // In landscape the screen is rotated back and true is returned, so callers treat back as
        // handled. In portrait false is returned and the activity handles back.
        return if (!activity.isPortrait()) {
            mOrientationUtils.resolveByClick()
            true
        } else {
            false
        }
    }

    override fun destroy() {
        super.destroy()
        // The player is destroyed before the chat room is exited. chatRoomId is null when no room
        // was ever stored.
        if (orientationUtilsLazy.isInitialized()) mOrientationUtils.releaseListener()
        player.onDestroy()
        LIMKit.getInstance()
            .exitChatRoom(liveRoomInfo?.chatRoomId)
    }
}
