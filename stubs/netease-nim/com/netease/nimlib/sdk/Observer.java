/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the observer the app registers with the
 * services (im/LIMKit). Events come on the main thread.
 */
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
