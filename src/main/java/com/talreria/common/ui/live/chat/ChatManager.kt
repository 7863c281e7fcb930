/*
 * Shows a live room's chat as a RecyclerView list filling the given container, filtering IM
 * messages before appending them and scrolling to the newest one. updateLiveInfo enters the chat
 * room through LIMKit. A successful entry adds a one-time notice and asks the activity-scoped
 * ChatLiveVM for history. The history observer appends that history, then enters the live room for
 * the current user and requests user info and the popular group. handleMessages sends live
 * messages through the same filter. switchLiveRoom and destroy leave the chat room, and a user
 * update enters it again.
 */
package com.talreria.common.ui.live.chat

import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.im.LIMCall
import com.talreria.common.im.LIMKit
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.LiveAdminStatusMsg
import com.talreria.common.im.message.LiveForbidMsg
import com.talreria.common.im.message.LiveStatusMsg
import com.talreria.common.im.message.MessageTypeCode
import com.talreria.common.im.message.ProclamationOperationMsg
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.base.ManagerInf
import com.talreria.common.ui.live.chat.adapter.ChatRoomAdapter
import com.talreria.common.ui.live.forbid.ForbidManager
import com.talreria.common.ui.live.player.danmu.PlayerDanmuControl
import com.talreria.common.user.OnUserUpdateListener
import com.talreria.common.user.User
import com.talreria.common.user.UserConfig

