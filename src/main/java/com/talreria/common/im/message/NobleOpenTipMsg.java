/*
 * Room tip about a user opening a noble tier, carrying the user's name, avatar, pendant, level
 * icons and roomId; getUid, the only overridden method, returns uid.
 */
package com.talreria.common.im.message;

// /noble/open sendNoble.to
//topic /live/push 针对房间

public class NobleOpenTipMsg implements IMMessageInf {

    public String nobleVipName; // 骑士名字
    public long nobleVipLevel; //骑士等级

    public String nickname;
    public String bgImg;       // 背景图
    public String descImg;
    public String figureUrl;
    public String uid;        // 用户ID
    public String avatarPendantImg;
    public String roomId;   // 房间Id
    public String openType;

    // 骑士标志
    public String nobleVipIcon;
    public String userLevelIcon;
    public long userLevel;
    @Override
    public String getUid() {
        return uid;
    }
}
