/*
 * Wraps the Umeng social SDK for QQ and WeChat login, account binding and sharing, and passes the
 * SDK's callbacks on to one OnAuthCall or OnShareCall. A share runs share(ShareInfo), then a
 * per-platform method, then trackerShare, which may first fetch a tracking code asynchronously,
 * then share(code, ...), which builds image or web media and starts a ShareAction with this object
 * as listener. A login runs authQQ or authWX and then getPlatformInfo, and its result arrives in
 * onComplete, onError or onCancel. The auth and authIng flags link these entry points to the
 * callbacks, and the host activity must forward its result, state and destroy events.
 */
package com.talreria.common.utils.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.YDFMUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.tracker.TrackerManager;
import com.umeng.socialize.tracker.TrackerResultHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方 授权 分享 工具类
 */
public class AuthShareUtils implements UMAuthListener, UMShareListener {

    private UMShareAPI umShareAPI;
    private Activity activity;
    /**
     * Set only by the login constructor; when it is null, every auth callback is skipped.
     */
    private AuthShareUtils.OnAuthCall onAuthCall;

    /**
     * Receives login results; onAuthSuccess is the only method callers must implement.
     */
    public interface OnAuthCall {
        void onAuthSuccess(String platformName, Map<String, String> data);

        default void onAuthStart() {
        }

        default void onAuthError() {
        }
    }

    /**
     * Set only by the share constructor; when it is null, every share callback is skipped.
     */
    private AuthShareUtils.OnShareCall onShareCall;

    public interface OnShareCall {
        default void onShareStart() {
        }

        default void onShareSuccess(String platformName) {
        }

        default void onShareError() {
        }
    }

