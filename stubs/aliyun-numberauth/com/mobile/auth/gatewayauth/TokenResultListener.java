/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): answer to an environment
 * check or a token request, as JSON (ui/login/onekey/OneKeyLoginHelper implements it).
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
