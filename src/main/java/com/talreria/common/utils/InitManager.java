package com.talreria.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.PushManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.orhanobut.logger.Logger;
import com.talreria.common.constant.ConstantChannel;
import com.talreria.common.im.LIMKit;
import com.talreria.common.service.GTIService;
import com.talreria.common.user.UserConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the app's SDKs once the user has accepted the agreement (LJApp.init): analytics, IM and
 * push. Also holds the install channel, the risk-verification switch and the player core choice.
 */
public class InitManager {

    /**
     * The official QQ number, cached once the customer dialog has fetched it.
     */
    public static String OFFICIAL_QQ = "";

    private static InitManager INSTANCE;

    private String channel;

    /**
     * true while the audio-only player core is chosen (rooms whose video is forbidden).
     */
    private boolean audioCore;

    private InitManager() {
    }

    public static InitManager getInstance() {
        if (INSTANCE == null) {
            synchronized (InitManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InitManager();
                }
            }
        }
        return INSTANCE;
    }

    public void init() {
        Application app = Utils.getApp();
        initUmeng(app);
        LIMKit.getInstance().init(app);
        // The app's WebSocket follows the IM login: once the guest or the user is logged in, it fetches its im-token and connects.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus((Observer<StatusCode>) code -> {
            if (code == StatusCode.LOGINED) UserConfig.getInstance().updateImToken();
        }, true);
        initPush(app);
    }

    /**
     * The app key and channel come from the manifest's UMENG_APPKEY and UMENG_CHANNEL meta-data.
     */
    private void initUmeng(Application app) {
        try {
            UMConfigure.setLogEnabled(UserConfig.getInstance().OPEN_LOG);
            UMConfigure.preInit(app, null, getChannel());
            UMConfigure.init(app, null, getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
            // Pages are reported by BaseActivity and BaseLazyFragment themselves.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            UmengUtils.getInstance().reportOaid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPush(Application app) {
        try {
            PushManager.getInstance().initialize(app);
            PushManager.getInstance().registerPushIntentService(app, GTIService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ByteDance SDK is not part of this build; the main screen's call has nothing to start.
     */
    public void initByteDance(Activity activity) {
    }

    /**
     * Turns the captcha risk verification on or off; the captcha itself is built on first use.
     */
    public void initYDFM(boolean open) {
        YDFMUtils.getInstance().YD_OPEN = open;
    }

    public void changePlayerCore() {
        changePlayerCore(false);
    }

    public void changePlayerCore(boolean audioCore) {
        this.audioCore = audioCore;
    }

    /**
     * The install channel from the manifest's UMENG_CHANNEL meta-data, else the main channel.
     */
    public String getChannel() {
        if (StringUtils.isEmpty(channel)) {
            try {
                Application app = Utils.getApp();
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                channel = metaData == null ? null : metaData.getString("UMENG_CHANNEL");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isEmpty(channel)) {
                channel = ConstantChannel.DEFAULT_CHANNEL_MAIN;
            }
        }
        return channel;
    }

    /**
     * Logs the device, app and channel when logging is on.
     */
    public void logDeviceInfo() {
        if (!UserConfig.getInstance().OPEN_LOG) return;
        Logger.i("device:" + DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel()
                + " sdk:" + DeviceUtils.getSDKVersionCode()
                + " screen:" + ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight()
                + " app:" + AppUtils.getAppVersionName() + "(" + AppUtils.getAppVersionCode() + ")"
                + " channel:" + getChannel()
                + " oaid:" + UmengUtils.getInstance().getOaid());
    }

    /**
     * The main screen is gone: analytics saves its session before the process ends.
     */
    public void onTerminate() {
        MobclickAgent.onKillProcess(Utils.getApp());
    }
}
