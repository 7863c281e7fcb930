/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): a room's online-status change
 * (im/LIMKit reads status and roomId).
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

public class ChatRoomStatusChangeData {
    public StatusCode status;
    public String roomId;
}
