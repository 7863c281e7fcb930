/*
 * Carries one red-packet grab event as plain public fields. It pairs the packet's sender, type,
 * value and id with the grabbing user's profile: name, avatar, levels, badges, pendants, and noble
 * and fan-group data. Each UserInfoInf override returns its matching field unchanged, with no
 * copying, checks or derived values, so readers see exactly what was assigned. Unlike
 * RedPacketGrabMsg it carries redPacketId, the anchor level fields and createTime, but has no user
 * VIP fields.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class OvenRedPacketGrabMsg implements IMMessageInf, UserInfoInf{
    public String icon;
    public String num;
    public String message;
    public String senderUid;
    public String senderNickName;
    public String redPacketType;
    public String redPacketId;
    public boolean roomAdmin;
    public boolean superAdmin;
    /**
     * Starts true until assigned, and isSuperHidden() returns it as is, so a message built without
     * setting it reports hidden.
     */
    public boolean isHidden = true;
    public String uid;
    public String nickName;
    public String figureUrl;

    public String userLevelIcon;
    public long userLevel;
    public long anchorUserLevel;
    public String anchorLevelIcon;
    public List<MsgPendant> pendantList;
    public long createTime;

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
    public long getAnchorUserLevel() {
        return anchorUserLevel;
    }

    @Override
    public String getAnchorLevelIcon() {
        return anchorLevelIcon;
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
    public String getUid() {
        return uid;
    }

    @Override
    public String getFigureUrl() {
        return figureUrl;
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
}
