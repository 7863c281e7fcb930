/*
 * Holds one corner-badge announcement: its type, its display time in milliseconds and its text;
 * checkUid() always returns false.
 */
package com.talreria.common.im.message;

/**
 * 运营公告-角标触发-通知
 */
public class ProclamationHornMsg implements IMMessageInf{
    @Override
    public boolean checkUid() {
        return false;
    }

    public String type;	//	青少年锁直播间（OPER_TEENS_LOCK）
    public long showTime;	// 显示时间，单位：毫秒
    public String content;	// 公告内容
}
