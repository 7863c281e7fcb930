/*
 * Keeps one OkHttp WebSocket alive and reports its lifecycle through State changes. OkHttp
 * callbacks in webSocketListener set the state and the login flag. A connection failure schedules
 * a reconnect with an exponential delay through a main-looper Handler, whose RECONNECT_CODE
 * message calls connect again. A successful open resets the attempt count and starts a "ping" text
 * heartbeat that the same Handler repeats every PING_TIME ms. Incoming text is split three ways:
 * "pong" is counted, type 2 replies go to the room listeners kept in listenerMaps, and other
 * messages go to onMessageListener; network loss only sets NET_ERROR, network recovery calls
 * connect, and terminate stops all of it.
 */
package com.talreria.common.im.websocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.im.message.WSMessage;
import com.talreria.common.user.UserConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

import okio.ByteString;

/**
 * ws通信.
 * <p>
 * 1.连接错误后按指数增长的间隔重连,间隔指数上限为重连次数
 * 2.连接打开后重连次数重置为0
 * 3.网络断开时状态为NET_ERROR,网络恢复后重新连接
 * 4.自定义状态变化监听,网络错误，连接错误，重连，打开
 */

public class CustomWSocket implements NetworkUtils.OnNetworkStatusChangedListener {
    private final Request mRequest;
    private final Handler mHandler;
    private final OkHttpClient.Builder httpClient;
    /**
     * Upper bound on the exponent of the reconnect delay; with the builder default of 0, every
     * reconnect is scheduled with no delay.
     */
    private final int MAX_RECONNECT_COUNT;
    /**
     * Heartbeat period in milliseconds; 0 or less disables the text ping.
     */
    private final long PING_TIME;
    /**
     * Handler message code that triggers the next heartbeat ping.
     */
    private final int PING_CODE = 10011;
    /**
     * Reconnects since the last successful open; raised just before each scheduled connect and
     * zeroed in onOpen.
     */
    private int reconnectionAttempts;
    /**
     * Handler message code for a scheduled reconnect.
     */
    private final int RECONNECT_CODE = 10012;
    private RealWebSocket mRealWebSocket;
    private State mCurrentState;
    private OnStateChangeListener onChangeStateListener;
    private OnMessageListener onMessageListener;
    /**
     * True from onOpen until the socket closes or fails, terminate runs, or more than 5 pings go
     * unanswered.
     */
    private boolean login;

    /**
     * Set only by terminate, so a failure reported during teardown neither sets CONNECT_ERROR nor
     * schedules a reconnect.
     */
    private boolean skipOnFailure;//标记忽略onFailure


