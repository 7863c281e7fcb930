/*
 * Holds a user's profile for an activity join, with both the user's and the anchor's level and
 * level icon, plus the activity name, pendants, admin flags, and noble, VIP and flat fans data.
 * Every getter returns its field unchanged for UserInfoInf and the message interface, so null or
 * zero values pass straight through to callers.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class InteractiveJoinMessage implements IMMessageInf,UserInfoInf {
    /**
     * Defaults to true unless the payload sets it; isSuperHidden returns it.
     */
    public boolean isHidden = true;
    public long anchorUserLevel;
    public String anchorLevelIcon;
    public long userLevel;
    public String userLevelIcon;
    public String activityName;
    public List<MsgPendant> pendantList;
    public boolean superAdmin;
    public boolean roomAdmin;
    public String nickname;
    public String uid;
    public String figureUrl;

    public long nobleVipLevel;
    public String nobleVipIcon;

    public String fansLevelBgColor;
    public long fansLevel;
    public String fansLevelIcon;
    public String fansGroupName;

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    public String getUserLevelIcon() {
        return this.userLevelIcon;
    }

    public long getUserLevel() {
        return this.userLevel;
    }

    /**
     * The anchor's level and icon are kept apart from the user's own, so getUserLevel never
     * returns the anchor's value.
     */
    public long getAnchorUserLevel() {
        return this.anchorUserLevel;
    }

    public String getAnchorLevelIcon() {
        return this.anchorLevelIcon;
    }

    public List<MsgPendant> getPendantList() {
        return this.pendantList;
    }

    public boolean isSuperAdmin() {
        return this.superAdmin;
    }

    public boolean isRoomAdmin() {
        return this.roomAdmin;
    }

    public String getNickName() {
        return this.nickname;
    }

    /**
     * Overrides the interface default of null so that this message reports its uid, while checkUid
     * keeps the default true.
     */
    public String getUid() {
        return this.uid;
    }

    public String getFigureUrl() {
        return this.figureUrl;
    }

    public long getNobleVipLevel() {
        return this.nobleVipLevel;
    }

    public String getNobleVipIcon(){
        return this.nobleVipIcon;
    }

    public String getFansLevelBgColor() {
        return this.fansLevelBgColor;
    }

    public long getFansLevel() {
        return this.fansLevel;
    }

    public String getFansLevelIcon() {
        return this.fansLevelIcon;
    }

    public String getFansGroupName() {
        return this.fansGroupName;
    }

    public long getUserVipLevel() {
        return this.userVipLevel;
    }

    public String getUserVipLevelIcon() {
        return this.userVipLevelIcon;
    }

    public String getNicknameVipColor() {
        return this.nicknameVipColor;
    }

    public boolean isSuperHidden() {
        return this.isHidden;
    }
}
