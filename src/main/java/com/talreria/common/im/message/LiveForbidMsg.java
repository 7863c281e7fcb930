/*
 * Carries a mute action in a live room: the muted target, the operator who issued it, a duration
 * in forbid and an expireTime. As a UserInfoInf it exposes the target side: getUid, getNickName,
 * getFigureUrl and the admin and hidden flags read the target* fields, while the level, icon,
 * pendant and VIP getters read the unprefixed fields.
 */
package com.talreria.common.im.message;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

/**
 * des 禁言 （房管或者是超管）
 * topic /live/forbid
 **/
public class LiveForbidMsg implements IMMessageInf, UserInfoInf {
    public long userLevel;
    public String userLevelIcon;
    public List<MsgPendant> pendantList;
    public boolean targetSuperAdmin;
    public boolean targetRoomAdmin;
    public boolean targetIsHidden;
    /**
     * 禁言时长 设为0 代表恢复
     */
    public int forbid;            //单位是秒
    public String liveId;          // 直播Id
    public String targetId;          // 被禁言用户Id
    public String targetName;        // 被禁言用户名
    public String operatorId;         // 操作人id
    public String operatorName;       // 操作人名
    public long expireTime;
    public int operatorVipLevel;
    public int operatorLevel;
    public boolean operatorSuperAdmin;
    public boolean operatorRoomAdmin;
    public boolean operatorIsHidden;
    public boolean targetFirstCharge;
    public int targetVipLevel;
    public int operatorAnchor;

    public String targetFigureUrl;
    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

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
        return targetSuperAdmin;
    }

    @Override
    public boolean isRoomAdmin() {
        return targetRoomAdmin;
    }

    @Override
    public boolean isSuperHidden() {
        return targetIsHidden;
    }

    @Override
    public String getUid() {
        return targetId;
    }

    /**
     * Kept out of serialized JSON; targetFigureUrl itself is still written as a public field.
     */
    @JSONField(serialize = false)
    @Override
    public String getFigureUrl() {
        return targetFigureUrl;
    }

    @Override
    public String getNickName() {
        return targetName;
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
