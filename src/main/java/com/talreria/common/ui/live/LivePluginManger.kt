/*
 * Runs a live-room screen for one activity. It builds a player control that matches the room's
 * screen mode, passes room info to the feature managers held in mngImi, and restarts playback
 * after pauses, network loss and stream errors. Room data comes through LiveRoomVM observers:
 * liveRoomInfoData goes to bindLiveInfo, which rebuilds the managers and player when the screen
 * mode changes and then calls updateLiveInfo to request play URLs, and livePlayerEvent then starts
 * the player. Lifecycle events, IM messages, EventBus events, network and app-state callbacks, and
 * handler messages keyed by liveId.hashCode() all feed the same retry path. bindLivePlayer must be
 * called before the first room info arrives, because building a control reads rootView.
 */
package com.talreria.common.ui.live

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Message
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.talreria.common.base.CommonSimpleCall
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.event.CommonEvent
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.im.OnUserMsgReceive
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.LiveStatusMsg
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.active.fansclub.FansClubManager
import com.talreria.common.ui.live.active.firstrecharge.FirstRechargeActive
import com.talreria.common.ui.live.active.shout.NobleShoutManager
import com.talreria.common.ui.live.anim.AnimManager
import com.talreria.common.ui.live.base.LiveResManager
import com.talreria.common.ui.live.base.ManagerInf
import com.talreria.common.ui.live.base.MngImi
import com.talreria.common.ui.live.floatplayer.LiveFloatManager
import com.talreria.common.ui.live.forbid.ForbidManager
import com.talreria.common.ui.live.forbid.OnForbidListener
import com.talreria.common.ui.live.forbid.modle.ForbidBean
import com.talreria.common.ui.live.gift.GiftManager
import com.talreria.common.ui.live.gift.OnGiftListener
import com.talreria.common.ui.live.model.GiftTypeInfo
import com.talreria.common.ui.live.player.FlipLiveControl
import com.talreria.common.ui.live.player.LandLiveControl
import com.talreria.common.ui.live.player.LivePlayer
import com.talreria.common.ui.live.player.OnPlayerListener
import com.talreria.common.ui.live.player.PortraitLiveControl
import com.talreria.common.ui.live.player.TeenagerLiveControl
import com.talreria.common.ui.live.tools.ShareManager
import com.talreria.common.ui.live.vm.LiveRoomVM
import com.talreria.common.user.OnUserUpdateListener
import com.talreria.common.user.User
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.TimeUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself as a lifecycle observer and with several global listeners when constructed;
 * ON_DESTROY reaches destroy, which removes all of them.
 */
