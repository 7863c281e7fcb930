/*
 * Builds the portrait live-room screen. The constructor replaces the contents of rootView with a
 * LivePlayer and registers this object as the player's listener and as a user-update observer. The
 * first time live info arrives, the lazily built control view is placed in the player's control
 * container. Building that view runs initControl, which registers the chat, danmu input,
 * animation, notice, scheme and like-heart managers with the activity's active area and starts
 * observing the forbid and like-heart LiveData. Player callbacks, IM messages and view events are
 * then routed between the player, the view, the view models and those managers, and destroy undoes
 * both registrations.
 */
package com.talreria.common.ui.live.player

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.Observer
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.LiveHitsMsg
import com.talreria.common.im.message.LiveStatusMsg
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener
import com.talreria.common.ui.live.active.likeheart.LikeHeartManager
import com.talreria.common.ui.live.active.likeheart.LiveLikeHeartVM
import com.talreria.common.ui.live.active.scheme.SchemeMng
import com.talreria.common.ui.live.anim.AnimManager
import com.talreria.common.ui.live.anim.QueueTrackManager
import com.talreria.common.ui.live.chat.ChatManager
import com.talreria.common.ui.live.gift.GiftManager
import com.talreria.common.ui.live.gift.LiveNoticeManager
import com.talreria.common.ui.live.input.DanmuInputManager
import com.talreria.common.ui.live.player.view.PortraitLiveControlView
import com.talreria.common.ui.live.tools.ShareManager
import com.talreria.common.ui.live.vm.LiveRoomVM
import com.talreria.common.user.OnUserUpdateListener
import com.talreria.common.user.UserConfig

