/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): anti-spam option of a message
 * (im/LIMKit). The stand-in checks no content.
 */
package com.netease.nimlib.sdk.msg.model;

public class NIMAntiSpamOption {
    public boolean enable;
    public String content;
}
