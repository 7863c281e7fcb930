/*
 * A control overlay for a live-stream player: it inflates the control layout, turns each button
 * click into an integer event code and hands it to the single callback set by setOnControlEvent.
 * The host pushes room info, orientation, play mode, hit counts and the user's forbid record into
 * it. updateUiControl derives which controls are visible from the portrait and mLiveOpen flags.
 * The liveStatusInfo container hosts a loading, status or cast view, and each of those is added
 * only after the container is cleared. The lock state is kept as the lock button's selected flag
 * and gates every show and hide path, while a forbid countdown registered with CommonCountDown
 * drives onTick.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutPlayerControlBinding
import com.talreria.common.im.message.LiveHitsMsg
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.base.LiveResManager
import com.talreria.common.ui.live.forbid.modle.ForbidBean
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.CommonCountDown
import com.talreria.common.utils.TimeUtil
import com.youth.banner.Banner

/**
 * It implements OnCountDownTick so the shared countdown can call onTick, and the context passed in
 * must be a BaseActivity because init casts it.
 */
open class LandLiveControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CommonCountDown.OnCountDownTick {
    /**
     * The codes are not contiguous: EVENT_TOOLS is 19 and no constant uses 14 or 18, so receivers
     * must match on the constants themselves.
     */
    companion object {
        //播放暂停
        const val EVENT_PLAY_PAUSE = 1

        //刷新
        const val EVENT_REFRESH = 2

        //返回退出播放
        const val EVENT_BACK = 3

        //竖屏<=>横屏
        const val EVENT_FULLSCREEN = 4

        //贵族
        const val EVENT_NOBLE = 5

        //清晰度
        const val EVENT_RESOLUTION = 6

        //礼物
        const val EVENT_GIFT = 7

        //弹幕开关
        const val EVENT_DANMU = 8

        //粉丝团
        const val EVENT_FANS_GROUP = 9

        //发弹幕
        const val EVENT_SEND_DANMU = 10

        //直播乐投影
        const val EVENT_LE_CAST = 11

        //更多
        const val EVENT_MORE = 12

        //分享
        const val EVENT_SHARE = 13

        //工具
        const val EVENT_TOOLS = 19

        //设置
        const val EVENT_PLAYER_SETTING = 15

        //关注
        const val EVENT_FOLLOW = 16

        //禁言解除
        const val EVENT_FORBID_END = 17

        //推荐直播间
        const val EVENT_RECOMMEND = 20

        //锁屏
        const val EVENT_LOCK = 21
    }

    /**
     * When true, updateUiControl hides play, refresh, send-danmu and gift; only updatePlayerMode
     * sets it.
     */
    protected var mLiveOpen: Boolean = false

    //控制层
    protected lateinit var binding: LayoutPlayerControlBinding
    /**
     * Cast from the constructor context in init, so any Context that is not a BaseActivity fails
     * at construction.
     */
    private lateinit var activity: BaseActivity
    /**
     * Stays null until updateLiveInfo, and while it is null updateUserForbid, updateHits,
     * showPlayerError, showNetError and the orientation refresh do nothing.
     */
    var mLiveRoomInfo: LiveRoomInfo? = null

    private lateinit var defaultHint: String
    private lateinit var foreverForbidHint: String
    private lateinit var forbidOptionHint: String

    /**
     * The default is a no-op, so clicks made before setOnControlEvent are silently dropped.
     */
    private var eventCall: (Int) -> Unit = {}
    private var portrait: Boolean = false
    /**
     * Null until updateUserForbid accepts a record, and its isEnd, isForever and forbid fields are
     * rewritten in place by updateDanmuSendInputHint.
     */
    private var userForbid: ForbidBean.UserForbid? = null
    /**
     * Holds the forbid value last passed along to CommonCountDown, so registration changes only
     * when that value changes.
     */
    private var preForbidStatus = 0

