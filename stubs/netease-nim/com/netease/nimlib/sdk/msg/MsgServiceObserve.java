/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): P2P message observers (im/LIMKit), told
 * on the main thread by the stand-in MsgService.
 */
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.remove(observer);
        if (register) receiveObservers.add(observer);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        statusObservers.remove(observer);
        if (register) statusObservers.add(observer);
    }

    void notifyReceive(List<IMMessage> messages) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<List<IMMessage>> observer : receiveObservers) observer.onEvent(messages);
        });
    }

    /**
     * The SDK reports each status change of a sent message, while here observers hear it once per
     * send, as this message carries no status.
     */
    void notifyStatus(IMMessage message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<IMMessage> observer : statusObservers) observer.onEvent(message);
        });
    }
}
