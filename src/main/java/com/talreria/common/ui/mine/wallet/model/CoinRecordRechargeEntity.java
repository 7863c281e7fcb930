/*
 * A plain data holder for one recharge record. Unlike the other CoinRecord entities, it has a
 * title and no assetOperateType.
 */
package com.talreria.common.ui.mine.wallet.model;

/**
 * One coin recharge. coinNum is kept as a string.
 */
public class CoinRecordRechargeEntity {
    private String title;
    private String desc;
    /**
     * A primitive long, so an absent time reads as 0.
     */
    private long createTime;
    private String coinNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }
}
