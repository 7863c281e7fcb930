/*
 * One quota package the user owns: the order that bought it, how many uses are left out of the
 * total, and its creation time kept as the server's text.
 */
package com.talreria.common.ui.ai.model;

/**
 * 用户的包次：剩余 quotaNum 次，共 quotaNumTotal 次
 */
public class AiSchemeQuotaEntity {
    private String modelOrderId;
    /**
     * Both counts default to 0 when absent, so a package missing them reads as 0 of 0.
     */
    private int quotaNum;
    private int quotaNumTotal;
    private String createTime;

    public String getModelOrderId() {
        return modelOrderId;
    }

    public void setModelOrderId(String modelOrderId) {
        this.modelOrderId = modelOrderId;
    }

    public int getQuotaNum() {
        return quotaNum;
    }

    public void setQuotaNum(int quotaNum) {
        this.quotaNum = quotaNum;
    }

    public int getQuotaNumTotal() {
        return quotaNumTotal;
    }

    public void setQuotaNumTotal(int quotaNumTotal) {
        this.quotaNumTotal = quotaNumTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
