/*
 * Binds a live-stream player screen to its controls: it inflates the layout into rootView, listens
 * to the LivePlayer, and sends each control-view event to a dialog, a manager or the LiveRoomVM.
 * Managers are looked up lazily from the activity, which must implement ActiveAreaInf, after
 * initManager has added them; initManager itself is run from FlipControlView.initControl. Player
 * callbacks and IM messages update the control view and switch screen rotation on or off.
 * updateLiveInfo caches the room and mounts the control view into the player's container. destroy
 * undoes the registrations made in init and in the lazy danmu input lookup.
 */
package com.talreria.common.ui.live.player

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.get
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivityFlipLiveBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.LiveHitsMsg
import com.talreria.common.im.message.LiveStatusMsg
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.LandscapeLiveActivity
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.active.fansclub.FansClubManager
import com.talreria.common.ui.live.anim.AnimManager
import com.talreria.common.ui.live.anim.QueueTrackManager
import com.talreria.common.ui.live.gift.GiftManager
import com.talreria.common.ui.live.input.DanmuInputManager
import com.talreria.common.ui.live.player.danmu.EnterTrackManager
import com.talreria.common.ui.live.player.danmu.PlayerDanmuControl
import com.talreria.common.ui.live.player.dialog.PlayerRecommendLivesDialog
import com.talreria.common.ui.live.player.dialog.PlayerSettingDialog
import com.talreria.common.ui.live.player.view.LandLiveControlView
import com.talreria.common.ui.live.tools.LiveToolsManger
import com.talreria.common.ui.live.tools.ShareManager
import com.talreria.common.ui.live.vm.LiveRoomVM
import com.talreria.common.user.OnUserUpdateListener
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GoToManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  直播管理类
 * */