    init {
        binding = LayoutPlayerControlBinding.bind(
            inflate(
                context, R.layout.layout_player_control, this
            )
        )
        activity = context as BaseActivity
        initListener()
        // Posting defers initControl until after construction, so a subclass override runs only
        // after the subclass's own fields are initialized.
        binding.danmuShowSwitch.post {
            initControl()
        }
        ImmersionBar.setTitleBarMarginTop(
            activity, binding.layoutPlayerControlTop, binding.liveStatusInfo
        )
        // A selected switch means danmu is hidden, the inverse of UserConfig's flag, and
        // setDanmuSwitch keeps that inversion.
        binding.danmuShowSwitch.isSelected = !UserConfig.getInstance().danmuShow
        defaultHint = StringUtils.getString(R.string.live_send_danmu_tip)
        foreverForbidHint = StringUtils.getString(R.string.forbid_option_forever_tip)
        forbidOptionHint = StringUtils.getString(R.string.forbid_option_time_tip)
        // Starting at -1 means the first forbid status seen, whether 0 or 1, differs from it, so
        // the first evaluation always registers with the countdown.
        preForbidStatus = -1
    }

    private fun initListener() {
        // Selected means playing. A click that selects emits a refresh and disables the button
        // until setPlayerStatus enables it again; a click that deselects emits a pause.
        binding.livePlay.setOnClickListener {
            setPlayerStatus(!binding.livePlay.isSelected)
            if (binding.livePlay.isSelected) {
                eventCall.invoke(EVENT_REFRESH)
                binding.livePlay.isEnabled = false
            } else {
                eventCall.invoke(EVENT_PLAY_PAUSE)
            }
        }
        binding.liveRefresh.setOnClickListener {
            eventCall.invoke(EVENT_REFRESH)
        }
        binding.playerBack.setOnClickListener {
            eventCall.invoke(EVENT_BACK)
        }
        binding.fullscreen.setOnClickListener {
            eventCall.invoke(EVENT_FULLSCREEN)
        }
        binding.liveNoble.setOnClickListener {
            eventCall.invoke(EVENT_NOBLE)
        }
        binding.liveResolution.setOnClickListener {
            eventCall.invoke(EVENT_RESOLUTION)
        }
        binding.liveSendGift.setOnClickListener {
            eventCall.invoke(EVENT_GIFT)
        }
        // The switch is toggled and persisted before the event fires, so the receiver already sees
        // the new UserConfig value.
        binding.danmuShowSwitch.setOnClickListener {
            setDanmuSwitch()
            eventCall.invoke(EVENT_DANMU)
        }
        binding.fansGroupRoot.setOnClickListener {
            eventCall.invoke(EVENT_FANS_GROUP)
        }
        binding.sendDanmu.setOnClickListener {
            eventCall.invoke(EVENT_SEND_DANMU)
        }
        binding.leCast.setOnClickListener {
            eventCall.invoke(EVENT_LE_CAST)
        }
        binding.more.setOnClickListener {
            eventCall.invoke(EVENT_MORE)
        }
        binding.share.setOnClickListener {
            eventCall.invoke(EVENT_SHARE)
        }
        binding.playerLockScreen.setOnClickListener {
            lockScreen()
        }
        binding.liveToolsMore.setOnClickListener {
            eventCall.invoke(EVENT_TOOLS)
        }
        binding.playerSetting.setOnClickListener {
            eventCall.invoke(EVENT_PLAYER_SETTING)
        }
        binding.liveAnchorFollowBtn.setOnClickListener {
            eventCall.invoke(EVENT_FOLLOW)
        }
        binding.playerRecommendLives.setOnClickListener {
            eventCall.invoke(EVENT_RECOMMEND)
        }
    }

    /**
     * The pause icon shows while playing, and the button is re-enabled here after the disable done
     * by the play click.
     */
    fun setPlayerStatus(play: Boolean) {
        binding.livePlay.isSelected = play
        binding.livePlay.setImageResource(
            if (play) {
                R.drawable.icon_player_pause
            } else R.drawable.icon_player_play
        )
        binding.livePlay.isEnabled = true
    }

    /**
     * Subclasses override this to set up their own controls, and it runs once from the post in
     * init.
     */
    open fun initControl() {
        setBackgroundResource(R.drawable.player_shape_control_bg)
    }

    fun setOnControlEvent(l: (Int) -> Unit) {
        eventCall = l
    }

    /**
     * No separate field holds the lock state; the lock button's selected flag is the only source.
     */
    fun isLockScreen(): Boolean {
        return binding.playerLockScreen.isSelected
    }

