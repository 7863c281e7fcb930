/*
 * Profile of a message sender: uid, name, avatar, user, anchor, noble and VIP levels with icons,
 * fan-group badge, admin, owner and first-charge flags, and an ip string.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class MsgSender implements Serializable{
    public long userLevel;                 //用户等级
    public long nobleVipLevel; // 骑士等级

    public long anchorLevel;               //主播等级
    public String fansGroupName;
    public long fansLevel = 0;
    public String fansLevelIcon;
    public String fansLevelBgColor;
    public String fansRoomId;
    public String uid;
    public String nickname;
    public String figureUrl;
    public String userLevelIcon;

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    public String nobleVipIcon;
    public String anchorLevelIcon;
    public String avatarPendantImg;


    public boolean superAdmin;
    public boolean roomAdmin;
    public boolean roomOwner;
    public boolean firstCharge;

    public String ip;
    /**
     * Starts true, so a sender whose payload omits the flag is treated as hidden.
     */
    public boolean isHidden = true;
}
