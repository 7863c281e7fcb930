/*
 * Carries one user's updated VIP level, VIP icon, nickname colour, nickname and avatar, with
 * getUid() returning the uid field.
 */
package com.talreria.common.im.message;

/**
 * 用户VIP更新 消息
 */
public class UserVipUpdateMessage implements  IMMessageInf{
    public String uid;
    public String nickname;
    public long userVipLevel;
    public String userVipLevelIcon;
    public String figureUrl;
    public String nicknameVipColor;

    @Override
    public String getUid() {
        return uid;
    }
}
