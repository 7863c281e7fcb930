/*
 * A plain data holder for one noble record paid with coins, alongside the other CoinRecord
 * entities. It has no logic of its own.
 */
package com.talreria.common.ui.mine.wallet.model;

/**
 * One noble purchase or renewal paid with coins. num is kept as a string.
 */
public class CoinRecordNobleEntity {
    private String desc;
    /**
     * remark is a second free text next to desc. Nothing here requires either one to be set.
     */
    private String remark;
    /**
     * A primitive long, so it reads as 0 when absent rather than null.
     */
    private long createTime;
    private String icon;
    private String assetOperateType;
    /**
     * Parse num before any arithmetic. getNum returns null when the value was never set.
     */
    private String num;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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
