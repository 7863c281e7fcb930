/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): chat-room observers (im/LIMKit). Room
 * messages are delivered on the main thread by the stand-in ChatRoomService; nothing kicks out
 * or drops in this process, so kick-out and status observers are never called.
 */
package com.netease.nimlib.sdk.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatRoomServiceObserver {
    private final List<Observer<List<ChatRoomMessage>>> receiveObservers = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receiveObservers.remove(observer);
        if (register) receiveObservers.add(observer);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
    }

    void notifyReceive(List<ChatRoomMessage> messages) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<List<ChatRoomMessage>> observer : receiveObservers) observer.onEvent(messages);
        });
    }
}
