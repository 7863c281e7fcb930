/*
 * Response model for popular-group recharge figures. The yuan amounts are stored as strings
 * exactly as they were set, together with a day value and an isShow flag. No getter converts or
 * defaults anything, so any string may be null. Any arithmetic on the amounts needs parsing by the
 * caller.
 */
package com.talreria.common.ui.mine.popular.model;

import com.talreria.common.base.model.CommonBean;

public class PopularGroupRechargeInfoBean extends CommonBean {


    private PopularGroupRechargeInfo data;

    public PopularGroupRechargeInfo getData() {
        return data;
    }

    public void setData(PopularGroupRechargeInfo data) {
        this.data = data;
    }

    public static class PopularGroupRechargeInfo {
        /**
         * 最后一次获取粉牌的金额(元)
         */
        private String lastRechargeAmount;

        /**
         * 相差1粉牌还需充值的金额(元)
         */
        private String rechargeAmount;

        /**
         * 01 当日充值金额
         */
        private String rechargeDay;

        /**
         * 当日充值金额(元)
         */
        private String totalRechargeAmount;

        /**
         * Primitive flag that reads false unless a payload sets it.
         */
        private boolean isShow;

        public String getLastRechargeAmount() {
            return lastRechargeAmount;
        }

        public void setLastRechargeAmount(String lastRechargeAmount) {
            this.lastRechargeAmount = lastRechargeAmount;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public String getRechargeDay() {
            return rechargeDay;
        }

        public void setRechargeDay(String rechargeDay) {
            this.rechargeDay = rechargeDay;
        }

        public String getTotalRechargeAmount() {
            return totalRechargeAmount;
        }

        public void setTotalRechargeAmount(String totalRechargeAmount) {
            this.totalRechargeAmount = totalRechargeAmount;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }
}
