/*
 * Holds process-wide user state and preferences in one lazily created instance, and passes most
 * login, room, moderation, wallet, search and listener work to a UserDataFactory built in its
 * constructor with a reference back to this object. Simple settings live twice: in public fields
 * for fast reads, and in a key-value store through KVUtils, under the default store name USER_KEY
 * or a separate TEENAGER_MODE store. Login state combines a token, cached in currentToken with a
 * fallback to the user object's token, with the realLogin flag. setToken drives the factory's user
 * refresh and then runs the follow-up work that depends on the outcome.
 */
package com.talreria.common.user;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.PushManager;
import com.talreria.common.R;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.im.LIMCall;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.guide.DialogManger;
import com.talreria.common.ui.guide.model.CommonGuide;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.model.SearchList;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.forbid.modle.ChatUserCheckBean;
import com.talreria.common.ui.live.forbid.modle.ForbidBean;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.ui.live.model.LiveWatchLimit;
import com.talreria.common.ui.login.activity.InterestTagActivity;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.anchor.model.WithdrawSignStatusBean;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;
import com.talreria.common.ui.mine.wallet.model.BankcardInfoBean;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.model.RechargeFirstCheckBean;
import com.talreria.common.user.model.UserLiveInfoBean;
import com.talreria.common.user.model.UserPopularGroupBean;
import com.talreria.common.utils.KVUtils;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.utils.UmengUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserConfig {
    //配置存储名
    protected final String USER_KEY = "USER_KEY";
    //登录类型
    public String loginType;
    protected User currentUser;
    //单例模式实现
    protected UserConfig() {
        //创建数据处理工厂
        userDataFactory = new UserDataFactory(this);
    }
    /**
     * Set it through setShieldGiftAnim, which also persists it under CONFIG_SHIELD_GIFT_ANIM and
     * calls the factory's hook; a direct field write does neither.
     */
    public boolean shieldGiftAnim;
    /**
     * Set it through setShieldEnterAnim, which also persists it under CONFIG_SHIELD_ENTER_ANIM and
     * calls the factory's hook.
     */
    public boolean shieldEnterAnim;
    public boolean superAdmin;
    //是否是房管
    public boolean roomAdmin;
    //是否是房主
    public boolean roomOwner;
    //是否隐藏
    public boolean isHidden = true;
    //禁言状态
    public boolean forbid;
    public long forbidTime;
    //烤箱红包是否开启
    public boolean ovenRedPacketRainIng;
    //充币配置
    public boolean rechargeCoinConfig;
    //首充是否开启
    public boolean rechargeFirstIng;
    //首充状态数据
    protected RechargeFirstCheckBean.RechargeFirstCheck rechargeFirst;
    //弹幕开关
    public boolean danmuShow;
    //弹幕速度
    public float danmuSpeed;
    //弹幕透明度
    public float danmuAlpha;
    //弹幕大小
    public int danmuSize;
    //弹幕位置
    public int danmuPosition;
    //默认人气值id
    public String popularGroupId;
    //默认人气值名称
    public String popularGroupName;
    //屏蔽进场消息开关
    public boolean shieldEnterMsg;
    //充币配置 WX
    public boolean rechargeCoinConfigWX;
    //充币配置 AL
    public boolean rechargeCoinConfigAL;
    //粉丝团挂件
    public UserFansGroupPendant userFansGroupPendant;
    //在线
    public boolean ONLINE;
    //开启日志
    public boolean OPEN_LOG;
    //灰色风格
    public boolean grayStyle;
    /**
     * These are the intended values for loginType, but setLoginType stores any string without
     * checking it against them.
     */
    public static final String LOGIN_TYPE_ACCOUNT = "ACCOUNT";
    public static final String LOGIN_TYPE_WX = "WECHAT";
    public static final String LOGIN_TYPE_QQ = "QQ";

    //红榜开关
    protected Boolean redListOpen;

    //后台播放开关
    public boolean backgroundPlay;
    //应用内播放开关
    public boolean innerPlay;
    //应用外播放开关
    public boolean outPlay;
    //wifi播放
    public boolean wifiOnlyPlay;
    //推荐显示开关
    public boolean recommendOpen = true;
    //推送开关
    public boolean pushOpen = true;
    public boolean loginShowing;
    /**
     * In-memory copy of the AgreementShow entry. isShowAgree reads the store only while this is
     * false, so once it is true it stays cached until setShowAgreement changes it.
     */
    private boolean showAgree = false;

    /**
     * 真正登录状态
     */
    protected boolean realLogin = false;
    /**
     * An empty value means the token has not been loaded yet, and getToken then falls back to the
     * stored user's token. setToken overwrites this before any check, so after a failed login the
     * rejected token stays here while realLogin is false.
     */
    protected String currentToken = "";
    /**
     * 提示登录观看直播
     */
    public boolean tipLookLiveLogin = false;

    //直播活动配置
    public List<String> liveActivityConfigs;
    //邀请引导配置
    public CommonGuide inviteGuide;
    //充值引导配置
    public CommonGuide rechargeGuide;
    //签到引导配置
    public CommonGuide signGuide;

    /**
     * Follows the same lazy pattern as showAgree. A false value sends isPermission back to the
     * store, and a true value is returned from memory.
     */
    private boolean isPermission = false;

    /**
     * Built in the constructor with this instance passed in. Nearly every network, dialog and
     * listener method below is a direct forward to it.
     */
    private final UserDataFactory userDataFactory ;

    /**
     * Holder idiom: the nested class is initialised on the first getInstance call, so the single
     * instance is created lazily and only once, with no explicit locking.
     */
    private static final class InstanceHolder {
        static final UserConfig INSTANCE = new UserConfig();
    }

    public static UserConfig getInstance() {
        return UserConfig.InstanceHolder.INSTANCE;
    }

    /**
     * Kept in memory only. Unlike the preference setters, it is not written to the store, so it is
     * lost when the process ends.
     */
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Writes into the default USER_KEY store. The value goes to KVUtils as an Object, so the same
     * key must be read back with the getter that matches the type written.
     */
    public void put(String key, Object value) {
        put(USER_KEY, key, value);
    }

    public void put(String name, String key, Object value) {
        KVUtils.INSTANCE.put(name, key, value);
    }

    public String getString(String name, String key, String value) {
        return KVUtils.INSTANCE.getString(name, key, value);
    }

    /**
     * Returns an empty string when the key is absent, so callers cannot tell a missing entry from
     * one that was stored empty.
     */
    public String getString(String name, String key) {
        return getString(name, key, "");
    }

    public String getString(String key) {
        return getString(USER_KEY, key);
    }

    /**
     * Reads the companion entry named key plus "_DATE" in the default store. For example,
     * hasShowInterestTag for user id 42 reads "TAG_KEY42_DATE".
     */
    public String getCacheDate(String key) {
        return getString(USER_KEY, key + "_DATE");
    }

    /**
     * Defaults to false when the key is absent in USER_KEY.
     */
    public boolean getBoolean(String key) {
        return getBoolean(USER_KEY, key);
    }

    public boolean isShowAgree() {
        if (!showAgree)
            showAgree = getBoolean("AgreementShow");
        return showAgree;
    }

    public boolean getBoolean(String name, String key) {
        return getBoolean(name, key, false);
    }

    public boolean getBoolean(String name, String key, boolean value) {
        return KVUtils.INSTANCE.getBoolean(name, key, value);
    }

    public boolean getBoolean(String key, boolean value) {
        return getBoolean(USER_KEY, key, value);
    }

    public float getFloat(String name, String key, float value) {
        return KVUtils.INSTANCE.getFloat(name, key, value);
    }

    public float getFloat(String key, float value) {
        return getFloat(USER_KEY, key, value);
    }

    public long getLong(String name, String key, long value) {
        return KVUtils.INSTANCE.getLong(name, key, value);
    }

    public long getLong(String key, long value) {
        return getLong(USER_KEY, key, value);
    }

    public int getInt(String name, String key, int value) {
        return KVUtils.INSTANCE.getInt(name, key, value);
    }

    /**
     * Deserialises the stored entry into clazz through KVUtils. The store name must be given
     * because there is no USER_KEY shortcut for objects.
     */
    public <T> T getObj(String name, String key, Class<T> clazz) {
        return KVUtils.INSTANCE.getObj(name, key, clazz);
    }

    public int getInt(String key, int value) {
        return getInt(USER_KEY, key, value);
    }

    /**
     * A non-empty token is not enough on its own: realLogin must also be true. setToken clears
     * realLogin on an empty token or a failed refresh, even though the token itself stays set.
     */
    public boolean isLogin() {
        return !StringUtils.isEmpty(getToken()) && realLogin;
    }

    /**
     * Returns true when the login screen was opened, so the caller should stop its action, and
     * false when the user is already logged in.
     */
    public boolean checkNeedLogin() {
        if (!isLogin()) {
            Activity currentActivity = ActivityUtils.getTopActivity();

            // When the top activity is a live room, its room info is posted as a sticky EventBus
            // event, so a subscriber that registers after the post still receives it. Nothing is
            // posted when getRoomInfo returns null.
            if(currentActivity instanceof ActiveAreaInf){
                LiveRoomInfo roomInfo = ((ActiveAreaInf) currentActivity).getRoomInfo();
                //携带当前直播间信息
                if(roomInfo != null)
                EventBus.getDefault().postSticky(new CommonEvent(-1265336527,roomInfo));
            }

            // Runs for any top activity, including one that is not a room, and gets whatever
            // ActivityUtils returned.
            LoginActivity.startActivity(currentActivity);
            return true;
        } else {
            return false;
        }
    }

    public User getUser() {
        return userDataFactory.getUser() ;
    }

    /**
     * An empty token fails at once. Otherwise the factory refreshes the user, and the outcome
     * decides which callback runs, what login check the factory receives and which follow-up
     * actions follow. autoLogin only suppresses the interest tag screen.
     */
    public void setToken(String token, CommonCall<String> call, boolean autoLogin) {
        try {
            // Stored before the branch so that getToken returns this token while the refresh is
            // running.
            currentToken = token;
            if (StringUtils.isEmpty(token)) {
                realLogin = false;
                // On an empty token the caller's callback runs first, then the factory receives a
                // failed login check.
                if (call != null)
                    call.onFailed(StringUtils.getString(R.string.login_failed));
                userDataFactory.onUserLoginCheck(false);
            } else {
                // The refresh result arrives in the anonymous callback. The caller's call is
                // invoked from there, not before this method returns.
                userDataFactory.updateUsersInfo(false, new CommonCall<User>() {
                    @Override
                    public void onSuccess(User user) {
                        if (call != null)
                            call.onSuccess(StringUtils.getString(R.string.login_success));
                        // The interest tag screen opens only for a manual login by a user with a
                        // null or empty tag list when hasShowInterestTag also returns true. In
                        // every other case the oven red-packet grab check runs instead.
                        if (!autoLogin && (user.userInterestTags == null || user.userInterestTags.isEmpty()) && hasShowInterestTag(user))
                            InterestTagActivity.Companion.startActivity(ActivityUtils.getTopActivity(), true);
                        else userDataFactory.checkOvenRedPacketGrab();
                        // Runs after either branch above, so the factory learns of the successful
                        // check whether or not the tag screen opened.
                        userDataFactory.onUserLoginCheck(true);
                        //登录成功事件
                        EventBus.getDefault().post(new CommonEvent(418806276));
                        // The push client id is reported through the factory after each successful
                        // refresh, followed by the analytics login event.
                        reportGeTuiClientId(PushManager.getInstance().getClientid(Utils.getApp()));
                        UmengUtils.getInstance().onEventLogin();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // realLogin is cleared before the factory's login check and the caller's
                        // failure callback, so isLogin already returns false when they run.
                        realLogin = false;
                        userDataFactory.onUserLoginCheck(false);
                        if (call != null)
                            call.onFailed(msg);
                    }
                });
            }
        } catch (Exception e) {
            // Only exceptions raised while this method itself runs are caught. They are printed
            // and swallowed, and the callback gets no failure for them.
            e.printStackTrace();
        }
    }



    /**
     * Builds today's date as a yy/MM/dd string and compares it with the date cached under TAG_KEY
     * plus the user id. The result is whatever checkDateReset reports for that key and pair of
     * dates.
     */
    private boolean hasShowInterestTag(User user) {
        String nowd = TimeUtil.getTime(System.currentTimeMillis(), "yy/MM/dd");
        String beforeDate = getInstance().getCacheDate(TAG_KEY + user.id);
        return checkDateReset(TAG_KEY + user.id, nowd, beforeDate);
    }

    /**
     * Lazy fallback to the stored user's token. If that is empty too, currentToken stays empty and
     * the lookup repeats on the next call.
     */
    public String getToken() {
        if (StringUtils.isEmpty(currentToken))
            currentToken = getUser().token;
        return currentToken;
    }

    /**
     * Synchronized on the singleton, like checkGuestUser, so two threads cannot make these
     * forwarding calls at the same moment. Only the call itself is guarded, not any later
     * asynchronous work.
     */
    public synchronized void updateUsersInfo() {
        userDataFactory.updateUsersInfo();

    }

    public void userAutoLogin() {
      userDataFactory.userAutoLogin();
    }

    public synchronized void checkGuestUser() {
       userDataFactory.checkGuestUser();
    }




    public void getRmbBalance(CommonCall<RmdBalanceBean.RmdBalance> commonCall) {
        userDataFactory.getRmbBalance(commonCall);
    }

    public void follow(String receiverId, CommonCall commonCall) {
        userDataFactory.follow(receiverId, commonCall);
    }

    public void unFollow(String receiverId, CommonCall commonCall) {
        userDataFactory.unFollow(receiverId, commonCall);
    }

    public boolean isFollowIngOrNotifyTipIng() {
       return userDataFactory.isFollowIngOrNotifyTipIng();
    }

    public void logout() {
        userDataFactory.logout();

    }



    public void switchDev(View view) {

       userDataFactory.switchDev(view);
    }

    public void getLiveUserInfo(String roomId, CommonCall<UserLiveInfoBean.UserLiveInfo> userLiveInfo) {
        userDataFactory.getLiveUserInfo(roomId, userLiveInfo);
    }

    //查询直播活动配置
    public void getLiveActivity(String roomId) {
       // Passes a null callback, so the caller gets no result or error from this request directly.
       userDataFactory.getLiveActivity(roomId,null);
    }

    public void getLivePopularGroup(String roomId, CommonCall<UserPopularGroupBean.UserPopularGroup> commonCall) {
        userDataFactory.getLivePopularGroup(roomId, commonCall);
    }

    public void checkChatUser(String roomId, String id, CommonCall<ChatUserCheckBean.ChatUserCheck> commonCall) {
       userDataFactory.checkChatUser(roomId, id, commonCall);
}

    public void checkUserForbid(String id, CommonCall<ForbidBean.UserForbid> commonCall) {
      userDataFactory.checkUserForbid(id, commonCall);

    }

    public void checkChatMsg(String roomId,String content, CommonCall<String> commonCall) {
        userDataFactory.checkChatMsg(roomId,content,commonCall);
    }

    public void exitChatRoom() {
       userDataFactory.exitChatRoom();
    }



    //禁言
    public void forbidUser(ForbidModel forbidModel, CommonCall commonCall) {
      userDataFactory.forbidUser(forbidModel, commonCall);

    }

    //禁言
    public void forbidUserIM(ForbidModel forbidModel, CommonCall commonCall) {
       userDataFactory.forbidUserIM(forbidModel, commonCall);
    }

    //解禁
    public void unForbidUser(ForbidModel forbidModel, CommonCall commonCall) {
      userDataFactory.unForbidUser(forbidModel, commonCall);
    }

    //设置房管
    public void submitRoomAdmin(ForbidModel forbidModel, CommonCall commonCall) {
      userDataFactory.submitRoomAdmin(forbidModel, commonCall);
    }

    //取消房管
    public void cancelRoomAdmin(ForbidModel forbidModel, CommonCall<CommonBean> commonCall) {
       userDataFactory.cancelRoomAdmin(forbidModel, commonCall);
    }
    //获取配置地址
    public String getConfigUrl() {
        return userDataFactory.getConfigUrl();
    }

    /**
     * Overload that also hands a TdFmEntity to the factory. The other overloads below send only
     * the request map.
     */
    public void phoneCode(Map<String, String> map, TdFmEntity tdFmEntity, CommonCall<TdFmEntity> commonCall) {
       userDataFactory.phoneCode(map, tdFmEntity, commonCall);
    }

    //获取验证码
    public void phoneCode(Map<String, String> map, CommonCall<TdFmEntity> callback) {
       userDataFactory.phoneCode(map, callback);
    }

    //获取验证码
    public void thirdPhoneCode(Map<String, String> map, CommonCall<TdFmEntity> callback) {
       userDataFactory.thirdPhoneCode(map, callback);
    }

    /**
     * Like the other danmu setters, this updates the field before writing the same value under its
     * CONFIG_ key, so in-memory readers see the change at once.
     */
    public void setDanmuAlpha(float danmuAlpha) {
        this.danmuAlpha = danmuAlpha;
      put("CONFIG_DANMU_ALPHA", danmuAlpha);
    }

    public void setDanmuSize(int danmuSize) {
        this.danmuSize = danmuSize;
        put("CONFIG_DANMU_SIZE", danmuSize);
    }

    public void setDanmuSpeed(float danmuSpeed) {
        this.danmuSpeed = danmuSpeed;
        put("CONFIG_DANMU_SPEED", danmuSpeed);
    }

    public void setDanmuPosition(int danmuPosition) {
        this.danmuPosition = danmuPosition;
        put("CONFIG_DANMU_POSITION", danmuPosition);
    }

    public void setDanmuShow(boolean danmuShow) {
        this.danmuShow = danmuShow;
        put("CONFIG_DANMU_SHOW", danmuShow);
    }


    /**
     * After persisting, this also calls the factory's onShieldGiftAnimListener hook. Listeners are
     * registered through observeReceiveShieldGiftAnim.
     */
    public void setShieldGiftAnim(boolean shieldGiftAnim) {
        this.shieldGiftAnim = shieldGiftAnim;
        put("CONFIG_SHIELD_GIFT_ANIM", shieldGiftAnim);
        userDataFactory.onShieldGiftAnimListener();
    }


    public void setShieldEnterMsg(boolean shieldEnterMsg) {
        this.shieldEnterMsg = shieldEnterMsg;
        put("CONFIG_SHIELD_ENTER_MSG", shieldEnterMsg);
    }

    /**
     * Same order as setShieldGiftAnim: field, then store, then the factory's enter-animation hook.
     */
    public void setShieldEnterAnim(boolean shieldEnterAnim) {
        this.shieldEnterAnim = shieldEnterAnim;
       put("CONFIG_SHIELD_ENTER_ANIM", shieldEnterAnim);
        userDataFactory.onShieldEnterAnimListener();
    }

    //更新搜索记录
    public void updateSearchRecords(String input) {
     userDataFactory.updateSearchRecords(input);
    }

    public SearchList getSearchRecords() {
        return userDataFactory.getSearchRecords();
    }

    public void clearSearchRecords() {
        userDataFactory.clearSearchRecords();
    }

    public void getUserBandInfo(CommonCall<BindInfoBean.BindInfo> commonCall) {
        userDataFactory.getUserBandInfo(commonCall);
    }

    public void bankCardInfo(Map<String,String> map,CommonCall<BankcardInfoBean.BankcardInfo> commonCall) {
        userDataFactory.bankCardInfo(map,commonCall);
    }

    public void withdrawSignStatus(CommonCall<WithdrawSignStatusBean.WithdrawSignStatus> commonCall) {
        userDataFactory.withdrawSignStatus(commonCall);
    }

    /**
     * Each playback option is written under its own upper-case key in USER_KEY. The field is
     * updated first.
     */
    public void setWifiOnlyPlay(boolean wifiOnlyPlay) {
        this.wifiOnlyPlay = wifiOnlyPlay;
        put("WIFI_ONLY_PLAY", wifiOnlyPlay);
    }

    public void setBackgroundPlay(boolean backgroundPlay) {
        this.backgroundPlay = backgroundPlay;
       put("BACKGROUND_PLAY", backgroundPlay);
    }

    public void setInnerPlay(boolean innerPlay) {
        this.innerPlay = innerPlay;
       put("INNER_PLAY", innerPlay);
    }

    public void setOutPlay(boolean outPlay) {
        this.outPlay = outPlay;
       put("OUT_PLAY", outPlay);
    }

    //进入直播间
    public void enterRoom(String roomId,CommonSimpleCall<Boolean> call) {
        userDataFactory.enterRoom(roomId,call);
    }

    //IM登录
    public void IMLogin(LIMCall<Boolean> call) {
      userDataFactory.IMLogin(call);
    }

    public void showLiveRoomCloseDialog() {
       userDataFactory.showLiveRoomCloseDialog();
    }

    public void showLiveRoomCloseDialog(String title) {
       userDataFactory.showLiveRoomCloseDialog(title);
    }

    public void observeReceiveShieldGiftAnim(OnShieldAnimListener listener,boolean isAdd){
        userDataFactory.observeReceiveShieldGiftAnim(listener,isAdd);
    }

    public void observeReceivePacketUpdate(OnPacketUpdateListener listener,boolean isAdd){
         userDataFactory.observeReceivePacketUpdate(listener,isAdd);
    }

    public void observeOnUserUpdate(OnUserUpdateListener listener,boolean isAdd){
       userDataFactory.observeOnUserUpdate(listener,isAdd);
    }

    public void updatePacketGifts() {
         userDataFactory.updatePackageGifts();
    }

    public <T> void getUserConfig(String config, SimpleCallBack<T> callBack) {
        userDataFactory.getUserConfig(config,callBack);
    }


    public void onDestroy() {
        userDataFactory.onDestroy();
    }


    //上报clientID
    public void reportGeTuiClientId(String clientId) {
       userDataFactory.reportGeTuiClientId(clientId);
    }


    public boolean isRechargeFirstChance() {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        userDataFactory.onConfigurationChanged(newConfig);
    }

    /**
     * Updates the cache and the store together, so a later isShowAgree call cannot return a stale
     * true after this is set to false.
     */
    public void setShowAgreement(boolean show) {
        showAgree = show;
       put("AgreementShow", show);
    }

    //检查是否有权限
    public boolean checkAdmin(boolean showInLive, String key, String value) {
        if (!showInLive) return false;
        if (liveActivityConfigs !=null && liveActivityConfigs.size() > 1) {
            String s = key + value + liveActivityConfigs.get(0);
            boolean b = liveActivityConfigs.contains(EncryptUtils.encryptMD5ToString(s).toLowerCase());
            return b;
        }
        return false;
    }


    /**
     * Prefix for the per-user interest tag date key, combined with the user id in
     * hasShowInterestTag.
     */
    private static final String TAG_KEY = "TAG_KEY";

    public void setFloatGuideShow(boolean value) {
        put("FloatGuideShow", value);
    }

    //获取浮窗引导
    public boolean getFloatGuideShow() {
        return getBoolean("FloatGuideShow");
    }

    public void setFloatOpenGuide(boolean value) {
        put("FloatOpenGuide", value);
    }

    //获取浮窗引导
    public boolean getFloatOpenGuide() {
        // Defaults to false, so the float open guide counts as not yet shown until
        // setFloatOpenGuide stores true.
        return getBoolean("FloatOpenGuide", false);
    }

    public void setFloatPermissionDialog(boolean show) {
        put("FloatPermissionDialog", show);
    }

    //获取浮窗权限弹窗
    public boolean getFloatPermissionDialog() {
        // Defaults to true, unlike the other float flags, so the permission dialog counts as
        // enabled until it is explicitly set to false.
        return getBoolean("FloatPermissionDialog", true);
    }

    public void setFloatX(int x) {
       put("floatPlayerX", x);
    }

    /**
     * Returns -1 when no position has been saved; getFloatY uses the same value.
     */
    public int getFloatX() {
        return getInt("floatPlayerX", -1);
    }

    public void setFloatY(int y) {
       put("floatPlayerY", y);
    }

    public int getFloatY() {
        return getInt("floatPlayerY", -1);
    }

    public boolean getFloatScreenMode() {
        // Defaults to false until setFloatScreenMode stores a value.
        return getBoolean("floatScreenMode", false);
    }

    public void setFloatScreenMode(boolean b) {
        put("floatScreenMode", b);
    }

    public boolean checkTipLookLiveLogin(boolean showFllowTip) {
        return userDataFactory.checkTipLookLiveLogin(showFllowTip);
    }

    public boolean checkWatchLimit(String roomId, LiveWatchLimit watchLimit, boolean isWatchLimit) {
        return userDataFactory.checkWatchLimit(roomId,watchLimit,isWatchLimit);
    }

    /**
     * 日期重置检查
     */
    public boolean checkDateReset(String key, String time, String cacheTime) {
        return userDataFactory.checkDateReset(key,time,cacheTime);
    }

    /**
     * 青少年模式
     */
    private static final String TEENAGER_MODE = "TEENAGER_MODE";

    /**
     * Teenager mode values live in their own store, named TEENAGER_MODE, separate from USER_KEY.
     */
    public void setTeenagerMode(boolean isOpen) {
        put(TEENAGER_MODE, "TeenageMode", isOpen);
    }

    public boolean getTeenagerMode() {
        return getBoolean(TEENAGER_MODE, "TeenageMode", false);
    }

    /**
     * Empty string when no password has been set. The value is read and written as plain text
     * under TeenageModePsw.
     */
    public String getTeenagerModePsw() {
        return getString(TEENAGER_MODE, "TeenageModePsw");
    }

    public void setTeenagerModePsw(String pws) {
        put(TEENAGER_MODE, "TeenageModePsw", pws);
    }

    /**
     * 青少年模式当日使用时长
     */
    public long getUsingTimeToday(String usingTimeTodayDate) {
        // Each date string is its own key, so usage time is kept separately for each day. A day
        // with no entry reads as 0.
        return getLong(TEENAGER_MODE, usingTimeTodayDate, 0L);
    }

    public void setUsingTimeToday(String usingTimeTodayDate, long time) {
        put(TEENAGER_MODE, usingTimeTodayDate, time);
    }

    /**
     * Reads the fixed TeenDialogShow key written by setTeenDialogShow, returning an empty string
     * when it was never set.
     */
    public String getTeenDialogShow(String teenagerDialogShow) {
        return getString(TEENAGER_MODE, "TeenDialogShow", "");
    }

    public void setTeenDialogShow(String showDate) {
        put(TEENAGER_MODE, "TeenDialogShow", showDate);
    }

    /**
     * 通知权限检测
     */
    public void checkNotifyPermission(Context activity,DialogManger.OnNextListener listener) {
        userDataFactory.checkNotifyPermission(activity,listener);
    }

    /**
     * 无通知权限跳转
     */
    public void showSmallNotifyPermissionDialog(Activity activity) {
        userDataFactory.checkNotifyPermissionSmall(activity);
    }

    /**
     * 获取首充奖励图片
     */
    public String getRechargeFirstRewardPic() {
        // Returns an empty string when rechargeFirst is null. Otherwise it returns the reward
        // picture from the first-recharge state.
        return rechargeFirst != null ? rechargeFirst.getRewardPic(): "";
    }

    public void updateExpertInfo() {
      userDataFactory.getExpertInfo();
    }

    public void expertFollow(String expertId, boolean status,CommonCall<CommonBooleanBean> commonCall) {
        userDataFactory.expertFollow(expertId,status,commonCall);
    }

    public void expertRemind(String expertId, boolean isRemind,CommonCall commonCall) {
        userDataFactory.expertRemind(expertId,isRemind,commonCall);
    }

    /**
     * Same lazy cache as isShowAgree: the "permission" entry is read only while the field is
     * false.
     */
    public boolean isPermission() {
        if (!isPermission) {
            isPermission = getBoolean("permission");
        }
        return isPermission;
    }

    public void setPermission(boolean isPermission) {
        this.isPermission = isPermission;
        put("permission", isPermission);
    }
    public void updatePropCard() {
        userDataFactory.updatePropCard();
    }

    public void setRecommendOpen(boolean open) {
        this.recommendOpen = open;
        put("RECOMMEND_OPEN", open);
    }

    public void setPushOpen(boolean open) {
        this.pushOpen = open;
        put("PUSH_OPEN", open);
    }
    public void updateImToken() {
        userDataFactory.updateImToken();
    }
    /**
     * When OPEN_LOG is set, true is stored whatever the argument says.
     */
    public void setRedListOpen(boolean open){
        if (getInstance().OPEN_LOG) open = true;
        this.redListOpen = open;
        put("RED_LIST_OPEN",open);
    }

    /**
     * The field is a boxed Boolean, so null means not yet read. The first call loads
     * RED_LIST_OPEN, which is false when absent, and later calls use the cached value until
     * setRedListOpen changes it.
     */
    public boolean isRedListOpen() {
      if(redListOpen == null ){
           redListOpen = getBoolean("RED_LIST_OPEN");
      }
        return redListOpen;
    }
    /**
     * Forwards the domain to the factory and returns its boolean result unchanged.
     */
    public boolean handlerBaseUrl(UrlDomain urlDomain) {
       return userDataFactory.handlerBaseUrl(urlDomain);

    }



}
