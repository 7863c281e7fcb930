/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): being kicked out of a room (im/LIMKit
 * reads getRoomId).
 */
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomKickOutEvent {
    private final String roomId;

    public ChatRoomKickOutEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
