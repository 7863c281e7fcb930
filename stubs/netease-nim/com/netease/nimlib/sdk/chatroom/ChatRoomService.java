/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): chat rooms (im/LIMKit). Entering always
 * succeeds. A message sent to an entered room is kept in the room's history and delivered to the
 * room-message observers when another member sent it (its from-account is not the logged-in one),
 * as the service delivers a message to the room's members but its sender; a message to a room not
 * entered fails. The backend stand-in posts its room messages (a gift, a pin) from its own account
 * and thread, so they reach the logged-in member too, and the calls are synchronized.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ChatRoomService {
    // The stand-in's own failure code for sending to a room that was not entered.
    private static final int NOT_IN_ROOM = 404;

    private final Set<String> rooms = new HashSet<>();
    private final Map<String, List<ChatRoomMessage>> history = new HashMap<>();

    public synchronized AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int connectType) {
        rooms.add(data.getRoomId());
        return AbortableFuture.success(new EnterChatRoomResultData(data.getRoomId()));
    }

    public synchronized void exitChatRoom(String roomId) {
        rooms.remove(roomId);
    }

    public int getEnterErrorCode(String roomId) {
        return 0;
    }

    public synchronized AbortableFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        String roomId = message.getSessionId();
        if (!rooms.contains(roomId)) {
            return AbortableFuture.failed(NOT_IN_ROOM);
        }
        // What arrives is the wire form: the attachment as the string it was sent as.
        String attachStr = message.getAttachStr();
        ChatRoomMessage received = new ChatRoomMessage(message.getUuid(), roomId, message.getTime(),
                message.getContent(), attachStr == null ? null : send -> attachStr);
        List<ChatRoomMessage> messages = history.get(roomId);
        if (messages == null) {
            messages = new ArrayList<>();
            history.put(roomId, messages);
        }
        String login = NIMClient.getService(AuthService.class).getLoginAccount();
        String from = message.getFromAccount() == null ? login : message.getFromAccount();
        received.setFromAccount(from);
        messages.add(received);
        if (!Objects.equals(from, login)) {
            NIMClient.getService(ChatRoomServiceObserver.class).notifyReceive(Collections.singletonList(received));
        }
        return AbortableFuture.success(null);
    }

    /**
     * The room's messages older than startTime (all of them for startTime 0), newest first.
     */
    public synchronized AbortableFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        List<ChatRoomMessage> result = new ArrayList<>();
        List<ChatRoomMessage> messages = history.get(roomId);
        if (messages != null) {
            for (int i = messages.size() - 1; i >= 0 && result.size() < limit; i--) {
                if (startTime <= 0 || messages.get(i).getTime() < startTime) result.add(messages.get(i));
            }
        }
        return AbortableFuture.success(result);
    }
}