    /**
     * Use this constructor for authQQ, authWX and the bind methods; it is the only one that sets
     * the share config.
     */
    public AuthShareUtils(Activity activity, OnAuthCall onAuthCall) {
        try {
            this.activity = activity;
            this.onAuthCall = onAuthCall;
            umShareAPI = UMShareAPI.get(activity);
            //授权成功后 是否请求获取用户信息
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);//第三方登录调用getUserInfo时，都会先授权
            umShareAPI.setShareConfig(config);
        } catch (Exception e) {
        }
    }

    /**
     * Binds to whichever activity is on top at construction time and registers no listener, so SDK
     * results reach no callback.
     */
    public AuthShareUtils() {
        try {
            activity = ActivityUtils.getTopActivity();
            umShareAPI = UMShareAPI.get(activity);
        } catch (Exception e) {
        }
    }


    /**
     * Use this constructor for sharing; onAuthCall stays null here.
     */
    public AuthShareUtils(Activity activity, OnShareCall onShareCall) {
        try {
            this.activity = activity;
            this.onShareCall = onShareCall;
            this.umShareAPI = UMShareAPI.get(activity);
        } catch (Exception e) {
        }
    }

    /**
     * 微信分享
     */
    private void shareWXFriend(ShareInfo shareInfo) {
        trackerShare(shareInfo, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 微信朋友圈分享
     */
    private void shareWXMoments(ShareInfo shareInfo) {
        trackerShare(shareInfo, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * QQ 分享
     */
    private void shareQQFriend(ShareInfo shareInfo) {
        trackerShare(shareInfo, SHARE_MEDIA.QQ);
    }

    /**
     * QQ 空间
     */
    private void shareQQZone(ShareInfo shareInfo) {
        trackerShare(shareInfo, SHARE_MEDIA.QZONE);
    }

    /**
     * Gets a tracking code where possible and always ends in share(code, ...), with a null code
     * when no code is available.
     */
    private void trackerShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        try {
            String umid = TrackerManager.getUMID(Utils.getApp());
            // An empty UMID means no code can be requested, so the share goes out at once without
            // one.
            if (StringUtils.isEmpty(umid)) {
                share(null, shareInfo, shareMedia);
            } else {
                Map<String, String> trackArgs = new HashMap<>();
                if (!StringUtils.isEmpty(shareInfo.liveId)) {
                    trackArgs.put("liveId", shareInfo.liveId);
                }
                // The current user's id is sent as the tracking channel.
                String channel = UserConfig.getInstance().getUser().id;
                TrackerManager.requestTrackerCode(Utils.getApp(), "YOUR_UMENG_APPKEY", umid, shareInfo.shareUrl,
                        channel, trackArgs, new TrackerResultHandler() {
                            @Override
                            public void codeGenerateSuccess(String code) {
                                AuthShareUtils.this.share(code, shareInfo, shareMedia);
                            }

                            @Override
                            public void codeGenerateFailed(Throwable throwable) {
                                AuthShareUtils.this.share(null, shareInfo, shareMedia);
                            }
                        });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the media for shareType and starts the SDK share; this object receives the share
     * callbacks.
     */
    private void share(String code, ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        try {
            // A shareType other than the two constants shares nothing.
            if (shareInfo.shareType == ShareInfo.SHARE_TYPE_IMAGE) {// 图片分享
                // bitmap is transient in ShareInfo, so it must be set on this instance; a
                // deserialized copy carries null.
                UMImage image = new UMImage(activity, shareInfo.bitmap);//本地bitmap文件
                image.setTitle(shareInfo.title);
                image.setThumb(new UMImage(activity, shareInfo.bitmap));
                image.setDescription(shareInfo.content);
                new ShareAction(activity)
                        .withMedia(image)
                        .setPlatform(shareMedia)
                        .setCallback(this)
                        .share();
            } else if (shareInfo.shareType == ShareInfo.SHARE_TYPE_WEB) {// 网页分享
                // A code is appended as a query parameter: shareUrl "a/b" with code "c1" gives
                // "a/b?um_rtc=c1"; an empty or null code leaves the URL unchanged.
                UMWeb web = new UMWeb(StringUtils.isEmpty(code) ? shareInfo.shareUrl
                        : shareInfo.shareUrl + "?um_rtc=" + code);
                web.setTitle(shareInfo.title);
                web.setThumb(new UMImage(activity, shareInfo.imageUrl));
                web.setDescription(shareInfo.content);
                new ShareAction(activity)
                        .withMedia(web)
                        .setPlatform(shareMedia)
                        .setCallback(this)
                        .share();
            }
        } catch (Exception e) {
        }
    }

    /**
     * True once a login has started; onStart and onComplete read it to tell login callbacks apart
     * from share callbacks.
     */
    private boolean auth;
    /**
     * True while a login is in flight. onComplete, both onCancel methods, the auth onError and
     * onDestroy clear it.
     */
    private boolean authIng;
    private String authCode = "";//绑定用的授权码
    private String validateToken = "";//绑定用的账号验证token

    /**
     * QQ 授权
     */
    public void authQQ() {
        try {
            // A second login request is ignored while one is in flight.
            if (authIng) {
                return;
            }
            auth = true;
            authIng = true;
            umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, this);
        } catch (Exception e) {
        }
    }

    /**
     * authCode and validateToken stay on this instance and are added to later login results as
     * well.
     */
    public void bindQQ(String authCode, String validateToken) {
        this.authCode = authCode;
        this.validateToken = validateToken;
        authQQ();
    }

    /**
     * 微信 授权
     */
    public void authWX() {
        try {
            if (authIng) {
                return;
            }
            authIng = true;
            auth = true;
            umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, this);
        } catch (Exception e) {
        }
    }

    public void bindWX(String authCode, String validateToken) {
        this.authCode = authCode;
        this.validateToken = validateToken;
        authWX();
    }

    /**
     * 是否安装微信
     */
    public boolean isInstallWX() {
        return umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 是否安装QQ
     */
    public boolean isInstallQQ() {
        return umShareAPI.isInstall(activity, SHARE_MEDIA.QQ);
    }

    /**
     * Passes the host activity's result to the SDK; the host must call this from its own
     * onActivityResult.
     */
    public void onActivityResult(int i, int j, Intent intent) {
        try {
            umShareAPI.onActivityResult(i, j, intent);
        } catch (Exception e) {
        }
    }

    /**
     * Clears authIng and releases the SDK; call it from the host's onDestroy.
     */
    public void onDestroy() {
        try {
            authIng = false;
            umShareAPI.release();
        } catch (Exception e) {
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        try {
            umShareAPI.onSaveInstanceState(bundle);
        } catch (Exception e) {
        }
    }

    /**
     * A single onStart serves both listener interfaces, so the auth flag decides which callback is
     * told.
     */
    public void onStart(SHARE_MEDIA share_media) {
        if (auth) {
            if (onAuthCall != null) {
                onAuthCall.onAuthStart();
            }
        } else {// 分享
            if (onShareCall != null) {
                onShareCall.onShareStart();
            }
        }
    }

    // 分享成功的回调函数
    public void onResult(SHARE_MEDIA share_media) {
        // A null platform is ignored.
        if (onShareCall != null && share_media != null) {
            onShareCall.onShareSuccess(share_media.getName());
        }
    }

    /**
     * Share failure, the two-argument form; the three-argument onError below handles login
     * failures.
     */
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
        if (onShareCall != null) {
            onShareCall.onShareError();
        }
        Logger.e("onShareError:");
    }

    /**
     * Share cancel. It notifies the share listener.
     */
    public void onCancel(SHARE_MEDIA share_media) {
        // OnShareCall has no cancel callback, so a cancelled share is reported through
        // onShareError; authIng is also cleared.
        authIng = false;
        ToastUtils.showShort(R.string.user_cancel);
        if (onShareCall != null) {
            onShareCall.onShareError();
        }
    }

    /**
     * Login success: maps the SDK fields to the keys the app uses, adds the binding values when
     * they are set, and then clears authIng.
     */
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        if (onAuthCall == null) {
            return;
        }
        // With auth true and authIng false, for example after onDestroy, the result is dropped and
        // no callback runs.
        if (auth && authIng) {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("headImage", map.get("iconurl"));// 头像地址
            resultMap.put("nickname", map.get("name"));// 昵称
            resultMap.put("province", map.get("province"));// 省
            resultMap.put("city", map.get("city"));//市
            resultMap.put("sex", map.get("gender"));// 性别
            resultMap.put("openId", map.get("openid"));// openid
            // Only QQ maps to "QQ"; any other platform, including WEIXIN, maps to "WECHAT".
            resultMap.put("thirdPartyType", share_media == SHARE_MEDIA.QQ ? "QQ" : "WECHAT");// 第三方类型
            resultMap.put("unionId", map.get("unionid"));//可能为空
            if (!StringUtils.isEmpty(authCode)) {
                resultMap.put("authCode", authCode);
            }
            if (!StringUtils.isEmpty(validateToken)) {
                resultMap.put("validateToken", validateToken);
                // riskValidateSwitch is added only together with validateToken, as the string form
                // of YD_OPEN.
                resultMap.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
            }
            onAuthCall.onAuthSuccess(share_media.getName(), resultMap);
        } else if (!auth) {
            // When no login was started here, the raw SDK map is passed on unchanged.
            onAuthCall.onAuthSuccess(share_media.getName(), map);
        }
        authIng = false;
    }

    /**
     * Auth failure. It notifies the auth listener.
     */
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        authIng = false;
        if (onAuthCall != null) {
            onAuthCall.onAuthError();
        }
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * A cancelled login is reported to callers as onAuthError.
     */
    public void onCancel(SHARE_MEDIA share_media, int i) {
        authIng = false;
        if (onAuthCall != null) {
            onAuthCall.onAuthError();
        }
        ToastUtils.showShort(R.string.user_cancel);
    }

    /**
     * A null ShareInfo is ignored, and so is any type outside the four TYPE_ constants.
     */
    public void share(ShareInfo shareInfo) {
        if (shareInfo == null) {
            return;
        }
        switch (shareInfo.type) {
            case ShareInfo.TYPE_WX_FRIEND:
                shareWXFriend(shareInfo);
                break;
            case ShareInfo.TYPE_WX_MOMENTS:
                shareWXMoments(shareInfo);
                break;
            case ShareInfo.TYPE_QQ_FRIEND:
                shareQQFriend(shareInfo);
                break;
            case ShareInfo.TYPE_QQ_ZONE:
                shareQQZone(shareInfo);
                break;
        }
    }
}
