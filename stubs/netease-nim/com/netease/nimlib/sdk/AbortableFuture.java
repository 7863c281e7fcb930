/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the pending answer of a service call
 * (im/LIMKit calls setCallback). The stand-in services answer on the main thread, after the
 * caller has set its callback.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class AbortableFuture<T> {
    private RequestCallback<T> callback;

    public void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
    }

    /** Used by the stand-in services: answers onSuccess(result). */
    public static <T> AbortableFuture<T> success(T result) {
        AbortableFuture<T> future = new AbortableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (future.callback != null) future.callback.onSuccess(result);
        });
        return future;
    }

    /** Used by the stand-in services: answers onFailed(code). */
    public static <T> AbortableFuture<T> failed(int code) {
        AbortableFuture<T> future = new AbortableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (future.callback != null) future.callback.onFailed(code);
        });
        return future;
    }
}