class FlipLiveControl(val activity: BaseActivity, val rootView: ViewGroup):
    OnPlayerListener,
    OnUserUpdateListener,
    DanmuInputManager.OnDanmuInput
{
    // Inflated while the object is constructed, before the init block attaches its root to
    // rootView.
    val binding = ActivityFlipLiveBinding.inflate(activity.layoutInflater)
    // Lazy because it needs player, which is only assigned in the init block, so it must not be
    // touched before that block has run.
    private val mOrientationUtils by lazy {
        OrientationUtils(activity, player)
    }
    val player: LivePlayer
    val container: FrameLayout
    // The first read looks up the manager and registers this class for danmu input; lazy keeps
    // that first result, so a null from a read before initManager adds the manager stays null for
    // the object's lifetime.
    private val danmuInputManager by lazy {
        val dm = activeAreaInf.getManager(DanmuInputManager::class.java)
        dm?.registerDanmuInput(this, true)
        dm
    }
    // Throws ClassCastException on first use if the activity does not implement ActiveAreaInf.
    private val activeAreaInf by lazy {
        activity as ActiveAreaInf
    }

    //是否已关注
    var follow = false
    var danmuControl: PlayerDanmuControl? = null
    private val liveRoomVM by activity.viewModels<LiveRoomVM>()
    var liveRoomInfo: LiveRoomInfo? = null
    private var mPlayerSettingDialog: PlayerSettingDialog? = null
    private var recommendDialog: PlayerRecommendLivesDialog? = null

    // Created on first use; FlipControlView holds this class, and its initControl is where
    // initManager runs.
    private val controlView: FlipControlView by lazy {
        val view = FlipControlView(this, activity)
        view.setOnControlEvent {
            when(it) {
                LandLiveControlView.EVENT_BACK -> {
                    (activity as BaseActivity).onBackPressedDispatcher.onBackPressed()
                }
                LandLiveControlView.EVENT_REFRESH -> {
                    retryRefresh()
                }
                LandLiveControlView.EVENT_PLAY_PAUSE -> {
                    player.onVideoPause()
                }
                LandLiveControlView.EVENT_FULLSCREEN -> {
                    fullScreen()
                }
                LandLiveControlView.EVENT_SEND_DANMU -> {
                    showDanmuInput()
                }
                LandLiveControlView.EVENT_GIFT -> {
                    showGiftDialog()
                }
                LandLiveControlView.EVENT_DANMU -> {
                    danmuShowHide()
                }
                LandLiveControlView.EVENT_FANS_GROUP -> {
                    showFansGroup()
                }
                LandLiveControlView.EVENT_NOBLE -> {
                    gotoNoblePage()
                }
                LandLiveControlView.EVENT_FOLLOW -> {
                    followAnchor()
                }
                LandLiveControlView.EVENT_PLAYER_SETTING -> {
                    showPlayerSetting()
                }
                LandLiveControlView.EVENT_TOOLS -> {
                    showToolsMore()
                }
                // Both events open the same share dialog.
                LandLiveControlView.EVENT_MORE, LandLiveControlView.EVENT_SHARE -> {
                    showShareDialog()
                }
                LandLiveControlView.EVENT_LOCK -> {
                    // Rotation follows the lock: locking the screen disables it, and unlocking
                    // enables it again.
                    setRotateEnable(!view.isLockScreen())
                }
                LandLiveControlView.EVENT_RECOMMEND -> {
                    showRecommendDialog()
                }
                LandLiveControlView.EVENT_FORBID_END -> {
                    danmuInputManager?.updateUserForbid(false)
                }
            }
        }
        view
    }
    // Like danmuInputManager, these lookups cache their first result, null included, so they must
    // first be read after initManager.
    private val toolsManger by lazy {
        activeAreaInf.getManager(LiveToolsManger::class.java)
    }
    private val fansClubManager by lazy {
        activeAreaInf.getManager(FansClubManager::class.java)
    }
    private val shareManager by lazy {
        activeAreaInf.getManager(ShareManager::class.java)
    }
    private val giftManager by lazy {
        activeAreaInf.getManager(GiftManager::class.java)
    }

    init {
        // Whatever rootView held is replaced by the inflated layout, sized MATCH_PARENT (-1) in
        // both directions.
        rootView.apply {
            removeAllViews()
            addView(binding.root, ViewGroup.LayoutParams(
                -1,
                -1
            ))
        }
        player = binding.livePlayer.apply {
            setOnPlayerListener(this@FlipLiveControl)
        }
        // Control views are later mounted into this container by updateControlView.
        container = player.controlContainer
        // These registrations are undone in destroy by the matching calls with false.
        UserConfig.getInstance().observeOnUserUpdate(this, true)
        UserConfig.getInstance().tipLookLiveLogin = false
        activity.registerEvent(this, true)
    }

    // Runs on the main thread; only the two event codes below are acted on, and any other event is
    // ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        if(event.msg.what == -1817117064) {//显示礼物面板
            showGiftDialog()
        }else if(event.msg.what == 1951540785) {//关注主播成功
            // Sets followResultData, so observers of LiveRoomVM react to the result.
            liveRoomVM.followResultData.value = true
        }
    }

    // Adds the managers that the lazy lookups above depend on, so it must run before any of them
    // is first read.
    fun initManager() {
        val danmu = PlayerDanmuControl(activity, binding.liveDanmuContainer)
        danmuControl = danmu
        activeAreaInf.apply {
            addManager(danmu)//弹幕管理类
            addManager(EnterTrackManager(activity, binding.playerEnterTrackDanmu))//入场弹幕管理类
            addManager(AnimManager(activity, binding.root))
            addManager(QueueTrackManager(activity, binding.root))
            addManager(DanmuInputManager(activity, null))
            addManager(LiveToolsManger(activity))
        }
        // Each forbid update goes to the control view, and to the danmu input manager as a boolean
        // that is true only when forbid == 1.
        liveRoomVM.forbidData.observe(activity) {
            controlView.updateUserForbid(it)
            danmuInputManager?.updateUserForbid(it.forbid == 1)
        }
    }

    private fun fullScreen() {
        // In split mode the screen is not rotated; LandscapeLiveActivity is started for the cached
        // room id, which is null when no room info has arrived.
        if(activity.isSplitMode()) {
            LandscapeLiveActivity.startActivity(activity, liveRoomInfo?.getId(), "")
            return
        }
        mOrientationUtils.resolveByClick()
    }

    /**
     * 展示推荐弹窗
     * */
    private fun showRecommendDialog() {
        // Guards against stacking a second dialog; the dismiss listener clears the reference, so
        // the next call builds a new one.
        if(recommendDialog != null && recommendDialog!!.isShowing) return
        recommendDialog = PlayerRecommendLivesDialog.newInstance().apply {
            addOnDismissListener {
                recommendDialog = null
            }
            show(this@FlipLiveControl.activity.supportFragmentManager, "recommendDialog")
        }
    }

    override fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        // Dialogs that belong to the previous room are closed when the room switches.
        activity.closeDialog(recommendDialog, mPlayerSettingDialog)
    }

    private fun danmuShowHide() {
        // Applies the current danmuShow setting rather than flipping it, both to the container's
        // visibility and to the danmu control.
        binding.liveDanmuContainer.visibility = if(UserConfig.getInstance().danmuShow) View.VISIBLE else View.GONE
        danmuControl?.setDanmuShow(UserConfig.getInstance().danmuShow)
    }

    private fun showToolsMore() {
        toolsManger?.showTools()
    }

    private fun showFansGroup() {
        fansClubManager?.showFansGroupDialog()
    }

    fun gotoNoblePage() {
        // Does nothing while no room info is cached.
        liveRoomInfo?.apply {
            GoToManager.getInstance().gotoNobleHome(getId(), nickname, -1L)
        }
    }

    private fun showPlayerSetting() {
        // Same single-instance guard as the recommend dialog; the reference is set right after
        // show and cleared on dismiss.
        if(mPlayerSettingDialog != null && mPlayerSettingDialog!!.isShowing) return
        PlayerSettingDialog.newInstance().apply {
            setPlayer(this@FlipLiveControl.player, this@FlipLiveControl.danmuControl)
            addOnDismissListener {
                mPlayerSettingDialog = null
            }
            show(this@FlipLiveControl.activity.supportFragmentManager, "PlayerSettingDialog")
            mPlayerSettingDialog = this
        }
    }

    private fun showShareDialog() {
        liveRoomInfo?.apply {
            shareManager?.showShareDialog(this)
        }
    }

    private fun retryRefresh() {
        // Without cached room info the refresh is skipped; otherwise loading is shown and pull
        // info is requested at the player's current resolution.
        liveRoomInfo?.let {
            controlView.showLoading()
            liveRoomVM.getLivePullInfo(it.getId(), player.getResolution())
        }
    }

    private fun followAnchor() {
        liveRoomVM.follow()
    }

    override fun handleMessages(messages: List<BaseIMMessage>) {
        super.handleMessages(messages)
        // Only the two message types below are handled here; the others pass through untouched
        // after the super call.
        for (message in messages) {
            when(message.type) {
                2001 -> {//直播状态变更
                    val content = message.getContent<LiveStatusMsg>();
                    // The cached room info is updated in place and pushed to the control view; if
                    // no room info has arrived yet, the message is dropped.
                    liveRoomInfo?.apply {
                        status = content.status
                        status = content.status
                        closeDesc = content.reason
                        closeExpireTime = content.expires
                        controlView.updateLiveStatus(this)
                    }
                }
                20003 -> {//热度更新
                    val content = message.getContent<LiveHitsMsg>()
                    controlView.updateHits(content)
                }
            }
        }
    }

    override fun onStartPrepared() {
        super.onStartPrepared()
        controlView.onStartPrepared()
        // Rotation is enabled again when playback starts preparing, unless the screen is locked;
        // the error paths below turn it off.
        setRotateEnable(!isLockScreen())
    }

    /**
     * 赠送礼物
     */
    private fun showGiftDialog() {
        giftManager?.showSendGift()
    }

    override fun touchDoubleUp() {
        super.touchDoubleUp()
        controlView.isLockScreen()
    }

    /**
     * 输入弹幕
     */
    private fun showDanmuInput() {
        danmuInputManager?.showDanmuInput(controlView.getSaveDanmu())
    }

    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        super.updateLiveInfo(liveInfo)
        // The cached info is what refresh, share, noble and status-message handling read later.
        this.liveRoomInfo = liveInfo
        updateControlView(liveInfo)
    }

    private fun updateControlView(liveInfo: LiveRoomInfo) {
        // Mounts the control view first, so the info update below reaches a view that is in the
        // container.
        updateControlView(controlView as View)
        controlView.updateLiveInfo(liveInfo)
    }

    private fun updateControlView(view: View) {
        // Keeps mounting idempotent: on the second updateLiveInfo call the view is already the
        // first child and nothing changes; otherwise the container is cleared and the view is
        // added full size, so a view that already has a parent is never added again.
        if(container.childCount != 0 && container[0] == view) return
        container.apply {
            removeAllViews()
            addView(view, FrameLayout.LayoutParams(-1, -1))
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        controlView.onPrepared()
    }

    override fun netWorkError() {
        super.netWorkError()
        // Rotation stays off while the error UI is shown, until onStartPrepared enables it again.
        controlView.showNetError()
        setRotateEnable(false)
    }

    override fun onSaveDanmu(msg: String) {
        // The saved text is handed back by getSaveDanmu when showDanmuInput opens the input again.
        controlView.saveDanmu(msg)
    }

    fun isLockScreen() = controlView.isLockScreen()

    fun onFitPlayerScale(width: Int) {
        // For example, width 0 or a hidden container skips hiding the controls, but the width is
        // still passed to the player.
        if(width != 0 && container.visibility == View.VISIBLE) { //处于可视状态
            controlView.hideControl()
        }
        player.fitPlayerScale(width)
    }

    fun setRotateEnable(enable: Boolean) {
        // OrientationUtils is only called when the requested state differs from the current one,
        // and both system-driven rotation and the enable flag are set together.
        if(mOrientationUtils.isEnable != enable) {
            mOrientationUtils.setRotateWithSystem(enable);
            mOrientationUtils.setEnable(enable)
        }
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // While nothing is playing, the control view is left as it is.
        if(!isPlaying()) return
        controlView.hideShowControl()
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        // Same playing check as onClickUiToggle.
        if(!isPlaying()) return
        controlView.hideControl()
    }

    override fun onPrepareData() {
        super.onPrepareData()
        controlView.showLoading()
    }

    fun isPlaying() = player.isPlaying()

    override fun changeUiToError() {
        super.changeUiToError()
        // Uses the same rotation rule as netWorkError.
        controlView.showPlayerError()
        setRotateEnable(false)
    }

    override fun destroy() {
        super.destroy()
        player.onDestroy()
        // Dialogs are closed here as well as on a room switch.
        activity.closeDialog(mPlayerSettingDialog, recommendDialog)
        activity.registerEvent(this, false)
        // If danmuInputManager was never read before, this first read registers the listener and
        // then unregisters it at once.
        danmuInputManager?.registerDanmuInput(this, false)
        mOrientationUtils.releaseListener()
        UserConfig.getInstance().observeOnUserUpdate(this, false)
    }
}
