/*
 * Golden-egg prize message that also implements UserInfoInf so the winner renders as a chat user;
 * getters return the public fields, with uid, nickname and figureUrl as identity and getUid
 * serving both interfaces.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.UserInfoInf;

import java.util.List;

/**
 * description：砸金蛋中奖
 */
public class AwardEggMsg implements IMMessageInf, UserInfoInf {
    /**
     * Coins won; awardLevel is the prize level, and no getter here reads either one.
     */
    public long award; // 得到的金币
    public int awardLevel; // 等级
    public String figureUrl; //用户头像
    /**
     * Has no getter and is only reachable as a field.
     */
    public boolean firstCharge;
    public String nickname;
    /**
     * An int that no getter reads; getNobleVipLevel returns nobleVipLevel instead.
     */
    public int nobleLevel;
    public boolean roomAdmin;
    public boolean superAdmin;
    public String uid;
    /**
     * Stored as int and widened to long by getUserLevel.
     */
    public int userLevel;
    /**
     * Starts true, so isSuperHidden reports hidden unless the payload sets it false.
     */
    public boolean isHidden = true;

    /**
     * Returned without a null check, so callers get null when no pendants were sent.
     */
    public List<MsgPendant> pendantList;

    @Override
    public long getUserLevel() {
        return userLevel;
    }

    public String userLevelIcon;

    @Override
    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    @Override
    public List<MsgPendant> getPendantList() {
        return pendantList;
    }

    @Override
    public boolean isSuperAdmin() {
        return superAdmin;
    }

    @Override
    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    @Override
    public boolean isSuperHidden() {
        return isHidden;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getFigureUrl() {
        return figureUrl;
    }

    public long nobleVipLevel;
    public String nobleVipIcon;

    @Override
    public long getNobleVipLevel() {
        return nobleVipLevel;
    }

    @Override
    public String getNobleVipIcon() {
        return nobleVipIcon;
    }


    /**
     * Null when absent, not the interface's empty string.
     */
    public String fansLevelBgColor;

    @Override
    public String getFansLevelBgColor() {
        return fansLevelBgColor;
    }


    public long fansLevel;
    @Override
    public long getFansLevel() {
        return fansLevel;
    }

    public String fansLevelIcon;

    @Override
    public String getFansLevelIcon() {
        return fansLevelIcon;
    }

    public String fansGroupName;

    @Override
    public String getFansGroupName() {
        return fansGroupName;
    }


    public long userVipLevel;

    @Override
    public long getUserVipLevel() {
        return userVipLevel;
    }

    public String userVipLevelIcon;

    @Override
    public String getUserVipLevelIcon() {
        return userVipLevelIcon;
    }

    public String nicknameVipColor;

    @Override
    public String getNicknameVipColor() {
        return nicknameVipColor;
    }
}
