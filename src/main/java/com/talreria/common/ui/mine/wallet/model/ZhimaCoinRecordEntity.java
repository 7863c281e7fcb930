/*
 * A plain data holder for one zhima coin record: a description, a time, an operate type and an
 * amount. It has no logic.
 */
package com.talreria.common.ui.mine.wallet.model;

/**
 * One zhima coin change. num is kept as a string.
 */
public class ZhimaCoinRecordEntity {
    private String desc;
    /**
     * A primitive long, so it reads as 0 when absent.
     */
    private long createTime;
    private String assetOperateType;
    /**
     * Parse num before any arithmetic.
     */
    private String num;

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

    public String getAssetOperateType() {
        return assetOperateType;
    }

    public void setAssetOperateType(String assetOperateType) {
        this.assetOperateType = assetOperateType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
