/*
 * Describes a gift sent in a room together with the sender's profile, so one object serves as the
 * gift interface, the user-info interface and a message. The gift fields cover id, name, icon,
 * count, timing, and separate landscape and portrait animation URLs. The sender fields cover
 * levels, pendants, admin flags, and noble, VIP and flat fans data. Every getter returns its field
 * unchanged, so any fallback for missing values is left to the caller.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.GiftInf;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class GoldFishGiftMsg implements IMMessageInf,GiftInf,UserInfoInf {
    /**
     * Defaults to true unless the payload sets it; isSuperHidden returns it.
     */
    public boolean isHidden = true;
    public long userLevel;
    public String userLevelIcon;
    public List<MsgPendant> pendantList;
    public boolean superAdmin;
    public boolean roomAdmin;
    /**
     * createTime and giftNoticeTime are plain longs with no checks here, and they stay 0 when the
     * payload omits them.
     */
    public long createTime;
    public int level;
    public String giftIcon;
    public int giftNum;
    public String from;
    public String nickname;
    public String giftId;
    public String giftAnimPreview;
    public String giftName;
    public String uid;
    public String roomId;
    public long giftNoticeTime;
    public String mobileLandAnimUrl;
    public String mobileVerticalAnimUrl;
    public String mobileGiftNoticeBg;
    /**
     * GiftInf reads this through getAnimType, so that interface sees the mobile animation type
     * under a shorter name.
     */
    public int mobileAnimType;
    public String figureUrl;
    //用户贵族等级
    public long nobleVipLevel;
    public String nobleVipIcon;
    public String fansLevelBgColor;
    public long fansLevel;
    public String fansLevelIcon;
    public String fansGroupName;

    //用户vip等级
    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;


    public String getUserLevelIcon() {
        return this.userLevelIcon;
    }

    public long getUserLevel() {
        return this.userLevel;
    }

    public List<MsgPendant> getPendantList(){
        return this.pendantList;
    }

    public boolean isSuperAdmin(){
        return this.superAdmin;
    }

    public boolean isRoomAdmin(){
        return this.roomAdmin;
    }

    @Override
    public boolean isSuperHidden() {
        return this.isHidden;
    }

    @Override
    public int getAnimType() {
        return this.mobileAnimType;
    }

    @Override
    public int getGiftNum() {
        // Returns giftNum as is, which is 0 when the payload leaves the field out.
        return this.giftNum;
    }

    @Override
    public String getGiftIcon() {
        return this.giftIcon;
    }

    @Override
    public String getGiftName() {
        return this.giftName;
    }

    @Override
    public String getNickName() {
        return this.nickname;
    }

    @Override
    public String getUid() {
        return this.uid;
    }

    @Override
    public String getFigureUrl() {
        return this.figureUrl;
    }

    @Override
    public long getNobleVipLevel() {
        return this.nobleVipLevel;
    }

    @Override
    public String getNobleVipIcon() {
        return this.nobleVipIcon;
    }

    @Override
    public String getFansLevelBgColor() {
        return this.fansLevelBgColor;
    }

    @Override
    public long getFansLevel() {
        return this.fansLevel;
    }

    @Override
    public String getFansLevelIcon() {
        return this.fansLevelIcon;
    }

    @Override
    public String getFansGroupName() {
        return this.fansGroupName;
    }

    @Override
    public long getUserVipLevel() {
        return this.userVipLevel;
    }

    @Override
    public String getUserVipLevelIcon() {
        return this.userVipLevelIcon;
    }

    @Override
    public String getNicknameVipColor() {
        return this.nicknameVipColor;
    }
}
