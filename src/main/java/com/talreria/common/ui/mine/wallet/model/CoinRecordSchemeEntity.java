/*
 * A plain data holder for one scheme purchase record. It keeps the scheme's id and title next to
 * the amount paid and has no logic.
 */
package com.talreria.common.ui.mine.wallet.model;

/**
 * One scheme bought with coins. schemeCoin is kept as a string.
 */
public class CoinRecordSchemeEntity {
    private String desc;
    /**
     * schemeId is a string, not a number, so compare it with equals.
     */
    private String schemeId;
    private String schemeTitle;
    /**
     * A primitive long, so it reads as 0 when absent.
     */
    private long createTime;
    private String assetOperateType;
    /**
     * Parse schemeCoin before any arithmetic. An absent value is null.
     */
    private String schemeCoin;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getSchemeTitle() {
        return schemeTitle;
    }

    public void setSchemeTitle(String schemeTitle) {
        this.schemeTitle = schemeTitle;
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

    public String getSchemeCoin() {
        return schemeCoin;
    }

    public void setSchemeCoin(String schemeCoin) {
        this.schemeCoin = schemeCoin;
    }
}
