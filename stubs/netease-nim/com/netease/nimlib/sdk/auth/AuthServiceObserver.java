/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): online-status observers (im/LIMKit),
 * told on the main thread by the stand-in AuthService.
 */
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthServiceObserver {
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObservers.remove(observer);
        if (register) statusObservers.add(observer);
    }

    void notifyOnlineStatus(StatusCode code) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<StatusCode> observer : statusObservers) observer.onEvent(code);
        });
    }
}
