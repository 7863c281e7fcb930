package com.talreria.common.im.message;

// /noble/ban/sys/room/prompt 对房间主播的通知
//topic /noble/open sendNoble.from 只针对房间
public class NobleForbidSysMessage implements IMMessageInf {
    public String nobleVipName;     // 骑士名称
    public String nobleVipLevel;    // 骑士等级
    public String uid; // 用户id
    public String roomId; // 直播间id，结合sendNoble.from作关联用


    @Override
    public String getUid() {
        return uid;
    }


    /**
     * Returns true, like NobleForbidRoomMessage. getUid reports the uid field, and roomId pairs
     * with sendNoble.from.
     */
    @Override
    public boolean checkUid() {
        return true;
    }
}
