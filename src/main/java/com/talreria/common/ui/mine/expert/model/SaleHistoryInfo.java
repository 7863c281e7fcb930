package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.ui.redlist.model.RedListSchemeInfo;

/**
 * One sale of an expert's scheme: the scheme (play type, status, discount, refund) with the
 * buyer, the expert's share in percent and the reward amount in yuan. payStatus 1 or 3 is a
 * pending refund, 2 refunded.
 */
public class SaleHistoryInfo extends RedListSchemeInfo {
    private String schemeId;
    private String schemeTitle;
    private String nickName;
    private String shareProportion;
    private String amount;
    private int payStatus;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getShareProportion() {
        return shareProportion;
    }

    public void setShareProportion(String shareProportion) {
        this.shareProportion = shareProportion;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * The refund reason, worded as on the scheme pages.
     */
    public String getRefundTypeFormat() {
        return getRefundTypeDesc();
    }
}
