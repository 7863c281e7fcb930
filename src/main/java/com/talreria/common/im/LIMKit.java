/*
 * Wraps the NIM SDK as one shared instance that configures the client, logs a user in with
 * retries, keeps a system chat room entered, sends P2P and chat-room messages, and passes incoming
 * messages on to listeners. init configures and starts the SDK and, in the main process, registers
 * chat-room, P2P and online-status observers. The status observer keeps mStatusCode current, and
 * every login check reads that field. Login results reach the registered LIMCall set on the UI
 * thread, and a Handler on the main looper repeats failed logins after 5 seconds. Incoming SDK
 * messages are parsed into BaseIMMessage, grouped by session and delivered on the UI thread to
 * listeners that are held weakly.
 */
package com.talreria.common.im;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.api.HttpManager;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.im.message.AntiSpamContent;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.GreenNoticeMsg;
import com.talreria.common.im.message.MsgPendant;
import com.talreria.common.im.message.MsgSender;
import com.talreria.common.im.message.MsgTxtParam;
import com.talreria.common.im.message.YiDunAntiCheating;
import com.talreria.common.im.websocket.WebSocketManger;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.DeviceNO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All mutable state lives in the one instance: the cached status, the listener sets, the pending
 * login callbacks and the retry handler. Many methods wrap their body in a try block that drops
 * exceptions, so a failure there changes nothing further and reports nothing to the caller.
 */
public class LIMKit {
    /**
     * options() picks the production key when UserConfig.ONLINE is true and the test key
     * otherwise.
     */
    private final String TEST_APP_KEY = "YOUR_NIM_TEST_APP_KEY";
    private final String APP_KEY = "YOUR_NIM_APP_KEY";
    private final String YD_TEST_PRODUCT_NUM = "YOUR_YIDUN_TEST_PRODUCT_NUM";
    private final String YD_TEST_BUSINESS_ID = "YOUR_YIDUN_TEST_BUSINESS_ID";
    private final String YD_PRODUCT_NUM = "YOUR_YIDUN_PRODUCT_NUM";
    private final String YD_BUSINESS_ID = "YOUR_YIDUN_BUSINESS_ID";

