/*
 * Room-entry message that carries a follow prompt and implements UserInfoInf so the entering user
 * renders as a chat user; display getters return the public fields directly, and missing strings
 * come back as null rather than the interface's empty-string defaults.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.UserInfoInf;

import java.util.List;

/**
 * 入场带关注
 */
public class AttentionMsg implements IMMessageInf,UserInfoInf{
    /**
     * This id, not toId, is what getUid returns to both IMMessageInf and UserInfoInf callers.
     */
    public String id; //主播ID
    public String toId; //用户ID
    public String nickname; //用户昵称
    public String figureUrl; //用户头像
    public long userLevel; //用户等级
    public String userLevelIcon; //等级图标


    public long getUserLevel() {
        return userLevel;
    }

    public List<MsgPendant> getPendantList() {
        return pendantList;
    }

    /**
     * May be null when the payload has no pendants; the getter does not substitute an empty list.
     */
    public List<MsgPendant> pendantList; //头像挂件

    @Override
    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    public boolean roomAdmin;
    @Override
    public boolean isSuperAdmin() {
        return superAdmin;
    }

    public boolean superAdmin;

    @Override
    public boolean isSuperHidden() {
        return isHidden;
    }
    /**
     * Starts true, so isSuperHidden reports hidden unless the payload clears it.
     */
    public boolean isHidden = true;

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getUid() {
        return id;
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

    @Override
    public String getUserLevelIcon() {
        return userLevelIcon;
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

    /**
     * Returned as-is by getNicknameVipColor; no fallback colour is applied.
     */
    public String nicknameVipColor;

    @Override
    public String getNicknameVipColor() {
        return nicknameVipColor;
    }
}
