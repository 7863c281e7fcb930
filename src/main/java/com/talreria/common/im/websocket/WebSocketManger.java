/*
 * Holds the app's single connection manager, created lazily through InstanceHolder, and owns at
 * most one CustomWSocket. login builds the socket from the IM token and reuses it while the token
 * stays the same. The manager registers itself as both state and message listener, so the socket's
 * interface defaults deliver to it on the UI thread. Each incoming message becomes a BaseIMMessage
 * handed to LIMKit as a system or user message according to toType, while room operations and
 * logout are delegated to the current socket.
 */
package com.talreria.common.im.websocket;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.WSMessage;
import com.talreria.common.user.UserConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * WebSocket连接管理
 */

public class WebSocketManger implements CustomWSocket.OnStateChangeListener, CustomWSocket.OnMessageListener {

    private CustomWSocket mCustomWSocket;

    /**
     * URL of the last login, compared on the next login to tell whether the token changed.
     */
    private String preWSUrl;
    
    /**
     * When false, login returns at once and no socket is built.
     */
    private boolean enable = true;//false时不建立连接

    private WebSocketManger() {

    }

    public static WebSocketManger getInstance() {

        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {

        static final WebSocketManger INSTANCE = new WebSocketManger();
    }


    /**
     * 登录
     */
    public void login(String imToken) {
        if (!enable) {
            return;
        }
        // For example, token "abc" gives BASE_WS_URL + "/abc?cn=android".
        String url = BaseUrl.BASE_WS_URL + "/" + imToken + "?cn=android";
        // A different token tears down the old socket first; on the first login preWSUrl is null
        // and logout finds nothing to close.
        if (!url.equals(preWSUrl)) {
            logout();
        }
        if (mCustomWSocket == null) {
            mCustomWSocket = CustomWSocket.Builder.with(url)
                    .setReconnectCount(10)
                    .setPingInterval(60, TimeUnit.SECONDS)
                    .setTimeout(30, TimeUnit.SECONDS)
                    .build();
            mCustomWSocket.setOnChangeStateListener(this);
            mCustomWSocket.setOnMessageListener(this);
        }
        // With a reused socket this opens a connection only when none exists or the last one is
        // CLOSED.
        mCustomWSocket.connect();
        preWSUrl = url;
        Logger.i("webSocket connect "+BaseUrl.BASE_WS_URL);
    }

    public boolean isLogin() {
        return mCustomWSocket != null && mCustomWSocket.isLogin();
    }

    @Override
    public void onChange(CustomWSocket.State state) {
        //monitor ws status
        Logger.i("webSocket status:"+state);
    }

    @Override
    public void onMessage(WSMessage message, String msg) {
        //ws message
        handlerWSMsg(message);
    }

    public void handlerWSMsg(WSMessage message) {
        try {
            String body = message.body;
            // Empty bodies are skipped before parsing and never reach logMsg.
            if (StringUtils.isEmpty(body)) {
                Logger.i("webSocket msg body empty,"+ JSON.toJSONString(message));
                return;
            }
            String to = message.to;
            if (message.toType == 2) {
                //系统消息单项
                BaseIMMessage msg = BaseIMMessage.parseMessage(UUID.randomUUID().toString(), to, System.currentTimeMillis(), body);
                // Each message gets a random id and the local receive time; a system message is
                // forwarded only if its content parsed.
                if (msg != null && msg.getContent() != null) {
                    // Both maps hold one entry keyed by the target session: one with the parsed
                    // message, one with the raw body.
                    Map<String, List<BaseIMMessage>> newMessages = Collections.singletonMap(to, Collections.singletonList(msg));
                    Map<String, List<String>> systemMsgs = Collections.singletonMap(to, Collections.singletonList(body));
                    LIMKit.getInstance().notifyOnSystemMsgReceive(newMessages, systemMsgs);
                }

            } else if (message.toType == 1) {
                //单项
                BaseIMMessage msg = BaseIMMessage.parseMessage(UUID.randomUUID().toString(), to, System.currentTimeMillis(), body);
                if (msg != null) {
                    LIMKit.getInstance().notifyOnUserMsgReceive(Collections.singletonList(msg));
                }
            }
            // Messages with any other toType are not forwarded but are still logged.
            logMsg(message);
        } catch (Exception e) {
            Logger.i("webSocket msg parse error,"+e.getMessage());
        }
    }

    private void logMsg(WSMessage message) {
        try {
            if (UserConfig.getInstance().OPEN_LOG) {
                Logger.i("sessionId:"+message.to+"\ncontent:"+message.body+"\nfrom:"+message.from);
            }
        } catch (Exception ignored) {
        }
    }


    public void logout() {
        try {
            if (mCustomWSocket != null) {
                // terminate stops reconnects and heartbeats and detaches listeners; nulling the
                // field lets the next login build a new socket.
                mCustomWSocket.terminate();
                mCustomWSocket = null;
            }
        } catch (Exception ignored) {
        }
    }

    public void enterChatRoomEx(String roomId, OnOperateRoomListener operateRoomListener) {
        // Without a socket, room requests are dropped and the listener is never called.
        if (mCustomWSocket != null) {
            mCustomWSocket.enterChatRoomEx(roomId, operateRoomListener);
        }
    }

    public void exitChatRoomEx(String roomId) {
        if (mCustomWSocket != null) {
            mCustomWSocket.exitChatRoomEx(roomId);
        }
    }
}
