/*
 * Models a paged response of red packet income records: an outer bean with a data part, which
 * holds a list of income entries and a PageInfo, and each entry holds who received what, in which
 * room and when. getData creates an empty data part on first call and keeps it, so callers can
 * chain getData().getList() without a null check on data. The inner list and meta getters return
 * their fields as stored, so both can be null.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.List;

public class RedPacketIncomeRecordBean extends CommonBean {
    private RedPacketIncomeRecord data;

    public RedPacketIncomeRecord getData() {
        // The created object is stored, so repeated getData calls return the same instance and
        // only setData replaces it.
        if (data == null) {
            data = new RedPacketIncomeRecord();
        }
        return data;
    }

    public void setData(RedPacketIncomeRecord data) {
        this.data = data;
    }

    public static class RedPacketIncomeRecord {
        private List<RedPacketIncome> list;
        private PageInfo meta;

        /**
         * Unlike the data getter, this returns null when no list was set, so iterate only after a
         * null check.
         */
        public List<RedPacketIncome> getList() {
            return list;
        }

        public void setList(List<RedPacketIncome> list) {
            this.list = list;
        }

        /**
         * Returns null when unset; no PageInfo is built here.
         */
        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RedPacketIncome {

            private String anchorNickname; // 主播昵称
            /**
             * The receive time is kept twice, as text in createDt and as a long in createTime;
             * nothing here keeps the two in step, so setting one leaves the other unchanged.
             */
            private String createDt; // 收到时间
            private long createTime; // 收到时间
            private String desc; // 描述
            private String id; // 收红包的id
            /**
             * Coin and cash amounts are strings and are not parsed or checked, so a caller doing
             * sums must convert them and handle null.
             */
            private String receiveCoin; // 收到的米粒数量
            private String receiveGiftId; // 礼物ID
            private String receiveRmb; // 收到的的现金
            private String receiveUid; // 收礼用户ID
            private String receiveUname; // 收礼用户昵称
            private String redPacketId; // 红包id
            /**
             * Three ids are kept apart: id for this receipt, redPacketId for the packet, and
             * redPacketSendId for its sending.
             */
            private String redPacketSendId; // 送红包的id
            /**
             * redPacketType and type are both free strings with no fixed set of values in this
             * class.
             */
            private String redPacketType; // 红包类型
            private String roomId; // 房间ID
            private String type; // 收到的类型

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

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReceiveCoin() {
                return receiveCoin;
            }

            public void setReceiveCoin(String receiveCoin) {
                this.receiveCoin = receiveCoin;
            }

            public String getReceiveGiftId() {
                return receiveGiftId;
            }

            public void setReceiveGiftId(String receiveGiftId) {
                this.receiveGiftId = receiveGiftId;
            }

            public String getReceiveUid() {
                return receiveUid;
            }

            public void setReceiveUid(String receiveUid) {
                this.receiveUid = receiveUid;
            }

            public String getReceiveUname() {
                return receiveUname;
            }

            public void setReceiveUname(String receiveUname) {
                this.receiveUname = receiveUname;
            }

            public String getRedPacketId() {
                return redPacketId;
            }

            public void setRedPacketId(String redPacketId) {
                this.redPacketId = redPacketId;
            }

            public String getRedPacketSendId() {
                return redPacketSendId;
            }

            public void setRedPacketSendId(String redPacketSendId) {
                this.redPacketSendId = redPacketSendId;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getReceiveRmb() {
                return receiveRmb;
            }

            public void setReceiveRmb(String receiveRmb) {
                this.receiveRmb = receiveRmb;
            }
        }
    }


}
