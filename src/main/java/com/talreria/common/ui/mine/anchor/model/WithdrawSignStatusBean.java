package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

/**
 * The withdrawal agreement signing state: status 0 with a signUrl means the user still has to sign
 * at that page; statusMsg says why otherwise.
 */
public class WithdrawSignStatusBean extends CommonBean {
    private WithdrawSignStatus data;

    public WithdrawSignStatus getData() {
        return data;
    }

    public void setData(WithdrawSignStatus data) {
        this.data = data;
    }

    public static class WithdrawSignStatus {
        private int status;
        private String signUrl;
        private String statusMsg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }
    }
}