class LivePluginManger(var activity: BaseActivity) : LifecycleEventObserver,
    NetworkUtils.OnNetworkStatusChangedListener, OnForbidListener, OnGiftListener,
    Utils.OnAppStatusChangedListener, OnLiveMsgReceive, OnUserMsgReceive, OnUserUpdateListener,
    ActiveAreaInf, ManagerInf {
    /**
     * Set only by bindLivePlayer; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: ViewGroup
    /**
     * Stays null until the first updateLiveInfo, and many paths skip their work while it is null.
     */
    private var liveRoomInfo: LiveRoomInfo? = null
    /**
     * Starts at 1 and is reset to 1. retryConnectLive increments it before checking, so from 1 it
     * retries at 2, 3 and 4 and reports an error at 5. It also scales the watchdog delay, e.g. 2
     * gives 6000 ms.
     */
    private var retryCount = 1
    /**
     * Built lazily from the activity lifecycle; holds the managers and player controls and fans
     * callbacks out to them.
     */
    private val mngImi by lazy { MngImi(activity.lifecycle) }

    /**
     * When true, buildPlayerControl picks FlipLiveControl before checking any other mode, and back
     * press finishes the activity directly.
     */
    var flipFullMode = false
    /**
     * Empty until a room is bound; its hashCode is the handler message code for the playback
     * watchdog.
     */
    private var liveId: String = ""
    private var forbidManager: ForbidManager? = null
    private var follow = false
    /**
     * Returned by getSessionId as the only session.
     */
    private var chatSessionId: String = ""

    var sourceModule = ""
    /**
     * Set by refreshLiveRoomInfo(liveId, giftId) and read once the gift types update.
     */
    private var fromGiftId: String? = ""

    /**
     * Scoped to the activity through viewModels, so any code using the same activity shares this
     * instance.
     */
    private val liveRoomVM by activity.viewModels<LiveRoomVM>()

    /**
     * True for portrait; set from whether the room's screen mode is "vertical".
     */
    private var screenModeP = true
    /**
     * The current control seen as OnPlayerListener; retryConnectLive calls its onPrepareData.
     */
    private var liveControl: OnPlayerListener? = null
    /**
     * Looked up in mngImi on every read instead of being cached.
     */
    private val landLiveControl
        get() = mngImi.get(LandLiveControl::class.java)
    /**
     * Player of the current control; null until buildPlayerControl runs, so player calls do
     * nothing before the first room.
     */
    private var livePlayer: LivePlayer? = null

    /**
     * initObserver reads liveRoomVM, so the lazy view model is created here, and its observers are
     * tied to the activity.
     */
    init {
        activity.lifecycle.addObserver(this)
        closeFloatView()
        initObserver()
        registerListener()
        registerEvent(true)
        screenModeP = true
    }

    /**
     * Each registration here is undone in unRegisterListener; true registers and false removes.
     */
    private fun registerListener() {
        //app状态变化
        AppUtils.registerAppStatusChangedListener(this)
        //网络状态变化
        NetworkUtils.registerNetworkStatusChangedListener(this)
        //用户消息
        LIMKit.getInstance().observeReceiveUserMessage(this, true)
        //直播时的自定义消息
        LIMKit.getInstance().observeReceiveMessage(this, true)
        //用户信息变化时
        UserConfig.getInstance().observeOnUserUpdate(this, true)
    }

    /**
     * Closes the floating player and leaves its chat when this screen opens.
     */
    private fun closeFloatView() {
        LiveFloatManager.getInstance().closeFloatView()
        LiveFloatManager.getInstance().exitChat()
    }

    /**
     * Only resume, pause and destroy are handled; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                destroy()
            }
            else -> {
            }
        }
    }

    /**
     * Destroys the player, then removes listeners; it does not call mngImi.destroy.
     */
    override fun destroy() {
        livePlayer?.onDestroy()
        unRegisterListener()
    }


    private fun unRegisterListener() {
        // forbidManager exists only after initMngInit has run, so this step is skipped if no room
        // was ever bound.
        forbidManager?.registerListener(this, false)
        registerEvent(false)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        AppUtils.unregisterAppStatusChangedListener(this)
        LIMKit.getInstance().observeReceiveUserMessage(this, false)
        LIMKit.getInstance().observeReceiveMessage(this, false)
        UserConfig.getInstance().observeOnUserUpdate(this, false)
    }

    /**
     * retryConnectLive does nothing unless a player and a room exist and playback is neither
     * running nor paused.
     */
    override fun onResume() {
        retryConnectLive()
    }

    /**
     * While the login UI shows, the player and retry count are kept; otherwise the player is
     * released and the count reset, so resume starts again from 1.
     */
    override fun onPause() {
        if (UserConfig.getInstance().loginShowing) {
            return
        }
        livePlayer?.release()
        resetRetryCount()
    }

    fun bindLivePlayer(rootView: ViewGroup) {
        this.rootView = rootView
    }

    /**
     * 构建播放控制类
     * 构建不同的播放器
     */
    private fun buildPlayerControl() {
        // Priority is flip mode, then teenager mode, then portrait or landscape. Each branch
        // stores the player and control, calls setShowType(0) and adds the control through
        // addManager, which also gives it the current room info.
        if (flipFullMode) {
            val control = FlipLiveControl(activity, rootView)
            livePlayer = control.player
            liveControl = control
            control.player.setShowType(0)
            addManager(control)
        } else if (UserConfig.getInstance().getTeenagerMode()) {
            val control = TeenagerLiveControl(activity, rootView)
            livePlayer = control.player
            liveControl = control
            control.player.setShowType(0)
            addManager(control)
        } else {
            if (screenModeP) {
                // Forces portrait orientation before building the portrait control; the landscape
                // branch leaves orientation alone.
                if (!activity.isPortrait()) {
                    ScreenUtils.setPortrait(activity)
                }
                val control = PortraitLiveControl(activity, rootView)
                livePlayer = control.player
                liveControl = control
                control.player.setShowType(0)
                addManager(control)
            } else {
                val control = LandLiveControl(activity, rootView)
                livePlayer = control.player
                liveControl = control
                control.player.setShowType(0)
                addManager(control)
            }
        }

    }

    private fun initObserver() {
        liveRoomVM.followResultData.run {
            observe(activity) {
                // Stores the follow result and pushes the changed room info to every manager.
                follow = it
                liveRoomInfo?.let {
                    it.setFollowStatus(if (follow) 1 else 0)
                    mngImi.updateLiveInfo(it)
                }
            }
        }
        liveRoomVM.liveRoomInfoData.run {
            observe(activity) {
                bindLiveInfo(it)
            }
        }
        liveRoomVM.livePlayerEvent.run {
            observe(activity) { t ->
                if (!t.status) {
                    onPlayUrlError(liveId, -1, -1)
                    return@observe
                }
                // With animForbid and a non-empty mUrl, only the mUrl stream is played through
                // startMPlayer and the main stream is skipped.
                if (t.animForbid && !StringUtils.isEmpty(t.mUrl)) {
                    startMPlayer(t.mUrl!!)
                    return@observe
                }
                liveRoomInfo?.let {//记录在切换的时候,需要播放那个链接
                    it.setCurResolution(videoResolution)
                }
                startPlayer(t)
            }
        }
    }

    /**
     * Passed to view-model requests and to changeResolution.
     */
    private var videoResolution: String? = null

    fun isPlaying(): Boolean {
        return livePlayer?.isPlaying() == true
    }

    /**
     * With no player, no room, or playback running or paused, it resets the count and stops. A
     * room that fails the check returns without a reset. Otherwise the count goes up: from 1,
     * calls two through four request new pull info, and the fifth reports an error with retryCount
     * as the error value.
     */
    private fun retryConnectLive() {
        if (livePlayer == null || liveRoomInfo == null || isPlaying() || (livePlayer != null && livePlayer!!.isPause())) {
            resetRetryCount()
            return
        }
        if (!LiveResManager.getInstance().checkLiveRoomNormal(liveRoomInfo)) {
            return
        }
        retryCount += 1
        if (retryCount < 5) {
            liveControl?.onPrepareData()
            liveRoomVM.getLivePullInfo(liveId,videoResolution)
        } else {
            onPlayUrlError(liveId, -1, retryCount)
        }
    }

    /**
     * Releases the current playback and switches the player to mLive mode before starting mUrl.
     */
    private fun startMPlayer(mUrl: String) {
        if (StringUtils.isEmpty(mUrl)) {
            return
        }
        livePlayer?.let {
            it.release()
            it.setMLivePlayer(true)
            it.setUpMLive(mUrl, true)
        }
    }

    /**
     * 初始化所有的管理类
     */
    private fun initMngInit() {
        // Kept in a field so unRegisterListener can remove this listener later.
        forbidManager = ForbidManager(activity).apply {
            registerListener(this@LivePluginManger, true)
            this@LivePluginManger.addManager(this)
        }
        addManager(GiftManager(activity, this))
        addManager(LiveFloatManager.getInstance())
        addManager(ShareManager(activity))
        addManager(NobleShoutManager(activity))
        // Cleared each time the managers are rebuilt.
        UserConfig.getInstance().tipLookLiveLogin = false
    }

    /**
     * Reports an error if both URLs are empty. While the player is playing with a non-empty
     * temporary resolution, it switches resolution without restarting. Otherwise it releases any
     * previous URL, starts the new one and arms a watchdog that runs retryConnectLive after
     * retryCount*3000 ms, which does nothing if playback is running by then.
     */
    private fun startPlayer(playerEvent: LiveRoomVM.PlayerEvent) {
        livePlayer?.let {
            if (StringUtils.isEmpty(playerEvent.liveUlr) && StringUtils.isEmpty(playerEvent.mUrl)) {
                onPlayUrlError(liveId, -1, -1)
                return
            }
            if (it.isPlaying() && !StringUtils.isEmpty(it.getTmpResolution())) {
                it.changeResolution(videoResolution, playerEvent.liveUlr)
                it.setUpMLive(playerEvent.mUrl, playerEvent.animForbid)
            } else {
                if (!StringUtils.isEmpty(it.getCurrentUrl())) {
                    it.release()
                }
                it.setUp(playerEvent.liveUlr, false, "")
                it.setUpMLive(playerEvent.mUrl, playerEvent.animForbid)
                it.startPlayLogic()
                // Removing first keeps only one watchdog message pending for this room.
                activity.getHandler().removeMessages(liveId.hashCode())
                activity.getHandler().sendEmptyMessageDelayed(
                    liveId.hashCode(),
                    (retryCount * 3000).toLong()
                )
            }
        }
    }


    override fun onDisconnected() {
        livePlayer?.netWorkError()
    }

    /**
     * Managers hear about the reconnect before playback is retried.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        mngImi.onConnected(networkType)
        retryConnectLive()
    }

    /**
     * Switched by the app-status callbacks; read by checkAppStatusNormal.
     */
    private var isAppForeground: Boolean = true//是否前台


    override fun onUpdateUserForbidInfo(userForbid: ForbidBean.UserForbid) {
        super.onUpdateUserForbidInfo(userForbid)
        // Forbid info is forwarded only once a room is bound.
        if (liveRoomInfo != null) {
            liveRoomVM.forbidData.postValue(userForbid)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mngImi.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The follow result arrives through the followResultData observer, which updates follow and
     * the managers.
     */
    override fun followAnchor(simpleCall: CommonSimpleCall<Boolean>) {
        if (liveRoomInfo != null) {
            liveRoomVM.follow()
        }
    }

    override fun getRoomInfo(): LiveRoomInfo? {
        return liveRoomInfo
    }

    /**
     * 重新获取直播间信息
     */
    private fun refreshLiveRoomInfo() {
        // Uses the current liveId field; the public overload takes the room id as a parameter.
        liveRoomVM.getLiveRoomInfo(liveId,videoResolution)
    }

    fun refreshLiveRoomInfo(liveId: String, giftId: String?) {
        fromGiftId = giftId
        liveRoomVM.getLiveRoomInfo(liveId,videoResolution)
    }

    override fun onForeground(cActivity: Activity) {
        isAppForeground = true
    }

    /**
     * Cancels the pending watchdog, so no timed retry runs while the app is in the background.
     */
    override fun onBackground(cActivity: Activity) {
        isAppForeground = false
        livePlayer?.let {
            activity.getHandler().removeMessages(liveId.hashCode())
        }
    }

    private fun checkAppStatusNormal(): Boolean {
        // True if any of these holds: the floating player is showing, the app is in the
        // foreground, background play is on, or out play is on.
        return LiveFloatManager.getInstance().isShowing || isAppForeground || UserConfig.getInstance().backgroundPlay || UserConfig.getInstance().outPlay
    }

    private fun onPlayUrlError(roomId: String, code: Int, error: Int) {
        // Releases before reporting, so the error state never shows over a running stream.
        livePlayer?.release()
        livePlayer?.onUrlError(code, error)
    }

    override fun onUserMsgReceive(imMessages: MutableList<BaseIMMessage>) {
        super.onUserMsgReceive(imMessages)
        // All three message sources end in handleMessages.
        handleMessages(imMessages)
    }

    override fun onLiveMsgReceive(imMessages: MutableList<BaseIMMessage>) {
        super.onLiveMsgReceive(imMessages)
        handleMessages(imMessages)
    }

    override fun onSystemMsgReceive(imMessages: MutableList<BaseIMMessage>) {
        // Calls the OnLiveMsgReceive implementation explicitly.
        super<OnLiveMsgReceive>.onSystemMsgReceive(imMessages)
        handleMessages(imMessages)
    }

    override fun getSessionId(): MutableList<String> {
        // Holds one element, which is the empty string before a room is bound.
        return mutableListOf(chatSessionId)
    }

    /**
     * Status messages are always handled and passed on; other messages pass only if
     * checkLiveMsgNormal accepts them, and managers are not called with an empty list. The cast
     * assumes type 2001 content is a LiveStatusMsg and throws ClassCastException otherwise.
     */
    override fun handleMessages(imMessages: MutableList<BaseIMMessage>) {
        val list = ArrayList<BaseIMMessage>()
        imMessages.forEach {
            // 2001: 直播状态消息
            if (it.getType() == 2001) {
                val content = it.getContent() as LiveStatusMsg
                handlerLiveStatusMsg(content)
                list.add(it)
            } else {
                if (LiveResManager.getInstance().checkLiveMsgNormal(liveRoomInfo, it)) {
                    list.add(it)
                }
            }
        }
        if (list.isEmpty()) {
            return
        }
        mngImi.handleMessages(list)
    }

    private fun handlerLiveStatusMsg(liveStatusMsg: LiveStatusMsg) {
        // The new status is stored before branching, so later checks and managers see it; statuses
        // not listed below are only stored.
        liveRoomInfo?.setStatus(liveStatusMsg.status)
        when (liveStatusMsg.status) {
            -1, 0, 2 -> {
                //直播禁播,平台下播,中断播放,
                livePlayer?.onError(-1, retryCount)
            }
            1 -> {
                //直播开启
                if (!isPlaying() && checkAppStatusNormal()) {
                    // Resets the count before retrying so this attempt starts fresh, then re-emits
                    // the room info, which runs bindLiveInfo and requests the play URLs again.
                    resetRetryCount()
                    retryConnectLive()
                    liveRoomInfo?.let {
                        liveRoomVM.liveRoomInfoData.value = it
                    }
                }

            }
            3, 10 -> {
                //主播下播,禁播
                if (!checkAppStatusNormal()) {
                    return
                }
                // Waits a random delay between 10 and 3000 ms. Status 3 refreshes only if playback
                // is still running; status 10 always refreshes.
                activity.getHandler().postDelayed({
                    if (liveStatusMsg.status == 3) {
                        if (isPlaying()) {
                            refreshLiveRoomInfo()
                        }
                    } else {
                        refreshLiveRoomInfo()
                    }
                }, TimeUtil.getRandom(10, 3000))
            }
        }
    }

    private fun resetRetryCount() {
        retryCount = 1
    }

    override fun getManagerImi(): MngImi {
        return mngImi
    }

    private var activeAreaHeight: Int = 0

    override fun getActiveAreaHeight(): Int {
        // The first positive height is cached until the screen mode changes. Portrait uses three
        // quarters of the root, e.g. 1920 gives 1440; landscape uses the root height minus the
        // player height.
        if (activeAreaHeight > 0) {
            return activeAreaHeight
        }
        if (screenModeP) {
            activeAreaHeight = getRootHeight() * 3 / 4
        } else {
            activeAreaHeight = getRootHeight() - getPlayerHeight()
        }
        return activeAreaHeight
    }

    private fun getRootHeight(): Int {
        // Falls back to the app screen height before the root has been measured.
        return if (rootView.measuredHeight > 0) {
            rootView.measuredHeight
        } else {
            ScreenUtils.getAppScreenHeight()
        }
    }

    private fun getPlayerHeight(): Int {
        // 0 when there is no player.
        return livePlayer?.getRealHeight() ?: 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        // The first event code opens the gift panel and switches the container index to 1; the
        // second marks the room as followed and pushes it to the managers.
        if (event.msg.what == -1817117064) {
            val manager = mngImi.get(GiftManager::class.java)
            manager?.showSendGift()
            liveRoomVM.currentContainerIndexData.value = 1
        } else if (event.msg.what == 1951540785) {
            liveRoomInfo?.let {
                it.setFollowStatus(1)
                mngImi.updateLiveInfo(it)
            }
        }
    }

    private fun registerEvent(isRegister: Boolean) {
        // The isRegistered checks stop EventBus from throwing on a double register or a missing
        // unregister.
        if (isRegister && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        } else if (!isRegister && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 返回键的回调
     */
    fun onBackPressed() {
        // Order: flip mode finishes; no control finishes; a locked landscape screen swallows the
        // key; a control that handles it stops here; otherwise the floating-player check runs and
        // finishes the activity in its callback.
        if (flipFullMode) {
            activity.finish()
        } else {
            val manager: OnPlayerListener? = if (screenModeP)
                mngImi.get(PortraitLiveControl::class.java)
            else landLiveControl
            if (manager==null) {
                activity.finish()
                return
            }
            if (!screenModeP) {
                if (landLiveControl?.isLockScreen() == true) {
                    return
                }
            }
            if (manager.onBackPressed()) {
                return
            }
            LiveFloatManager.getInstance().checkFloatPlayer(liveId, activity) {
                activity.finish()
            }

        }
    }

    /**
     * Gives the current room to the new manager at once, so managers added after binding still get
     * the state.
     */
    override fun addManager(managerInf: ManagerInf) {
        mngImi.add(managerInf)
        liveRoomInfo?.let {
            managerInf.updateLiveInfo(it)
        }
    }

    override fun onFitPlayerScale(width: Int) {
        landLiveControl?.onFitPlayerScale(width)
    }


    /**
     * 首充完成后,移除首充活动管理类
     */
    override fun onUserFirstRechargeCheck(firstRechargeComplete: Boolean) {
        // Removes the first-recharge manager from mngImi once the first recharge is complete.
        if (firstRechargeComplete) {
            getManager(FirstRechargeActive::class.java)?.let {
                mngImi.remove(it)
            }
        }
    }

    //礼物类型更新后,延迟展示来源礼物
    override fun onUpdateGiftTypeInfo(data: List<GiftTypeInfo>?) {
        super.onUpdateGiftTypeInfo(data)
        // Shows the source gift 500 ms after the gift types arrive, and only when a gift id was
        // given.
        if (!fromGiftId.isNullOrEmpty() && data!=null) {
            activity.getHandler().postDelayed(Runnable {
                mngImi.get(AnimManager::class.java)?.addGiftModel(data,fromGiftId)
            },500)
        }
    }


    override fun onUserUpdate(user: User?) {
        if (user != null) {
            // Any non-null user update sets the resolution to "lhd".
            livePlayer?.setResolution("lhd")
        }
    }

    override fun onHandlerMessage(msg: Message) {
        super.onHandlerMessage(msg)
        // A watchdog message for the current room runs the retry before the managers get the
        // message.
        if (msg.what == liveId.hashCode()) {
            retryConnectLive()
        }
        mngImi.onHandlerMessage(msg)
    }


    /**
     * Copies the room's id and chat id. Any non-zero follow status counts as followed. Play URLs
     * are requested only when the room passes the normal check.
     */
    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        liveRoomInfo = liveInfo
        liveId = liveInfo.getId()
        chatSessionId = liveInfo.getChatRoomId()
        follow = liveInfo.getFollowStatus() != 0
        mngImi.updateLiveInfo(liveInfo)
        if (LiveResManager.getInstance().checkLiveRoomNormal(liveInfo)) {
            liveRoomVM.parseRealPlayUrl(liveInfo)
        }
    }

    private fun bindLiveInfo(liveInfo: LiveRoomInfo) {
        val screenMode = liveInfo.getScreenMode()
        // Compared with the previous room, so the first room, where liveRoomInfo is null, rebuilds
        // unless its mode is null. Rebuild order: reset the cached active-area height, destroy the
        // managers, create them again, then build the player control last.
        if (screenMode != liveRoomInfo?.getScreenMode()) {
            //需要重新初始化
            screenModeP = liveInfo.getScreenMode() == "vertical"
            activeAreaHeight = 0
            mngImi.destroy()
            initMngInit()
            addManager(FansClubManager(activity, liveInfo.getId()))
            addManager(FirstRechargeActive(activity))
            buildPlayerControl()
        }
        // Runs only when switching to another room. removeMessages uses the old liveId, so it must
        // come before updateLiveInfo overwrites it.
        if (liveId.length > 0 && liveId != liveInfo.getId()) {
            //切换才需要清空,
            resetRetryCount()
            activity.getHandler().removeMessages(liveId.hashCode())
            mngImi.switchLiveRoom(liveInfo)
        }
        updateLiveInfo(liveInfo)
    }

    //监听屏幕翻转事件
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration is ignored; UserConfig is updated before the managers.
        if (newConfig != null) {
            UserConfig.getInstance().onConfigurationChanged(newConfig)
            mngImi.onConfigurationChanged(newConfig)
        }
    }

}
