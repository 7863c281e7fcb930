/*
 * Gift content for type 4002, filled by fastjson through public fields. It is read through GiftInf
 * and UserInfoInf getters that return those fields unchanged. Unlike CommChatRoomMsg, the sender's
 * user details sit directly on this object rather than in a nested sender.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.GiftInf;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

/**
 * 礼物消息
 */
public class CommonGiftMsg implements IMMessageInf, GiftInf, UserInfoInf {
    public String uid;
    public String nickname;
    public long userLevel;
    public int level;
    /**
     * Starts as true, so when fastjson sets no value for it, isSuperHidden reports the sender as
     * hidden.
     */
    public boolean isHidden = true;
    public String figureUrl;
    public String giftName;
    public String giftIcon;
    public int giftNum;
    public String giftId;
    public int mobileAnimType;
    public long nobleVipLevel;//贵族等级
    public String nobleVipIcon;//贵族等级图标
    public String fansGroupName;//粉丝团名称
    public long fansLevel;//粉丝团等级
    public String fansLevelBgColor;//粉丝团等级背景色
    public String fansLevelIcon;//粉丝团等级对应图标
    public boolean superAdmin;//是否是超管 true超管 false非超管
    public boolean roomAdmin;//是否是房管 true房管 false普通观众
    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    public long giftNoticeTime;
    public String giftAnimPreview;
    public String giftSign;

    public int mobileAnimGiftNum;
    public String from;

    public String mobileGiftNoticeBg;
    public String mobileLandAnimUrl;
    public String mobileVerticalAnimUrl;


    @Override
    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    @Override
    public long getUserLevel() {
        return userLevel;
    }

    public String userLevelIcon;

    @Override
    public List<MsgPendant> getPendantList() {
        return pendantList;
    }

    public List<MsgPendant> pendantList;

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
    public String getFigureUrl() {
        return figureUrl;
    }

    /**
     * GiftInf's animation type is served from mobileAnimType.
     */
    @Override
    public int getAnimType() {
        return mobileAnimType;
    }

    @Override
    public String getGiftName() {
        return giftName;
    }

    @Override
    public String getGiftIcon() {
        return giftIcon;
    }

    @Override
    public int getGiftNum() {
        return giftNum;
    }

    @Override
    public String getNickName() {
        return nickname;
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
    public String getFansGroupName() {
        return fansGroupName;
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
