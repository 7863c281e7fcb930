/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), written from the app's calls
 * (utils/third/AuthShareUtils): it answers as a device without WeChat or QQ installed. isInstall
 * is false, and a login (getPlatformInfo) starts and then fails through the app's listener on the
 * main thread; it never succeeds.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    // Looked up by reflection by the served common SDK (UMConfigure), which takes a share SDK without it
    // for one older than 7.1.0 and toasts that at start.
    private static boolean isZyb;
    // The stand-in's own action code passed to UMAuthListener.
    private static final int ACTION_GET_PLATFORM_INFO = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PLATFORM_INFO, new Throwable("未安装" + (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "QQ" : "微信")));
        });
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
