/*
 * Holds one operational announcement with its type, display time in milliseconds, text and jump
 * link; checkUid() always returns false.
 */
package com.talreria.common.im.message;

/**
 * 运营公告-操作
 */
public class ProclamationOperationMsg implements IMMessageInf{
    @Override
    public boolean checkUid() {
        return false;
    }

    public String type;	// 公告类型	OPER_ACTIVITY（活动）
    public long showTime;	// 显示时间，单位：毫秒
    public String content;	// 公告内容
    public String link;    // 跳转地址
}
