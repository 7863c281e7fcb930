/*
 * A plain data holder for one coin gift record. It has no logic, and each field is read and
 * written through its own getter and setter.
 */
package com.talreria.common.ui.mine.wallet.model;

/**
 * One gift sent with coins. totalCoin is kept as a string; desc may carry "@#&" line marks.
 */
public class CoinRecordGiftEntity {
    private String desc;
    /**
     * A primitive long, so it reads as 0 when the value is absent rather than null.
     */
    private long createTime;
    private String giftImg;
    private String assetOperateType;
    /**
     * Because it is a string, totalCoin must be parsed before any sum or comparison. A missing
     * value stays null.
     */
    private String totalCoin;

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

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getAssetOperateType() {
        return assetOperateType;
    }

    public void setAssetOperateType(String assetOperateType) {
        this.assetOperateType = assetOperateType;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }
}
