/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib), written from the app's calls (im/LIMKit):
 * there is no IM server here. The services answer in this process: a login succeeds for the
 * account and token passed, and a message sent to an entered chat room, or to the logged-in
 * account, is delivered to the observers registered for it.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static Map<Class<?>, Object> services;

    public static void config(Context context, LoginInfo info, SDKOptions options) {
    }

    /**
     * Starts with fresh services: nobody logged in, no room entered, no observer, no message.
     */
    public static synchronized void initSDK() {
        services = new HashMap<>();
        services.put(AuthService.class, new AuthService());
        services.put(AuthServiceObserver.class, new AuthServiceObserver());
        services.put(ChatRoomService.class, new ChatRoomService());
        services.put(ChatRoomServiceObserver.class, new ChatRoomServiceObserver());
        services.put(MsgService.class, new MsgService());
        services.put(MsgServiceObserve.class, new MsgServiceObserve());
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        if (services == null) {
            initSDK();
        }
        return clazz.cast(services.get(clazz));
    }
}
