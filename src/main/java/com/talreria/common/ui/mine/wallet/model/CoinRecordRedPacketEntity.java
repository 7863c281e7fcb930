/*
 * A plain data holder for one red packet coin record. It is shaped like CoinRecordGiftEntity but
 * uses redPacketImg and coinNum, and it has no logic.
 */
package com.talreria.common.ui.mine.wallet.model;

/**
 * One red packet sent or grabbed with coins. coinNum is kept as a string.
 */
public class CoinRecordRedPacketEntity {
    private String desc;
    private long createTime;
    /**
     * The image reference is kept as a plain string. Nothing here checks it.
     */
    private String redPacketImg;
    private String assetOperateType;
    /**
     * Parse coinNum before any arithmetic. A missing value stays null.
     */
    private String coinNum;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRedPacketImg() {
        return redPacketImg;
    }

    public void setRedPacketImg(String redPacketImg) {
        this.redPacketImg = redPacketImg;
    }

    public String getAssetOperateType() {
        return assetOperateType;
    }

    public void setAssetOperateType(String assetOperateType) {
        this.assetOperateType = assetOperateType;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }
}
