/*
 * Response wrapper whose data holds one oven red packet grab record: the amount, who grabbed it
 * and when, the room and packet ids, and flags for grab and upgrade state. The record is
 * Serializable, so it can travel in a Bundle or Intent. Most String getters return an empty string
 * for null or empty fields, so callers can display or compare them without null checks.
 */
package com.talreria.common.ui.live.active.ovenredpacket.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class OvenRedPacketGrabBean extends CommonBean {

    public static class OvenRedPacketGrab implements Serializable {
        private String amount;
        private long createTime;//抢红包时间
        private String deviceNo;
        private String nickName;//抢到的用户名称
        private String uid;
        private String receiveResult;
        /**
         * Both boolean flags default to false when unset.
         */
        private boolean isUpgrade;
        private boolean isGrab;//是否被抢
        private String roomId;
        private String cyjRedPacketId;//烤箱红包Id
        private String figureUrl;

        /**
         * Returns an empty string for null or empty values, as do the getters for nickName,
         * receiveResult, uid, roomId and cyjRedPacketId.
         */
        public String getAmount() {
            return StringUtils.isEmpty(amount) ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Unlike the other String getters, deviceNo and figureUrl are returned as stored and may
         * be null.
         */
        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getNickName() {
            return StringUtils.isEmpty(nickName) ? "" : nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getReceiveResult() {
            return StringUtils.isEmpty(receiveResult) ? "" : receiveResult;
        }

        public void setReceiveResult(String receiveResult) {
            this.receiveResult = receiveResult;
        }

        public String getUid() {
            return StringUtils.isEmpty(uid) ? "" : uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public boolean isUpgrade() {
            return isUpgrade;
        }

        public void setUpgrade(boolean upgrade) {
            isUpgrade = upgrade;
        }

        public boolean isGrab() {
            return isGrab;
        }

        public void setGrab(boolean grab) {
            isGrab = grab;
        }

        public String getRoomId() {
            return StringUtils.isEmpty(roomId) ? "" : roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getCyjRedPacketId() {
            return StringUtils.isEmpty(cyjRedPacketId) ? "" : cyjRedPacketId;
        }

        public void setCyjRedPacketId(String cyjRedPacketId) {
            this.cyjRedPacketId = cyjRedPacketId;
        }

        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }
    }

    /**
     * May be null; getData applies no fallback, so callers check it before reading the record.
     */
    private OvenRedPacketGrab data;

    public OvenRedPacketGrab getData() {
        return data;
    }

    public void setData(OvenRedPacketGrab data) {
        this.data = data;
    }
}
