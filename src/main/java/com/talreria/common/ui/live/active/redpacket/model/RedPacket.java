/*
 * Holds one red packet's data as plain fields with getters and setters. A few getters substitute
 * defaults for missing values, and the gift list is created on first read. RedPacketBean and
 * RedPacketHomeBean overwrite currentTime with their base class's getTime() every time their
 * getData runs, so a value set earlier does not survive those calls. Equality and hashing look
 * only at id.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RedPacket {
    private String anchorNickname;
    /**
     * createDt is kept as a String alongside the long createTime, while RedPacketRecord stores its
     * createDt as a long.
     */
    private String createDt;
    private String createFigureUrl;
    private long createTime;
    private String createUid;
    private String createUname;
    private long expireTime;
    private String id;
    private String redPacketId;
    private String redPacketType;
    private String roomId;
    private long startTime;
    private String totalCoin;
    private String totalRmb;
    private boolean fansToReceive;
    private boolean followToReceive;
    /**
     * num and redPacketNum are separate ints with independent setters, and nothing in this class
     * keeps them in step.
     */
    private int num;
    private List<RedPacketGiftConfig> giftDetailConfigDTOS;
    private long countDown;
    private int redPacketNum;
    /**
     * Stamped from outside rather than carried with the packet, so its value reflects whichever
     * wrapper's getData touched this object last.
     */
    private long currentTime;
    private boolean senderIsAnchor;

    /**
     * These four flags start as false and change only through their setters.
     */
    private boolean fansStatus;
    private boolean follow;
    private boolean grab;
    private boolean followAnchor;

    public boolean isFansStatus() {
        return fansStatus;
    }

    public void setFansStatus(boolean fansStatus) {
        this.fansStatus = fansStatus;
    }

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getCreateFigureUrl() {
        return createFigureUrl;
    }

    public void setCreateFigureUrl(String createFigureUrl) {
        this.createFigureUrl = createFigureUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUid() {
        return createUid;
    }

    public void setCreateUid(String createUid) {
        this.createUid = createUid;
    }

    public String getCreateUname() {
        // StringUtils.isEmpty is true for null and for a zero-length string, so both read as ""
        // and callers never get null; a string of spaces is returned unchanged.
        return StringUtils.isEmpty(createUname)?"":createUname;
    }

    public void setCreateUname(String createUname) {
        this.createUname = createUname;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public String getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(String redPacketType) {
        this.redPacketType = redPacketType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTotalCoin() {
        // A null or "" totalCoin reads as "0" and "12" reads as "12"; the value stays a String, so
        // arithmetic needs parsing first.
        return StringUtils.isEmpty(totalCoin)?"0":totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }

    public boolean isFansToReceive() {
        return fansToReceive;
    }

    public void setFansToReceive(boolean fansToReceive) {
        this.fansToReceive = fansToReceive;
    }

    public boolean isFollowToReceive() {
        return followToReceive;
    }

    public void setFollowToReceive(boolean followToReceive) {
        this.followToReceive = followToReceive;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<RedPacketGiftConfig> getGiftDetailConfigDTOS() {
        // The empty list is stored back into the field, so items a caller adds to the returned
        // list stay on this object; after setGiftDetailConfigDTOS(null), the next call creates a
        // fresh empty list.
        if (giftDetailConfigDTOS == null){
            giftDetailConfigDTOS = new ArrayList<>();
        }
        return giftDetailConfigDTOS;
    }

    public void setGiftDetailConfigDTOS(List<RedPacketGiftConfig> giftDetailConfigDTOS) {
        this.giftDetailConfigDTOS = giftDetailConfigDTOS;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public boolean isSenderIsAnchor() {
        return senderIsAnchor;
    }

    public void setSenderIsAnchor(boolean senderIsAnchor) {
        this.senderIsAnchor = senderIsAnchor;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setGrab(boolean grab) {
        this.grab = grab;
    }

    public boolean isGrab() {
        return grab;
    }

    public boolean isFollowAnchor() {
        return followAnchor;
    }

    public void setFollowAnchor(boolean followAnchor) {
        this.followAnchor = followAnchor;
    }

    public String getTotalRmb() {
        // Falls back to "0.0" rather than the "0" used for totalCoin, so the two defaults print
        // differently.
        return  StringUtils.isEmpty(totalRmb) ? "0.0" : totalRmb;
    }

    public void setTotalRmb(String totalRmb) {
        this.totalRmb = totalRmb;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to a plain RedPacket.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RedPacket that = (RedPacket) o;
        // Only id is compared, so two packets with the same id but different redPacketId, times or
        // flags are equal, and hash-based collections keep just one of them; id is dereferenced
        // here, so it must be non-null when packets are compared.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return id.hashCode();
    }
}
