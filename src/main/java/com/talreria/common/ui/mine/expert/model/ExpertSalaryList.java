/*
 * Carries a paged list of expert salary entries inside a CommonBean wrapper. The payload holds
 * page metadata and the entry list. Each entry keeps a day string, the pay amount, a confirmation
 * status, a remark with its reason and a total pay figure, all as text.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.List;

public class ExpertSalaryList extends CommonBean {
    private Data data;

    /**
     * Returns the stored payload as is, with no lazy creation, so it is null until setData is
     * called with a value.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private PageInfo meta;

        private List<ExpertSalaryDetail> list;

        /**
         * May return null when no list was set, so callers need their own null check.
         */
        public List<ExpertSalaryDetail> getList() {
            return list;
        }

        public void setList(List<ExpertSalaryDetail> list) {
            this.list = list;
        }

        /**
         * Page metadata for this list; null unless set.
         */
        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        /**
         * Every field is a String, so amounts and statuses are not parsed or validated here and
         * reach the caller exactly as set.
         */
        public static class ExpertSalaryDetail {
            private String dayStr;
            private String expertSalaryPay;
            private String expertSalaryPayConfirmStatus;
            private String expertSalaryRemark;
            private String expertSalaryRemarkReason;
            private String totalSalaryPay;

            public String getDayStr() {
                return dayStr;
            }

            public void setDayStr(String dayStr) {
                this.dayStr = dayStr;
            }

            public String getExpertSalaryPay() {
                return expertSalaryPay;
            }

            public void setExpertSalaryPay(String expertSalaryPay) {
                this.expertSalaryPay = expertSalaryPay;
            }

            public String getExpertSalaryPayConfirmStatus() {
                return expertSalaryPayConfirmStatus;
            }

            public void setExpertSalaryPayConfirmStatus(String expertSalaryPayConfirmStatus) {
                this.expertSalaryPayConfirmStatus = expertSalaryPayConfirmStatus;
            }

            public String getExpertSalaryRemark() {
                return expertSalaryRemark;
            }

            public void setExpertSalaryRemark(String expertSalaryRemark) {
                this.expertSalaryRemark = expertSalaryRemark;
            }

            public String getExpertSalaryRemarkReason() {
                return expertSalaryRemarkReason;
            }

            public void setExpertSalaryRemarkReason(String expertSalaryRemarkReason) {
                this.expertSalaryRemarkReason = expertSalaryRemarkReason;
            }

            public String getTotalSalaryPay() {
                return totalSalaryPay;
            }

            public void setTotalSalaryPay(String totalSalaryPay) {
                this.totalSalaryPay = totalSalaryPay;
            }
        }
    }
}
