/*
 * Holds a user's profile tied to an anchor's fans group: levels, pendants, admin flags, noble and
 * VIP data, with the fans data nested in innerFansLevelInfo. The fans getters read that nested
 * object and fall back to "" or 0 when it is null. Each of them is marked serialize = false, so
 * fastjson leaves out these derived values and keeps only the nested object. Every other getter
 * returns its field unchanged for UserInfoInf.
 */
package com.talreria.common.im.message;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class FansGroupJoinedRoomMsg implements IMMessageInf, UserInfoInf {
    public String anchorUid;
    public String anchorNickname;
    /**
     * Defaults to true unless the payload sets it; isSuperHidden returns this flag.
     */
    public boolean isHidden = true;
    public long userLevel;
    public String userLevelIcon;
    public List<MsgPendant> pendantList;
    public boolean superAdmin;
    public boolean roomAdmin;
    public String nickname;
    public String uid;
    public String figureUrl;
    public long nobleVipLevel;
    public String nobleVipIcon;
    /**
     * May be null; every fans getter below checks it before reading.
     */
    public MsgFansGroupInfo innerFansLevelInfo;

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    @JSONField(serialize = false)
    public String getFansLevelIcon() {
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansLevelIcon : "";
    }

    @JSONField(serialize = false)
    public String getFansLevelBgColor() {
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansLevelBgColor : "";
    }

    @JSONField(serialize = false)
    public long getFansLevel() {
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansLevel : 0;
    }

    @JSONField(serialize = false)
    public String getFansRoomId() {
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansRoomId : "";
    }

    @JSONField(serialize = false)
    public String getFansGroupName() {
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansGroupName : "";
    }

    /**
     * Reads the nickname stored in the fans info, which is kept separate from this message's own
     * anchorNickname field.
     */
    @JSONField(serialize = false)
    public String getFansGroupAnchorName() {
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.nickName : "";
    }

    @Override
    public String getUserLevelIcon() {
        return this.userLevelIcon;
    }

    @Override
    public long getUserLevel() {
        return this.userLevel;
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

    @Override
    public boolean isSuperHidden() {
        return this.isHidden;
    }

    public String getNickName() {
        return this.nickname;
    }

    public String getUid() {
        return this.uid;
    }

    public String getFigureUrl() {
        return this.figureUrl;
    }

    public long getNobleVipLevel() {
        return this.nobleVipLevel;
    }

    public String getNobleVipIcon() {
        return this.nobleVipIcon;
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