    /**
     * Creates the listener sets and the login-callback set, and builds a Handler on the main
     * looper. Delayed LOGIN_KEY messages therefore run userLogin on the UI thread, using the
     * LoginInfo carried in msg.obj.
     */
    private LIMKit() {
        mSystemMsgReceives = new HashSet<>();
        mUserMsgReceives = new HashSet<>();
        loginCalls = new HashSet<>();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == LOGIN_KEY) {
                    LoginInfo loginInfo = (LoginInfo) msg.obj;
                    userLogin(loginInfo);
                }
            }
        };
    }


    /**
     * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first getInstance call,
     * with no explicit locking.
     */
    private static final class InstanceHolder {
        static final LIMKit INSTANCE = new LIMKit();
    }

    public static LIMKit getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Configures and starts the SDK, then registers the three SDK observers only when running in
     * the main process. Other processes get the configuration but no observers. Returns this so
     * the call can be chained. An exception is dropped, which can leave the observers
     * unregistered.
     */
    public LIMKit init(Application application) {
        try {
            config(application);
            // The options reach the SDK through config before initSDK starts it.
            NIMClient.initSDK();
            if (NIMUtil.isMainProcess(application)) {
                observeReceiveMessage(true);
                observeUserReceiveMessage(true);
                observeOnlineStatus(true);

            }
        } catch (Exception e) {
        }

        return this;
    }

    private void config(Application application) {
        SDKOptions options = options();
        // No LoginInfo is passed here, so nothing logs in at startup; logging in goes through
        // userLogin.
        NIMClient.config(application, null, options);
    }

    private SDKOptions options() {
        SDKOptions options = new SDKOptions();
        // SDK logging follows the app's OPEN_LOG switch.
        options.useXLog = UserConfig.getInstance().OPEN_LOG;
        options.appKey = UserConfig.getInstance().ONLINE ? APP_KEY
                : TEST_APP_KEY;
        // 预加载消息附件
        options.preloadAttach = true;
        options.disableAwake = true;
        return options;
    }

    /**
     * Adds the caller's callback to loginCalls and starts a login on the UI thread, so loginCalls
     * and mHandler are only touched from the main thread. The callback stays registered until
     * checkLogin sees a logged-in state, so it can be told of several failed attempts before a
     * success. With an empty account or token, the callback is never called.
     */
    public void userLogin(String account, String token, LIMCall<Boolean> call) {
        ThreadUtils.runOnUiThread(() -> {
            if (call != null)
                loginCalls.add(call);
            LoginInfo loginInfo = new LoginInfo(account, token);
            userLogin(loginInfo);
        });

    }

    /**
     * Account of the last successful login. userLogin uses it to skip a new login when the same
     * account is already logged in.
     */
    private String preAccount;

    /**
     * Callbacks waiting for a login result. Each one is notified of every success and failure, and
     * the set is cleared once checkLogin finds the client logged in. Because it is a Set, one
     * callback object registered twice is notified once.
     */
    private final Set<LIMCall<Boolean>> loginCalls;


    /**
     * Chooses between doing nothing, keeping the session and starting a fresh login. Example: for
     * the same account as preAccount while LOGINED, it only re-checks the system room. For a
     * different account while LOGINED, it logs out first. Logout sets mStatusCode to null, so the
     * isLoginIng check that follows is false and a new login starts.
     */
    private void userLogin(LoginInfo loginInfo) {
        try {
            if (StringUtils.isEmpty(loginInfo.getAccount()) ||
                    StringUtils.isEmpty(loginInfo.getToken())) {
                // Without credentials there is nothing to log in with. Marking the system room as
                // not entered lets a later login enter it again.
                enterSystemChat = false;
                return;
            }

            if (loginInfo.getAccount().equals(preAccount) && isLogin()) {
                checkEnterSystemChat("");
                return;
            }

            if (isLogin()) {
                logout();
            }

            // A login already in progress is left to finish; its own callback will notify
            // loginCalls.
            if (isLoginIng()) return;

            RequestCallback<LoginInfo> callback =
                    new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo param) {
                            // Set here instead of waiting for the status observer, so isLogin is
                            // already true inside checkEnterSystemChat and the checkLogin call
                            // that follows.
                            mStatusCode = StatusCode.LOGINED;
                            // Reset so that checkEnterSystemChat("") tries to enter the system
                            // room for the new session whenever the user has one, because "" never
                            // equals a non-empty room id.
                            enterSystemChat = false;
                            checkEnterSystemChat("");
                            if (param != null)
                                preAccount = param.getAccount();
                            loginCallSuccess(loginInfo);
                        }

                        @Override
                        public void onFailed(int code) {
                            // Code 302 gets a wrong-credentials message; every other code gets the
                            // generic service-error string.
                            String msg = code == 302 ? "账号密码错误" :
                                    StringUtils.getString(R.string.danmu_service_error);
                            loginCallFailed(loginInfo, code, msg);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            loginCallFailed(loginInfo, -1, exception.getMessage());
                        }
                    };
            LoginInfo info = loginInfo;
            AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(info);
            loginRequest.setCallback(callback);

        } catch (Exception e) {
        }
    }

    /**
     * Gives true to every pending callback on the UI thread. checkLogin then finds LOGINED, so it
     * clears the callbacks and any queued retry.
     */
    private void loginCallSuccess(LoginInfo info) {
        ThreadUtils.runOnUiThread(() -> {
            try {
                for (LIMCall<Boolean> call : loginCalls) {
                    if (call != null) call.onSuccess(true);
                }
                checkLogin(info);
            } catch (Exception e) {
            }
        });

    }

    /**
     * Tells every pending callback about the failure, then replaces any queued retry with one that
     * repeats this LoginInfo after 5 seconds. The callbacks are kept, so they also hear the
     * retry's result. The log line runs at once on the calling thread, before the posted block may
     * have run.
     */
    private void loginCallFailed(LoginInfo info, int code, String msg) {
        ThreadUtils.runOnUiThread(() -> {
            try {
                for (LIMCall<Boolean> call : loginCalls) {
                    if (call != null) call.onFailed(code, msg);
                }
                // 5秒后再次尝试登录
                mHandler.removeMessages(LOGIN_KEY);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(LOGIN_KEY, info), 5 * 1000);
            } catch (Exception e) {
            }
        });

        Logger.e("onFailed:" + msg + ",code:" + code);
    }

    /**
     * Runs after a successful login and before a chat-room send. When the client is not logged in,
     * it both queues a retry and tries at once.
     */
    private void checkLogin(LoginInfo info) {
        try {
            if (!isLogin()) {
                // 未登录时5秒后再次尝试登录
                Message message = Message.obtain();
                message.what = LOGIN_KEY;
                message.obj = info;
                // Only one retry may be pending: the old one is dropped before the new one is
                // queued. A retry runs userLogin, whose failure callback queues the next one, so
                // attempts repeat every 5 s until isLogin() is true. The immediate call is a no-op
                // while the SDK still reports CONNECTING or LOGINING.
                mHandler.removeMessages(LOGIN_KEY);
                mHandler.sendMessageDelayed(message, 5 * 1000);
                userLogin(info);
            } else {
                // Logged in: the pending callbacks have had their answer and no retry is needed.
                loginCalls.clear();
                mHandler.removeMessages(LOGIN_KEY);
            }
        } catch (Exception e) {
        }
    }

    private final Handler mHandler;

    /**
     * The what value of the login-retry message; removeMessages with it drops only queued retries.
     */
    private final int LOGIN_KEY = 1001;

    /**
     * Called by every isLogin, so while OPEN_LOG is on, each status check logs the SDK status, the
     * system-room flag, foreground state and both accounts. The IM token is written only as *** or
     * null.
     */
    public void logLoginInfo() {
        try {
            if (UserConfig.getInstance().OPEN_LOG) {
                String account = UserConfig.getInstance().getUser().id;
                String imToken = UserConfig.getInstance().getUser().imToken;
                boolean foreground = AppUtils.isAppForeground();
                Logger.e("Status:" + (mStatusCode == null ? "null" : JSON.toJSONString(mStatusCode))
                        + ",enterSystem:" + enterSystemChat +
                        ",foreground:" + foreground +
                        ",preAccount:" + (StringUtils.isEmpty(preAccount) ? "null" : preAccount) +
                        ",account:" + (StringUtils.isEmpty(account) ? "null" : account) +
                        ",imToken:" + (StringUtils.isEmpty(imToken) ? "null" : "***") +
                        ",model:" + (UserConfig.getInstance().isLogin() ? "user_model" : "guest_model")
                );
            }
        } catch (Exception e) {
        }

    }

    /**
     * Last login status, either reported by the online-status observer or set when a login
     * succeeds. It is null before any report and after logout. isLogin and isLoginIng read only
     * this field.
     */
    public StatusCode mStatusCode;

    /**
     * True once the system chat room has been entered. It is reset by logout, by kick-out or
     * UNLOGIN events for that room and by failed enters, which tells checkEnterSystemChat to enter
     * again.
     */
    private boolean enterSystemChat;

    public void observeOnlineStatus(boolean register) {
        // The observer is created once and reused, so release passes the same instance that was
        // registered.
        if (mStatusCodeObserver == null) mStatusCodeObserver = code -> mStatusCode = code;
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mStatusCodeObserver, register);
    }

    /**
     * Asks the SDK to kick another logged-in client of this account; the outcome is not acted on.
     */
    public void kickOtherClient(OnlineClient client) {
        NIMClient.getService(AuthService.class).kickOtherClient(client).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Order matters: the status is cleared first so isLogin is false from then on. Then the system
     * room is left, the SDK is logged out, every queued handler message (login retries included)
     * is dropped and the websocket is logged out. preAccount and loginCalls are left as they are.
     */
    public void logout() {
        try {
            mStatusCode = null;
            exitSystemChatRoom();
            NIMClient.getService(AuthService.class).logout();
            mHandler.removeCallbacksAndMessages(null);
            WebSocketManger.getInstance().logout();
        } catch (Exception e) {
        }
    }

    /**
     * Sends toJson(true) of the message as a plain-text P2P message to account; the false argument
     * marks it as a first send, not a resend. Success reports true. Failure reports the generic
     * error string with the SDK code, or -1 with the exception message.
     */
    public void sendP2PMsg(String account, BaseIMMessage baseMessage, LIMCall<Boolean> call) {
        IMMessage message =
                MessageBuilder.createTextMessage(account,
                        SessionTypeEnum.P2P,
                        baseMessage.toJson(true));
        NIMClient.getService(MsgService.class)
                .sendMessage(message,
                        false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (call != null)
                            call.onSuccess(true);
                    }

                    @Override
                    public void onFailed(int code) {
                        if (call != null)
                            call.onFailed(code, StringUtils.getString(R.string.danmu_service_error));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (call != null)
                            call.onFailed(-1, exception.getMessage());
                    }
                });

    }

    /**
     * SDK observers are built on first use and kept, so unregistering passes the exact instances
     * that were registered.
     */
    private Observer<StatusCode> mStatusCodeObserver;
    private Observer<List<IMMessage>> mUserMsgObserver;
    private Observer<List<ChatRoomMessage>> mChatRoomMsgObserver;
    private Observer<ChatRoomKickOutEvent> mKickOutObserver;
    private Observer<ChatRoomStatusChangeData> mChatRoomStatusObserver;
    /**
     * Maps each status callback to its observer, so unregistering a LIMCall hands the SDK the
     * observer that was registered for it.
     */
    private final Map<LIMCall<IMMessage>, Observer<IMMessage>> mMsgStatusObservers = new HashMap<>();

    /**
     * On register, reuses the observer already mapped to call or creates one, and stores the
     * mapping. On unregister, takes the mapping out and passes that observer to the SDK.
     * Registering the same call twice passes the same observer both times.
     */
    public void observeMsgStatus(LIMCall<IMMessage> call, boolean register) {

        Observer<IMMessage> statusObserver = register ? mMsgStatusObservers.get(call) : mMsgStatusObservers.remove(call);
        if (statusObserver == null) statusObserver = new Observer<IMMessage>() {
            public void onEvent(IMMessage param) {
                if (call != null)
                    call.onSuccess(param);

            }
        };
        if (register) mMsgStatusObservers.put(call, statusObserver);
        NIMClient.getService(MsgServiceObserve.class)
                .observeMsgStatus(statusObserver, register);

    }

    /**
     * Reports an empty id to the callback with code -1. When IM is not logged in, it asks
     * UserConfig to log in first and enters the room only from that login's success.
     */
    public void enterChatRoomEx(String roomId, LIMCall<EnterChatRoomResultData> call) {
        if (StringUtils.isEmpty(roomId)) {
            if (call != null)
                call.onFailed(-1, "roomId is Empty");
            return;
        }
        if (!isLogin()) {
            UserConfig.getInstance().IMLogin(new LIMCall<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    enterChatRoom(roomId, call);
                }
            });
        } else {
            enterChatRoom(roomId, call);
        }
    }

    /**
     * Enters only room ids that isValid accepts. A non-numeric id returns without calling the
     * callback. A successful enter into any room other than the system room also enters the system
     * room, if it is not yet entered.
     */
    private void enterChatRoom(String roomId, LIMCall<EnterChatRoomResultData> call) {
        try {
            if (StringUtils.isEmpty(roomId))
                return;

            if (!isValid(roomId))
                return;

            EnterChatRoomData data = new EnterChatRoomData(roomId);
            RequestCallback<EnterChatRoomResultData> requestCallback =
                    new RequestCallback<EnterChatRoomResultData>() {
                        @Override
                        public void onSuccess(EnterChatRoomResultData param) {
                            // Entering an ordinary room is what pulls the system room in. When
                            // roomId is the system room itself, nothing more happens.
                            checkEnterSystemChat(roomId);
                            if (call != null)
                                call.onSuccess(param);
                        }

                        @Override
                        public void onFailed(int code) {
                            if (call != null)
                                call.onFailed(code, "登录失败");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            if (call != null)
                                call.onFailed(-1, exception.getMessage());
                        }
                    };
            int connectType = 2;
            NIMClient
                    .getService(ChatRoomService.class)
                    .enterChatRoomEx(data, connectType)
                    .setCallback(requestCallback);
        } catch (Exception e) {
        }
    }

    /**
     * Valid means the string parses as a signed long. "12345" and "-7" pass; "", "12a" and
     * "99999999999999999999" (beyond the long range) fail.
     */
    public boolean isValid(String val) {
        if (TextUtils.isEmpty(val)) {
            return false;
        }
        try {
            Long.parseLong(val);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Enters the system room only when the user has one, roomId differs from it and it is not
     * already entered. After a login, callers pass "" to mean that no room was just entered.
     * roomId must not be null.
     */
    private void checkEnterSystemChat(String roomId) {
        String systemRoomId = UserConfig.getInstance().getUser().systemChatRoomId;
        if (StringUtils.isEmpty(systemRoomId)) return;
        if (!roomId.equals(systemRoomId) && !enterSystemChat)
            enterSystemChatRoom(systemRoomId);
    }

    public void exitChatRoom(String roomId) {
        try {
            if (TextUtils.isEmpty(roomId))
                return;
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        } catch (Exception e) {
        }
    }

    /**
     * Runs the text through UserConfig.checkChatMsg. Only a passing check reaches butCall; a
     * failing check just shows the error as a toast.
     */
    public void checkMsgContent(String yidunRoomId, String msgTxt, CommonSimpleCall<String> butCall) {
        UserConfig.getInstance().checkChatMsg(yidunRoomId, msgTxt, new CommonCall<String>() {
            @Override
            public void onSuccess(String data) {
                if (butCall != null)
                    butCall.onSuccess(data);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Sends in two stages. Once the user and IM checks pass, the display message is built and
     * handed to callBack straight away, before the content check. Only when checkMsgContent passes
     * is a clone, with the anti-spam and anti-cheating fields added, sent to roomId. The caller
     * can therefore show a message that is never sent.
     */
    public void sendChatRoomMsg(String roomId, MsgTxtParam msgTxtParam, List<MsgPendant> pendants,
                                String yidunRoomId, String msgTxt, CommonSimpleCall<BaseIMMessage> callBack) {
        checkUserInfoAndIMConnect(user -> {
            BaseIMMessage baseMessage = createChatMsg(msgTxt, yidunRoomId, msgTxtParam, pendants);
            if (callBack != null)
                callBack.onSuccess(baseMessage);
            checkMsgContent(yidunRoomId, msgTxt,
                    content -> {
                        // The clone, not the object already given to callBack, receives the
                        // send-only fields and is the one passed on to be sent.
                        BaseIMMessage sendMsg = createChatMsg(baseMessage.clone(), yidunRoomId, msgTxt);
                        sendChatRoomMsg(roomId, sendMsg);
                    });
        });
    }


    /**
     * Checks before a send. It stops silently when UserConfig says an app login is needed. When IM
     * is not logged in, it starts a login with retries using the stored id and token and shows a
     * tip. When the nickname is empty, it shows the same tip and refreshes the user info. Only
     * when every check passes does callBack get the user; a blocked message is not kept for later.
     */
    private void checkUserInfoAndIMConnect(CommonSimpleCall<User> callBack) {
        try {
            if (UserConfig.getInstance().checkNeedLogin())
                return;
            User user = UserConfig.getInstance().getUser();
            if (!isLogin()) {
                checkLogin(new LoginInfo(user.id, user.imToken));
                ToastUtils.showShort(R.string.send_danmu_msg_init_tip);
                return;
            }
            if (StringUtils.isEmpty(user.nickname)) {
                ToastUtils.showShort(R.string.send_danmu_msg_init_tip);
                UserConfig.getInstance().updateUsersInfo();
                return;
            }
            if (callBack != null)
                callBack.onSuccess(user);
        } catch (Exception e) {
        }
    }

    /**
     * Takes the anti-spam and anti-cheating strings off the message and clears them before the
     * custom message is built, then attaches them as SDK message options instead. The passed
     * object is changed: both fields are null afterwards.
     */
    public void sendChatRoomMsg(String roomId, BaseIMMessage baseMessage) {
        try {
            if (StringUtils.isEmpty(roomId)) return;
            // Needs the app-level user login, not only the IM login.
            if (!UserConfig.getInstance().isLogin()) return;
            String antiSpam = baseMessage.getAntiSpamContent();
            String yidun = baseMessage.getYiDunAntiCheating();
            baseMessage.setAntiSpamContent(null);
            baseMessage.setYiDunAntiCheating(null);
            ChatRoomMessage message =
                    ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, baseMessage);
            if (!StringUtils.isEmpty(antiSpam)) {
                NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
                nimAntiSpamOption.content = antiSpam;
                nimAntiSpamOption.enable = true;
                message.setNIMAntiSpamOption(nimAntiSpamOption);
            }

            if (!StringUtils.isEmpty(yidun)) {
                message.setYidunAntiCheating(yidun);
            }

            NIMClient.getService(ChatRoomService.class)
                    .sendMessage(message,
                            false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Logger.i("msg_send_success");
                }

                @Override
                public void onFailed(int code) {
                    // Failure code 20001 shows the sensitive-content tip; other failure codes and
                    // any exception show nothing.
                    if (code == 20001) {
                        ToastUtils.showShort(R.string.send_danmu_msg_sensitive_tip);
                    }
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
            // Logged as soon as the send request is issued, not when its result arrives.
            logMsg(message);
        } catch (Exception e) {
        }
    }

    /**
     * P2P message listeners, held weakly so that registering a listener does not keep it alive,
     * and touched only on the UI thread.
     */
    private final Set<WeakReference<OnUserMsgReceive>> mUserMsgReceives;

    public void observeReceiveUserMessage(OnUserMsgReceive userMsgReceive, boolean register) {
        if (userMsgReceive == null) return;
        ThreadUtils.runOnUiThread(() -> {
            if (register) {
                // Listeners are held weakly. One not referenced elsewhere is removed on a later
                // pass. WeakReference keeps Object identity equality, so a listener already held
                // is looked for before it is added again. Unregistering removes every entry for
                // it, plus any cleared ones.
                for (WeakReference<OnUserMsgReceive> held : mUserMsgReceives) {
                    if (held.get() == userMsgReceive) return;
                }
                mUserMsgReceives.add(new WeakReference<>(userMsgReceive));
                return;
            }
            Iterator<WeakReference<OnUserMsgReceive>> iterator = mUserMsgReceives.iterator();
            while (iterator.hasNext()) {
                OnUserMsgReceive receive = iterator.next().get();
                if (receive == null || receive == userMsgReceive) {
                    iterator.remove();
                }
            }
        });
    }

    /**
     * The SDK hands each batch of received P2P messages to mUserMsgObserver, which passes it to
     * handlerUserMsg on the UI thread.
     */
    private void observeUserReceiveMessage(boolean register) {
        try {
            if (mUserMsgObserver == null) mUserMsgObserver = messages -> {
                ThreadUtils.runOnUiThread(() -> handlerUserMsg(messages));
            };
            NIMClient.getService(MsgServiceObserve.class)
                    .observeReceiveMessage(mUserMsgObserver, register);
        } catch (Exception e) {
        }
    }

    /**
     * Parses each message's content, or its attachment string when the content is empty. Null
     * results and duplicates (by BaseIMMessage.equals) are dropped, and every message is logged
     * whether or not it parsed. A batch in which nothing parses gives an empty list, which
     * notifyOnUserMsgReceive ignores.
     */
    private void handlerUserMsg(List<IMMessage> messages) {
        try {
            List<BaseIMMessage> baseMessages = new ArrayList<>();

            for (IMMessage message : messages) {
                String content = StringUtils.isEmpty(message.getContent()) ? message.getAttachStr() : message.getContent();
                BaseIMMessage baseMessage = BaseIMMessage.parseMessage(message.getUuid(), message.getSessionId(), message.getTime(), content);
                if (baseMessage != null && !baseMessages.contains(baseMessage))
                    baseMessages.add(baseMessage);
                logMsg(message);
            }
            notifyOnUserMsgReceive(baseMessages);
        } catch (Exception e) {
        }
    }

    /**
     * Returns early when there are no listeners or no messages. Every live listener gets the same
     * list instance, and references that have been cleared are removed during the pass.
     */
    public void notifyOnUserMsgReceive(List<BaseIMMessage> messages) {
        if (mUserMsgReceives.isEmpty() || messages.isEmpty()) return;
        ThreadUtils.runOnUiThread(() -> {
            Iterator<WeakReference<OnUserMsgReceive>> iterator = mUserMsgReceives.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnUserMsgReceive> weakReference = iterator.next();
                OnUserMsgReceive msgReceive = weakReference.get();
                if (msgReceive == null) {
                    iterator.remove();
                    continue;
                }
                msgReceive.onUserMsgReceive(messages);
            }
        });
    }

    /**
     * Chat-room listeners, held weakly and touched only on the UI thread. Unregistering removes
     * every entry for the listener, along with any cleared ones.
     */
    private final Set<WeakReference<OnSystemMsgReceive>> mSystemMsgReceives;

    public void observeReceiveMessage(OnSystemMsgReceive msgReceive, boolean register) {
        if (msgReceive == null) return;
        ThreadUtils.runOnUiThread(() -> {
            if (register) {
                mSystemMsgReceives.add(new WeakReference<>(msgReceive));
                return;
            }
            Iterator<WeakReference<OnSystemMsgReceive>> iterator = mSystemMsgReceives.iterator();
            while (iterator.hasNext()) {
                OnSystemMsgReceive receive = iterator.next().get();
                if (receive == null || receive == msgReceive) {
                    iterator.remove();
                }
            }
        });
    }

    /**
     * Registers or unregisters three chat-room observers: incoming messages, kick-out and room
     * status. A kick-out from the system room, or an UNLOGIN status for it, resets enterSystemChat
     * and tries to enter again. For other rooms, status changes are only logged and kick-outs are
     * ignored.
     */
    private void observeReceiveMessage(boolean register) {
        try {
            ChatRoomServiceObserver chatRoomServiceObserver =
                    NIMClient.getService(ChatRoomServiceObserver.class);

            if (mChatRoomMsgObserver == null) mChatRoomMsgObserver = messages -> {

                ThreadUtils.runOnUiThread(() -> handlerChatRoomMsg(messages));
            };
            chatRoomServiceObserver.observeReceiveMessage(mChatRoomMsgObserver, register);

            if (mKickOutObserver == null) mKickOutObserver = data -> {
                if (data == null)
                    return;

                String systmeRoomId =
                        UserConfig.getInstance().getUser().systemChatRoomId;
                // Only the system room is entered again after a kick-out; any other room is left
                // for its caller to enter again.
                if (!StringUtils.isEmpty(systmeRoomId) && systmeRoomId.equals(data.getRoomId())) {
                    enterSystemChat = false;
                    enterSystemChatRoom(systmeRoomId);
                }
            };
            chatRoomServiceObserver.observeKickOutEvent(mKickOutObserver, register);

            if (mChatRoomStatusObserver == null) mChatRoomStatusObserver = new Observer<ChatRoomStatusChangeData>() {
                @Override
                public void onEvent(ChatRoomStatusChangeData data) {
                    try {
                        // enterSystemChatRoom checks isLogin first, so the room is entered again
                        // only while the account is still logged in.
                        if (data != null && data.status == StatusCode.UNLOGIN) {
                            String systmeRoomId =
                                    UserConfig.getInstance().getUser().systemChatRoomId;
                            if (systmeRoomId.equals(data.roomId)) {
                                enterSystemChat = false;
                                enterSystemChatRoom(systmeRoomId);
                            }
                            LogUtils.e("chat_room_status:" + NIMClient.getService(ChatRoomService.class)
                                    .getEnterErrorCode(data.roomId) +
                                    "data.roomId:" + data.roomId);

                        }
                    } catch (Exception e) {
                    }

                }
            };
            chatRoomServiceObserver.observeOnlineStatus(mChatRoomStatusObserver, register);
        } catch (Exception e) {
        }
    }

    /**
     * Groups parsed messages by session id into two parallel maps, one of parsed objects and one
     * of their raw JSON. Both are appended together, so index i in both lists is the same message.
     * Messages that fail to parse or have null content are skipped and not logged. Duplicates
     * within a session are left out of both lists. Example: a batch of A (room 1), A again (room
     * 1) and B (room 2) gives {1:[A], 2:[B]}, with matching JSON lists.
     */
    private void handlerChatRoomMsg(List<ChatRoomMessage> messages) {
        try {
            Map<String, List<BaseIMMessage>> sessionMessage = new HashMap<>();
            Map<String, List<String>> attachStrs = new HashMap<>();
            for (ChatRoomMessage message : messages) {
                String json =
                        StringUtils.isEmpty(message.getContent()) ?
                                message.getAttachStr() : message.getContent();
                BaseIMMessage baseMessage =
                        BaseIMMessage.parseMessage(message.getUuid(),
                                message.getSessionId(),
                                message.getTime(),
                                json);
                if (baseMessage == null) continue;
                if (baseMessage.getContent() == null) continue;
                String sessionId = message.getSessionId();
                List<BaseIMMessage> msgList
                        = sessionMessage.get(sessionId);
                if (msgList == null) {
                    msgList = new ArrayList<>();
                    sessionMessage.put(sessionId, msgList);
                }

                List<String> attachList
                        = attachStrs.get(sessionId);
                if (attachList == null) {
                    attachList = new ArrayList<>();
                    attachStrs.put(sessionId, attachList);
                }
                if (!msgList.contains(baseMessage)) {
                    msgList.add(baseMessage);
                    attachList.add(json);
                }
                logMsg(message);
            }
            // A batch with nothing usable triggers no listener pass.
            if (sessionMessage.isEmpty()) return;

            notifyOnSystemMsgReceive(sessionMessage, attachStrs);
        } catch (Exception e) {
        }
    }


    /**
     * Reads only the cached status, and every call also runs logLoginInfo.
     */
    public boolean isLogin() {
        logLoginInfo();
        return mStatusCode != null && mStatusCode == StatusCode.LOGINED;
    }

    /**
     * True while the cached status is CONNECTING or LOGINING; a null status gives false.
     */
    public boolean isLoginIng() {
        return mStatusCode != null && mStatusCode == StatusCode.CONNECTING ||
                mStatusCode == StatusCode.LOGINING;
    }

    /**
     * Without a login or a room id, the flag is cleared and nothing is entered. Otherwise the flag
     * becomes true only when the enter succeeds, and a failure clears it and logs the code.
     */
    public void enterSystemChatRoom(String systemId) {
        if (!isLogin() || StringUtils.isEmpty(systemId)) {
            enterSystemChat = false;
            return;
        }

        enterChatRoomEx(systemId,
                new LIMCall<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData data) {
                        enterSystemChat = true;
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        enterSystemChat = false;
                        Logger.e("code:" + code + ":msg:" + msg);
                    }
                });
    }

    /**
     * The flag is cleared first, so a later login enters again even when the user has no system
     * room id.
     */
    private void exitSystemChatRoom() {
        enterSystemChat = false;
        String systemId = UserConfig.getInstance().getUser().systemChatRoomId;
        if (StringUtils.isEmpty(systemId)) return;
        LIMKit.getInstance().exitChatRoom(systemId);
    }

    /**
     * Builds a message of type 1000001 that carries the nickname and the text; this method only
     * builds it and does not send it.
     */
    public BaseIMMessage createGreenNoticeMsg(String nickname, String msg) {
        BaseIMMessage baseMessage = new BaseIMMessage();
        baseMessage.setType(1000001);
        GreenNoticeMsg noticeMsg = new GreenNoticeMsg();
        noticeMsg.msgTxt = msg;
        noticeMsg.nickname = nickname;
        baseMessage.setContent(noticeMsg);
        return baseMessage;
    }

    /**
     * Builds a type 1001 chat message whose sender block is filled from UserConfig at call time.
     * Anchor level is set only for the room owner, fans-group fields only when a pendant is set,
     * and noble and VIP fields only when their level is above 0. firstCharge is always false, and
     * the nickname is first passed through HttpManager.filterReverseValue.
     */
    public BaseIMMessage createChatMsg(String msgTxt, String roomId, MsgTxtParam msgTxtParam, List<MsgPendant> pendants) {
        BaseIMMessage baseMessage = new BaseIMMessage();
        baseMessage.setType(1001);
        User user = UserConfig.getInstance().getUser();
        CommChatRoomMsg commChatRoomMsg = new CommChatRoomMsg();
        commChatRoomMsg.pendantList = pendants;
        commChatRoomMsg.txtParam = msgTxtParam;
        commChatRoomMsg.messageTxt = msgTxt;
        commChatRoomMsg.roomId = roomId;
        MsgSender sender = new MsgSender();
        sender.uid = user.id;
        sender.nickname = HttpManager.filterReverseValue(user.nickname);
        sender.figureUrl = user.figureUrl;
        sender.ip = user.ip;
        sender.roomAdmin = UserConfig.getInstance().roomAdmin;
        sender.superAdmin = UserConfig.getInstance().superAdmin;
        sender.roomOwner = UserConfig.getInstance().roomOwner;
        sender.isHidden = UserConfig.getInstance().isHidden;
        sender.firstCharge = false;

        sender.userLevelIcon = user.userLevelIcon;
        sender.userLevel = user.userLevel;

        if (sender.roomOwner) {
            sender.anchorLevel = user.anchorLevel;
            sender.anchorLevelIcon = user.anchorLevelIcon;
        }

        UserFansGroupPendant pendant = UserConfig.getInstance().userFansGroupPendant;
        if (pendant != null) {
            sender.fansGroupName = pendant.getFansGroupName();
            sender.fansLevelBgColor = pendant.getBgColor();
            sender.fansLevel = pendant.getFansGroupLevel();
            sender.fansLevelIcon = pendant.getIcon();
            sender.fansRoomId = pendant.getRoomId();
        }
        if (UserConfig.getInstance().getUser().nobleVipLevel > 0L) {
            sender.nobleVipIcon = UserConfig.getInstance().getUser().nobleVipIcon;
            sender.nobleVipLevel = UserConfig.getInstance().getUser().nobleVipLevel;
            sender.avatarPendantImg = UserConfig.getInstance().getUser().avatarPendantImg;
        }
        if (UserConfig.getInstance().getUser().userVipLevel > 0L) {
            sender.userVipLevel = UserConfig.getInstance().getUser().userVipLevel;
            sender.userVipLevelIcon = UserConfig.getInstance().getUser().userVipLevelIcon;
            sender.nicknameVipColor = UserConfig.getInstance().getUser().nicknameVipColor;
        }
        commChatRoomMsg.sender = sender;
        baseMessage.setContent(commChatRoomMsg);
        return baseMessage;
    }


    /**
     * Adds the send-only fields to baseMessage itself and returns it. The anti-spam JSON holds the
     * text prefixed with "android_", so "hi" gives "android_hi". The anti-cheating JSON has an
     * extension field that is itself a JSON string of the user's ip, id, room id, nickname and
     * phone, an empty mac and the device number.
     */
    public BaseIMMessage createChatMsg(BaseIMMessage baseMessage, String yidunRoomId, String msgTxt) {

        AntiSpamContent antiSpamContent
                = new AntiSpamContent();
        antiSpamContent.data = "android_" + msgTxt;
        baseMessage.setAntiSpamContent(JSON.toJSONString(antiSpamContent));

        // 易盾反作弊
        User user = UserConfig.getInstance().getUser();

        YiDunAntiCheating yidun
                = new YiDunAntiCheating();
        YiDunAntiCheating.Extension extension
                = new YiDunAntiCheating.Extension();
        extension.ip = user.ip;
        extension.account = user.id;
        extension.roomId = yidunRoomId;
        extension.nickname = user.nickname;
        extension.phone = user.phone;
        extension.mac = "";
        extension.deviceId = DeviceNO.INSTANCE.getDeviceNO();
        yidun.extension = JSON.toJSONString(extension);
        baseMessage.setYiDunAntiCheating(JSON.toJSONString(yidun));
        return baseMessage;
    }


    /**
     * Fetches up to limit room messages from startTime and passes them to handlerRoomMsgHistory. A
     * failure reports the generic error string, or the exception's message when there is one.
     */
    public void pullMessageHistory(String roomId, long startTime, int limit,
                                   LIMCall<List<BaseIMMessage>> call) {
        try {
            ChatRoomService chatRoomService = NIMClient.getService(ChatRoomService.class);
            RequestCallback<List<ChatRoomMessage>> requestCallback
                    = new RequestCallback<List<ChatRoomMessage>>() {
                public void onSuccess(List<ChatRoomMessage> param) {

                    handlerRoomMsgHistory(param, call);
                }

                @Override
                public void onFailed(int code) {
                    if (call != null)
                        call.onFailed(code, StringUtils.getString(R.string.danmu_service_error));
                }

                @Override
                public void onException(Throwable exception) {
                    if (call != null)
                        call.onFailed(-1, (exception != null ? exception.getMessage() : StringUtils.getString(R.string.danmu_service_error)));
                }
            };
            chatRoomService.pullMessageHistory(roomId, startTime, limit)
                    .setCallback(requestCallback);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the last locally stored message with account as the anchor. When there is none, it
     * returns an empty list at once without a request. call must not be null: it is used unchecked
     * in that case and in handlerSystemMsgHistory.
     */
    public void pullMessageHistory(String account, int pageSize, LIMCall<List<BaseIMMessage>> call) {
        MsgService msgService =
                NIMClient.getService(MsgService.class);
        IMMessage anchor = msgService.queryLastMessage(account, SessionTypeEnum.P2P);
        if (anchor == null) {
            call.onSuccess(new ArrayList<>());
            return;
        }
        msgService.pullMessageHistory(anchor, pageSize, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    public void onSuccess(List<IMMessage> param) {
                        handlerSystemMsgHistory(param, call);
                    }

                    @Override
                    public void onFailed(int code) {
                        if (call != null)
                            call.onFailed(code, StringUtils.getString(R.string.danmu_service_error));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (call != null)
                            call.onFailed(-1, (exception != null ? exception.getMessage() : StringUtils.getString(R.string.danmu_service_error)));
                    }
                });
    }


    /**
     * Keeps messages whose JSON is non-empty and parses with non-null content, in the order
     * received and without duplicates. Every message is logged.
     */
    private void handlerSystemMsgHistory(List<IMMessage> messages,
                                         LIMCall<List<BaseIMMessage>> call) {
        try {
            List<BaseIMMessage> baseMessages = new ArrayList<>();
            for (IMMessage message : messages) {
                String json = StringUtils.isEmpty(message.getContent()) ? message.getAttachStr() : message.getContent();
                if (!StringUtils.isEmpty(json)) {
                    BaseIMMessage baseMessage = BaseIMMessage.parseMessage(message.getUuid(), message.getSessionId(), message.getTime(), json);
                    if (baseMessage != null && baseMessage.getContent() != null) {
                        if (!baseMessages.contains(baseMessage)) {
                            baseMessages.add(baseMessage);
                        }
                    }


                }
                logMsg(message);
            }
            call.onSuccess(baseMessages);
        } catch (Exception e) {
        }

    }


    /**
     * Filters like handlerSystemMsgHistory but inserts each kept message at index 0, so the result
     * reverses the SDK's order: [m1, m2, m3] becomes [m3, m2, m1]. A null call is allowed here.
     */
    private void handlerRoomMsgHistory(List<ChatRoomMessage> messages,
                                       LIMCall<List<BaseIMMessage>> call) {
        try {
            List<BaseIMMessage> baseMessages = new ArrayList<>();
            for (ChatRoomMessage message : messages) {
                String json =
                        StringUtils.isEmpty(message.getContent()) ?
                                message.getAttachStr() : message.getContent();
                BaseIMMessage baseMessage =
                        BaseIMMessage.parseMessage(message.getUuid(),
                                message.getSessionId(),
                                message.getTime(),
                                json);

                if (baseMessage != null) {
                    if (baseMessage.getContent() != null) {
                        if (!baseMessages.contains(baseMessage)) {
                            baseMessages.add(0, baseMessage);
                        }
                    }
                }
                logMsg(message);
            }
            if (call != null)
                call.onSuccess(baseMessages);
        } catch (Exception e) {
        }

    }

    /**
     * Also accepts ChatRoomMessage, which the chat-room paths pass in. It logs only while OPEN_LOG
     * is on.
     */
    private void logMsg(IMMessage message) {
        try {
            if (UserConfig.getInstance().OPEN_LOG) {
                String content = StringUtils.isEmpty(message.getContent()) ? message.getAttachStr() : message.getContent();
                Logger.i("sessionId:" + message.getSessionId() +
                        "\nUUID:" + message.getUuid() +
                        "\ncontent:" + content);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Each live listener gets only the sessions named by its getSystemSessionId, through
     * dispatcherMsg. A listener that is also an OnLiveMsgReceive first gets the sessions named by
     * its getSessionId through its live callbacks. References that have been cleared are removed
     * during the pass.
     */
    public void notifyOnSystemMsgReceive(Map<String, List<BaseIMMessage>> sessionMessage,
                                         Map<String, List<String>> attachStrs) {
        if (mSystemMsgReceives.isEmpty()) return;
        ThreadUtils.runOnUiThread(() -> {
            Iterator<WeakReference<OnSystemMsgReceive>> iterator = mSystemMsgReceives.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnSystemMsgReceive> weakReference = iterator.next();
                OnSystemMsgReceive msgReceive = weakReference.get();
                if (msgReceive == null) {
                    iterator.remove();
                    continue;
                }
                // Both overloads run for a live listener, so a session listed by both getSessionId
                // and getSystemSessionId reaches it through both sets of callbacks.
                if (msgReceive instanceof OnLiveMsgReceive) {
                    dispatcherMsg((OnLiveMsgReceive) msgReceive, sessionMessage, attachStrs);
                }
                dispatcherMsg(msgReceive,
                        sessionMessage, attachStrs);
            }
        });
    }

    /**
     * Joins the parsed lists and the JSON lists for the listener's session ids, in the listener's
     * order. Example: ids [2, 1] with {1:[A], 2:[B]} give [B, A]. Each callback fires only when
     * its list is non-empty, and a null or empty id list delivers nothing.
     */
    private void dispatcherMsg(OnSystemMsgReceive msgReceive,
                               Map<String, List<BaseIMMessage>> sessionMessage,
                               Map<String, List<String>> attachStrs) {
        List<String> sessionIds = msgReceive.getSystemSessionId();
        if (sessionIds == null || sessionIds.isEmpty()) return;
        List<BaseIMMessage> baseMessages = new ArrayList<>();
        List<String> targetAttachStr = new ArrayList<>();
        for (String sessionId : sessionIds) {
            List<BaseIMMessage> list = sessionMessage.get(sessionId);
            if (list != null && !list.isEmpty())
                baseMessages.addAll(list);

            List<String> attach = attachStrs.get(sessionId);
            if (attach != null && !attach.isEmpty())
                targetAttachStr.addAll(attach);
        }

        if (!baseMessages.isEmpty())
            msgReceive.onSystemMsgReceive(baseMessages);
        if (!targetAttachStr.isEmpty())
            msgReceive.onSystemMsgJsonReceive(targetAttachStr);
    }


    /**
     * Live counterpart of the overload above: it is keyed by getSessionId and delivers through
     * onLiveMsgReceive and onLiveMsgJsonReceive.
     */
    private void dispatcherMsg(OnLiveMsgReceive msgReceive,
                               Map<String, List<BaseIMMessage>> sessionMessage,
                               Map<String, List<String>> attachStrs) {

        List<BaseIMMessage> baseMessages = new ArrayList<>();
        List<String> targetAttachStr = new ArrayList<>();
        List<String> sessionIds = msgReceive.getSessionId();
        if (sessionIds == null || sessionIds.isEmpty()) return;
        for (String sessionId : sessionIds) {
            List<BaseIMMessage> list = sessionMessage.get(sessionId);
            if (list != null && !list.isEmpty())
                baseMessages.addAll(list);

            List<String> attach = attachStrs.get(sessionId);
            if (attach != null && !attach.isEmpty())
                targetAttachStr.addAll(attach);

        }

        if (!baseMessages.isEmpty())
            msgReceive.onLiveMsgReceive(baseMessages);
        if (!targetAttachStr.isEmpty())
            msgReceive.onLiveMsgJsonReceive(targetAttachStr);
    }


    /**
     * Unregisters the chat-room, P2P and online-status observers using the stored instances. It
     * does not log out or clear the listener sets, and a later init registers the same observer
     * instances again.
     */
    public void release() {
        observeReceiveMessage(false);
        observeUserReceiveMessage(false);
        observeOnlineStatus(false);
    }
}
