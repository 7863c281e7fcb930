/*
 * Drives the portrait overlay of a live room: anchor info, online and like counts, the danmu input
 * state, and one status slot that holds either a loading view or a status view. Button clicks,
 * retry and forbid end all reach the host through one integer-code callback set by
 * setOnControlEvent. Room info stored by updateLiveInfo gates the forbid, hits and error updates.
 * A timed forbid ties the input hint to CommonCountDown ticks, which are registered while it runs
 * and dropped when it ends or the view detaches.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutPortraitLiveControlBinding
import com.talreria.common.im.message.LiveHitsMsg
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.base.LiveResManager
import com.talreria.common.ui.live.forbid.modle.ForbidBean
import com.talreria.common.utils.CommonCountDown
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil

/**
 * 直播间竖屏控制层
 */
open class PortraitLiveControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CommonCountDown.OnCountDownTick {
    lateinit var binding: LayoutPortraitLiveControlBinding
    /**
     * Taken from the constructor context, so construction throws if that context is not a
     * BaseActivity; it is the context for the loading and status views.
     */
    private lateinit var activity: BaseActivity
    /**
     * No-op until setOnControlEvent is called; receives the EVENT_ codes below.
     */
    private var eventCall: (Int) -> Unit = { _ -> }
    var onlineCount: Long = 0L

    /**
     * Null until updateLiveInfo; updateUserForbid, updateHits, showPlayerError and showNetError do
     * nothing while it is null.
     */
    var mLiveRoomInfo: LiveRoomInfo? = null
    private lateinit var defaultHint: String
    private lateinit var foreverForbidHint: String
    private lateinit var forbidOptionHint: String
    /**
     * Last forbid value for which ticks were registered; -1 means none yet, so the next evaluation
     * always registers.
     */
    private var preForbidStatus = -1

    init {
        binding = LayoutPortraitLiveControlBinding.bind(
            inflate(
                context,
                R.layout.layout_portrait_live_control,
                this
            )
        )
        binding.apply {
            liveClose.setOnClickListener { eventCall.invoke(EVENT_CLOSE) }
            liveSendGift.setOnClickListener { eventCall.invoke(EVENT_SEND_GIFT) }
            liveDanmuSend.setOnClickListener { eventCall.invoke(EVENT_SEND_DANMU) }
            liveUserFollow.setOnClickListener { eventCall.invoke(EVENT_FOLLOW) }
            liveMore.setOnClickListener { eventCall.invoke(EVENT_MORE) }
            activity = context as BaseActivity
            ImmersionBar.setTitleBarMarginTop(activity, liveUserBg)
            // initControl runs after liveUserBg is laid out and is a hook for subclasses; the base
            // does nothing.
            liveUserBg.post {
                initControl()
            }
        }
        onlineCount = 1L
        defaultHint = StringUtils.getString(R.string.live_send_danmu_tip)
        foreverForbidHint = StringUtils.getString(R.string.forbid_option_forever_tip)
        forbidOptionHint = StringUtils.getString(R.string.forbid_option_time_tip)
        preForbidStatus = -1
    }

    open fun initControl() {

    }

    fun getChatContainer(): FrameLayout = binding.liveChatDanmu

