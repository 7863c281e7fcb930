/*
 * Carries one red-packet grab event as plain public fields: the packet's sender, type, value and
 * message, plus the grabbing user's profile with level, VIP, noble, fan-group and pendant data.
 * Each UserInfoInf override returns its field unchanged, with no copying, checks or derived
 * values. Compared with OvenRedPacketGrabMsg, it has the user VIP fields but no redPacketId,
 * anchor level fields or createTime, so code that moves data between the two must handle those
 * gaps.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class RedPacketGrabMsg implements IMMessageInf, UserInfoInf {
    public String icon;
    public String num;
    public String message;
    public String senderUid;
    public String senderNickName;
    public String redPacketType;
    public boolean roomAdmin;
    public boolean superAdmin;
    /**
     * Starts true until assigned, and isSuperHidden() returns it as is, so a message that never
     * sets it reports hidden.
     */
    public boolean isHidden = true;
    public String uid;
    public String nickName;
    public String figureUrl;

    public String userLevelIcon;
    public long userLevel;

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    public List<MsgPendant> pendantList;

    public String nobleVipIcon;
    public long nobleVipLevel;

    public String fansLevelBgColor;
    public long fansLevel;
    public String fansLevelIcon;
    public String fansGroupName;

    @Override
    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    @Override
    public long getUserLevel() {
        return userLevel;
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
    public String getNickName() {
        return nickName;
    }

    @Override
    public String getFigureUrl() {
        return figureUrl;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public long getNobleVipLevel() {
        return nobleVipLevel;
    }

    @Override
    public String getNobleVipIcon() {
        return nobleVipIcon;
    }

    @Override
    public String getFansLevelBgColor() {
        return fansLevelBgColor;
    }

    @Override
    public long getFansLevel() {
        return fansLevel;
    }

    @Override
    public String getFansLevelIcon() {
        return fansLevelIcon;
    }

    @Override
    public String getFansGroupName() {
        return fansGroupName;
    }

    @Override
    public long getUserVipLevel() {
        return userVipLevel;
    }

    @Override
    public String getUserVipLevelIcon() {
        return userVipLevelIcon;
    }

    @Override
    public String getNicknameVipColor() {
        return nicknameVipColor;
    }
}
