/*
 * A purchasable quota package for one model: the coin price and the number of uses it grants, both
 * longs, plus the status flag that enables it.
 */
package com.talreria.common.ui.ai.model;

/**
 * 包次价格配置：coinNum 金币买 quota 次；status 为 1 时启用
 */
public class AiSchemeQuotaConfigEntity {
    private String model;
    private long coinNum;
    private long quota;
    private int status;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public long getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(long coinNum) {
        this.coinNum = coinNum;
    }

    public long getQuota() {
        return quota;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
