/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): a share (utils/third/AuthShareUtils).
 * As on a device without the target app, share() starts and then fails through the callback on
 * the main thread; it never succeeds.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) return;
        UMShareListener listener = callback;
        SHARE_MEDIA media = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(media);
            listener.onError(media, new Throwable("未安装" + (media == null ? "该应用" : media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE ? "QQ" : "微信")));
        });
    }
}