    private final WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // Resetting here makes the first reconnect after a later failure immediate, then 1 s,
            // 2 s, 4 s and so on.
            reconnectionAttempts = 0;
            login = true;
            changeState(State.OPEN);
            // Starts the heartbeat chain; each sendPing posts the next PING_CODE message.
            sendPing();
        }

        @Override
        public void onMessage(WebSocket webSocket, String msg) {
            // With no message listener set, text is only logged: pongs are not counted and room
            // replies are not dispatched.
            if (onMessageListener != null && !checkHeartbeat(msg)) {
                WSMessage message = checkOperateMsg(msg);
                if (message == null) {
                    return;
                }
                onMessageListener.onMessage(CustomWSocket.this, message, msg);
            } else {
                Logger.i("webSocket msg " + msg);
            }
        }

        /**
         * 检查操作消息，返回null表示是已处理的操作回复或解析失败，否则交给上层处理
         */
        private WSMessage checkOperateMsg(String msg) {
            try {
                WSMessage message = JSON.parseObject(msg, WSMessage.class);
                // Type 2 marks a reply to an enter or exit room request; its body is itself JSON,
                // parsed again as OperateReply in handlerOperate.
                if (message.type == 2) {
                    //聊天室操作回复
                    handlerOperate(message.body);
                    Logger.i("webSocket operate " + message.body);
                    return null;
                } else {
                    return message;
                }
            } catch (Exception e) {
                Logger.e("websocket parse error," + e.getMessage() + "," + msg);
            }
            return null;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            login = false;
            changeState(State.CLOSING);
            // Answers the server's close with code 1000 and the same reason, completing the
            // closing handshake.
            webSocket.close(1000, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            login = false;
            changeState(State.CLOSED);
        }

        /**
         * 连接错误或者网络错误.
         */
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            login = false;
            if (!skipOnFailure) {
                changeState(State.CONNECT_ERROR);
                // reconnect acts only because the state was just set to CONNECT_ERROR.
                reconnect();
            }
            Logger.e("webSocket connect failed " + t.getMessage());
        }
    };
    /**
     * pong收到数
     */
    private int pongCount = 0;
    /**
     * ping发送数.
     */
    private int pingCount = 0;

    /**
     * Registers for network changes as soon as it is built, so network recovery can start a
     * connection before any explicit connect call.
     */
    private CustomWSocket(Builder builder) {
        mRequest = builder.request.build();
        httpClient = builder.httpClient;
        MAX_RECONNECT_COUNT = builder.reconnectCount;
        PING_TIME = builder.pingTime;
        mCurrentState = State.CLOSED;
        // Bound to the main looper, so scheduled reconnects and pings run on the main thread
        // whatever thread OkHttp calls back on.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onHandleMessage(msg);
            }
        };
        skipOnFailure = false;
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    @Override
    public void onDisconnected() {
        // Only the state changes here; the socket itself is neither closed nor cancelled.
        changeState(State.NET_ERROR);
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // Drops a pending backoff reconnect before connecting, so recovery does not leave a second
        // scheduled attempt behind.
        mHandler.removeMessages(RECONNECT_CODE);
        connect();
    }

    /**
     * 进入聊天室
     */
    public void enterChatRoomEx(String roomId, OnOperateRoomListener operateRoomListener) {
        try {
            ChatRoomOperate operate = new ChatRoomOperate();
            operate.setType(1);
            OperateData data = new OperateData();
            data.setRoomId(roomId);
            operate.setData(data);
            // Registering before the request is sent means a reply that arrives right away still
            // finds the listener.
            registerOnOperateListener(roomId, operateRoomListener, true);
            // fastjson serializes the request through its getters, giving a JSON object with type
            // 1 and data.roomId set to the room.
            boolean sent = send(JSON.toJSONString(operate));
            Logger.i("webSocket enter chat send:" + sent);
        } catch (Exception ignored) {
        }
    }

    private synchronized void registerOnOperateListener(String roomId, OnOperateRoomListener operateRoomListener, boolean enter) {
        try {
            //按房间保存监听
            Set<OnOperateRoomListener> list = listenerMaps.get(roomId);
            // A missing set is created on demand; being a HashSet, it ignores a listener
            // registered twice for the same room.
            if (list == null) {
                list = new HashSet<>();
            }
            // Exit stores null rather than removing the key; handlerOperate treats a null set like
            // an unknown room, so later replies for it are dropped.
            if (!enter) {
                //退出
                listenerMaps.put(roomId, null);
            } else {
                // A null listener on enter registers nothing and leaves the room's existing set
                // untouched.
                if (operateRoomListener != null) {
                    //注册
                    list.add(operateRoomListener);
                    listenerMaps.put(roomId, list);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 退出聊天室
     */
    public void exitChatRoomEx(String roomId) {
        try {
            ChatRoomOperate operate = new ChatRoomOperate();
            operate.setType(2);
            OperateData data = new OperateData();
            data.setRoomId(roomId);
            operate.setData(data);
            // The request goes out before the room's listeners are cleared, so an exit reply
            // arriving afterwards finds no listeners.
            send(JSON.toJSONString(operate));
            registerOnOperateListener(roomId, null, false);
        } catch (Exception ignored) {
        }
    }

    private void onHandleMessage(Message msg) {
        // A scheduled reconnect counts as one attempt whether or not the connection then succeeds.
        if (msg.what == RECONNECT_CODE) {
            changeState(State.RECONNECTING);
            reconnectionAttempts++;
            connect();
        } else if (msg.what == PING_CODE) {
            sendPing();
        }
    }

    public void connect() {
        // Counters restart per connection, so missed pongs from an earlier connection cannot mark
        // this one logged out.
        pingCount = 0;
        pongCount = 0;
        if (httpClient == null) {
            throw new IllegalStateException("webSocket httpClient not init");
        }
        // A new socket is built only when none exists or the existing one is CLOSED. In any
        // other state this call does nothing.
        if (mRealWebSocket == null) {
            // The cast relies on OkHttp returning its RealWebSocket.
            mRealWebSocket = (RealWebSocket) httpClient.build().newWebSocket(mRequest, webSocketListener);
            changeState(State.OPENING);
        } else if (mCurrentState == State.CLOSED) {
            mRealWebSocket = (RealWebSocket) httpClient.build().newWebSocket(mRequest, webSocketListener);
            changeState(State.OPENING);
        }
    }

    public boolean send(String msg) {
        try {
            // Returns false when no socket exists (the NullPointerException is caught) or when
            // OkHttp refuses the text, for example once the socket has started closing.
            return mRealWebSocket.send(msg);
        } catch (Exception e) {
            Logger.e("webSocket send msg failed" + e.getMessage());
        }
        return false;
    }

    public void setOnChangeStateListener(OnStateChangeListener onChangeStateListener) {
        this.onChangeStateListener = onChangeStateListener;
    }

    public void setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }

    public void clearListeners() {
        this.onMessageListener = null;
        this.onChangeStateListener = null;
    }

    public void close() {
        if (mRealWebSocket != null) {
            // 1000 is the WebSocket normal-closure status code.
            mRealWebSocket.close(1000, "End of session");
        }
    }

    public void close(int code, String reason) {
        if (mRealWebSocket != null) {
            mRealWebSocket.close(code, reason);
        }
    }

    public void terminate() {
        try {
            this.login = false;
            // Set before close and cancel so any failure reported while tearing down does not
            // start a reconnect.
            this.skipOnFailure = true;
            // Listeners are cleared first so teardown callbacks reach neither the state nor the
            // message listener.
            clearListeners();
            if (mHandler != null) {
                // Removes both pending pings and pending reconnects.
                mHandler.removeCallbacksAndMessages(null);
            }
            close();
            if (mRealWebSocket != null) {
                // Cancelling after close drops the connection at once instead of waiting for the
                // server to answer the close.
                mRealWebSocket.cancel();
                this.mRealWebSocket = null;
            }
            // Without this, network recovery would call connect on a terminated instance.
            NetworkUtils.unregisterNetworkStatusChangedListener(this);
            Logger.i("webSocket terminate");
        } catch (Exception ignored) {
        }
    }

    public State getCurrentState() {
        return mCurrentState;
    }

    /**
     * Runs on whichever thread reports the change; the interface's default onChange moves delivery
     * to the UI thread.
     */
    private void changeState(State newState) {
        mCurrentState = newState;
        if (onChangeStateListener != null) {
            onChangeStateListener.onChange(this, newState);
        }
    }

    /**
     * 指数退避重连
     */
    private void reconnect() {
        // Only the failure path sets CONNECT_ERROR right before calling here, so a call in any
        // other state schedules nothing.
        if (mCurrentState != State.CONNECT_ERROR) {
            return;
        }
        changeState(State.RECONNECT_ATTEMPT);
        // Discarding the failed socket makes connect take its null branch and build a fresh one.
        if (mRealWebSocket != null) {
            mRealWebSocket.cancel();
            this.mRealWebSocket = null;
        }
        // Delay is round((2^min(attempts, max) - 1) / 2) seconds: attempts 0 gives 0 ms, 1 gives
        // round(0.5) = 1000 ms, 2 gives round(1.5) = 2000 ms, 3 gives round(3.5) = 4000 ms, and
        // with max 10 it stops growing at round(511.5) = 512000 ms.
        long delay = Math.round((Math.pow(2, Math.min(reconnectionAttempts, MAX_RECONNECT_COUNT)) - 1) / 2) * 1000;
        // Clearing every message also drops the pending heartbeat, so pings stop until the next
        // onOpen.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(RECONNECT_CODE, delay);
    }

    public static enum State {
        /**
         * 网络错误，断网或者未连接网络
         */
        NET_ERROR,
        /**
         * 关闭连接
         */
        CLOSED,
        /**
         * 正在关闭连接
         */
        CLOSING,
        /**
         * 无法连接到服务
         */
        CONNECT_ERROR,
        /**
         * 准备重连
         */
        RECONNECT_ATTEMPT,
        /**
         * 重连中
         */
        RECONNECTING,
        /**
         * 正在连接
         */
        OPENING,
        /**
         * 打开连接
         */
        OPEN
    }

    public boolean isLogin() {
        return login;
    }

    /**
     * Implementers supply the one-argument onChange; CustomWSocket calls the two-argument default,
     * which posts that call to the UI thread.
     */
    public interface OnStateChangeListener {
        void onChange(State state);

        default void onChange(CustomWSocket socket, State state) {
            ThreadUtils.runOnUiThread(() -> {
                onChange(state);
            });
        }
    }

    /**
     * Implementers supply the two-argument onMessage; CustomWSocket calls the three-argument
     * default, which posts that call to the UI thread.
     */
    public interface OnMessageListener {
        void onMessage(WSMessage message, String msg);

        default void onMessage(CustomWSocket customWSocket, WSMessage message, String msg) {
            ThreadUtils.runOnUiThread(() -> {
                onMessage(message, msg);
            });
        }
    }

    public static class Builder {
        private final Request.Builder request;
        private final OkHttpClient.Builder httpClient;
        private int reconnectCount;
        private long pingTime;

        private Builder(Request.Builder r) {
            request = r;
            httpClient = new OkHttpClient.Builder();
        }

        /**
         * 创建连接,url必须为ws或wss开头
         */
        public static Builder with(String url) {
            boolean wsUrl = url.regionMatches(true, 0, "ws:", 0, 3);
            boolean wssUrl = url.regionMatches(true, 0, "wss:", 0, 4);
            if (wsUrl || wssUrl) {
                return new Builder(new Request.Builder().url(url));
            } else {
                throw new IllegalArgumentException("webSocket url must start with ws or wss, passed url is " + url);
            }
        }

        /**
         * Sets the interval between HTTP/2 and web socket pings initiated by this client.
         * Use this to automatically send ping frames until either the connection fails or it is closed.
         * This keeps the connection alive.
         * If the server does not respond within the provided {@code interval} this will result in an
         * {@link WebSocketListener#onFailure failure}.
         * <p>
         * The same interval is used for the "ping" text heartbeat. Set the interval to 0 to disable this feature.
         *
         * @param interval time before sending a ping, duration.
         * @param unit     the time unit, such as {@code TimeUnit.SECONDS}.
         */
        public Builder setPingInterval(long interval, TimeUnit unit) {
            // Stored in milliseconds for the text heartbeat, e.g. 60 s becomes 60000, and also
            // handed to OkHttp for protocol-level ping frames.
            pingTime = unit.toMillis(interval);
            httpClient.pingInterval(interval, unit);
            return this;
        }

        /**
         * Caps the exponent of the reconnect delay after a connection error.
         */
        public Builder setReconnectCount(int reconnectCount) {
            this.reconnectCount = reconnectCount;
            return this;
        }

        /**
         * Sets the connect, read and write timeouts.
         *
         * @param timeout time interval, duration.
         * @param unit    the time unit, such as {@code TimeUnit.SECONDS}.
         */
        public Builder setTimeout(long timeout, TimeUnit unit) {
            httpClient.connectTimeout(timeout, unit)
                    .readTimeout(timeout, unit)
                    .writeTimeout(timeout, unit);
            return this;
        }

        /**
         * Adds the specified {@code  key} and {@code value} to the Request headers.
         */
        public Builder addHeader(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        public CustomWSocket build() {
            return new CustomWSocket(this);
        }
    }


    /**
     * Maps a room id to the listeners waiting for that room's operation replies; only the
     * synchronized register and reply methods touch it.
     */
    private final Map<String, Set<OnOperateRoomListener>> listenerMaps = new HashMap<>();

    private boolean checkHeartbeat(String message) {
        // Only the exact text "pong" counts as a heartbeat reply.
        if ("pong".equals(message)) {
            pongCount++;
            return true;
        }
        return false;
    }

    private void sendPing() {
        boolean ping = false;
        // Skipped when PING_TIME is 0 or less, which also ends the chain because no next PING_CODE
        // is posted.
        if (mHandler != null && PING_TIME > 0) {
            ping = send("ping");
            if (ping) {
                pingCount++;
            } else {
                // A failed send resets the sent count to the received count, so the missed-pong
                // count restarts at 0.
                pingCount = pongCount;
            }
            mHandler.removeMessages(PING_CODE);
            mHandler.sendEmptyMessageDelayed(PING_CODE, PING_TIME);
            // Example: 8 pings sent and 2 pongs received give 6 missed, which exceeds 5 and clears
            // login; the connection itself stays open.
            int missedPongs = pingCount - pongCount;
            if (missedPongs > 5) {
                //未收到的pong过多,标记为未登录
                this.login = false;
            }
            // Runs once per heartbeat tick while pinging is enabled, whether or not the ping was
            // sent.
            UserConfig.getInstance().updateImToken();
        }
        if (mRealWebSocket != null) {
            Logger.i("webSocket heartbeat ping " + pingCount + " status " + ping);
        }
    }


    /**
     * Request body sent by enterChatRoomEx and exitChatRoomEx, serialized by fastjson through its
     * getters.
     */
    public static class ChatRoomOperate {
        /**
         * 1表示进入聊天室
         * 2表示退出聊天室
         */
        private int type;
        /*operate data*/
        private OperateData data;

        public OperateData getData() {
            return data;
        }

        public void setData(OperateData data) {
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    public static class OperateData {
        private String roomId;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }

    /**
     * Parsed from the body of a type 2 message; success selects onJoinSuccess or onJoinFailed for
     * every listener of roomId.
     */
    public static class OperateReply {
        private String roomId;
        private boolean success;//status

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * Synchronized with registerOnOperateListener, so a room's set cannot change while it is
     * iterated; a parse error or unknown room drops the reply silently.
     */
    private synchronized void handlerOperate(String body) {
        try {
            OperateReply message = JSON.parseObject(body, OperateReply.class);
            Set<OnOperateRoomListener> list = listenerMaps.get(message.roomId);
            if (list == null) {
                return;
            }
            for (OnOperateRoomListener operateRoomListener : list) {
                if (message.isSuccess()) {
                    operateRoomListener.onJoinSuccess(message.roomId);
                } else {
                    operateRoomListener.onJoinFailed(message.roomId);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
