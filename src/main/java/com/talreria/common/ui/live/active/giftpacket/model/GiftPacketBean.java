/*
 * Holds a response that carries gift packet entries. The outer bean extends CommonBean and wraps a
 * list of GiftPacket items. Each item carries image addresses, receive conditions, a stay time in
 * minutes and a list of GiftPacketConfig prize rows. Both nested classes implement Serializable,
 * so an entry and its prize rows can be serialized together as long as the list they hold is
 * serializable. Apart from getData and GiftPacket.getId, every accessor returns or stores its
 * field unchanged.
 */
package com.talreria.common.ui.live.active.giftpacket.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftPacketBean extends CommonBean {

    /**
     * May be null until set; read it through getData, which substitutes an empty list.
     */
    private List<GiftPacket> data;

    /**
     * Creates and stores an empty ArrayList when data is null, so this never returns null and
     * callers can iterate without a check. After setData(null), the next call creates a fresh list
     * again. Items added to the returned list stay in the bean.
     */
    public List<GiftPacket> getData() {
        if (null == data) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<GiftPacket> data) {
        this.data = data;
    }

    /**
     * One gift packet entry. Its string fields are kept as given, including amounts such as
     * receiveBuyCoin and receiveRechargeRmb, so any numeric use needs parsing by the caller.
     */
    public static class GiftPacket implements Serializable {
        private String appBanner;
        private String bootPopUpImg;
        private String enterImg;
        private String enterImgApp;
        private String id;
        private String name;
        private String receiveBuyCoin;
        private String receiveRechargeRmb;
        private String receiveType;
        /**
         * A primitive long, so an absent value reads as 0 rather than null.
         */
        private long roomStayMinute;
        private String successReceiveTipImg;
        /**
         * Starts at -1 instead of the int default of 0.
         */
        private int successTipCount = -1;

        /**
         * Defaults to false; only setShowed changes it.
         */
        private boolean showed;
        /**
         * Unlike data in the outer bean, this list has no empty-list fallback, so
         * getDetailConfigDTOList can return null.
         */
        private List<GiftPacketConfig> detailConfigDTOList;

        public String getAppBanner() {
            return appBanner;
        }

        public void setAppBanner(String appBanner) {
            this.appBanner = appBanner;
        }

        public String getBootPopUpImg() {
            return bootPopUpImg;
        }

        public void setBootPopUpImg(String bootPopUpImg) {
            this.bootPopUpImg = bootPopUpImg;
        }

        public String getEnterImg() {
            return enterImg;
        }

        public void setEnterImg(String enterImg) {
            this.enterImg = enterImg;
        }

        /**
         * Returns an empty string when id is null or empty, so callers can compare or concatenate
         * it without a null check. The other string getters return null as stored.
         */
        public String getId() {
            return StringUtils.isEmpty(id) ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReceiveBuyCoin() {
            return receiveBuyCoin;
        }

        public void setReceiveBuyCoin(String receiveBuyCoin) {
            this.receiveBuyCoin = receiveBuyCoin;
        }

        public String getReceiveRechargeRmb() {
            return receiveRechargeRmb;
        }

        public void setReceiveRechargeRmb(String receiveRechargeRmb) {
            this.receiveRechargeRmb = receiveRechargeRmb;
        }

        public String getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(String receiveType) {
            this.receiveType = receiveType;
        }

        public long getRoomStayMinute() {
            return roomStayMinute;
        }

        public void setRoomStayMinute(long roomStayMinute) {
            this.roomStayMinute = roomStayMinute;
        }

        public String getSuccessReceiveTipImg() {
            return successReceiveTipImg;
        }

        public void setSuccessReceiveTipImg(String successReceiveTipImg) {
            this.successReceiveTipImg = successReceiveTipImg;
        }

        public boolean isShowed() {
            return showed;
        }

        public void setShowed(boolean showed) {
            this.showed = showed;
        }

        public List<GiftPacketConfig> getDetailConfigDTOList() {
            return detailConfigDTOList;
        }

        public void setDetailConfigDTOList(List<GiftPacketConfig> detailConfigDTOList) {
            this.detailConfigDTOList = detailConfigDTOList;
        }

        public String getEnterImgApp() {
            return enterImgApp;
        }

        public void setEnterImgApp(String enterImgApp) {
            this.enterImgApp = enterImgApp;
        }

        /**
         * One prize row of a gift packet. Every field, prizeNum included, is a String and is
         * returned exactly as set.
         */
        public static class GiftPacketConfig implements Serializable {
            private String giftId;
            private String giftPacksConfigId;
            private String id;
            private String pendantConfigId;
            private String prizeName;
            private String prizeNum;
            private String prizeType;
            private String propCardId;

            public String getGiftId() {
                return giftId;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
            }

            public String getGiftPacksConfigId() {
                return giftPacksConfigId;
            }

            public void setGiftPacksConfigId(String giftPacksConfigId) {
                this.giftPacksConfigId = giftPacksConfigId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPendantConfigId() {
                return pendantConfigId;
            }

            public void setPendantConfigId(String pendantConfigId) {
                this.pendantConfigId = pendantConfigId;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public String getPrizeNum() {
                return prizeNum;
            }

            public void setPrizeNum(String prizeNum) {
                this.prizeNum = prizeNum;
            }

            public String getPrizeType() {
                return prizeType;
            }

            public void setPrizeType(String prizeType) {
                this.prizeType = prizeType;
            }

            public String getPropCardId() {
                return propCardId;
            }

            public void setPropCardId(String propCardId) {
                this.propCardId = propCardId;
            }
        }

    }


}
