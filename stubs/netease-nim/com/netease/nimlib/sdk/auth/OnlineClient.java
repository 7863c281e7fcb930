/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): another client of the same account
 * (im/LIMKit.kickOtherClient takes one). The stand-in has none.
 */
package com.netease.nimlib.sdk.auth;

public interface OnlineClient {
}