    /**
     * Locking hides the top, right and bottom panels, the status bar and the background, but
     * leaves the lock button visible so the user can unlock; unlocking restores all of them.
     */
    fun lockScreen() {
        binding.playerLockScreen.isSelected = !isLockScreen()
        binding.layoutPlayerControlTop.visibility = if (isLockScreen()) GONE else VISIBLE
        binding.layoutPlayerControlRight.visibility = if (isLockScreen()) GONE else VISIBLE
        binding.layoutPlayerControlBottom.visibility = if (isLockScreen()) GONE else VISIBLE
        showHideStatusBar(isLockScreen())
        eventCall.invoke(EVENT_LOCK)
    }

    /**
     * The background is also swapped, to transparent when hiding and back to the control shape
     * when showing.
     */
    fun showHideStatusBar(hide: Boolean) {
        if (hide) {
            ImmersionBar.hideStatusBar(activity.window)
        } else {
            ImmersionBar.showStatusBar(activity.window)
        }
        setBackgroundResource(if (hide) R.color.transparent else R.drawable.player_shape_control_bg)
    }

    /**
     * In pendant mode the icon is hidden and the pendant view is shown. The pendant is filled from
     * UserConfig only when a pendant is stored; otherwise it shows whatever it held before.
     */
    fun updateFansGroupView(isSettingPendant: Boolean, hasPendant: Boolean) {
        binding.fansGroupIcon.visibility = if (isSettingPendant) GONE else VISIBLE
        binding.fansGroupIcon.setImageResource(
            if (hasPendant) R.drawable.icon_chat_fans_club_no_pendant
            else R.drawable.icon_chat_fans_club
        )
        binding.fansGroupPendant.visibility = if (isSettingPendant) VISIBLE else GONE
        val pendant = UserConfig.getInstance().userFansGroupPendant
        if (isSettingPendant && pendant != null) {
            binding.fansGroupPendant.setFcvNameText(pendant.fansGroupName)
            binding.fansGroupPendant.setFcvBackgroundColor(pendant.bgColor)
            binding.fansGroupPendant.loadFcvImage(pendant.icon)
        }
    }

    fun getLiveActives(): RecyclerView {
        return binding.liveRoomActives
    }

    fun getInteractive(): Banner<*, *> {
        return binding.liveRoomInteractive
    }

    fun setDanmuSwitch() {
        binding.danmuShowSwitch.isSelected = !binding.danmuShowSwitch.isSelected
        UserConfig.getInstance().setDanmuShow(!binding.danmuShowSwitch.isSelected)
    }

    /**
     * Stores the orientation first, because updateUiControl reads it, then redraws the status
     * overlay for rooms that are not in normal state.
     */
    fun onScreenChanged(portrait: Boolean) {
        this.portrait = portrait
        updateUiControl()
        onLiveStatusScreenChange()
    }

    private fun onLiveStatusScreenChange() {
        mLiveRoomInfo?.let { updateLiveStatus(it) }
    }

    /**
     * Example: in landscape with mLiveOpen false, the landscape controls, play, refresh,
     * send-danmu and gift show, and more is gone. In portrait, the landscape-only controls,
     * send-danmu and gift are gone, and more shows. When mLiveOpen is true, play, refresh,
     * send-danmu and gift are hidden in either orientation.
     */
    open fun updateUiControl() {
        val portraitVis = if (portrait) VISIBLE else GONE
        val landVis = if (portrait) GONE else VISIBLE
        val previewVis = if (mLiveOpen) GONE else VISIBLE
        binding.liveToolsMore.visibility = landVis
        binding.share.visibility = landVis
        binding.liveRoomInteractive.visibility = landVis
        binding.liveRoomActives.visibility = landVis
        binding.playerSetting.visibility = landVis
        binding.danmuShowSwitch.visibility = landVis
        binding.liveAnchorFollowBtn.visibility = landVis
        binding.more.visibility = portraitVis
        binding.livePlay.visibility = previewVis
        binding.liveRefresh.visibility = previewVis
        binding.playerRecommendLives.visibility = landVis

        binding.sendDanmu.visibility = if (!portrait && !mLiveOpen) VISIBLE else GONE
        binding.liveSendGift.visibility = if (portrait || mLiveOpen) GONE else VISIBLE
    }

