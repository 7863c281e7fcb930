/*
 * Describes one red packet in a room: who sent it, its value, its start and end times, and the
 * sender's profile, which UserInfoInf readers get back through plain field getters. Identity rests
 * on id alone, since equals and hashCode use only that field. compareTo orders packets by
 * startTime, then by id, so packets can be kept in hash sets or sorted collections. Alongside the
 * payload sit local display fields and timers (rainShow, follow, prepareTimeShow, countDown,
 * openTime) that no method here reads or writes.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class OvenRedPacketMsg implements IMMessageInf, UserInfoInf, Comparable<OvenRedPacketMsg> {
    public String id;
    public String roomId;//房间id
    public String uid;
    public String nickname;
    public String anchorNickname;
    public String num;//红包价值
    public long startTime;//红包开始时间
    public long endTime;//红包结束时间
    public String createDt;
    public long createTime;
    public boolean isAnchor;	//是否是发起红包送的主播

    public long userLevel;
    public String userLevelIcon;
    public long anchorUserLevel;
    public String anchorLevelIcon;

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    public boolean superAdmin;
    public boolean roomAdmin;
    /**
     * Starts true until assigned, and isSuperHidden() reports it unchanged.
     */
    public boolean isHidden = true;
    public List<MsgPendant> pendantList;

    /**
     * Defaults to 10 until assigned; nothing here changes or bounds it.
     */
    public int redPacketRainSeconds = 10;
    public boolean rainShow;            //本地变量，红包雨是否展示
    public boolean follow;   //本地变量，是否已经关注当前主播
    public boolean prepareTimeShow;   //本地变量，是否已经展示准备时间

    public long countDown;
    public long openTime;

    public String figureUrl;

    public long nobleVipLevel;
    public String nobleVipIcon;

    public String fansLevelBgColor;
    public long fansLevel;
    public String fansLevelIcon;
    public String fansGroupName;

    @Override
    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    @Override
    public long getUserLevel() {
        return userLevel;
    }

    @Override
    public long getAnchorUserLevel() {
        return anchorUserLevel;
    }

    @Override
    public String getAnchorLevelIcon() {
        return anchorLevelIcon;
    }

    @Override
    public List<MsgPendant> getPendantList() {
        return pendantList;
    }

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
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getFigureUrl() {
        return figureUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof OvenRedPacketMsg)) return false;
        OvenRedPacketMsg msg = (OvenRedPacketMsg)obj;
        // Two messages are equal whenever their ids match, whatever their other fields hold. id
        // must be non-null on the receiver, because it is dereferenced here, and the same holds
        // for hashCode.
        if(id.equals(msg.id)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals, so two messages with the same id land in the same
        // bucket and a HashSet keeps only one of them.
        return id.hashCode();
    }

    @Override
    public int compareTo(OvenRedPacketMsg o) {
        // 按时间升序排序
        int c = Long.compare(startTime, o.startTime);
        // Ties on startTime fall back to the String order of id, so distinct packets that start
        // together are not collapsed in a sorted set. For example, startTime 100 against 200 gives
        // a negative result, and two packets at 100 with ids "a" and "b" put "a" first.
        return c != 0 ? c : id.compareTo(o.id);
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
    public String getFansGroupName() {
        return fansGroupName;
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
