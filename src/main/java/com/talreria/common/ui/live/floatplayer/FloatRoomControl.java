/*
 * Keeps a floating live player in step with its live room over IM. It joins the room's chat room,
 * plus a schedule chat room when match info exists, and registers itself for incoming messages.
 * Status messages for this room are copied into the held LiveRoomInfo, and the listener is
 * notified. Call exit() to leave both rooms and stop observing.
 */
package com.talreria.common.ui.live.floatplayer;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.orhanobut.logger.Logger;
import com.talreria.common.im.LIMCall;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnLiveMsgReceive;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.LiveStatusMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.user.UserConfig;

import java.util.Collections;
import java.util.List;

public class FloatRoomControl implements OnLiveMsgReceive {

    private LiveRoomInfo mLiveRoomInfo;
    private String chatSessionId;
    private String matchSessionId;
    /**
     * Becomes true only when the enterRoom callback runs, so that enter request is sent once per
     * instance.
     */
    private boolean enterRoom = false;
    private FloatRoomListener listener;

    public FloatRoomControl(LiveRoomInfo data) {
        // If data is null or has an empty chat room id, chatSessionId stays null and getSessionId
        // returns a list holding null.
        handleEnterRoom(data);
        LIMKit.getInstance().observeReceiveMessage(this, true);
    }

    //进入房间
    public void handleEnterRoom(final LiveRoomInfo data) {
        if (data == null) return;
        if (TextUtils.isEmpty(data.getChatRoomId())) {
            ToastUtils.showShort("id为空 断开!");
            return;
        }
        // The fields are set before the asynchronous join, so exit() can leave the room even while
        // joining is still pending.
        mLiveRoomInfo = data;
        chatSessionId = data.getChatRoomId();
        LIMKit.getInstance().enterChatRoomEx(chatSessionId, new LIMCall<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData t) {
                // Room entry and user data loading run only after the chat room join succeeds. A
                // failed join is only logged.
                userEnterLiveRoom(data.getId());
                //聊天室消息
                UserConfig.getInstance().getLiveUserInfo(data.getId(), null);
                UserConfig.getInstance().getLivePopularGroup(data.getId(), null);
            }

            @Override
            public void onFailed(int code, String error) {
                Logger.e("code:" + code + ":" + error);
            }
        });
        //细分聊天室
        if (data.getMatchInfo() != null) {
            matchSessionId = data.getMatchInfo().getScheduleChatRoomId();
            // The join result is ignored; only the id is kept so that exit() can leave this room.
            LIMKit.getInstance().enterChatRoomEx(matchSessionId, new LIMCall<EnterChatRoomResultData>() {});
        }
    }

    //用户很每个直播间 确保perform enter一次
    private void userEnterLiveRoom(String roomID) {
        try {
            if (!enterRoom) {
                // The flag flips only when the callback fires, so calls made before then can send
                // enter again.
                UserConfig.getInstance().enterRoom(roomID, b -> enterRoom = true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清理资源
    public void exit() {
        if (!TextUtils.isEmpty(matchSessionId)) {
            LIMKit.getInstance().exitChatRoom(matchSessionId);
        }
        if (!TextUtils.isEmpty(chatSessionId)) {
            LIMKit.getInstance().exitChatRoom(chatSessionId);
        }
        LIMKit.getInstance().observeReceiveMessage(this, false);
        // Clearing both ids to empty strings makes a repeated exit() skip both exitChatRoom calls.
        matchSessionId = "";
        chatSessionId = "";
    }

    @Override
    public void onLiveMsgReceive(List<BaseIMMessage> messageList) {
        for (BaseIMMessage message : messageList) {

            //直播间状态
            if (message.getType() == 2001) {
                // The cast assumes that messages of type 2001 always carry LiveStatusMsg content.
                LiveStatusMsg msg = (LiveStatusMsg) message.getContent();
                //非本期直播的状态
                if (!mLiveRoomInfo.getId().equals(msg.roomId)) {
                    continue;
                }
                // The shared LiveRoomInfo is updated in place, and the listener receives that same
                // object.
                mLiveRoomInfo.setStatus(msg.status);
                mLiveRoomInfo.setAndroidForbid(msg.androidForbid);
                mLiveRoomInfo.setAreaForbid(msg.areaForbid);
                mLiveRoomInfo.setLightForbid(msg.lightForbid);
                mLiveRoomInfo.setPlayForbid(msg.playForbid);
                mLiveRoomInfo.setCloseDesc(msg.reason);
                mLiveRoomInfo.setCloseExpireTime(msg.expires);

                if (listener != null)
                    listener.updateRoomStatus(mLiveRoomInfo);

            }
        }
    }

    @Override
    public void onSystemMsgReceive(List<BaseIMMessage> messages) {
    }

    @Override
    public List<String> getSessionId() {
        // Only the main chat room id is returned, never matchSessionId.
        return Collections.singletonList(chatSessionId);
    }

    /**
     * Status updates that arrive before a listener is set still change the room info, but nobody
     * is notified.
     */
    public void setFloatRoomListener(FloatRoomListener floatRoomListener) {
        this.listener = floatRoomListener;
    }
}
