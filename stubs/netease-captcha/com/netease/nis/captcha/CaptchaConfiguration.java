/*
 * Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha): captcha settings
 * (utils/YDFMUtils). The stand-in keeps the captcha id, the listener and the context its dialog shows on.
 */
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final String captchaId;
    final CaptchaListener listener;
    final Context context;

    private CaptchaConfiguration(String captchaId, CaptchaListener listener, Context context) {
        this.captchaId = captchaId;
        this.listener = listener;
        this.context = context;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setUser(String user) {
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(captchaId, listener, context);
        }
    }
}
