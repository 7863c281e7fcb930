/*
 * Account ban notice with status, expiry and description; checkUid answers false for every
 * instance.
 */
package com.talreria.common.im.message;

/**
 * Description: 账户封禁状态消息
 */
public class AccountForbidStatusMsg implements IMMessageInf {

    public int status;
    public long expires;
    public String desc = "";

    @Override
    public boolean checkUid() {
        return false;
    }
}
