/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): session types the app uses (im/LIMKit).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P
}
