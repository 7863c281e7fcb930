/*
 * Holds the app's user session (a logged-in user or an in-memory guest), together with the network
 * calls and IM pushes that change it, for UserConfig, whose fields serve as the shared state. The
 * constructor restores the persisted environment, danmu, playback and base-URL settings. getUser
 * and saveUserInfo cache the User in UserConfig.currentUser and its store. Startup login runs
 * through userAutoLogin, which can fall back to checkGuestUser; both lead to IMLogin and
 * updateImToken, and a user-info refresh then goes through updateUserInfo, which triggers the
 * packet, push-id, notice and listener updates. Server pushes arrive in onUserMsgReceive and are
 * routed by message type to dialogs, logout or refreshes, while listener sets are changed only on
 * the UI thread.
 */
package com.talreria.common.user;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.base.model.CommonStringBean;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.im.LIMCall;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AccountForbidStatusMsg;
import com.talreria.common.im.message.AccountStatusMsg;
import com.talreria.common.im.message.AnchorLevelUpMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.GiftPacketGetMessage;
import com.talreria.common.im.message.LiveStatusMsg;
import com.talreria.common.im.message.LiveWaringMsg;
import com.talreria.common.im.message.LoginStatusChangeMsg;
import com.talreria.common.im.message.NobleOpenMsg;
import com.talreria.common.im.message.SystemNoticeMessage;
import com.talreria.common.im.message.UserLevelUpMsg;
import com.talreria.common.im.message.UserVipUpdateMessage;
import com.talreria.common.im.websocket.WebSocketManger;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.LJApp;
import com.talreria.common.ui.guide.DialogManger;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.guide.dialog.CustomVDialog;
import com.talreria.common.ui.guide.dialog.NotifyPermissionCenterDialog;
import com.talreria.common.ui.guide.dialog.NotifyPermissionDialog;
import com.talreria.common.ui.guide.dialog.SwitchEnvDialog;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.model.SearchList;
import com.talreria.common.ui.live.active.giftpacket.dialog.GiftPacketBuySuccessDialog;
import com.talreria.common.ui.live.active.giftpacket.model.GiftPacketBean;
import com.talreria.common.ui.live.active.ovenredpacket.model.OvenRedPacketGrabBean;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.live.forbid.modle.ChatUserCheckBean;
import com.talreria.common.ui.live.forbid.modle.ForbidBean;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.ui.live.model.CheckChatMsg;
import com.talreria.common.ui.live.model.LiveActivityConfig;
import com.talreria.common.ui.live.model.LiveWatchLimit;
import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.ui.live.model.PackageInfoBean;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.ui.live.model.PropCardInfoBean;
import com.talreria.common.ui.live.vip.dialog.UserVipUpdateDialog;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.login.vm.StartVM;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.anchor.model.WithdrawSignStatusBean;
import com.talreria.common.ui.mine.user.dialog.UserUpgradeDialog;
import com.talreria.common.ui.mine.wallet.model.BankcardInfoBean;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.ui.redlist.model.RedListExpertBaseInfoBean;
import com.talreria.common.ui.redlist.model.RedListExpertDetail;
import com.talreria.common.user.model.GuestUserInfoBean;
import com.talreria.common.user.model.RechargeFirstCheckBean;
import com.talreria.common.user.model.UserInfoBean;
import com.talreria.common.user.model.UserLiveInfoBean;
import com.talreria.common.user.model.UserPopularGroupBean;
import com.talreria.common.user.model.UserRechargeConfigBean;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.InitManager;
import com.talreria.common.utils.NoticeManager;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.utils.UmengUtils;
import com.talreria.common.utils.YDFMUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Package-private. It observes IM user messages once IMLogin succeeds, and network status in the
 * main process from construction until onDestroy. Keys passed with CONFIG_KEY as the first
 * argument go through the three-argument getters and put. The keys from CONFIG_DANMU_SHOW on use
 * the single-key forms.
 */
