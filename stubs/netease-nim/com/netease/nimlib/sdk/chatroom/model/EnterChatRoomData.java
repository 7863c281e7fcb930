/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the room to enter (im/LIMKit).
 */
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomData {
    private final String roomId;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
