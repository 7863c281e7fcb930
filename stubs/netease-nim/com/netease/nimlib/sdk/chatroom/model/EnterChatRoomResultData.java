/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the answer to entering a room (im/LIMKit
 * and its callers pass it on).
 */
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final String roomId;

    public EnterChatRoomResultData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
