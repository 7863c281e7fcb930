/*
 * Carries a user's new level, experience, role and icon as strings, with getUid() and getLevel()
 * returning their fields unchanged.
 */
package com.talreria.common.im.message;

/**
 * 普通用户等级消息
 */
public class UserLevelUpMsg implements IMMessageInf{

    public String uid;
    public String experience;
    public String level;
    public String role;
    public String icon;

    @Override
    public String getUid() {
        return uid;
    }

    public String getLevel() {
        return level;
    }
}