    /**
     * Acts as a tap toggle. When locked, only the lock button flips; otherwise the top panel's
     * visibility stands for the state of all panels.
     */
    fun hideShowControl() {
        if (isLockScreen()) {
            binding.playerLockScreen.visibility =
                if (binding.playerLockScreen.visibility == VISIBLE) GONE else VISIBLE
            return
        }
        if (binding.layoutPlayerControlTop.visibility == VISIBLE) {
            hideControl()
        } else {
            showControl()
        }
    }

    /**
     * Does nothing if the top panel is already visible. Otherwise it shows the three panels and
     * the lock button and restores the status bar.
     */
    private fun showControl() {
        if (isLockScreen()) {
            binding.playerLockScreen.visibility = VISIBLE
            return
        }
        if (binding.layoutPlayerControlTop.visibility != VISIBLE) {
            binding.layoutPlayerControlTop.visibility = VISIBLE
            binding.layoutPlayerControlBottom.visibility = VISIBLE
            binding.layoutPlayerControlRight.visibility = VISIBLE
            binding.playerLockScreen.visibility = VISIBLE
            showHideStatusBar(false)
        }
    }

    /**
     * This mirrors showControl, hiding the panels and the lock button and hiding the status bar,
     * and does nothing if the top panel is already hidden.
     */
    fun hideControl() {
        if (isLockScreen()) {
            binding.playerLockScreen.visibility = GONE
            return
        }
        if (binding.layoutPlayerControlTop.visibility == VISIBLE) {
            binding.layoutPlayerControlTop.visibility = GONE
            binding.layoutPlayerControlBottom.visibility = GONE
            binding.layoutPlayerControlRight.visibility = GONE
            binding.playerLockScreen.visibility = GONE
            showHideStatusBar(true)
        }
    }

    fun updatePlayerMode(mode: Boolean) {
        mLiveOpen = mode
        updateUiControl()
    }