final class UserDataFactory implements OnUserMsgReceive, NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Key of the stored User. getUser reads it under userConfig.USER_KEY, saveUserInfo writes it
     * with the two-argument put, and clearUser blanks it under USER_KEY.
     */
    private final String USER_INFO = "USER_INFO_";
    /**
     * Group argument for the environment label, the log flag and every base URL. The constructor
     * reads these entries; handlerBaseUrl, showEnvSwitchDialog and envSwitch write them.
     */
    private final String CONFIG_KEY = "CONFIG_KEY";
    /**
     * Set to true only by the cancel button of the environment dialog. The constructor ORs it into
     * OPEN_LOG, so after the relaunch logging stays on even in the online environment.
     */
    private final String CONFIG_LOG = "CONFIG_LOG";
    private final String CONFIG_ENV = "CONFIG_ENV";
    private final String CONFIG_BASE_URL = "CONFIG_URL";
    private final String CONFIG_PLAY_URL = "CONFIG_PLAY_URL";
    private final String CONFIG_PUSH_URL = "CONFIG_PUSH_URL";
    private final String CONFIG_H5_URL = "CONFIG_H5_URL";
    private final String CONFIG_M_URL = "CONFIG_M_URL";
    private final String CONFIG_WS_URL = "CONFIG_WS_URL";
    private final String CONFIG_PRIVACY_URL = "CONFIG_PRIVACY_URL";
    final String CONFIG_DANMU_SHOW = "CONFIG_DANMU_SHOW";
    final String CONFIG_DANMU_ALPHA = "CONFIG_DANMU_ALPHA";
    final String CONFIG_DANMU_SIZE = "CONFIG_DANMU_SIZE";
    final String CONFIG_DANMU_SPEED = "CONFIG_DANMU_SPEED";
    final String CONFIG_DANMU_POSITION = "CONFIG_DANMU_POSITION";
    final String WIFI_ONLY_PLAY = "WIFI_ONLY_PLAY";
    final String BACKGROUND_PLAY = "BACKGROUND_PLAY";
    final String CONFIG_SHIELD_GIFT_ANIM = "CONFIG_SHIELD_GIFT_ANIM";
    final String CONFIG_SHIELD_ENTER_MSG = "CONFIG_SHIELD_ENTER_MSG";
    final String CONFIG_SHIELD_ENTER_ANIM = "CONFIG_SHIELD_ENTER_ANIM";
    /**
     * Holds the SearchList as JSON; getSearchRecords parses it once and caches the result.
     */
    final String SEARCH_RECORDS = "SEARCH_RECORDS";
    final String INNER_PLAY = "INNER_PLAY";
    final String OUT_PLAY = "OUT_PLAY";
    final String RECOMMEND_OPEN = "RECOMMEND_OPEN";
    final String PUSH_OPEN = "PUSH_OPEN";
    final String RED_LIST_OPEN = "RED_LIST_OPEN";
    /**
     * Sets, so registering the same listener twice keeps a single entry. Entries are added and
     * removed only inside runOnUiThread, through the observe methods.
     */
    private final Set<OnShieldAnimListener> onShieldAnimListeners = new HashSet<>();
    private final Set<OnPacketUpdateListener> onPacketUpdateListeners = new HashSet<>();
    private final Set<OnUserUpdateListener> onUserUpdateListeners = new HashSet<>();
    /**
     * Joined with a gift packet id, for example "tip" + "7" gives "tip7", to tag the success
     * dialog so closeDialogByTag can find it again.
     */
    private final String TAG_TIP = "tip";
    /**
     * The single live-room-closed dialog. closeDialog() sets it back to null when it is dismissed.
     */
    CustomVDialog closeDialog;
    private SearchList searchRecords;
    private UserUpgradeDialog userUpgradeDialog;
    private CustomDialog userLoginKilledDialog;
    private CustomDialog userTipDialog;
    private UserVipUpdateDialog vipUpdateDialog;
    /**
     * Resource ids of the environment labels. They are always resolved to strings before being
     * compared with currentEnv.
     */
    private static final int ENV_ONLINE = R.string.env_online;
    private static final int ENV_TEST = R.string.env_test;
    private static final int ENV_DEV = R.string.env_dev;
    private final UserConfig userConfig;
    /**
     * These flags mark a request in flight: a repeat call while one is set returns without sending
     * anything, and the callbacks clear it. There are exceptions. notifyPermissionIng is true
     * while the small notification dialog is showing. isReport stays true after a successful
     * push-id report until clearUser. A non-forced updateUsersInfo clears userInfoDating itself.
     */
    private boolean userInfoDating;
    private boolean notifyPermissionIng;
    private boolean followIng;
    private boolean enterIng;
    private boolean isReport;
    private boolean autoLoginDating;
    private boolean checkWithdrawSignIng;

    /**
     * updateImToken compares this with the current user id and logs the websocket out when they
     * differ.
     */
    private String preUserId = "";//上一次的用户id

    public static long lookLiveTime = 0;
    private final long enableLookLiveTime = 5 * 60;
    /**
     * True from the moment envSwitch persists a new environment until StartVM reports a result, so
     * a second pick made in the meantime is ignored.
     */
    private boolean envSwitchIng;

    /**
     * Read once at construction. envSwitch stores a new label but does not update this field, so
     * it changes only after the app relaunches.
     */
    String currentEnv;

    private boolean expertInfoDating;
    private boolean expertFollowIng;
    private boolean expertRemind;

    /**
     * The environment is read first because ONLINE decides OPEN_LOG. For example, a stored test
     * label with the log flag false gives ONLINE false and OPEN_LOG true. The online label with
     * the log flag true gives ONLINE true and OPEN_LOG true. Every getter falls back to its given
     * default when nothing is stored.
     */
    UserDataFactory(UserConfig factory) {
        this.userConfig = factory;
        currentEnv = userConfig.getString(
                CONFIG_KEY,
                CONFIG_ENV,
                StringUtils.getString(ENV_ONLINE)
        );
        boolean log =
                factory.getBoolean(CONFIG_KEY, CONFIG_LOG, false);
        factory.ONLINE = currentEnv.equals(LJApp.getApp().getString(ENV_ONLINE));
        factory.OPEN_LOG = !factory.ONLINE || log;
        factory.danmuShow =
                factory.getBoolean(CONFIG_DANMU_SHOW, true);//弹幕显示
        factory.danmuSize =
                factory.getInt(CONFIG_DANMU_SIZE, 25);//弹幕大小
        factory.danmuAlpha =
                factory.getFloat(CONFIG_DANMU_ALPHA, 0.0f);//弹幕透明度
        factory.danmuSpeed =
                factory.getFloat(CONFIG_DANMU_SPEED, 50.0f);//弹幕速度
        factory.danmuPosition =
                factory.getInt(CONFIG_DANMU_POSITION, -1);//弹幕位置

        factory.shieldGiftAnim =
                factory.getBoolean(CONFIG_SHIELD_GIFT_ANIM);//屏蔽礼物动画
        factory.shieldEnterMsg =
                factory.getBoolean(CONFIG_SHIELD_ENTER_MSG);//屏蔽进场消息
        factory.shieldEnterAnim =
                factory.getBoolean(CONFIG_SHIELD_ENTER_ANIM);//屏蔽进场动画

        factory.wifiOnlyPlay =
                factory.getBoolean(WIFI_ONLY_PLAY, true);//省流量播放
        factory.backgroundPlay =
                factory.getBoolean(BACKGROUND_PLAY, false);//后台播放

        factory.innerPlay =//站内直播间
                factory.getBoolean(INNER_PLAY, true);

        factory.outPlay =//站外直播间
                factory.getBoolean(OUT_PLAY, true);

        factory.recommendOpen =//推荐开关
                factory.getBoolean(RECOMMEND_OPEN, true);

        factory.pushOpen =//推送开关
                factory.getBoolean(PUSH_OPEN, true);

        factory.redListOpen =//红单模块开关
                factory.getBoolean(RED_LIST_OPEN, false);

        // Each URL defaults to the current BaseUrl value. A URL persisted by handlerBaseUrl on an
        // earlier run therefore replaces the built-in one before the first request.
        BaseUrl.BASE_URL =
                factory.getString(CONFIG_KEY, CONFIG_BASE_URL, BaseUrl.BASE_URL);//baseUrl

        BaseUrl.BASE_PLAY_URL =
                factory.getString(CONFIG_KEY, CONFIG_PLAY_URL, BaseUrl.BASE_PLAY_URL);

        BaseUrl.BASE_PUSH_URL =
                factory.getString(CONFIG_KEY, CONFIG_PUSH_URL, BaseUrl.BASE_PUSH_URL);

        BaseUrl.BASE_H5_URL =
                factory.getString(CONFIG_KEY, CONFIG_H5_URL, BaseUrl.BASE_H5_URL);

        BaseUrl.BASE_M_URL =
                factory.getString(CONFIG_KEY, CONFIG_M_URL, BaseUrl.BASE_M_URL);

        BaseUrl.BASE_WS_URL =
                factory.getString(CONFIG_KEY, CONFIG_WS_URL, BaseUrl.BASE_WS_URL);

        BaseUrl.BASE_PRIVACY_URL =
                factory.getString(CONFIG_KEY, CONFIG_PRIVACY_URL, BaseUrl.BASE_PRIVACY_URL);
        // The listener is registered only in the main process. onDestroy unregisters it without
        // this check.
        if (ProcessUtils.isMainProcess()) {
            NetworkUtils.registerNetworkStatusChangedListener(this);
        }
    }

    /**
     * Never returns null. The first call after startup or after clearUser reads the stored User;
     * when none can be read it creates an empty User. The result is cached in currentUser.
     */
    User getUser() {
        if (userConfig.currentUser != null) {
            return userConfig.currentUser;
        } else {
            User user = userConfig.getObj(
                    userConfig.USER_KEY,
                    USER_INFO,
                    User.class
            );
            if (user == null) {
                user = new User();
            }
            // The session token comes back here after a restart. updateUserInfo copies
            // currentToken into user.token before saving, and this line restores it.
            userConfig.currentToken = user.token;
            userConfig.currentUser = user;
            return user;
        }
    }

    /**
     * Does not touch currentToken, so a caller that wants the token to survive must put it into
     * user.token first, as updateUserInfo does.
     */
    void saveUserInfo(User user) {
        userConfig.put(USER_INFO, user);
        userConfig.currentUser = user;
    }

    /**
     * Refreshes the user from the server. With force true, a logged-out state fails with
     * user_not_login, and a call made while a refresh is pending returns silently without invoking
     * call. With force false, the login check is skipped and the in-flight flag is cleared, so a
     * request always starts. Both paths require a non-empty currentToken. Example: two forced
     * calls in a row send one request, and the second caller never gets a callback.
     */
    void updateUsersInfo(boolean force, CommonCall<User> call) {
        if (!userConfig.isLogin() && force) {
            if (call != null)
                call.onFailed(StringUtils.getString(R.string.user_not_login));
            return;
        }
        if (!force) userInfoDating = false;
        if (StringUtils.isEmpty(userConfig.currentToken)) {
            if (call != null) call.onFailed("token 过期");
            userInfoDating = false;
            return;
        }
        if (userInfoDating) {
            return;
        }
        userInfoDating = true;
        ApiJava.getInstance().get(
                "dc-user/users/info",
                new SimpleCallBack<UserInfoBean>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (call != null) call.onFailed(errorInfo.getErrorMsg());
                        updateUsersInfoFailedCall(errorInfo.getThrowable());
                    }

                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        // realLogin is set before updateUserInfo notifies listeners. After the
                        // user is saved, the first-recharge state, recharge config and (when the
                        // red list is open) expert info are refreshed; call then receives the user
                        // just saved.
                        userConfig.realLogin = true;
                        updateUserInfo(bean.getData());
                        checkFirstRecharge();
                        chargeCoinConfig();
                        if (UserConfig.getInstance().isRedListOpen()) {
                            getExpertInfo();
                        }
                        if (call != null) call.onSuccess(userConfig.getUser());
                    }

                    @Override
                    public void onCompleted() {
                        // Runs when the request finishes either way, so a later forced refresh can
                        // start.
                        userInfoDating = false;
                    }
                }
        );
    }

    /**
     * Notifies on the UI thread. A null throwable is reported as "error".
     */
    private void updateUsersInfoFailedCall(Throwable throwable) {
        ThreadUtils.runOnUiThread(() -> {
            for (OnUserUpdateListener listener : onUserUpdateListeners) {
                listener.onUserUpdateFailed(throwable == null ? "error" : throwable.getMessage());
            }
        });
    }

    /**
     * logout passes false here, once the guest fallback has been started.
     */
    void onUserLoginCheck(boolean checkLogin) {
        ThreadUtils.runOnUiThread(() -> {
            for (OnUserUpdateListener listener : onUserUpdateListeners) {
                listener.onUserLoginCheck(checkLogin);
            }
        });
    }

    /**
     * 检测升级红包领取
     */
    void checkOvenRedPacketGrab() {
        // Results go to the user-update listeners on the UI thread; there is no caller callback.
        ApiJava.getInstance().get(
                "dc-gift/cyj/red-packet-upgrade",
                new SimpleCallBack<OvenRedPacketGrabBean>() {

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        ThreadUtils.runOnUiThread(() -> {
                            for (OnUserUpdateListener listener : onUserUpdateListeners) {
                                listener.onUserGrabOvenRedPacketFailed(errorInfo.getErrorMsg());
                            }
                        });
                    }

                    @Override
                    public void onSuccess(OvenRedPacketGrabBean bean) {
                        ThreadUtils.runOnUiThread(() -> {
                            for (OnUserUpdateListener listener : onUserUpdateListeners) {
                                listener.onUserGrabOvenRedPacket(bean.getData());
                            }
                        });
                    }
                }
        );
    }

    /**
     * 更新用户信息
     */
    void updateUsersInfo() {
        // A forced refresh with no callback, as used by the IM handlers and checkChatUser.
        updateUsersInfo(true, null);
    }

    /**
     * 登录方式，自动登录
     */
    synchronized void userAutoLogin() {
        // Synchronized on this instance, together with checkGuestUser and updateImToken. Nothing
        // happens outside the main process or before userConfig.isShowAgree() is true.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        if (!userConfig.isShowAgree()) {
            return;
        }

        // With no token the guest path runs. With a token, the call is dropped while an auto-login
        // is pending or when userConfig.isLogin() is already true.
        if (StringUtils.isEmpty(userConfig.getToken())) {
            checkGuestUser();
            updateImToken();
        } else {
            if (autoLoginDating || userConfig.isLogin()) {
                return;
            }
            autoLoginDating = true;
            ApiJava.getInstance().get(
                    "dc-user/users/auto/login",
                    new SimpleCallBack<CommonStringBean>() {
                        @Override
                        public void onSuccess(CommonStringBean bean) {
                            // Stores the returned token. The in-flight flag is cleared only from
                            // setToken's callbacks, so no second auto-login can start until the
                            // token has been handled.
                            userConfig.setToken(
                                    bean.getData(),
                                    new CommonCall<String>() {
                                        @Override
                                        public void onSuccess(String token) {
                                            autoLoginDating = false;
                                        }

                                        @Override
                                        public void onFailed(String message) {
                                            autoLoginDating = false;
                                        }
                                    }, true
                            );
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            // For -101 the token and realLogin keep their values.
                            if (errorInfo.getErrorCode() == -101) {
                                autoLoginDating = false;
                                return;//自己吞掉
                            }
                            // Any other error drops the stored token and the real-login mark, then
                            // continues as a guest. The token must be cleared first, because
                            // checkGuestUser hands a non-empty token back to userAutoLogin.
                            userConfig.setToken("", null, true);
                            userConfig.realLogin = false;
                            autoLoginDating = false;
                            checkGuestUser();
                            updateImToken();
                        }
                    }
            );
        }
    }

    /**
     * 登录方式，游客登录
     */
    synchronized void checkGuestUser() {
        // Does nothing before the agreement check passes or when already logged in.
        if (!userConfig.isShowAgree())
            return;
        if (userConfig.isLogin())
            return;

        // userAutoLogin sends an empty token here and this method sends a non-empty one there, so
        // the two checks are opposite and each hands over at most once.
        if (!StringUtils.isEmpty(userConfig.getToken())) {
            userAutoLogin();
            return;
        }

        // A live IM session means a guest or user is already connected, so no new guest is
        // requested.
        if (LIMKit.getInstance().isLogin()) return;

        ApiJava.getInstance().post(
                "dc-user/users/login/guest",
                new SimpleCallBack<GuestUserInfoBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Logger.e("guestUser:" + throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(GuestUserInfoBean bean) {
                        // The guest user exists only in currentUser. It is never saved, and
                        // currentToken is blanked. IMLogin then signs into IM with the guest id
                        // and the guest IM token.
                        User user = new User();
                        user.id = bean.getData().getGuestId();
                        user.imToken = bean.getData().getToken();
                        user.systemChatRoomId = bean.getData().getSystemChatRoomId();
                        user.region = bean.getData().getRegion();
                        userConfig.currentToken = "";
                        userConfig.currentUser = user;
                        IMLogin(null);
                    }

                    @Override
                    public void onCompleted() {
                        // Runs whether the guest login succeeded or failed, so recharge listeners
                        // are always brought up to date.
                        checkFirstRecharge();
                    }
                }
        );
    }

    /**
     * IM登录
     *
     * @param call call
     */
    void IMLogin(LIMCall<Boolean> call) {
        // Expects currentUser to be non-null; an empty id or imToken fails with code -1. On
        // success this instance is registered for user messages before call is told.
        if (StringUtils.isEmpty(userConfig.currentUser.id)
                || StringUtils.isEmpty(userConfig.currentUser.imToken)) {
            if (call != null) {
                call.onFailed(-1, "currentUser is null");
            }
            return;
        }
        LIMKit.getInstance().userLogin(
                userConfig.currentUser.id,
                userConfig.currentUser.imToken,
                new LIMCall<Boolean>() {
                    @Override
                    public void onSuccess(Boolean b) {
                        observeReceiveMessage(true);
                        if (call != null) call.onSuccess(true);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        Logger.e("im:code" + code + ":" + message);
                        if (call != null) call.onFailed(code, message);
                    }
                }
        );
    }

    /**
     * 登出
     */
    void logout() {
        // The order matters. The IM observer is removed before clearUser, so no user message is
        // handled mid-logout. The packet refresh follows clearUser, so listeners get the
        // logged-out state. Guest login and IM token renewal come next, then the event, the
        // sign-off and the dialog reset, with listeners told false last. An exception in any step
        // skips all the later steps.
        try {
            if (userLoginKilledDialog != null && userLoginKilledDialog.isShowing()) {
                userLoginKilledDialog.dismiss();
            }

            userConfig.userFansGroupPendant = null;
            GoToManager.getInstance().logoOutPage();
            observeReceiveMessage(false);
            clearUser();
            updatePackageGifts();
            checkGuestUser();
            updateImToken();
            //退出登录事件
            EventBus.getDefault().post(new CommonEvent(1009588101));
            UmengUtils.getInstance().onProfileSignOff();
            DialogManger.getInstance().init();
            onUserLoginCheck(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理用户数据
     */
    void clearUser() {
        // Resets per-room permissions, the IM session, the token, the real-login mark and the
        // recharge state, and blanks the stored user, so the next getUser builds an empty one.
        // isReport is reset so the next login reports the push client id again. Recharge listeners
        // are told with false, so no recharge dialog opens.
        exitChatRoom();
        LIMKit.getInstance().logout();
        userConfig.currentUser = null;
        userConfig.currentToken = "";
        isReport = false;
        userConfig.realLogin = false;
        userConfig.rechargeFirst = null;
        userConfig.rechargeCoinConfig = false;
        userConfig.rechargeCoinConfigWX = false;
        userConfig.rechargeCoinConfigAL = false;
        userConfig.put(userConfig.USER_KEY, USER_INFO, "");
        onUserFirstRechargeCheck(false);
    }

    /**
     * Clears the room state that getLiveUserInfo, checkUserForbid, getLiveActivity and
     * getLivePopularGroup fill in.
     */
    public void exitChatRoom() {
        userConfig.forbid = false;
        userConfig.forbidTime = 0;
        userConfig.superAdmin = false;
        userConfig.roomAdmin = false;
        userConfig.roomOwner = false;
        userConfig.isHidden = false;
        userConfig.liveActivityConfigs = null;
        userConfig.popularGroupId = "";
        userConfig.popularGroupName = "";
    }

    /**
     * 是否正关注中或正在提示通知权限
     *
     * @return true or false
     */
    public boolean isFollowIngOrNotifyTipIng() {
        // True while a follow request is pending or while the small notification-permission dialog
        // is showing.
        return followIng || notifyPermissionIng;
    }

    /**
     * true registers this instance for IM user messages and false removes it; IMLogin and logout
     * are the callers.
     */
    void observeReceiveMessage(boolean register) {
        LIMKit.getInstance().observeReceiveUserMessage(this, register);
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> msgs) {
        try {
            if (!userConfig.isLogin()) return;
            for (BaseIMMessage msgBean : msgs) {

                // Only status 1 acts. The user is logged out first, then shown the server text, or
                // the default forbid tip when that text is empty.
                if (msgBean.getType() == 20009) {
                    AccountForbidStatusMsg forbidStatusMsg = (AccountForbidStatusMsg) msgBean.getContent();
                    if (forbidStatusMsg.status == 1) {
                        logout();
                        showUserTip(
                                !StringUtils.isEmpty(forbidStatusMsg.desc) ? forbidStatusMsg.desc :
                                        StringUtils.getString(R.string.user_account_forbid_tip)
                        );
                    }
                    continue;
                }

                // Status -1 acts only for the user's own room (roomId equal to the user id): it
                // refreshes the user and shows the closed dialog with the reason. Status 1
                // refreshes for any room.
                if (msgBean.getType() == 2001) {
                    LiveStatusMsg statusMsg = (LiveStatusMsg) msgBean.getContent();
                    if (statusMsg.status == -1 && getUser().id.equals(statusMsg.roomId)) {
                        updateUsersInfo();
                        showLiveRoomCloseDialog(statusMsg.reason);
                    } else if (statusMsg.status == 1) {
                        updateUsersInfo();
                    }
                    continue;
                }

                if (msgBean.getType() == 2002) {
                    LiveWaringMsg warningMsg = (LiveWaringMsg) msgBean.getContent();
                    // Warnings addressed to other uids are ignored.
                    if (UserConfig.getInstance().getUser().id.equals(warningMsg.uid)) {
                        showUserTip(warningMsg.reason);
                    }
                    continue;
                }

                if (msgBean.getType() == 20005) {
                    AccountStatusMsg statusMsg = (AccountStatusMsg) msgBean.getContent();
                    // A kick logs out; any other status only updates superAdmin.
                    if (statusMsg.isKick) {
                        logout();
                    } else {
                        UserConfig.getInstance().superAdmin = statusMsg.superAdmin;
                    }
                    continue;
                }

                if (msgBean.getType() == 20012) {
                    LoginStatusChangeMsg statusChangeMsg = (LoginStatusChangeMsg) msgBean.getContent();
                    // Type 0 always shows the dialog. Type 1 shows it only when the token matches
                    // the stored one, so a message about a different session's token is ignored.
                    // The dialog's only button logs out.
                    if (statusChangeMsg.type == 0
                            || (statusChangeMsg.type == 1
                            && userConfig.getToken().equals(statusChangeMsg.token))) {
                        showLoginKilledDialog(statusChangeMsg.desc);
                    }
                    continue;
                }

                if (msgBean.getType() == 20011) {
                    EventBus.getDefault().post(new CommonEvent(-1053059187));
                    continue;
                }

                if (msgBean.getType() == 90001) {
                    SystemNoticeMessage noticeMessage = (SystemNoticeMessage) msgBean.getContent();
                    // When the first-recharge reward is claimed, the cached chance is dropped,
                    // listeners are told with true so they may show the recharge dialog, and the
                    // packet is reloaded.
                    if ("firstRechargeGetMessage".equals(noticeMessage.eventType)) {
                        userConfig.rechargeFirst = null;
                        onUserFirstRechargeCheck(true);
                        updatePackageGifts();
                    } else if ("fansGroupJoinMessage".equals(noticeMessage.eventType)) {
                        // LIMKit delivers the messages on the UI thread, where the listener set is
                        // changed too.
                        for (OnUserUpdateListener listener : onUserUpdateListeners) {
                            listener.onFansClubJoinCheck(true);
                        }
                    } else if ("adminUserNickNameSuccessMessage".equals(noticeMessage.eventType) ||
                            "adminUserNickNameRejectMessage".equals(noticeMessage.eventType)) {
                        for (OnUserUpdateListener listener : onUserUpdateListeners) {
                            // Both nickname review events reach listeners: success as true,
                            // rejection as false.
                            listener.onUserNicknameStateChange("adminUserNickNameSuccessMessage".equals(noticeMessage.eventType));
                        }
                    }
                    continue;
                }

                if (msgBean.getType() == 100001) {
                    UserLevelUpMsg userLevelUpBean = (UserLevelUpMsg) msgBean.getContent();
                    // Handled only for the user's own uid. The cached user is updated before the
                    // dialog and listeners run, and the refresh then replaces it with server data.
                    // Long.parseLong throws on a non-numeric level, which ends the batch through
                    // the outer catch.
                    if (userLevelUpBean != null && UserConfig.getInstance().getUser().id.equals(userLevelUpBean.uid)) {
                        UserConfig.getInstance().getUser().userLevel = Long.parseLong(userLevelUpBean.level);
                        UserConfig.getInstance().getUser().userLevelIcon = userLevelUpBean.icon;
                        showUserUpgrade(userLevelUpBean);
                        for (OnUserUpdateListener listener : onUserUpdateListeners) {
                            listener.onUserLevelUp();
                        }
                        updateUsersInfo();
                    }
                    continue;
                }

                if (msgBean.getType() == 100002) {
                    AnchorLevelUpMsg anchorLevelUpBean = (AnchorLevelUpMsg) msgBean.getContent();
                    // Same as the user level, but without a dialog.
                    if (anchorLevelUpBean != null && UserConfig.getInstance().getUser().id.equals(anchorLevelUpBean.uid)) {
                        UserConfig.getInstance().getUser().anchorLevel = Long.parseLong(anchorLevelUpBean.level);
                        UserConfig.getInstance().getUser().anchorLevelIcon = anchorLevelUpBean.icon;
                        for (OnUserUpdateListener listener : onUserUpdateListeners) {
                            listener.onUserLevelUp();
                        }
                        updateUsersInfo();
                    }
                    continue;
                }
                //观看直播时长任务
                if (msgBean.getType() == 6002) {
                    UserTaskReport.getInstance().checkWatchLiveReportStatus();
                    continue;
                }
                // From here the checks form an if/else chain, so type 120003 reaches the end of
                // the loop body instead of a continue.
                if (msgBean.getType() == 120003) {
                    NobleOpenMsg nobleOpenMsg = (NobleOpenMsg) msgBean.getContent();
                    if (nobleOpenMsg != null && UserConfig.getInstance().getUser().id.equals(nobleOpenMsg.uid)) {
                        UserConfig.getInstance().getUser().nobleVipIcon = nobleOpenMsg.nobleVipIcon;
                        UserConfig.getInstance().getUser().nobleVipLevel = nobleOpenMsg.nobleVipLevel;
                        UserConfig.getInstance().getUser().avatarPendantImg = nobleOpenMsg.avatarPendantImg;
                        updateUsersInfo();
                    }
                } else if (msgBean.getType() == 150001) {
                    //礼包领取消息
                    GiftPacketGetMessage getMessage = (GiftPacketGetMessage) msgBean.getContent();
                    GiftPacketBean.GiftPacket giftPacket = new GiftPacketBean.GiftPacket();
                    giftPacket.setId(getMessage.id);
                    giftPacket.setName(getMessage.name);
                    giftPacket.setSuccessReceiveTipImg(getMessage.successReceiveTipImg);
                    showBuyGiftPacketSuccess(giftPacket);
                    continue;
                } else if (msgBean.getType() == 160001) {
                    UserVipUpdateMessage vipUpdateMessage = (UserVipUpdateMessage) msgBean.getContent();
                    // Handled only for the user's own uid; the VIP level, icon and nickname colour
                    // are cached before the dialog and the listeners.
                    if (vipUpdateMessage != null && UserConfig.getInstance().getUser().id.equals(vipUpdateMessage.uid)) {
                        UserConfig.getInstance().getUser().userVipLevel = vipUpdateMessage.userVipLevel;
                        UserConfig.getInstance().getUser().userVipLevelIcon = vipUpdateMessage.userVipLevelIcon;
                        UserConfig.getInstance().getUser().nicknameVipColor = vipUpdateMessage.nicknameVipColor;
                        showUserVipUpdate(vipUpdateMessage);
                        for (OnUserUpdateListener listener : onUserUpdateListeners) {
                            listener.onUserLevelUp();
                        }
                        updateUsersInfo();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog only over a BaseActivity. Otherwise it retries every 1000 ms on the main
     * handler, reading the top activity afresh each time, until one is on top. The field is
     * cleared on dismiss.
     */
    private void showUserVipUpdate(UserVipUpdateMessage vipUpdateMessage) {
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof BaseActivity) {
                vipUpdateDialog = UserVipUpdateDialog.newInstance(vipUpdateMessage.userVipLevel);
                vipUpdateDialog.show(((BaseActivity) activity).getSupportFragmentManager());

                vipUpdateDialog.addOnDismissListener(di -> vipUpdateDialog = null);
            } else {
                ThreadUtils.getMainHandler().postDelayed(() -> showUserVipUpdate(vipUpdateMessage), 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the top activity is not a BaseActivity, the dialog is not shown and, unlike the VIP
     * dialog, there is no retry. On dismiss the dialog is closed by its tag through the activity.
     */
    private void showBuyGiftPacketSuccess(GiftPacketBean.GiftPacket giftPacket) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            GiftPacketBuySuccessDialog successDialog = GiftPacketBuySuccessDialog.newInstance(giftPacket);
            successDialog.addOnDismissListener(di -> closeDialogByTag(baseActivity, TAG_TIP + giftPacket.getId()));
            successDialog.show(baseActivity.getSupportFragmentManager(),
                    TAG_TIP + giftPacket.getId());
        }
    }

    /**
     * Acts only when the fragment found under the tag is a BaseDialogFragment; anything else is
     * left alone.
     */
    private void closeDialogByTag(BaseActivity activity, String tag) {
        try {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof BaseDialogFragment) {
                activity.closeDialog((BaseDialogFragment) fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Casts the top activity to BaseActivity. Any other activity type throws, the exception is
     * caught, and the dialog is skipped.
     */
    private void showUserUpgrade(UserLevelUpMsg userLevelUp) {
        try {
            userUpgradeDialog = new UserUpgradeDialog(userLevelUp);
            userUpgradeDialog.addOnDismissListener(di -> closeUserUpgradeDialog());
            userUpgradeDialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works whether or not the dialog exists or is showing, and always leaves the field null.
     */
    private void closeUserUpgradeDialog() {
        if (userUpgradeDialog != null && userUpgradeDialog.isShowing()) {
            userUpgradeDialog.dismiss();
        }
        userUpgradeDialog = null;
    }

    /**
     * Replaces any dialog already showing. Exit and cancel are hidden, and back and outside
     * touches are blocked, so the sure button, which logs out, is the only way out.
     */
    private void showLoginKilledDialog(String desc) {
        try {
            if (userLoginKilledDialog != null && userLoginKilledDialog.isShowing()) {
                userLoginKilledDialog.dismiss();
            }
            userLoginKilledDialog = new CustomDialog(
                    ActivityUtils.getTopActivity(),
                    desc
            );
            userLoginKilledDialog.hiddenExit();
            userLoginKilledDialog.hiddenCancel();
            userLoginKilledDialog.setCanceledOnTouchOutside(false);
            userLoginKilledDialog.setCancelable(false);
            userLoginKilledDialog.setTextSureBtn(R.string.dialog_known, view -> logout());
            userLoginKilledDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any tip already showing and keeps only the sure button.
     */
    private void showUserTip(String desc) {
        try {
            if (userTipDialog != null && userTipDialog.isShowing()) {
                userTipDialog.dismiss();
            }
            userTipDialog = new CustomDialog(
                    ActivityUtils.getTopActivity(),
                    desc
            );
            userTipDialog.hiddenCancel();
            userTipDialog.setTextSureBtn(R.string.dialog_known);
            userTipDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 余额
     *
     * @param call call
     */
    void getRmbBalance(CommonCall<RmdBalanceBean.RmdBalance> call) {
        // When logged out, fails with user_not_login and sends no request.
        if (!userConfig.isLogin()) {
            if (call != null)
                call.onFailed(StringUtils.getString(R.string.user_not_login));
            return;
        }
        ApiJava.getInstance().get(
                "dc-asset/asset/balance",
                new SimpleCallBack<RmdBalanceBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        if (call != null) call.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(RmdBalanceBean bean) {
                        if (call != null) call.onSuccess(bean.getData());
                    }
                });
    }

    /**
     * 关注主播
     *
     * @param uid  uid
     * @param call call
     */
    void follow(String uid, CommonCall call) {
        // Dropped when userConfig.checkNeedLogin() returns true or a follow is already pending.
        // call must be non-null; its exceptions are caught. Success posts the follow-change event
        // with 1 and the uid. A false result fails with the server message.
        if (userConfig.checkNeedLogin())
            return;
        if (followIng) {
            return;
        }
        followIng = true;
        ApiJava.getInstance().post(
                "dc-fans/follows/" + uid,
                new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            call.onFailed(throwable != null ? throwable.getMessage() : "error");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        try {
                            if (bean.isData()) {
                                call.onSuccess(bean);
                                //关注状态变化事件
                                EventBus.getDefault().post(new CommonEvent(
                                        1150291040,
                                        1,
                                        uid
                                ));
                            } else {
                                call.onFailed(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        followIng = false;
                    }
                }
        );
    }

    /**
     * 取消关注主播
     *
     * @param uid  uid
     * @param call call
     */
    void unFollow(String uid, CommonCall call) {
        // When logged out, opens LoginActivity instead of failing. Unlike follow, there is no
        // in-flight guard. The event carries 0 and the uid.
        if (!userConfig.isLogin()) {
            LoginActivity.startActivity(ActivityUtils.getTopActivity());
            return;
        }
        ApiJava.getInstance().delete(
                "dc-fans/follows/" + uid,
                new SimpleCallBack<CommonBooleanBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            call.onFailed(throwable != null ? throwable.getMessage() : "error");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        try {
                            if (bean.isData()) {
                                call.onSuccess(bean);
                                //关注状态变化事件
                                EventBus.getDefault().post(new CommonEvent(
                                        1150291040,
                                        0,
                                        uid
                                ));
                            } else {
                                call.onFailed(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    void updateUserInfo(User user) {
        try {
            // Copies the session token into the fresh server user before saving, so getUser
            // restores it after a restart.
            user.token = userConfig.currentToken;
            saveUserInfo(user);
            // IM login uses the new user's imToken. The packet refresh, push-id report, profile
            // sign-in and notice refresh follow, and listeners are notified last on the calling
            // thread. An exception skips every step after it.
            IMLogin(null);
            updatePackageGifts();
            //如果个推设备id为null，则不报
            reportGeTuiClientId(PushManager.getInstance().getClientid(Utils.getApp()));
            UmengUtils.getInstance().onProfileSignIn();
            NoticeManager.getInstance().updateNotice(null);
            for (OnUserUpdateListener listener : onUserUpdateListeners) {
                listener.onUserUpdate(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取配置域名
     *
     * @return String
     */
    String getConfigUrl() {
        // Chosen by currentEnv: the dev label and the test label each get their own file, and any
        // other label gets the default.
        if (LJApp.getApp().getString(ENV_DEV).equals(currentEnv)) {
            return "https://test-file.config-dev.example/env/test-config.json";
        }
        if (LJApp.getApp().getString(ENV_TEST).equals(currentEnv)) {
            return "https://test-file.config-test.example/env/test-config.json";
        }
        return "https://file.config-dev.example/env/config.json";
    }

    /**
     * 域名处理
     *
     * @param urlDomain 域名
     * @return boolean
     */
    boolean handlerBaseUrl(UrlDomain urlDomain) {
        // Returns false on null before anything else. The risk switch is forced true and the risk
        // SDK is initialised before the domain check, so initialisation runs even when the method
        // returns false.
        if (urlDomain == null) {
            Logger.e("baseUrlFailed");
            return false;
        }
        //风控开关默认true
        urlDomain.riskValidateSwitch = true;
        InitManager.getInstance().initYDFM(urlDomain.riskValidateSwitch);
        if (urlDomain.domain == null || StringUtils.isEmpty(urlDomain.domain.api)) {
            return false;
        }

        // Only api is checked. The other domains are copied and persisted as given, including
        // null. Every URL is written to BaseUrl for this run and stored for the constructor's next
        // start; true is returned only after all of them.
        BaseUrl.BASE_URL = urlDomain.domain.api;
        userConfig.put(CONFIG_KEY, CONFIG_BASE_URL, BaseUrl.BASE_URL);

        BaseUrl.BASE_PLAY_URL = urlDomain.domain.play;
        userConfig.put(CONFIG_KEY, CONFIG_PLAY_URL, BaseUrl.BASE_PLAY_URL);

        BaseUrl.BASE_PUSH_URL = urlDomain.domain.push;
        userConfig.put(CONFIG_KEY, CONFIG_PUSH_URL, BaseUrl.BASE_PUSH_URL);

        BaseUrl.BASE_H5_URL = urlDomain.domain.h5;
        userConfig.put(CONFIG_KEY, CONFIG_H5_URL, BaseUrl.BASE_H5_URL);

        BaseUrl.BASE_M_URL = urlDomain.domain.m;
        userConfig.put(CONFIG_KEY, CONFIG_M_URL, BaseUrl.BASE_M_URL);

        BaseUrl.BASE_WS_URL = urlDomain.domain.socket;
        userConfig.put(CONFIG_KEY, CONFIG_WS_URL, BaseUrl.BASE_WS_URL);


        BaseUrl.BASE_PRIVACY_URL = urlDomain.domain.privacy;
        userConfig.put(CONFIG_KEY, CONFIG_PRIVACY_URL, BaseUrl.BASE_PRIVACY_URL);
        return true;
    }

    // ============================================ ActLive ============================================

    /**
     * 直播间活动配置
     *
     * @param liveId liveId
     * @param call   call
     */
    void getLiveActivity(String liveId, CommonCall<List<String>> call) {
        // call receives the list before liveActivityConfigs is stored, so code inside onSuccess
        // that reads liveActivityConfigs still sees the previous value. A null bean fails with
        // "error".
        ApiJava.getInstance().get(
                "dc-live/lives/activity/" + liveId,
                new SimpleCallBack<LiveActivityConfig>() {

                    @Override
                    public void onError(Throwable throwable) {
                        if (call != null) {
                            call.onFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(LiveActivityConfig bean) {
                        if (bean == null) {
                            if (call != null) call.onFailed("error");
                            return;
                        }
                        if (call != null) call.onSuccess(bean.getData());
                        userConfig.liveActivityConfigs = bean.getData();
                    }
                }
        );
    }

    // ============================================ Forbid ============================================

    /**
     * 直播间用户信息
     *
     * @param roomId roomId
     * @param call   call
     */
    void getLiveUserInfo(String roomId, CommonCall<UserLiveInfoBean.UserLiveInfo> call) {
        // When logged out, fails with user_not_login but still fetches the activity config for the
        // room.
        if (!userConfig.isLogin()) {
            if (call != null) {
                call.onFailed(StringUtils.getString(R.string.user_not_login));
            }
            getLiveActivity(roomId, null);
            return;
        }
        ApiJava.getInstance().get(
                "dc-live/lives/user/info/" + roomId,
                new SimpleCallBack<UserLiveInfoBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        if (call != null) {
                            call.onFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(UserLiveInfoBean bean) {
                        UserLiveInfoBean.UserLiveInfo userLiveInfo =
                                bean.getData();
                        // Null data fails with the server message and leaves the room flags
                        // unchanged.
                        if (userLiveInfo == null) {
                            if (call != null) {
                                call.onFailed(bean.getMsg());
                            }
                            return;
                        }
                        // call runs before the flags are set. roomOwner is true when roomId equals
                        // the current user id. The activity config for the room is fetched
                        // afterwards.
                        if (call != null) call.onSuccess(userLiveInfo);
                        userConfig.roomOwner = getUser().id.equals(roomId);
                        userConfig.superAdmin = userLiveInfo.isSuperAdmin();
                        userConfig.roomAdmin = userLiveInfo.isRoomAdmin();
                        userConfig.isHidden = userLiveInfo.isHidden();
                        getLiveActivity(roomId, null);
                    }

                }
        );
    }

    /**
     * 人气团信息
     *
     * @param roomId roomId
     * @param call   call
     */
    void getLivePopularGroup(String roomId, CommonCall<UserPopularGroupBean.UserPopularGroup> call) {
        // When logged out, fails with user_not_login; on success the group id and name are cached
        // after call has run.
        if (!userConfig.isLogin()) {
            if (call != null) {
                call.onFailed(StringUtils.getString(R.string.user_not_login));
            }
            return;
        }
        ApiJava.getInstance().get(
                "dc-popular/group/user/room/info/" + roomId,
                new SimpleCallBack<UserPopularGroupBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        if (call != null) {
                            call.onFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(UserPopularGroupBean bean) {
                        UserPopularGroupBean.UserPopularGroup userPopularGroup =
                                bean.getData();
                        if (userPopularGroup == null) {
                            if (call != null) {
                                call.onFailed(bean.getMsg());
                            }
                            return;
                        }
                        if (call != null) call.onSuccess(userPopularGroup);
                        userConfig.popularGroupId = userPopularGroup.getPopularGroupId();
                        userConfig.popularGroupName = userPopularGroup.getPopularGroupName();
                    }
                }
        );
    }

    /**
     * 用户信息
     *
     * @param roomId roomId
     * @param uid    uid
     * @param call   call
     */
    void checkChatUser(String roomId, String uid, CommonCall<ChatUserCheckBean.ChatUserCheck> call) {
        // Returns without any callback when logged out or when roomId or uid is empty. An empty
        // nickname starts a refresh and shows a toast instead of sending a request, so the caller
        // has to try again later.
        if (!userConfig.isLogin())
            return;
        if (StringUtils.isEmpty(roomId) || StringUtils.isEmpty(uid))
            return;
        if (StringUtils.isEmpty(userConfig.getUser().nickname)) {
            updateUsersInfo();
            ToastUtils.showShort(R.string.user_info_getting);
            return;
        }
        ApiJava.getInstance().get(
                "dc-live/lives/chat/info/" + roomId + "/" + uid,
                new SimpleCallBack<ChatUserCheckBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            if (call != null) call.onFailed(throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(ChatUserCheckBean bean) {
                        try {
                            if (call != null) {
                                if (bean.getData() != null) call.onSuccess(bean.getData());
                                else call.onFailed(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 是否禁言
     *
     * @param roomId roomId
     * @param call   call
     */
    void checkUserForbid(String roomId, CommonCall<ForbidBean.UserForbid> call) {
        // Returns without a callback when logged out. forbid is true only when the server value is
        // 1; the expiry time is cached as given.
        if (!userConfig.isLogin()) return;
        ApiJava.getInstance().get(
                "dc-live/lives/ischatban/" + roomId,
                new SimpleCallBack<ForbidBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        if (call != null) call.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(ForbidBean bean) {
                        ForbidBean.UserForbid forbid = bean.getData();
                        userConfig.forbid = forbid.getForbid() == 1;
                        userConfig.forbidTime = forbid.getExpireTime();
                        if (call != null) call.onSuccess(forbid);
                    }
                }
        );
    }

    /**
     * 检查消息敏感
     *
     * @param roomId  roomId
     * @param content content
     * @param call    call
     */
    void checkChatMsg(String roomId, String content, CommonCall<String> call) {
        // Dropped when userConfig.checkNeedLogin() returns true or the content is empty. A true
        // result means the text was flagged and fails with the sensitive-message tip. Otherwise
        // success echoes the original content back.
        if (userConfig.checkNeedLogin())
            return;
        if (StringUtils.isEmpty(content)) return;
        Map<String, String> map = new HashMap<>();
        map.put("keywords", content);
        map.put("roomId", roomId);
        ApiJava.getInstance().get(
                "dc-config/swords/check",
                map,
                new SimpleCallBack<CheckChatMsg>() {

                    @Override
                    public void onError(Throwable throwable) {
                        if (call != null) call.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckChatMsg bean) {
                        if (call != null) {
                            if (bean.isData()) {
                                call.onFailed(StringUtils.getString(R.string.send_danmu_msg_sensitive_tip));
                            } else {
                                call.onSuccess(content);
                            }
                        }
                    }
                }
        );

    }

    /**
     * 直播间禁言
     *
     * @param forbidModel forbidModel
     * @param call        call
     */
    void forbidUser(ForbidModel forbidModel, CommonCall call) {
        // Returns without a callback when logged out. isUid is always "1". The chat fields are
        // sent only when non-empty, and chatTime only when above zero. call must be non-null.
        if (!userConfig.isLogin()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("shutUpTime", forbidModel.shutUpTime);
        map.put("nickname", forbidModel.nickname);
        map.put("uid", forbidModel.uid);
        map.put("isUid", "1");
        map.put("sourceRoomId", forbidModel.sourceRoomId);
        //补充
        if (!StringUtils.isEmpty(forbidModel.chatContent))
            map.put("chatContent", forbidModel.chatContent);
        if (!StringUtils.isEmpty(forbidModel.chatRoom))
            map.put("chatRoom", forbidModel.chatRoom);
        if (!StringUtils.isEmpty(forbidModel.chatIP))
            map.put("chatIP", forbidModel.chatIP);
        if (forbidModel.chatTime > 0)
            map.put("chatTime", forbidModel.chatTime);

        ApiJava.getInstance().json(
                "dc-live/lives/chatban/" + forbidModel.liveId,
                map,
                new SimpleCallBack<CommonBooleanBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            call.onFailed(throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        try {
                            if (bean.isData()) {
                                call.onSuccess(bean);
                            } else {
                                call.onFailed(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Im禁言
     *
     * @param forbidModel forbidModel
     * @param call        call
     */
    void forbidUserIM(ForbidModel forbidModel, CommonCall call) {
        // Posts to the chat room's IM path. chatContent is added only when non-empty.
        if (!userConfig.isLogin()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("nickname", forbidModel.nickname);
        map.put("uid", forbidModel.uid);
        if (!StringUtils.isEmpty(forbidModel.chatContent))
            map.put("chatContent", forbidModel.chatContent);

        ApiJava.getInstance().json(
                "dc-live/lives/im-forbid/" + forbidModel.chatRoom,
                map,
                new SimpleCallBack<CommonBooleanBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            call.onFailed(throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        try {
                            if (bean.isData()) {
                                call.onSuccess(bean);
                            } else {
                                call.onFailed(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    // ============================================ RoomAdmin ============================================

    /**
     * 解除禁言
     *
     * @param forbidModel forbidModel
     * @param call        call
     */
    void unForbidUser(ForbidModel forbidModel, CommonCall call) {
        // The path combines the chat room and the uid. A false result fails with the server
        // message.
        if (!userConfig.isLogin()) return;
        ApiJava.getInstance().delete(
                "dc-live/lives/chatallow/" + forbidModel.chatRoom + "/" + forbidModel.uid,
                new SimpleCallBack<CommonBooleanBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            call.onFailed(throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        try {
                            if (bean.isData()) {
                                call.onSuccess(bean);
                            } else {
                                call.onFailed(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 任命房管
     *
     * @param forbidModel forbidModel
     * @param call        call
     */
    void submitRoomAdmin(ForbidModel forbidModel, CommonCall call) {
        // Only a true result reaches call; a false result and an error both end without invoking
        // onSuccess.
        if (!userConfig.isLogin()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("nickName", forbidModel.nickname);
        map.put("uid", forbidModel.uid);
        ApiJava.getInstance().json(
                "dc-live/lives/admins/" + forbidModel.chatRoom,
                map,
                new SimpleCallBack<CommonBooleanBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            call.onFailed(throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        try {
                            if (bean.isData()) {
                                call.onSuccess(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 解除房管
     *
     * @param forbidModel forbidModel
     * @param call        call
     */
    void cancelRoomAdmin(ForbidModel forbidModel, CommonCall call) {
        // Errors are shown as a toast rather than passed to call.
        if (!userConfig.isLogin()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", forbidModel.uid);
        ApiJava.getInstance().delete(
                "dc-live/lives/admins/" + forbidModel.chatRoom,
                map,
                new SimpleCallBack<CommonBooleanBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        try {
                            if (bean.isData()) {
                                call.onSuccess(bean);
                            } else {
                                call.onFailed(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    // ============================================ User ============================================

    /**
     * 手机验证码
     *
     * @param param param
     * @param entity entity
     * @param call   call
     */
    void phoneCode(Map<String, String> param, TdFmEntity entity, CommonCall<TdFmEntity> call) {
        // A null entity goes through risk verification first and comes back here. validateToken
        // and riskValidateSwitch (YD_OPEN as a string) are added only when param has no
        // validateToken and the entity has one, so a caller-supplied token takes precedence. param
        // is changed in place. Success hands the entity back; an error only shows a toast.
        if (Objects.isNull(entity)) {
            phoneCode(param, call);
            return;
        }
        if (!param.containsKey("validateToken") && !StringUtils.isEmpty(entity.getValidateToken())) {
            param.put("validateToken", entity.getValidateToken());
            param.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
        }
        ApiJava.getInstance().get(
                "dc-user/users/phone/code",
                param,
                new SimpleCallBack<CommonBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonBean bean) {
                        call.onSuccess(entity);
                    }
                });
    }

    /**
     * 手机验证码
     *
     * @param param param
     * @param entity entity
     * @param call   call
     */
    void thirdPhoneCode(Map<String, String> param, TdFmEntity entity, CommonCall<TdFmEntity> call) {
        // Same flow as phoneCode, against the third-party login endpoint.
        if (Objects.isNull(entity)) {
            thirdPhoneCode(param, call);
            return;
        }
        if (!param.containsKey("validateToken") && !StringUtils.isEmpty(entity.getValidateToken())) {
            param.put("validateToken", entity.getValidateToken());
            param.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
        }
        ApiJava.getInstance().get(
                "dc-user/users/login/3rd/phone/code",
                param,
                new SimpleCallBack<CommonBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonBean bean) {
                        call.onSuccess(entity);
                    }
                });
    }

    /**
     * 手机验证码
     *
     * @param param param
     * @param call   call
     */
    void phoneCode(Map<String, String> param, CommonCall<TdFmEntity> call) {
        // Runs YDFM verification and passes its entity to the three-argument overload; a failed
        // verification goes straight to call.onFailed.
        YDFMUtils.getInstance().verify(new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity result) {
                phoneCode(param, result, call);
            }

            @Override
            public void onFailed(String msg) {
                call.onFailed(msg);
            }
        });
    }

    /**
     * 手机验证码
     *
     * @param param param
     * @param call   call
     */
    void thirdPhoneCode(Map<String, String> param, CommonCall<TdFmEntity> call) {
        YDFMUtils.getInstance().verify(new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity result) {
                thirdPhoneCode(param, result, call);
            }

            @Override
            public void onFailed(String msg) {
                call.onFailed(msg);
            }
        });
    }

    /**
     * 搜索记录
     *
     * @param keyword keyword
     */
    void updateSearchRecords(String keyword) {
        // Empty keywords are ignored. The list returned by add becomes the cache and is persisted.
        if (StringUtils.isEmpty(keyword)) return;
        searchRecords = getSearchRecords().add(keyword);
        userConfig.put(SEARCH_RECORDS, searchRecords);
    }

    /**
     * 获取搜索记录
     *
     * @return SearchList
     */
    SearchList getSearchRecords() {
        // Loads once and then serves the cache. Unparsable or empty stored text is replaced by a
        // new, persisted empty list.
        if (searchRecords == null) {
            String records = userConfig.getString(SEARCH_RECORDS);
            if (!StringUtils.isEmpty(records)) {
                try {
                    searchRecords = JSON.parseObject(records, SearchList.class);
                } catch (Exception e) {
                    searchRecords = new SearchList();
                    userConfig.put(SEARCH_RECORDS, searchRecords);
                }
            } else {
                searchRecords = new SearchList();
                userConfig.put(SEARCH_RECORDS, searchRecords);
            }
        }
        return searchRecords;
    }

    /**
     * 清理搜索记录
     *
     * @return SearchList
     */
    SearchList clearSearchRecords() {
        // Clears the cached instance in place and returns it, so anyone holding the list sees it
        // empty.
        SearchList searchList = getSearchRecords();
        searchList.clear();
        userConfig.put(SEARCH_RECORDS, searchList);
        return searchList;
    }

    /**
     * 获取用户绑定信息
     *
     * @param call call
     */
    void getUserBandInfo(CommonCall<BindInfoBean.BindInfo> call) {
        // Returns without a callback when logged out. Null data fails with the server message plus
        // a fixed suffix.
        if (!userConfig.isLogin()) return;
        ApiJava.getInstance().get(
                "dc-aggregate/aggregate/bind-info",
                new SimpleCallBack<BindInfoBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        if (call != null) call.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BindInfoBean bean) {
                        try {
                            if (call != null) {
                                if (bean.getData() != null) call.onSuccess(bean.getData());
                                else
                                    call.onFailed(bean.getMsg() + "获取信息为null");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 提现银行卡信息
     *
     * @param params params
     * @param call   call
     */
    void bankCardInfo(Map<String, String> params, CommonCall<BankcardInfoBean.BankcardInfo> call) {
        // Returns without a callback when logged out. An error calls both onFailed overloads, the
        // message-only one first.
        if (!userConfig.isLogin()) return;
        ApiJava.getInstance().json(
                "dc-asset/auth/bankcard",
                params,
                new SimpleCallBack<BankcardInfoBean>() {

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (call != null && errorInfo != null) {
                            call.onFailed(errorInfo.getErrorMsg());
                            call.onFailed(errorInfo.getCode(), errorInfo.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BankcardInfoBean bean) {
                        if (call != null) {
                            if (bean.getData() != null) call.onSuccess(bean.getData());
                            else call.onFailed(bean.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * 提现签约状态
     *
     * @param call call
     */
    void withdrawSignStatus(CommonCall<WithdrawSignStatusBean.WithdrawSignStatus> call) {
        // Returns without a callback when logged out or while a check is pending. Success requires
        // status 0 and a non-empty signUrl. Example: status 0 with an empty signUrl fails with
        // statusMsg, and null data fails with the bean's message.
        if (!userConfig.isLogin() || checkWithdrawSignIng) return;
        checkWithdrawSignIng = true;
        Map<String, String> params = new HashMap<>();
        params.put("uid", userConfig.getUser().id);
        ApiJava.getInstance().get(
                "dc-asset/xz-sign/sign-front-status",
                params,
                new SimpleCallBack<WithdrawSignStatusBean>() {

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (call != null && errorInfo != null) {
                            call.onFailed(errorInfo.getErrorMsg());
                            call.onFailed(errorInfo.getCode(), errorInfo.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(WithdrawSignStatusBean bean) {
                        if (call != null) {
                            WithdrawSignStatusBean.WithdrawSignStatus data = bean.getData();
                            if (data != null && 0 == data.getStatus() && !StringUtils.isEmpty(data.getSignUrl())) {
                                call.onSuccess(bean.getData());
                            } else {
                                call.onFailed(data != null ? data.getStatusMsg() : bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        checkWithdrawSignIng = false;
                    }
                }
        );
    }

    /**
     * 上报进入直播间
     *
     * @param liveId liveId
     * @param call   call
     */
    void enterRoom(String liveId, CommonSimpleCall<Boolean> call) {
        // Only a true result invokes call; errors and false results are silent. The guard is
        // shared across rooms, so entering another room while one report is pending is not
        // reported.
        if (enterIng) return;
        enterIng = true;
        ApiJava.getInstance().get(
                "dc-live/lives/enter/" + liveId,
                new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        if (call != null && bean.isData()) {
                            call.onSuccess(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        enterIng = false;
                    }
                }
        );
    }

    /**
     * 开发工具
     *
     * @param v view
     */
    void switchDev(View v) {
        // A null view is ignored. The dialog opens after ten taps in quick succession, and each
        // earlier tap logs the running count.
        if (v == null) return;
        v.setOnClickListener(new ClickUtils.OnMultiClickListener(10) {
            @Override
            public void onTriggerClick(View v) {
                showEnvSwitchDialog();
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
                Logger.e("count:" + count);
            }
        });
    }

    /**
     * 选择环境弹框
     *
     */
    void showEnvSwitchDialog() {
        // Only over a BaseActivity. Cancel stores the log flag and relaunches, so logs stay on in
        // any environment; picking an environment goes to envSwitch.
        Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof BaseActivity)) return;
        BaseActivity baseActivity = (BaseActivity) activity;
        SwitchEnvDialog envDialog = new SwitchEnvDialog(
                baseActivity,
                currentEnv
        );
        envDialog.setCancelClick(view -> {
            userConfig.put(CONFIG_KEY, CONFIG_LOG, true);
            AppUtils.relaunchApp(true);
        });
        envDialog.setOnSwitchEnv(env -> envSwitch(env, baseActivity));
        envDialog.show();
    }

    /**
     * 环境切换
     *
     * @param env          env
     * @param baseActivity baseActivity
     */
    private void envSwitch(String env, BaseActivity baseActivity) {
        // Ignores a pending switch, an empty label and the current label. The new label is stored
        // and the user cleared before StartVM answers. A true result relaunches; a false result
        // only shows a toast, leaving both changes in place. The observer is tied to the
        // activity's lifecycle, and exceptions are swallowed.
        try {
            if (envSwitchIng
                    || StringUtils.isEmpty(env)
                    || env.equals(currentEnv)) {
                return;
            }
            envSwitchIng = true;
            userConfig.put(CONFIG_KEY, CONFIG_ENV, env);
            clearUser();
            StartVM startVM = new ViewModelProvider(baseActivity)
                    .get(StartVM.class);
            startVM.switchEvent();
            startVM.getSwitchEventData().observe(
                    baseActivity, check -> {
                        envSwitchIng = false;
                        if (check) {
                            AppUtils.relaunchApp(true);
                        } else {
                            ToastUtils.showShort(R.string.switch_env_failed);
                        }
                    }
            );
        } catch (Exception e) {
        }
    }

    /**
     * 直播间关闭弹框
     */
    public void showLiveRoomCloseDialog() {
        // Reads the close text from the user's own room info; a failure shows the message as a
        // toast.
        try {
            LiveResManager.getInstance().getLiveInfo(getUser().id,
                    new CommonCall<LiveRoomInfo>() {
                        @Override
                        public void onSuccess(LiveRoomInfo result) {
                            showLiveRoomCloseDialog(result.getCloseDesc());
                        }

                        @Override
                        public void onFailed(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直播间关闭弹框
     */
    public void showLiveRoomCloseDialog(String desc) {
        // A showing dialog is left as is. An existing hidden dialog is shown again with its old
        // text. Otherwise a new one is built with desc. Because dismissal nulls the field, a
        // dismissed dialog is always rebuilt with the new text.
        try {
            if (closeDialog != null && closeDialog.isShowing()) {
                return;
            }
            if (closeDialog != null && !closeDialog.isShowing()) {
                closeDialog.show();
            } else {
                closeDialog = new CustomVDialog(
                        ActivityUtils.getTopActivity(),
                        desc
                );
                closeDialog.setDialogTitle("直播间关停");
                closeDialog.setTextSureBtn("查看直播间规范",
                        view -> QuickAgreementActivity.launch(
                                ActivityUtils.getTopActivity(),
                                R.string.live_room_rule,
                                "norms"
                        ));
                closeDialog.setOnDismissListener(di -> closeDialog());
                closeDialog.setTextCancelBtn(R.string.dialog_known);
                closeDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新背包
     */
    @SuppressWarnings("ConstantConditions")
    public void updatePackageGifts() {
        // Nothing is requested while no packet listener is registered. When logged out, listeners
        // get an empty list; errors show a toast and also give an empty list.
        if (onPacketUpdateListeners == null
                || onPacketUpdateListeners.size() == 0) {
            return;
        }
        if (!UserConfig.getInstance().isLogin()) {
            updatePackageGifts(null);
            return;
        }
        ApiJava.getInstance().get(
                "dc-gift/gift/backpack/list",
                new SimpleCallBack<PackageInfoBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                        updatePackageGifts(null);
                    }

                    @Override
                    public void onSuccess(PackageInfoBean bean) {
                        if (bean.getData().size() > 0) {
                            updatePackageGifts(bean.getData());
                        } else updatePackageGifts(null);
                    }
                });
    }

    /**
     * Runs on the UI thread. A null list becomes a new empty ArrayList, so listeners never receive
     * null.
     */
    private void updatePackageGifts(List<PackageGiftInfo> giftInfos) {
        ThreadUtils.runOnUiThread(() -> {
            try {
                if (onPacketUpdateListeners == null
                        || onPacketUpdateListeners.size() == 0) {
                    return;
                }
                for (OnPacketUpdateListener listener
                        : onPacketUpdateListeners) {
                    if (listener == null) continue;
                    listener.onPacketGiftUpdate(
                            giftInfos == null ? new ArrayList<>() : giftInfos
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Also used as the dismiss listener of the live-room-closed dialog, so the field is null after
     * any dismissal.
     */
    private void closeDialog() {
        try {
            if (closeDialog != null && closeDialog.isShowing()) {
                closeDialog.dismiss();
            }
            closeDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加屏蔽动画监听器
     *
     * @param listener listener
     * @param register register
     */
    void observeReceiveShieldGiftAnim(OnShieldAnimListener listener, boolean register) {
        // Nulls are ignored. Changes run on the UI thread, like the notifications, so they never
        // overlap an iteration.
        ThreadUtils.runOnUiThread(() -> {
            if (listener == null) {
                return;
            }
            try {
                if (register) {
                    onShieldAnimListeners.add(listener);
                    return;
                }
                onShieldAnimListeners.remove(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 屏蔽礼物动画
     */
    void onShieldGiftAnimListener() {
        // Sends the current userConfig.shieldGiftAnim, so callers update that field before
        // calling.
        ThreadUtils.runOnUiThread(() -> {
            try {
                for (OnShieldAnimListener listener
                        : onShieldAnimListeners) {
                    if (listener == null) continue;
                    listener.onShieldGiftAnim(userConfig.shieldGiftAnim);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 屏蔽进场动画
     */
    void onShieldEnterAnimListener() {
        // Sends the current userConfig.shieldEnterAnim to each listener on the UI thread.
        ThreadUtils.runOnUiThread(() -> {
            try {
                for (OnShieldAnimListener listener
                        : onShieldAnimListeners) {
                    if (listener == null) continue;
                    listener.onShieldEnterAnim(userConfig.shieldEnterAnim);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 添加背包更新监听器
     *
     * @param listener listener
     * @param register register
     */
    void observeReceivePacketUpdate(OnPacketUpdateListener listener, boolean register) {
        // Same UI-thread rule as the other observe methods; the set feeds the gift and prop-card
        // updates.
        ThreadUtils.runOnUiThread(() -> {
            if (listener == null) {
                return;
            }
            try {
                if (register) {
                    onPacketUpdateListeners.add(listener);
                    return;
                }
                onPacketUpdateListeners.remove(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // ============================================ userConfig ============================================

    /**
     * 用户配置
     *
     * @param action action
     * @param call   call
     */
    <T> void getUserConfig(String action, SimpleCallBack<T> call) {
        // The caller's callback is passed straight through. For example, action
        // "single/zhimaActivityUser" requests "dc-config/configs/single/zhimaActivityUser".
        ApiJava.getInstance().get(
                "dc-config/configs/" + action,
                call
        );
    }

    /**
     * Closes both tracked dialogs and removes the network listener.
     */
    public void onDestroy() {
        closeDialog();
        closeUserUpgradeDialog();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    public void reportGeTuiClientId(String geTuiClientId) {
        try {
            // Reports at most once per login. The flag is set before the request so callers cannot
            // report twice, an error resets it for a retry, and clearUser resets it for the next
            // login.
            if (!userConfig.isLogin() || isReport || StringUtils.isEmpty(geTuiClientId)) return;
            isReport = true;
            final Map<String, String> params = new HashMap<>();
            params.put("clientName", "android");
            params.put("clientId", geTuiClientId);
            ApiJava.getInstance().put(
                    "dc-user/users/report-user-getui-device",
                    params,
                    new SimpleCallBack<CommonBooleanBean>() {
                                @Override
                                public void onError(ErrorInfo errorInfo) {
                                    isReport = false;
                                }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the change to DialogManger and closes the upgrade and live-room-closed dialogs.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        DialogManger.getInstance().onConfigurationChanged(newConfig);
        closeUserUpgradeDialog();
        closeDialog();
    }

    /**
     * Nulls are ignored. Changes run on the UI thread, where most notifications are posted too.
     */
    public void observeOnUserUpdate(OnUserUpdateListener listener, boolean register) {
        ThreadUtils.runOnUiThread(() -> {
            if (listener == null) {
                return;
            }
            try {
                if (register) {
                    onUserUpdateListeners.add(listener);
                    return;
                }
                onUserUpdateListeners.remove(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // Only while logged out: reinitialises the risk SDK with its current YD_OPEN and reports
        // the OAID.
        if (UserConfig.getInstance().isLogin()) {
            return;
        }
        InitManager.getInstance().initYDFM(YDFMUtils.getInstance().YD_OPEN);
        UmengUtils.getInstance().reportOaid();
    }

    /**
     * In-memory count for the live being checked, mirrored in the store under its spKey.
     */
    public static long watchLimitTime;
    /**
     * spKey of the live whose count was last increased; a different key resets the in-memory
     * state.
     */
    private String preWatchLive;

    /**
     * 检测观看直播时间限制
     *
     * @return 是否超过限制
     */
    boolean checkWatchLimit(String liveId, LiveWatchLimit watchLimit, boolean showWarning) {
        // Returns true when the limit is reached. No config or wt <= 0 means no limit. "login"
        // limits only guests, and "giftCion" is lifted for a logged-in user whose ds has reached
        // dn. Each counting call (showWarning true) adds one unit and persists it. Example: wt =
        // 300 and a stored count of 299 gives false and stores 300; the next call returns true.
        String spKey = "WATCH_LIMIT_TIME_" + liveId;
        if (watchLimit == null) {
            watchLimitTime = 0;
            return false;
        }
        long limit = watchLimit.getWt();
        if (limit <= 0) {
            watchLimitTime = 0;
            return false;
        }
        if ("login".equals(watchLimit.getLt())) {
            if (userConfig.isLogin()) {
                watchLimitTime = 0;
                return false;
            }
        } else if ("giftCion".equals(watchLimit.getLt())) {
            if (userConfig.isLogin()) {
                long giftCoin = watchLimit.getDs();
                long sendLimit = watchLimit.getDn();
                if (giftCoin >= sendLimit) {
                    watchLimitTime = 0;
                    return false;
                }
            }
        }
        // Moving to a different live drops the in-memory count and date, so the stored values for
        // the new key are loaded below.
        if (!spKey.equals(preWatchLive)) {
            watchLimitTime = 0;
            watchLimitDate = null;
        }
        // A zero count and an empty date are read from the store, so the count survives restarts
        // and live switches.
        if (watchLimitTime == 0) {
            watchLimitTime = userConfig.getLong(spKey, watchLimitTime);
        }
        if (StringUtils.isEmpty(watchLimitDate)) {
            watchLimitDate = userConfig.getCacheDate(spKey);
        }

        String today = TimeUtil.getNow("yyyy-MM-dd");
        // On the first check of a new day the stored count drops to 0 and tipLookLiveLogin is
        // cleared. checkDateReset has already stored today's date.
        if (checkDateReset(spKey, today, watchLimitDate)) {
            watchLimitDate = today;
            userConfig.tipLookLiveLogin = false;
            watchLimitTime = 0;
            userConfig.put(spKey, watchLimitTime);
        }
        //只是判断是否超过限制
        if (!showWarning) {
            // Only compares the count; it neither counts nor updates preWatchLive.
            return watchLimitTime >= limit;
        }
        if (watchLimitTime >= limit) {
            return true;
        }
        //记录观看时间
        watchLimitTime++;
        // Persisted on every unit, so a restart resumes from the same count. preWatchLive is set
        // only here.
        userConfig.put(spKey, watchLimitTime);
        preWatchLive = spKey;
        return false;
    }

    boolean checkTipLookLiveLogin(boolean login) {
        return false;
    }

    /**
     * yyyy-MM-dd date of the last reset for the live in preWatchLive; null forces a reload from
     * the store.
     */
    private String watchLimitDate;
    private String watchLoginDate;

    /**
     * Writes today under spKey + "_DATE" whenever cacheDate differs, null included, so a reset
     * happens once per day for each live. Example: cacheDate "2023-01-01" with today "2023-01-02"
     * stores the new date and returns true.
     */
    boolean checkDateReset(String spKey, String today, String cacheDate) {
        if (!today.equals(cacheDate)) {
            userConfig.put(spKey + "_DATE", today);
            return true;
        }
        return false;
    }

    /**
     * The check also marks the day. The first call on a date stores it (yyyyMMdd) and returns
     * true, and every later call that day returns false.
     */
    public boolean isFirstStartToday() {//是否今日第一次启动
        String beforeDate = userConfig.getString("notifydialogShow");
        String todayDate =
                new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                        Calendar.getInstance(Locale.getDefault()).getTime()
                );
        if (TextUtils.equals(beforeDate, todayDate)) {
            return false;
        } else {
            userConfig.put("notifydialogShow", todayDate);
            return true;
        }
    }

    /**
     * 通知权限设置dialog
     */
    void checkNotifyPermission(Context context, DialogManger.OnNextListener onNext) {
        // isFirstStartToday is evaluated first, so the day is marked even when notifications are
        // enabled. onNext gets true after the dialog is dismissed, or false at once when no dialog
        // is shown.
        if (isFirstStartToday() && !NotificationUtils.areNotificationsEnabled()) {
            NotifyPermissionDialog notifyDialog = new NotifyPermissionDialog(context);
            notifyDialog.setOnDismissListener(di -> {
                if (onNext != null) onNext.onNext(true);
            });
            notifyDialog.show();
        } else {
            if (onNext != null) onNext.onNext(false);
        }
    }

    /**
     * 通知权限设置小弹框
     */
    void checkNotifyPermissionSmall(Context context) {
        // notifyPermissionIng stays true until this dialog is dismissed, which feeds
        // isFollowIngOrNotifyTipIng.
        if (!NotificationUtils.areNotificationsEnabled()) {
            notifyPermissionIng = true;
            NotifyPermissionCenterDialog notifyDialog = new NotifyPermissionCenterDialog(context);
            notifyDialog.setOnDismissListener(di -> notifyPermissionIng = false);
            notifyDialog.show();
        }
    }

    /**
     * 首次充值状态
     */
    void checkFirstRecharge() {
        // A logged-in user always refetches. A guest fetches only when nothing is cached;
        // otherwise listeners are told again from the cache. The result is stored and announced on
        // the UI thread; an error leaves the listeners uninformed.
        if (userConfig.isLogin() || userConfig.rechargeFirst == null) {
            ApiJava.getInstance().get(
                    "dc-activity/first/recharge/chance",
                    new SimpleCallBack<RechargeFirstCheckBean>() {
                        @Override
                        public void onSuccess(RechargeFirstCheckBean result) {
                            ThreadUtils.runOnUiThread(() -> {
                                userConfig.rechargeFirst = result.getData();
                                onUserFirstRechargeCheck(false);
                            });
                        }
                    }
            );
        } else {
            onUserFirstRechargeCheck(false);
        }
    }

    /**
     * Called directly on the caller's thread. Passing true asks listeners to show the recharge
     * dialog.
     */
    private void onUserFirstRechargeCheck(boolean showRechargeDialog) {
        for (OnUserUpdateListener onUserUpdateListener
                : onUserUpdateListeners) {
            onUserUpdateListener.onUserFirstRechargeCheck(showRechargeDialog);
        }
    }

    /**
     * 专家信息
     */
    void getExpertInfo() {
        // When logged out, listeners get null and the in-flight flag is reset. Otherwise one
        // request at a time; an error also sends null.
        if (!UserConfig.getInstance().isLogin()) {
            expertInfoDating = false;
            updateExpertInfo(null);
            return;
        }
        if (expertInfoDating) return;
        expertInfoDating = true;
        ApiJava.getInstance().get(
                "dc-lottery/v2/redlist/expert-center/basic-info",
                new SimpleCallBack<RedListExpertBaseInfoBean>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        updateExpertInfo(null);
                    }

                    @Override
                    public void onSuccess(RedListExpertBaseInfoBean bean) {
                        updateExpertInfo(bean.getData());
                        // The expert id and status are copied into the cached user after the
                        // listener update has been posted.
                        userConfig.getUser().expertId = bean.getData().getExpertDTO().getExpertId();
                        userConfig.getUser().expertStatus = bean.getData().getExpertDTO().isStatus();
                    }

                    @Override
                    public void onCompleted() {
                        expertInfoDating = false;
                    }
                }
        );
    }

    private void updateExpertInfo(RedListExpertDetail detail) {
        ThreadUtils.runOnUiThread(() -> {
            for (OnUserUpdateListener listener : onUserUpdateListeners) {
                listener.onUserUpdateExpert(detail);
            }
        });
    }

    /**
     * 关注和取关专家
     */
    public void expertFollow(String expertId, boolean flag, CommonCall<CommonBooleanBean> call) {
        // Dropped when userConfig.checkNeedLogin() returns true or a follow is pending. flag true
        // sends 0 in both the path and the event, and false sends 1. call must be non-null.
        if (userConfig.checkNeedLogin()) return;
        if (expertFollowIng) return;
        expertFollowIng = true;
        ApiJava.getInstance().put(
                "dc-lottery/v2/redlist/expert/follow/" + expertId + "/" + (flag ? 0 : 1),
                new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        call.onFailed(throwable != null ? throwable.getMessage() : "error");
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean baseBean) {
                        call.onSuccess(baseBean);
                        //专家关注状态变化事件
                        EventBus.getDefault().post(new CommonEvent(
                                -1427620371,
                                flag ? 0 : 1,
                                expertId
                        ));
                    }

                    @Override
                    public void onCompleted() {
                        expertFollowIng = false;
                    }
                }
        );
    }

    /**
     * 开播提醒专家
     */
    public void expertRemind(String expertId, boolean flag, CommonCall call) {
        // Same flag-to-path mapping as expertFollow (true sends 0, false sends 1), with its own
        // in-flight guard and no event.
        if (userConfig.checkNeedLogin()) return;
        if (expertRemind) return;
        expertRemind = true;
        ApiJava.getInstance().put(
                "dc-lottery/v2/redlist/expert/follow/remind/" + expertId + "/" + (flag ? 0 : 1),
                new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        call.onFailed(throwable != null ? throwable.getMessage() : "error");
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean baseBean) {
                        call.onSuccess(baseBean);
                    }

                    @Override
                    public void onCompleted() {
                        expertRemind = false;
                    }
                }
        );
    }

    /**
     * 充值ab配置
     */
    public void chargeCoinConfig() {
        // Status 0 disables and 1 enables. Status 2 enables only when the uid list contains the
        // current user id; any other status keeps the previous value, while an error disables.
        // WeChat and Alipay each also need their own status to be 1. Example: status 2 with the
        // user listed and statusWX 1, statusAL 0 gives WX on and AL off.
        getUserConfig("single/zhimaActivityUser", new SimpleCallBack<UserRechargeConfigBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                userConfig.rechargeCoinConfig = false;
            }

            @Override
            public void onSuccess(UserRechargeConfigBean bean) {
                if (bean.getData().getStatus() == 0) {
                    userConfig.rechargeCoinConfig = false;
                } else if (bean.getData().getStatus() == 1) {
                    userConfig.rechargeCoinConfig = true;
                } else if (bean.getData().getStatus() == 2)
                    userConfig.rechargeCoinConfig = bean.getData().getUid().contains(userConfig.getUser().id);
                userConfig.rechargeCoinConfigWX = userConfig.rechargeCoinConfig && bean.getData().getStatusWX() == 1;
                userConfig.rechargeCoinConfigAL = userConfig.rechargeCoinConfig
                        && bean.getData().getStatusAL() == 1;
            }
        });

    }

    /**
     * 更新背包道具卡
     */
    public void updatePropCard() {
        // Nothing is requested while no packet listener is registered. When logged out, listeners
        // get an empty list; an error shows itself and also sends an empty list.
        if (onPacketUpdateListeners.isEmpty()) return;
        if (!UserConfig.getInstance().isLogin()) {
            updatePackagePropCards(null);
            return;
        }
        ApiJava.getInstance().get(
                "dc-task/prop-card/backpack-list",
                new SimpleCallBack<PropCardInfoBean>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        errorInfo.show();
                        updatePackagePropCards(null);
                    }

                    @Override
                    public void onSuccess(PropCardInfoBean propCardInfoBean) {
                        if (!propCardInfoBean.getData().isEmpty()) {
                            updatePackagePropCards(propCardInfoBean.getData());
                        } else {
                            updatePackagePropCards(null);
                        }
                    }
                });
    }


    /**
     * Runs on the UI thread, with null replaced by a new empty list, like the gift update.
     */
    private void updatePackagePropCards(List<PropCardInfo> propCards) {
        ThreadUtils.runOnUiThread(() -> {
            try {
                if (onPacketUpdateListeners.isEmpty()) {
                    return;
                }
                for (OnPacketUpdateListener listener
                        : onPacketUpdateListeners) {
                    if (listener == null) continue;
                    listener.onPacketPropCardsUpdate(
                            propCards == null ? new ArrayList<>() : propCards
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Needs a non-empty user id. When the id differs from the last one seen, for example switching
     * from a guest id to the logged-in id, the websocket is logged out so it reconnects with the
     * new user's token. A session that is still logged in is kept as is.
     */
    synchronized void updateImToken() {
        if (StringUtils.isEmpty(userConfig.getUser().id)) {
            return;
        }
        if (StringUtils.isEmpty(preUserId) || !preUserId.equals(userConfig.getUser().id)) {
            WebSocketManger.getInstance().logout();
            preUserId = userConfig.getUser().id;
        }
        if (WebSocketManger.getInstance().isLogin()) {
            return;
        }
        ApiJava.getInstance().get(
                "dc-ngst-user/users/im-token",
                new SimpleCallBack<CommonStringBean>() {
                    @Override
                    public void onSuccess(CommonStringBean result) {
                        WebSocketManger.getInstance().login(result.getData());
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        Logger.e("imToken get is failed" + errorInfo.getErrorMsg());
                    }
                });
    }

}
