/*
 * Wraps a list of per-day DataBean entries under the CommonBean base, with fluent setters on both
 * the wrapper and each entry. Getters for the day label and the live, merit and total pay amounts
 * turn null into "". The salary remark, its reason and the confirm status getters return null as
 * stored.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class SalaryDetails extends CommonBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        // A null list yields a new empty ArrayList that is not stored. Each such call returns a
        // separate list, and anything added to it is not kept in this object.
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Returns this so the call can be chained, as in new SalaryDetails().setData(list).getData().
     */
    public SalaryDetails setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {

        private String dayStr;
        private String liveSalaryPay;
        private String meritSalaryPay;
        private String remark;
        private String salaryRemark;
        private String salaryRemarkReason;
        private String salaryPayConfirmStatus;
        private String totalSalaryPay;


        public String getDayStr() {
            return dayStr == null ? "" : dayStr;
        }

        public DataBean setDayStr(String dayStr) {
            this.dayStr = dayStr;
            return this;
        }

        public String getLiveSalaryPay() {
            return liveSalaryPay == null ? "" : liveSalaryPay;
        }

        public DataBean setLiveSalaryPay(String liveSalaryPay) {
            this.liveSalaryPay = liveSalaryPay;
            return this;
        }

        public String getMeritSalaryPay() {
            return meritSalaryPay == null ? "" : meritSalaryPay;
        }

        public DataBean setMeritSalaryPay(String meritSalaryPay) {
            this.meritSalaryPay = meritSalaryPay;
            return this;
        }

        public String getTotalSalaryPay() {
            return totalSalaryPay == null ? "" : totalSalaryPay;
        }

        public DataBean setTotalSalaryPay(String totalSalaryPay) {
            this.totalSalaryPay = totalSalaryPay;
            return this;
        }

        public String getSalaryRemark() {
            return salaryRemark;
        }

        /**
         * Unlike the setters above, this one returns void, so a chain of DataBean setters must end
         * before it.
         */
        public void setSalaryRemark(String salaryRemark) {
            this.salaryRemark = salaryRemark;
        }

        public String getSalaryRemarkReason() {
            return salaryRemarkReason;
        }

        public void setSalaryRemarkReason(String salaryRemarkReason) {
            this.salaryRemarkReason = salaryRemarkReason;
        }

        public String getSalaryPayConfirmStatus() {
            return salaryPayConfirmStatus;
        }

        public void setSalaryPayConfirmStatus(String salaryPayConfirmStatus) {
            this.salaryPayConfirmStatus = salaryPayConfirmStatus;
        }

        public String getRemark() {
            // This has the same effect as the null checks above: null becomes "", and an empty
            // string passes through as "".
            return StringUtils.isEmpty(remark) ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
