/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from the app's
 * calls (ui/login/onekey): it answers as a device without a carrier SIM. The environment check
 * and a token request both end in onTokenFailed on the main thread, so the app falls back to its
 * own phone-code login; no auth page is shown and no token is ever given.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    // The stand-in's own code; the app counts every code but 600000, 600001, 700000 and 700001
    // as a failure.
    private static final String ENV_UNAVAILABLE =
            "{\"code\":\"600011\",\"msg\":\"environment not available: no carrier SIM\"}";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener checkListener;
    private TokenResultListener authListener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.checkListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void checkEnvAvailable(int type) {
        answerUnavailable(checkListener);
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        answerUnavailable(authListener);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void quitLoginPage() {
    }

    private void answerUnavailable(TokenResultListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(ENV_UNAVAILABLE));
    }
}
