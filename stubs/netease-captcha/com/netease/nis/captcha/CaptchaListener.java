/*
 * Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha): captcha events
 * (utils/YDFMUtils implements them).
 */
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onValidate(String captchaId, String validate, String message, String extra1, String extra2);

    void onError(int code, String message);

    void onClose(Captcha.CloseType closeType);

    void onCaptchaShow();
}