    /**
     * The info is stored before anything else so later calls read it. Status -1 counts as closed,
     * and updateLiveStatus may call checkLiveClose again for rooms that are not in normal state.
     */
    fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        mLiveRoomInfo = liveInfo
        updateAnchorInfo(liveInfo)
        checkLiveClose(liveInfo.status == -1)
        updateLiveStatus(liveInfo)
    }

    private fun updateAnchorInfo(liveInfo: LiveRoomInfo) {
        binding.liveInfoTitle.text = liveInfo.nickname
        binding.liveInfoHot.text = TimeUtil.formatNumStr(liveInfo.hits)
        binding.liveAnchorFollowBtn.isSelected = liveInfo.followStatus != 0
        binding.liveAnchorFollowBtn.text =
            if (liveInfo.followStatus != 0) StringUtils.getString(R.string.live_followed) else StringUtils.getString(R.string.live_follow)
        binding.liveInfoRoomId.text = liveInfo.id
    }

    /**
     * When over, sending is disabled and the forbid hint is shown in the dimmer white_65 color.
     */
    fun checkLiveClose(over: Boolean) {
        binding.sendDanmu.isEnabled = !over
        binding.sendDanmu.setHint(if (over) R.string.send_danmu_msg_hint_forbid else R.string.live_send_danmu_tip)
        binding.sendDanmu.setHintTextColor(ColorUtils.getColor(if (over) R.color.white_65 else R.color.white))
    }

    /**
     * Ignored with no room or a closed room (status -1). The reset of isEnd and isForever makes
     * the new record pass the guard in updateDanmuSendInputHint, which renders it at once.
     */
    fun updateUserForbid(forbid: ForbidBean.UserForbid) {
        if (mLiveRoomInfo != null && mLiveRoomInfo?.status != -1) {
            userForbid = forbid
            userForbid?.apply {
                isEnd = false
                isForever = false
                updateDanmuSendInputHint()
                updateLiveHits()
            }
        }
    }

    /**
     * On each countdown tick the forbid hint is recomputed from the current time.
     */
    override fun onTick() {
        updateDanmuSendInputHint()
    }

    /**
     * Runs only while this view is visible and the forbid has neither ended nor been marked
     * forever. overTime is the number of milliseconds left, and once it reaches 0 or less the
     * forbid is cleared to 0 and sending is enabled again.
     */
    private fun updateDanmuSendInputHint() {
        if (this.visibility == View.VISIBLE && userForbid != null && userForbid?.isEnd == false && userForbid?.isForever == false) {
            val overTime = userForbid?.expireTime!! - System.currentTimeMillis()
            if (overTime <= 0L) userForbid?.forbid = 0
            val forbid = userForbid?.forbid == 1
            binding.sendDanmu.isEnabled = !forbid
            var hint = defaultHint
            if (forbid) {
                // Example: with 30 000 ms left, overTime is below 60 000, so 4 is passed as the
                // precision; with two hours left, 3 is passed.
                val minutes = overTime < 60 * 1000
                // A forbid lasting longer than a year is shown as permanent
                userForbid?.isForever = overTime > 365 * 24 * 60 * 60 * 1000L
                // Once isForever is true, the guard above skips every later call, so a permanent
                // forbid is rendered only once.
                hint = if (userForbid?.isForever == true) foreverForbidHint
                else forbidOptionHint + TimeUtils.getFitTimeSpanByNow(
                    userForbid?.expireTime!!,
                    if (minutes) 4 else 3
                )
            }

            // The hint is written only when its text changes, so a tick that yields the same text
            // leaves the view alone.
            if (hint != binding.sendDanmu.hint?.toString()) {
                binding.sendDanmu.hint = hint
                binding.sendDanmu.setHintTextColor(ColorUtils.getColor(if (forbid) R.color.white_65 else R.color.white))
            }

            // isEnd needs overTime strictly below zero. At exactly 0 the forbid is cleared but not
            // yet ended, and the next tick ends it.
            userForbid?.isEnd = overTime < 0L
            // Registration is passed true while the forbid has not ended and false once it has,
            // the same false used on detach. Example: forbid 1 first registers true; at expiry,
            // forbid becomes 0 and false is passed.
            if (userForbid?.isForever == false && preForbidStatus != userForbid?.forbid) {
                preForbidStatus = userForbid?.forbid!!
                CommonCountDown.getInstance().registerCountDownTick(this, !userForbid?.isEnd!!)
            }
            // Once ended, the event fires, and the guard then stops every later evaluation until
            // updateUserForbid resets the flags.
            if (userForbid?.isEnd == true) {
                eventCall.invoke(EVENT_FORBID_END)
            }
        }
    }

    /**
     * The count is copied into the room info, so a later updateLiveInfo replaces it but hit
     * refreshes keep it.
     */
    fun updateHits(hits: LiveHitsMsg) {
        if (mLiveRoomInfo != null) {
            mLiveRoomInfo!!.hits = hits.hits
            updateLiveHits()
        }
    }

    fun updateLiveHits() {
        if (mLiveRoomInfo != null) {
            binding.liveInfoHot.text = TimeUtil.formatNumStr(mLiveRoomInfo!!.hits)
        }
    }

    /**
     * Loading is shown only for rooms that LiveResManager reports as in normal state.
     */
    fun onStartPrepared() {
        if (!LiveResManager.getInstance().checkLiveRoomNormal(mLiveRoomInfo)) {
            return
        }

        showLoading()
    }

    fun onPrepared() {
        setPlayerStatus(true)
        hideLoading()
    }

    /**
     * The play button is first set to the paused state. If a loading view is already the first
     * child, the call returns so the loading view is not rebuilt.
     */
    fun showLoading() {
        setPlayerStatus(false)
        if (binding.liveStatusInfo.childCount != 0 && binding.liveStatusInfo.getChildAt(0) is PortraitLiveLoadingView) return
        showControl()
        binding.liveStatusInfo.removeAllViews()
        binding.liveStatusInfo.visibility = VISIBLE
        binding.liveStatusInfo.addView(PortraitLiveLoadingView(activity))
    }

    /**
     * Any child is removed, not only a loading view, so a status or cast view goes too.
     */
    fun hideLoading() {
        if (binding.liveStatusInfo.childCount == 0) return
        binding.liveStatusInfo.removeAllViews()
        binding.liveStatusInfo.visibility = View.GONE
    }

    /**
     * The string goes into the input's text, not its hint, so getSaveDanmu reads it back.
     */
    fun saveDanmu(hint: String) {
        binding.sendDanmu.setText(hint)
    }

    fun getSaveDanmu(): String {
        return binding.sendDanmu.text.toString()
    }

    /**
     * For rooms in normal state, nothing happens. Otherwise, because hideLoading clears any child,
     * getLiveStatusView always builds a fresh status view here.
     */
    fun updateLiveStatus(liveInfo: LiveRoomInfo) {
        if (LiveResManager.getInstance().checkLiveRoomNormal(liveInfo)) {
            return
        }
        hideLoading()
        checkLiveClose(liveInfo.status == -1)
        getLiveStatusView().updateLiveStatus(liveInfo)
    }

    /**
     * Needs room info, and the status view's retry callback is forwarded as a refresh request.
     */
    fun showPlayerError() {
        mLiveRoomInfo?.let {
            getLiveStatusView().playerError(it) {
                eventCall.invoke(EVENT_REFRESH)
            }
        }
    }

    fun showNetError() {
        mLiveRoomInfo?.let {
            getLiveStatusView().netError(it)
        }
    }

    /**
     * An existing status view in the first slot is reused; otherwise the container is cleared and
     * a new one is added, with only its back and share events forwarded. hideControl may hide the
     * status bar, so the next call shows it again.
     */
    fun getLiveStatusView(): LandLiveStatusView {
        val view: LandLiveStatusView
        if (binding.liveStatusInfo.childCount != 0 && binding.liveStatusInfo.getChildAt(0) is LandLiveStatusView) {
            view = binding.liveStatusInfo.getChildAt(0) as LandLiveStatusView
        } else {
            view = LandLiveStatusView(activity)
            binding.liveStatusInfo.removeAllViews()
            binding.liveStatusInfo.visibility = VISIBLE
            binding.liveStatusInfo.addView(view)
            view.setOnControlEvent {
                when (it) {
                    LandLiveStatusView.EVENT_BACK -> {
                        eventCall.invoke(EVENT_BACK)
                    }

                    LandLiveStatusView.EVENT_SHARE -> {
                        eventCall.invoke(EVENT_SHARE)
                    }
                }
            }
        }
        hideControl()
        showHideStatusBar(false)
        return view
    }

    /**
     * Like the other cast callbacks below, this creates and shows the cast view if it is not
     * already the container's first child.
     */
    fun onRSDLNAPlayStart() {
        getLeCastView().onRSDLNAPlayStart()
    }

    fun getLeCastView(): LandLiveLeCastView {
        val view: LandLiveLeCastView
        if (binding.liveStatusInfo.childCount != 0 && binding.liveStatusInfo.getChildAt(0) is LandLiveLeCastView) {
            view = binding.liveStatusInfo.getChildAt(0) as LandLiveLeCastView
        } else {
            view = LandLiveLeCastView(activity)
            view.setOnControlEvent {
                when (it) {
                    LandLiveLeCastView.EVENT_BACK -> {
                        eventCall.invoke(EVENT_BACK)
                    }

                    // Closing the cast view removes the overlay, asks the host to refresh playback
                    // and brings the controls back.
                    LandLiveLeCastView.EVENT_CLOSE -> {
                        binding.liveStatusInfo.removeAllViews()
                        binding.liveStatusInfo.visibility = GONE
                        eventCall.invoke(EVENT_REFRESH)
                        showControl()
                    }

                    LandLiveLeCastView.EVENT_CHANGE_DEVICE -> {
                        eventCall.invoke(EVENT_LE_CAST)
                    }
                }
            }
            binding.liveStatusInfo.removeAllViews()
            binding.liveStatusInfo.visibility = VISIBLE
            binding.liveStatusInfo.addView(view)
        }
        hideControl()
        showHideStatusBar(false)
        return view
    }

    fun onRSDLNAPlaySuccess(name: String) {
        getLeCastView().onRSDLNAPlaySuccess(name)
    }

    fun onRSDLNAPlayFailed() {
        getLeCastView().onRSDLNAPlayFailed()
    }

    /**
     * Passes false on detach, so the countdown no longer gets this view's registration once it
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CommonCountDown.getInstance().registerCountDownTick(this, false)
    }
}
