/*
 * Holds one red packet history entry: anchor nickname, type, creation time, a sent flag, the
 * amount strings coinNum, giftNum and rmbNum, and a gift image. The accessors are plain, and the
 * class is Serializable so that a RedPacketRecordBean holding these entries can be serialized
 * whole.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import java.io.Serializable;

public class RedPacketRecord implements Serializable {
    private String anchorNickname;
    private String coinNum;
    private String giftImg;
    /**
     * createDt is a long here but a String in RedPacket, so the two cannot be copied across
     * without conversion.
     */
    private long createDt;
    /**
     * The field is named isSend but is accessed through isSend() and setSend, the bean form of a
     * boolean property named send.
     */
    private boolean isSend;
    private String redPacketType;
    private String giftNum;
    private String rmbNum;

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public long getCreateDt() {
        return createDt;
    }

    public void setCreateDt(long createDt) {
        this.createDt = createDt;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public String getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(String redPacketType) {
        this.redPacketType = redPacketType;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getRmbNum() {
        return rmbNum;
    }

    public void setRmbNum(String rmbNum) {
        this.rmbNum = rmbNum;
    }
}
