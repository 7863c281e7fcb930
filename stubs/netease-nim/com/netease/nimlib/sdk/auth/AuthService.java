/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): login service (im/LIMKit). A login with a
 * non-empty account and token succeeds; the online-status observers are told LOGINING, then
 * LOGINED.
 */
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    // The stand-in's own answer to an empty account or token (im/LIMKit reads 302 as a wrong
    // account or password).
    private static final int WRONG_ACCOUNT = 302;

    private String account;

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return AbortableFuture.failed(WRONG_ACCOUNT);
        }
        account = info.getAccount();
        AuthServiceObserver observer = NIMClient.getService(AuthServiceObserver.class);
        observer.notifyOnlineStatus(StatusCode.LOGINING);
        observer.notifyOnlineStatus(StatusCode.LOGINED);
        return AbortableFuture.success(info);
    }

    public void logout() {
        account = null;
        NIMClient.getService(AuthServiceObserver.class).notifyOnlineStatus(StatusCode.UNLOGIN);
    }

    public AbortableFuture<Void> kickOtherClient(OnlineClient client) {
        return AbortableFuture.success(null);
    }

    /** Used by the stand-in: the account logged in, or null. */
    public String getLoginAccount() {
        return account;
    }
}
