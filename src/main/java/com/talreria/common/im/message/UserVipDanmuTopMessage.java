package com.talreria.common.im.message;

/**
 * 用户VIP弹幕 置顶 消息：the sender's profile and text segments of a pinned VIP danmaku, and the id
 * that cancels it.
 */
public class UserVipDanmuTopMessage extends CommonMsg {

    public String id;

}