    /**
     * Re-renders from a fresh room: the like count is redrawn from its stored value, close state
     * is applied before the status slot is updated, and the background blur uses radius 20.
     */
    fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        mLiveRoomInfo = liveInfo
        updateAnchorInfo(liveInfo)
        updateLiveOnlineCount(liveInfo.onlineUserNum)
        updateLikeHeartCount(likeHeartCount)
        checkLiveClose(liveInfo.status == -1)
        updateLiveStatus(liveInfo)
        GlideUtils.loadImageBlur(binding.liveControlBg, liveInfo.figureUrl, 20)
    }

    private fun updateAnchorInfo(liveInfo: LiveRoomInfo) {
        binding.liveUserName.text = liveInfo.nickname
        binding.liveUserAvatar.setOnClickListener {
            GoToManager.getInstance().goExpertDetail(liveInfo.expertId, "live_detail")
        }
        binding.liveUserFollow.setText(
            if (liveInfo.followStatus != 0) R.string.live_followed else R.string.live_follow
        )
        binding.liveUserFollow.setBackgroundResource(
            if (liveInfo.followStatus != 0) R.drawable.shape_bg_20_fff_radius_4 else R.drawable.shape_bg_fb233b_fe6e7e_radius_4
        )

        binding.liveUserUid.text = "ID: ${liveInfo.id}"
        GlideUtils.loadAvatarImage(binding.liveUserAvatar, liveInfo.figureUrl)
    }

    private fun updateLiveOnlineCount(value: Long) {
        // Negative counts show as 0.
        this.onlineCount = if (value < 0) 0L else value
        binding.liveOnlineCount.text = TimeUtil.formatNumStr(onlineCount)
    }

    private var likeHeartCount: Long = 0
    fun updateLikeHeartCount(likeCount: Long) {
        // Counts below 1 show as 1, e.g. 0 becomes 1.
        likeHeartCount = if (likeCount < 1) 1 else likeCount
        binding.liveUserHot.text =
            StringUtils.getString(R.string.live_like_heart, TimeUtil.formatNumStr(likeHeartCount))
    }

    fun setOnControlEvent(l: (Int) -> Unit) {
        eventCall = l
    }

    /**
     * A closed room disables the danmu input and dims its hint; a later forbid evaluation may set
     * enabled state and hint again.
     */
    fun checkLiveClose(isClose: Boolean) {
        binding.liveDanmuSend.isEnabled = !isClose
        binding.liveDanmuSend.setHint(if (isClose) R.string.send_danmu_msg_hint_forbid else R.string.live_send_danmu_tip)
        binding.liveDanmuSend.setHintTextColor(
            ColorUtils.getColor(
                if (isClose) R.color.white_65 else R.color.white
            )
        )
    }

    private var userForbid: ForbidBean.UserForbid? = null

    fun updateUserForbid(forbid: ForbidBean.UserForbid) {
        // Ignored before room info arrives or when the room is closed. The flags are reset on the
        // passed object itself, so a reused bean is evaluated from scratch.
        if (mLiveRoomInfo == null || mLiveRoomInfo?.status == -1) return
        userForbid = forbid.apply {
            isEnd = false
            isForever = false
        }
        updateDanmuSendInputHint()
    }

    override fun onTick() {
        updateDanmuSendInputHint()
    }

    /**
     * Recomputes input state from the remaining forbid time; it runs on set, on each tick and on
     * attach, and does nothing while hidden, with no forbid, or once the forbid is ended or
     * forever.
     */
    private fun updateDanmuSendInputHint() {
        if (this.visibility != View.VISIBLE) return
        if (userForbid == null || userForbid?.isEnd == true || userForbid?.isForever == true) return
        userForbid?.apply {
            val diff = expireTime - System.currentTimeMillis()
            // An expiry in the past, or exactly now, clears forbid on the bean.
            if (diff <= 0) forbid = 0
            val forbidding = forbid == 1
            binding.liveDanmuSend.isEnabled = !forbidding
            var hint = this@PortraitLiveControlView.defaultHint
            if (forbidding) {
                // Under one minute left, getFitTimeSpanByNow gets precision 4 instead of 3.
                val lessMinute = diff < 60000L
                // 剩余时长超过一年视为永久禁言
                isForever = diff > 365 * 86400000L
                hint = if (isForever) foreverForbidHint else forbidOptionHint + TimeUtils.getFitTimeSpanByNow(
                    expireTime,
                    if (lessMinute) 4 else 3
                )

            }
            // Only a changed text is written, so per-tick calls don't set the same hint again.
            if (hint != binding.liveDanmuSend.hint?.toString()) {
                binding.liveDanmuSend.setHint(hint)
                binding.liveDanmuSend.setHintTextColor(
                    ColorUtils.getColor(
                        if (forbidding) R.color.white_65 else R.color.white
                    )
                )
            }
            // A diff of exactly zero clears forbid but leaves isEnd false; a later negative diff
            // marks the end.
            isEnd = diff < 0
            // Registration changes only when forbid differs from the last registered value: a
            // running forbid keeps ticks on, an ended one turns them off. Example: forbid 1
            // expiring in 90 s registers ticks; once diff is below 0, forbid becomes 0, ticks are
            // dropped and EVENT_FORBID_END is sent.
            if (!isForever && preForbidStatus != forbid) {
                preForbidStatus = forbid
                CommonCountDown.getInstance().registerCountDownTick(this@PortraitLiveControlView,!isEnd)
            }
            // Sent on the evaluation that marks the end; later calls return early on isEnd, so it
            // fires once per forbid set.
            if (isEnd) {
                eventCall.invoke(EVENT_FORBID_END)
            }
        }

    }

    /**
     * true shows the blurred room image under a dark mask, used for status states; false hides it
     * and uses the gradient drawable.
     */
    private fun showControlBg(show: Boolean) {
        binding.liveControlMask.setBackgroundResource(if (show) R.color.black_30 else R.drawable.live_shape_control_bg)
        val visible = if (show) View.VISIBLE else View.GONE
        // Visibility is only written when it changes.
        if (visible != binding.liveControlBg.visibility) binding.liveControlBg.visibility = visible
    }

    fun updateHits(hitsMsg: LiveHitsMsg) {
        // Ignored until room info exists; hits are written into the stored room object.
        mLiveRoomInfo?.apply {
            hits = hitsMsg.hits
            updateLiveOnlineCount(hitsMsg.onlineUserNum)
        }
    }

    fun onStartPrepared() {
        // Loading is only shown for a room LiveResManager reports as normal, so a status view for
        // a closed or offline room stays.
        if (!LiveResManager.getInstance().checkLiveRoomNormal(mLiveRoomInfo)) return
        showLoading()
    }

    fun onPrepared() {
        hideLoading()
    }

    fun showLoading() {
        // Leaves an existing loading view alone; otherwise replaces whatever the slot holds with a
        // new loading view.
        if (binding.liveStatus.childCount == 0 || binding.liveStatus.getChildAt(0) !is PortraitLiveLoadingView) {
            binding.liveStatus.removeAllViews()
            binding.liveStatus.addView(
                PortraitLiveLoadingView(
                    activity
                )
            )
            binding.liveStatus.visibility = View.VISIBLE
            showControlBg(false)
        }
    }

    fun hideLoading() {
        // Removes whatever the slot holds, a status view included.
        if (binding.liveStatus.childCount == 0) return
        binding.liveStatus.removeAllViews()
        binding.liveStatus.visibility = View.GONE
        showControlBg(false)
    }

    /**
     * saveDanmu and getSaveDanmu keep a draft in the input's text.
     */
    fun saveDanmu(msg: String){
        binding.liveDanmuSend.setText(msg)
    }

    fun getSaveDanmu(): String {
        return binding.liveDanmuSend.text.toString()
    }

    fun updateLiveStatus(liveRoomInfo: LiveRoomInfo) {
        // Returns for a normal room; for any other, the slot shows the room's state over the
        // blurred background.
        if (LiveResManager.getInstance().checkLiveRoomNormal(liveRoomInfo)) return
        hideLoading()
        checkLiveClose(liveRoomInfo.status == -1)
        getLiveStatusView().updateLiveStatus(liveRoomInfo)
        showControlBg(true)
    }

    fun showPlayerError() {
        // The retry button sends EVENT_REFRESH; the background is not changed here.
        mLiveRoomInfo?.apply { getLiveStatusView().playerError(this) { eventCall.invoke(EVENT_REFRESH) } }
    }

    fun showNetError() {
        mLiveRoomInfo?.apply { getLiveStatusView().netError(this) }
    }

    fun getLiveStatusView(): PortraitLiveStatusView {
        // Reuses a status view already in the slot; otherwise replaces the slot content with a new
        // one and shows the slot.
        val view =
            if (binding.liveStatus.childCount == 0 || binding.liveStatus.getChildAt(0) !is PortraitLiveStatusView) {
                PortraitLiveStatusView(
                    activity
                ).also {
                    binding.liveStatus.removeAllViews()
                    binding.liveStatus.visibility = View.VISIBLE
                    binding.liveStatus.addView(it)
                }
            } else binding.liveStatus.getChildAt(0) as PortraitLiveStatusView
        return view
    }

    companion object {
        /**
         * Codes passed to the callback set by setOnControlEvent.
         */
        const val EVENT_CLOSE = 1
        const val EVENT_SEND_GIFT = 3
        const val EVENT_SEND_DANMU = 4
        const val EVENT_FOLLOW = 5
        const val EVENT_REFRESH = 6
        const val EVENT_MORE = 7
        const val EVENT_FORBID_END = 8
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ticks were dropped on detach, so the next evaluation registers them again.
        preForbidStatus = -1
        updateDanmuSendInputHint()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops this view's tick registration; onAttachedToWindow evaluates again after reattach.
        CommonCountDown.getInstance().registerCountDownTick(this,false)
    }
}
