/*
 * Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha), written from the app's
 * calls (utils/YDFMUtils): there is no verification service here, so a validation never passes.
 * validate() shows nothing and reports, on the main thread, onCaptchaShow and then
 * onClose(USER_CLOSE), as when the captcha is closed without being solved.
 */
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    public enum CloseType {
        USER_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public void init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
    }

    public void validate() {
        if (configuration == null || configuration.listener == null) return;
        CaptchaListener listener = configuration.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onCaptchaShow();
            listener.onClose(CloseType.USER_CLOSE);
        });
    }

    public void destroy() {
        configuration = null;
    }
}
