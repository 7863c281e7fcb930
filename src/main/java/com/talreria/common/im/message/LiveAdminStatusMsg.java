/*
 * Describes a room-admin status change between two users: from/to ids and names, an integer code
 * and result, a reason string, and a full LiveAdminUser snapshot for each side. The UserInfoInf
 * getters all read through toUser, so code that renders this message as a user line shows the
 * target and never fromUser. Each getter returns a neutral value when toUser is missing, and each
 * is marked so fastjson skips it when serializing, which leaves only the public fields in the
 * JSON.
 */
package com.talreria.common.im.message;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.im.UserInfoInf;

import java.util.ArrayList;
import java.util.List;

/**
 * des  房管状态
 * result 0操作成功 1不是房管 2不是管理员 3目标用户非管理
 * reason cancel || super || noAdmin
 * <p>
 * topic /live/admin/status
 **/
public class LiveAdminStatusMsg implements IMMessageInf, UserInfoInf {
    /**
     * Per-user snapshot carried twice, once as fromUser and once as toUser; isHidden starts true,
     * so a payload that omits it reads as hidden.
     */
    public static class LiveAdminUser{
        public String uid;
        public boolean superAdmin;
        public boolean roomAdmin;
        public String nickname;
        public String figureUrl;
        public boolean firstCharge;
        public int userLevel;
        public int nobleLevel;
        public int anchorLevel;
        public String userLevelIcon;
        public List<MsgPendant> pendantList;
        public long userVipLevel;
        public String userVipLevelIcon;
        public String nicknameVipColor;
        public boolean isHidden = true;
    }

    public String from;
    public String to;
    public String fromName;
    public String toName;
    public int code;
    public LiveAdminUser fromUser;
    public LiveAdminUser toUser;

    public int result;
    public String reason;


    @JSONField(serialize = false)
    @Override
    public String getUserLevelIcon() {
        return toUser != null?toUser.userLevelIcon:"";
    }

    @JSONField(serialize = false)
    @Override
    public long getUserLevel() {
        return toUser != null?toUser.userLevel:0;
    }

    @JSONField(serialize = false)
    @Override
    public List<MsgPendant> getPendantList() {
        // Only a null toUser yields a fresh empty list; a toUser whose pendantList is null still
        // returns null.
        return toUser != null?toUser.pendantList: new ArrayList<>();
    }

    @JSONField(serialize = false)
    @Override
    public boolean isSuperAdmin() {
        return toUser != null?toUser.superAdmin:false;
    }

    @JSONField(serialize = false)
    @Override
    public boolean isRoomAdmin() {
        return toUser != null?toUser.roomAdmin:false;
    }

    @JSONField(serialize = false)
    @Override
    public boolean isSuperHidden() {
        // Falls back to true when toUser is missing, matching the isHidden default of
        // LiveAdminUser.
        return toUser != null?toUser.isHidden:true;
    }

    @JSONField(serialize = false)
    @Override
    public String getUid() {
        return toUser != null?toUser.uid:"";
    }


    @JSONField(serialize = false)
    @Override
    public String getFigureUrl() {
        return toUser != null?toUser.figureUrl:"";
    }

    @JSONField(serialize = false)
    @Override
    public String getNickName() {
        return toUser != null?toUser.nickname:"";
    }



    @JSONField(serialize = false)
    @Override
    public long getUserVipLevel() {
        return toUser != null?toUser.userVipLevel:0;
    }

    @JSONField(serialize = false)
    @Override
    public String getUserVipLevelIcon() {
        return toUser != null?toUser.userVipLevelIcon:"";
    }

    @JSONField(serialize = false)
    @Override
    public String getNicknameVipColor() {
        return toUser != null?toUser.nicknameVipColor:"";
    }
}
