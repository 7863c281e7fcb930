/*
 * Wraps one RedPacketGrab in data, describing the result of a grab: a success flag, a nickname,
 * the packet type, and amount, name and image strings. Every field except the flag is a String,
 * and the accessors return stored values as they are. Missing fields therefore come back as null,
 * with no defaults like those RedPacket substitutes.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import com.talreria.common.base.model.CommonBean;

public class RedPacketGrabBean extends CommonBean {
    private RedPacketGrab data;

    public RedPacketGrab getData() {
        return data;
    }

    public void setData(RedPacketGrab data) {
        this.data = data;
    }

    public static class RedPacketGrab {
        /**
         * The field is named isGrab but is exposed through isGrab() and setGrab, which is the bean
         * pattern for a boolean property called grab.
         */
        private boolean isGrab;
        private String nickname;
        private String redPacketType;
        /**
         * num is a String here while RedPacket.num is an int, so it must be parsed before any
         * arithmetic.
         */
        private String num;
        /**
         * The coin, gift and rmb prefixes match the three type strings that
         * RedPacketConfig.getFormatData checks; nothing in this class chooses which group gets
         * filled.
         */
        private String coinName;
        private String coinImg;
        private String giftNum;
        private String giftName;
        private String giftImg;
        private String giftId;
        private String rmbNum;
        private String rmbName;
        private String rmbImg;

        public boolean isGrab() {
            return isGrab;
        }

        public void setGrab(boolean grab) {
            isGrab = grab;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRedPacketType() {
            return redPacketType;
        }

        public void setRedPacketType(String redPacketType) {
            this.redPacketType = redPacketType;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCoinName() {
            return coinName;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public String getCoinImg() {
            return coinImg;
        }

        public void setCoinImg(String coinImg) {
            this.coinImg = coinImg;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftImg() {
            return giftImg;
        }

        public void setGiftImg(String giftImg) {
            this.giftImg = giftImg;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getRmbNum() {
            return rmbNum;
        }

        public void setRmbNum(String rmbNum) {
            this.rmbNum = rmbNum;
        }

        public String getRmbName() {
            return rmbName;
        }

        public void setRmbName(String rmbName) {
            this.rmbName = rmbName;
        }

        public String getRmbImg() {
            return rmbImg;
        }

        public void setRmbImg(String rmbImg) {
            this.rmbImg = rmbImg;
        }
    }
}
