/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): a custom message attachment
 * (im/message/BaseIMMessage implements it). Its toJson(false) is what a receiver gets as the
 * message's attachment string.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
