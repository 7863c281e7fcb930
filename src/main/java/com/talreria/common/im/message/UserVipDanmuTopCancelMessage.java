package com.talreria.common.im.message;

/**
 * 用户VIP弹幕 取消置顶 消息
 */
public class UserVipDanmuTopCancelMessage implements  IMMessageInf{
    /**
     * The only field; this message carries no uid.
     */
    public String id;

}
