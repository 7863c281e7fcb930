/*
 * Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha), written from the app's
 * calls (utils/YDFMUtils): there is no verification service here, so the popup that a person
 * solves is a small dialog on the configuration's context. 验证 answers onValidate with a token
 * made for that call; closing it answers onClose(USER_CLOSE). onCaptchaShow is reported when it shows.
 */
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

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
        CaptchaConfiguration config = configuration;
        String token = "yd-" + UUID.randomUUID();
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean[] validated = {false};
            AlertDialog dialog = new AlertDialog.Builder(config.context)
                    .setMessage("安全验证：请点击“验证”完成验证")
                    .setPositiveButton("验证", (d, which) -> {
                        validated[0] = true;
                        config.listener.onValidate(config.captchaId, token, "", null, null);
                    })
                    .setNegativeButton("关闭", null)
                    .create();
            dialog.setOnDismissListener(d -> {
                if (!validated[0]) config.listener.onClose(CloseType.USER_CLOSE);
            });
            dialog.show();
            config.listener.onCaptchaShow();
        });
    }

    public void destroy() {
        configuration = null;
    }
}