class PortraitLiveControl(val activity: BaseActivity, val rootView:ViewGroup) : OnPlayerListener,OnUserUpdateListener ,
    FansClubEventListener, DanmuInputManager.OnDanmuInput{

    /**
     * Assigned only in initManager, so it can be read only after controlView has been built and
     * its initControl has run.
     */
    private lateinit var chatManager:ChatManager
    /**
     * Stays null until initManager runs, so every ?. call on it does nothing before then.
     */
    private var danmuInputManager:DanmuInputManager? = null
    private var likeHeartManager:LikeHeartManager? = null
    /**
     * The cast runs on first access and throws ClassCastException if the hosting activity does not
     * implement ActiveAreaInf.
     */
    private val activeAreaInf:ActiveAreaInf by lazy {
        (activity as ActiveAreaInf)
    }

    /**
     * viewModels returns a Lazy, so wrapping it in lazy gives a Lazy of a Lazy, which is why call
     * sites read .value. The VM is scoped to the activity and shared with anything else that uses
     * it.
     */
    private val liveRoomVM by lazy { activity.viewModels<LiveRoomVM>() }
    private val liveLikeHeartVM by lazy { activity.viewModels<LiveLikeHeartVM>() }
    //直播控制
    private val controlView by lazy {
        // This anonymous subclass makes initControl finish the view's own setup first, through
        // super, and only then create the managers that draw into this view.
        object : PortraitLiveControlView(activity){
            override fun initControl() {
                super.initControl()
                initManager()
            }
        }.also {
            // Maps the view's event codes to actions here. Codes without a branch are ignored.
            it.setOnControlEvent { event->
                when(event){
                    // back
                    PortraitLiveControlView.EVENT_CLOSE->{
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                    // gift
                    PortraitLiveControlView.EVENT_SEND_GIFT->{
                        showGiftDialog()
                    }
                    // danmu input
                    PortraitLiveControlView.EVENT_SEND_DANMU->{
                        showDanmuInput()
                    }
                    // follow
                    PortraitLiveControlView.EVENT_FOLLOW->{
                        followAnchor()
                    }
                    // retry after error
                    PortraitLiveControlView.EVENT_REFRESH->{
                        retryRefresh()
                    }
                    // share
                    PortraitLiveControlView.EVENT_MORE->{
                        showShareDialog()
                    }
                    // danmu forbid lifted
                    PortraitLiveControlView.EVENT_FORBID_END->{
                        // Lifts the forbid only on the input manager; the view's own forbid state
                        // is left as it is.
                        danmuInputManager?.updateUserForbid(false)
                    }
                }
            }
        }
    }
    /**
     * getManager may return null when no ShareManager is registered, and showShareDialog then does
     * nothing.
     */
    private val shareManager:ShareManager? by lazy {
        activeAreaInf.getManager(ShareManager::class.java)
    }

    private val giftManager:GiftManager? by lazy {
        activeAreaInf.getManager(GiftManager::class.java)
    }

    val player:LivePlayer
    val container:FrameLayout

    init {
        // Clears rootView first, so afterwards the player is its only child.
        rootView.removeAllViews()
        val player = LivePlayer(activity)
        container = player.controlContainer
        // MATCH_PARENT together with all four edges constrained to the parent makes the player
        // fill the whole area.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        player.layoutParams = layoutParams
        this.player = player
        player.setOnPlayerListener(this)
        rootView.addView(player)
        // true registers the observer; destroy calls it again with false to unregister.
        UserConfig.getInstance().observeOnUserUpdate(this,true)
    }

    private fun initManager() {
        activeAreaInf.addManager(ChatManager(activity,controlView.getChatContainer()).apply {
            chatManager = this
        })
        activeAreaInf.addManager(DanmuInputManager(activity,null).apply {
            danmuInputManager = this
        })
        activeAreaInf.addManager(AnimManager(activity,controlView))
        activeAreaInf.addManager(QueueTrackManager(activity,controlView))
        activeAreaInf.addManager(LiveNoticeManager(activity,controlView))
        activeAreaInf.addManager(SchemeMng(activity,controlView))
        activeAreaInf.addManager(LikeHeartManager(activity,controlView).apply {
            likeHeartManager = this
        })
        // The view receives the whole forbid value, while the input manager receives only a flag:
        // forbid == 1 blocks input, and any other value, for example 0, allows it.
        liveRoomVM.value.forbidData.observe(activity, Observer {
            controlView.updateUserForbid(it)
            danmuInputManager?.updateUserForbid(it.forbid == 1)
        })
        liveLikeHeartVM.value.likeHeartData.observe(activity, Observer {
            controlView.updateLikeHeartCount(it)
        })
        // Registered with true here and unregistered with false in destroy, so onSaveDanmu and
        // onSendDanmu are delivered only between those two calls.
        danmuInputManager?.registerDanmuInput(this,true)

    }

    private fun showShareDialog() {
        // Does nothing until updateLiveInfo has set liveRoomInfo.
        liveRoomInfo?.let {
            if(shareManager != null){
                shareManager?.showShareDialog(it)
            }
        }
    }

    private fun retryRefresh() {
        liveRoomInfo?.let {
            // Shows the loading state before asking for the pull info with the room id and the
            // player's current resolution.
            controlView.showLoading()
            liveRoomVM.value.getLivePullInfo(it.id,player.getResolution())
        }
    }

    private fun followAnchor() {
        liveRoomVM.value.follow()
    }

    /**
     * Set only by updateLiveInfo. handleMessages changes this same object in place, so the view
     * and any other holder of it see the new status.
     */
    var liveRoomInfo: LiveRoomInfo? = null

    override fun handleMessages(messages: List<BaseIMMessage>) {
        super.handleMessages(messages)
        for (msg in messages){
            // Only types 2001 (status) and 20003 (hits) are handled. Messages are applied in list
            // order, so the last status message in a batch wins.
            when(msg.type){
                // live status message
                2001->{
                    val liveStatusMsg = msg.getContent<LiveStatusMsg>()
                    liveRoomInfo?.let {
                        it.status = liveStatusMsg.status
                        it.closeDesc = liveStatusMsg.reason
                        it.closeExpireTime = liveStatusMsg.expires
                        controlView.updateLiveStatus(it)
                    }
                }
                // live hits message
                20003->{
                    val liveHitsMsg = msg.getContent<LiveHitsMsg>()
                    controlView.updateHits(liveHitsMsg)
                }
            }
        }
    }

    override fun onStartPrepared() {
        super.onStartPrepared()
        controlView.onStartPrepared()
    }

    private fun showGiftDialog() {
        if(giftManager != null){
            giftManager?.showSendGift()
        }
    }

    /**
     * A single tap and a double tap both add a like heart.
     */
    override fun onClickUiToggle() {
        super.onClickUiToggle()
        addLikeHeart()
    }

    override fun touchDoubleUp() {
        super.touchDoubleUp()
        addLikeHeart()
    }


    override fun changeUiToError() {
        super.changeUiToError()
        controlView.showPlayerError()
    }

    override fun onPrepareData() {
        super.onPrepareData()
        controlView.showLoading()
    }

    fun addLikeHeart(){
        if(likeHeartManager != null){
            likeHeartManager?.addLikeHeart()
        }
    }

    private fun showDanmuInput() {
        if(danmuInputManager != null){
            danmuInputManager?.showDanmuInput(controlView.getSaveDanmu())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        super.updateLiveInfo(liveInfo)
        liveRoomInfo = liveInfo
        updateControlView(liveInfo)
    }

    private fun updateControlView(liveInfo: LiveRoomInfo) {
        updateControlView(controlView)
        controlView.updateLiveInfo(liveInfo)
    }

    private fun updateControlView(view:View){
        // Returns early when the control view is already the first child, so repeated live-info
        // updates don't remove and re-add it. Otherwise the container is cleared, which leaves the
        // control view as its only child.
        if(container.childCount != 0 && container[0] == view) return
        container.removeAllViews()
        container.addView(view,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun onPrepared() {
        super.onPrepared()
        controlView.onPrepared()
    }

    override fun netWorkError(){
        super.netWorkError()
        controlView.showNetError()
    }

    /**
     * Chooses the show type from the video's shape. A 1280x720 video is wider than tall and gets
     * 0; 720x1280 gets 4; a square video, where width equals height, also takes the else branch
     * and gets 4.
     */
    override fun onVideoSizeChanged(width:Int,height:Int,roomWidth:Int,roomHeight:Int) {
        super.onVideoSizeChanged(width,height,roomWidth,roomHeight)
        val videoSizeType = player.getShowType()
        if(width > height){
            // setShowType is skipped when the player already has the matching type.
            if(videoSizeType == 0){
                return
            }
            player.setShowType(0)
        }else{
            if(videoSizeType == 4){
                return
            }
            player.setShowType(4)
        }

    }

    /**
     * Releases the player, then unregisters the danmu input and the user-update observer that were
     * added in initManager and init.
     */
    override fun destroy() {
        super.destroy()
        player.onDestroy()
        danmuInputManager?.registerDanmuInput(this,false)
        UserConfig.getInstance().observeOnUserUpdate(this,false)
    }

    /**
     * Keeps unsent input text in the view; showDanmuInput passes it back through getSaveDanmu the
     * next time input is opened.
     */
    override fun onSaveDanmu(msg: String) {
        controlView.saveDanmu(msg)
    }

    override fun onSendDanmu(baseIMMessage: BaseIMMessage) {
        super.onSendDanmu(baseIMMessage)
        // Adds the sender's own message to the chat list right away, tagged as a sent danmu.
        chatManager.addChatRoomData(baseIMMessage, ChatManager.MSG_TYPE_SEND_DANMU)
    }

}
