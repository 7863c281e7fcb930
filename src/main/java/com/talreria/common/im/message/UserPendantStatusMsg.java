/*
 * Names only the user whose pendant status changed, and getUid() returns that uid.
 */
package com.talreria.common.im.message;

/**
 * 用户挂件状态 更新消息
 */
public class UserPendantStatusMsg implements IMMessageInf{
    public String uid;

    @Override
    public String getUid() {
        return uid;
    }
}
