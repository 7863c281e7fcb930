/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): a chat-room message (im/LIMKit); its
 * session id is the room id.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMessage extends IMMessage {
    public ChatRoomMessage(String uuid, String roomId, long time, String content, MsgAttachment attachment) {
        super(uuid, roomId, time, content, attachment);
    }
}