class ChatManager(
    var activity: BaseActivity,
    val container: FrameLayout
) : ManagerInf, OnUserUpdateListener {
    /**
     * Both managers are resolved lazily from the activity, which must implement ActiveAreaInf or
     * the first access throws ClassCastException; either may be null, so callers use safe calls.
     */
    private val forbidManager: ForbidManager? by lazy {
        (activity as ActiveAreaInf).getManager(ForbidManager::class.java)
    }
    private val danmuControl: PlayerDanmuControl? by lazy {
        (activity as ActiveAreaInf).getManager(PlayerDanmuControl::class.java)
    }
    /**
     * These are the msgType values for addChatRoomData; only MSG_TYPE_SEND_DANMU also pushes the
     * message to the danmaku control.
     */
    companion object {
        const val MSG_TYPE_HISTORY = 1
        const val MSG_TYPE_SEND_DANMU = 2
        const val MSG_TYPE_SEND_OTHER = -1
    }
    /**
     * Holds the user id for which enterRoom last completed; it is empty until then and lets
     * userEnterLiveRoom skip repeat entries for the same user.
     */
    private var preUid = ""
    lateinit var mChatView: RecyclerView
    private lateinit var mChatRoomAdapter: ChatRoomAdapter
    var mLiveRoomInfo: LiveRoomInfo? = null
    /**
     * Set after the first success notice, so later connects such as those from onUserUpdate add no
     * more notices; switchLiveRoom clears it.
     */
    private var connectTip = false
    private lateinit var mChatRoomManager: LinearLayoutManager
    private lateinit var mChatLiveVM: ChatLiveVM
    /**
     * The view and adapter are built before registering for user updates; destroy removes this
     * observer with false.
     */
    init {
        buildChatView()
        UserConfig.getInstance().observeOnUserUpdate(this, true)
    }

    private fun buildChatView() {
        container.removeAllViews()
        mChatView = RecyclerView(activity)
        mChatRoomManager = LinearLayoutManager(activity)
        mChatView.layoutManager = mChatRoomManager

        mChatRoomAdapter = ChatRoomAdapter()
        mChatRoomAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            }

        })
        mChatRoomAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
               // If there is no item at the clicked position, the click is ignored.
               val msgMap=  mChatRoomAdapter.getItem(position) ?: return
                handlerChatMsgClick(msgMap)
            }

        })
        mChatView.adapter = mChatRoomAdapter
        container.addView(mChatView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        // viewModels on the activity gives an activity-scoped instance, shared with anything else
        // in that activity asking for ChatLiveVM.
        mChatLiveVM = activity.viewModels<ChatLiveVM>().value
        mChatLiveVM.fetchHistory = false
        // This also runs for an empty history, so room entry and the two user-info requests follow
        // every delivered history result.
        mChatLiveVM.historyMessageData.observe(activity) {
            if (it.isNotEmpty()) {
                addChatRoomData(it, MSG_TYPE_HISTORY)
            }
            userEnterLiveRoom(getLiveId())
            UserConfig.getInstance().getLiveUserInfo(getLiveId(), null)
            UserConfig.getInstance().getLivePopularGroup(getLiveId(), null)
        }

    }

    private fun handlerChatMsgClick(item: BaseIMMessage) {
        // Proclamation messages open their link, others show the forbid dialog for the sender
        if(item.type==80002){
            val content=item.getContent<ProclamationOperationMsg>()
            if(!StringUtils.isEmpty(content.link)){
                WebViewActivity.launch(activity,R.string.live_sys_news,content.link)
            }
        }
        else
            forbidManager?.showUserForbidDialog(item)
    }

    override fun handleMessages(messages: List<BaseIMMessage>) {
        super.handleMessages(messages)
        // Live messages pass the same filter as history but with MSG_TYPE_SEND_OTHER, so they
        // never reach the danmaku control.
        addChatRoomData(messages, MSG_TYPE_SEND_OTHER)
    }

    private fun addChatRoomData(
        baseIMMessages: List<BaseIMMessage>,
        msgType: Int
    ) {
        // For example, a type 2001 message with status -1 and roomId equal to getLiveId() is
        // shown, and any other 2001 message is dropped. Other messages need an itemType in
        // CHAT_SHOW_TYPES, and itemType 3001 is also dropped when uid equals the live id or
        // shieldEnterMsg is set.
        baseIMMessages.forEach { msg ->
            if (msg.type == 2001) {
                val content = msg.getContent<LiveStatusMsg>()
                if (content.status == -1 && getLiveId() == content.roomId) {
                    addChatRoomData(msg, msgType)
                }
            } else if (MessageTypeCode.CHAT_SHOW_TYPES.contains(msg.itemType)) {
                if (3001 == msg.itemType) {
                    if (msg.uid != getLiveId() && !UserConfig.getInstance().shieldEnterMsg)
                        addChatRoomData(msg, msgType)
                } else {
                    addChatRoomData(msg, msgType)
                }
            }
        }
    }

    /**
     * Callers of this overload skip the list filter; it applies its own drop rules, then appends
     * and always scrolls to the bottom.
     */
    fun addChatRoomData(message: BaseIMMessage, msgType: Int) {
        if (20010 == message.itemType) {
            return
        }
        // Type 20008 is kept only when result is 1 and to is non-empty, differs from from, and is
        // not the current user.
        if (message.type == 20008) {
            val content = message.getContent<LiveAdminStatusMsg>()
            if (content.result != 1 || StringUtils.isEmpty(content.to)
                || content.to == content.from
                || content.to == UserConfig.getInstance().user.id
            )
                return
        }
        // Type 20007 is kept only when forbid is 1 and targetId is non-empty and is not the
        // current user.
        if (message.type == 20007) {
            val content = message.getContent<LiveForbidMsg>()
            if (content.forbid != 1 || StringUtils.isEmpty(content.targetId) || content.targetId == UserConfig.getInstance().user.id)
                return
        }
        mChatRoomAdapter.addData(message)
        if (msgType == MSG_TYPE_SEND_DANMU) {
            danmuControl?.addDanmaku(message)
        }
        // 表示需要立马滚到底部
        chatRoomScrollBottom(true)
    }

    /**
     * @param onlyScroll 只是纯滚
     */
    fun chatRoomScrollBottom(onlyScroll: Boolean) {
        // This is the last index, which is -1 when the list is empty.
        val albumListSize: Int =
            mChatRoomAdapter.data.size - 1
        // With onlyScroll false, the list stays put while it can still scroll down, so a reader
        // scrolled up is not moved; true always scrolls.
        if (!onlyScroll && mChatView.canScrollVertically(1)) {
            return
        }
        mChatView.scrollToPosition(albumListSize)
        mChatRoomManager.scrollToPositionWithOffset(
            albumListSize,
            Int.MIN_VALUE
        )
    }

    fun getLiveId(): String? {
        return mLiveRoomInfo?.id
    }

    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        super.updateLiveInfo(liveInfo)
        // The adapter and the chat room entry are set up before mLiveRoomInfo is stored, so
        // getLiveId() returns the previous value until this method ends.
        mChatRoomAdapter.setScreenMode(liveInfo.screenMode)
        mChatRoomAdapter.setLiveId(liveInfo.id)
        enterChatRoomEx(liveInfo.chatRoomId,liveInfo.id)
        mLiveRoomInfo = liveInfo
    }

    override fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        super.switchLiveRoom(liveInfo)
        connectTip = false
        // This exits the room of the currently stored mLiveRoomInfo.
        exitChatRoom()
    }

    /**
     * On success the ViewModel fetches history, which reaches the observer in buildChatView; on
     * failure a notice is added unless a success was already shown.
     */
    fun enterChatRoomEx(chatSessionId: String,liveId: String) {
        LIMKit.getInstance().enterChatRoomEx(chatSessionId, object : LIMCall<EnterChatRoomResultData> {
            override fun onSuccess(enterChatRoomResultData: EnterChatRoomResultData) {
                chatConnectSuccess()
                mChatLiveVM.fetchHistoryMessage(chatSessionId,liveId)
            }

            override fun onFailed(code: Int, msg: String) {
                chatConnectFailed()
            }
        })

    }


    private fun userEnterLiveRoom(liveId: String?) {
        // enterRoom runs when no entry has completed or the user id changed. preUid is set only in
        // the callback, so two calls before it fires both enter.
        if (StringUtils.isEmpty(preUid) || preUid != UserConfig.getInstance().user.id) {
            UserConfig.getInstance().enterRoom(liveId) {
                preUid = UserConfig.getInstance().user.id
            }
        }
    }

    private fun chatConnectFailed() {
        if (connectTip) return
        // Notices go straight into the adapter, bypassing the filtering and scrolling of
        // addChatRoomData.
        mChatRoomAdapter.addData(
            LIMKit.getInstance().createGreenNoticeMsg(
                StringUtils.getString(R.string.live_room_sys_title),
                StringUtils.getString(R.string.live_im_connect_failed)
            )
        )
    }

    private fun chatConnectSuccess() {
        if (connectTip) return
        mChatRoomAdapter.addData(
            LIMKit.getInstance().createGreenNoticeMsg(
                StringUtils.getString(R.string.live_room_sys_title),
                StringUtils.getString(R.string.live_im_connect_success)
            )
        )
        connectTip = true
    }

    override fun onUserUpdate(user: User) {
        super.onUserUpdate(user)
        // A user change enters the stored chat room again, which fetches history again and so
        // repeats the room entry and the user-info requests.
        mLiveRoomInfo?.let {
            enterChatRoomEx(it.chatRoomId,it.id)
        }
    }

    override fun destroy() {
        super.destroy()
        // This leaves this chat room, then the room state UserConfig holds, then stops the
        // user-update observation started in init.
        exitChatRoom()
        UserConfig.getInstance().exitChatRoom()
        UserConfig.getInstance().observeOnUserUpdate(this, false)
    }

    private fun exitChatRoom() {
        mLiveRoomInfo?.let {
            LIMKit.getInstance().exitChatRoom(it.chatRoomId)
        }
    }
}
