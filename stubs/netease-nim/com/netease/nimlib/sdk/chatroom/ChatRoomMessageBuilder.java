/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): builds custom chat-room messages
 * (im/LIMKit).
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.UUID;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return new ChatRoomMessage(UUID.randomUUID().toString(), roomId, System.currentTimeMillis(), null, attachment);
    }
}
