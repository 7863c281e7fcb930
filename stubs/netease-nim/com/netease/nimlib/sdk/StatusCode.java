/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the online states the app reads
 * (im/LIMKit).
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    CONNECTING,
    LOGINING,
    LOGINED
}
