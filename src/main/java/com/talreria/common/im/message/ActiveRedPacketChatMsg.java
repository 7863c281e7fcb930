/*
 * Red packet announcement shown as a chat line: it implements UserInfoInf so the packet's creator
 * renders like any chat user, with nickname, avatar and uid taken from createUname,
 * createFigureUrl and createUid. Badge getters return the raw fields, and the single getUid
 * satisfies both interfaces.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class ActiveRedPacketChatMsg implements IMMessageInf, UserInfoInf {
    /**
     * Not used by getNickName, which returns the creator's name instead.
     */
    public String anchorNickname; // 主播名
    public long countDown; //秒
    public String createDt;
    public String createFigureUrl; //头像
    public long createTime;
    public String createUid;
    public String createUname; //用户名
    public long currentTime;
    public long expireTime;
    public String id;
    public int num;
    public String redPacketType;
    public String roomId;
    public long startTime;
    /**
     * Backs isSuperHidden; starts true, so the creator counts as hidden unless the payload sets it
     * false.
     */
    public boolean isHidden = true;

    public List<MsgPendant> pendantList;

    @Override
    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    public String userLevelIcon;
    public long userLevel;

    @Override
    public long getUserLevel() {
        return userLevel;
    }

    @Override
    public long getAnchorUserLevel() {
        return anchorUserLevel;
    }

    /**
     * Unlike the interface default of an empty string, this and the other overridden string
     * getters here return null when their field was never set.
     */
    @Override
    public String getAnchorLevelIcon() {
        return anchorLevelIcon;
    }

    public long anchorUserLevel;
    public String anchorLevelIcon;

    @Override
    public List<MsgPendant> getPendantList() {
        return pendantList;
    }

    @Override
    public boolean isSuperAdmin() {
        return superAdmin;
    }

    public boolean superAdmin;

    @Override
    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    public boolean roomAdmin;

    @Override
    public boolean isSuperHidden() {
        return isHidden;
    }

    @Override
    public String getNickName() {
        return createUname;
    }

    @Override
    public String getFigureUrl() {
        return createFigureUrl;
    }

    /**
     * Returns the creator's uid; because IMMessageInf also declares getUid, this one method serves
     * both interfaces, while checkUid is not overridden and keeps IMMessageInf's behaviour.
     */
    @Override
    public String getUid() {
        return createUid;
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


    public String  fansLevelBgColor;

    @Override
    public String getFansLevelBgColor() {
        return fansLevelBgColor;
    }
    public long  fansLevel;

    @Override
    public long getFansLevel() {
        return fansLevel;
    }

    public String  fansLevelIcon;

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
