/*
 * Wraps one page of reward withdrawals: Data holds the records and the PageInfo meta. getData and
 * Data.getList fall back to empty values so callers need no null checks. meta may still be null.
 * Each record inherits every field of the anchor withdrawal record and adds the amount applied for
 * and a reject reason.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;
import com.talreria.common.ui.mine.anchor.model.SalaryWithdrawRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of an expert's reward withdrawals. Each record is an anchor withdrawal record plus the
 * amount applied for.
 */
public class ExpertSalaryWithDrawRecord extends CommonBean {
    private Data data;

    /**
     * Never null: an empty Data is stored when none came.
     */
    public Data getData() {
        // The created Data is stored, so later calls return the same instance.
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<DataBean> list;
        private PageInfo meta;

        public List<DataBean> getList() {
            // The empty fallback list is not stored, so items added to it are lost.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        /**
         * Subclassing the anchor record lets code written for anchor withdrawal records also take
         * these.
         */
        public static class DataBean extends SalaryWithdrawRecord.DataBean {
            /**
             * Text as received; nothing here parses it.
             */
            private String applySalary;
            /**
             * Null unless the server sent a reason.
             */
            private String rejectReason;

            public String getApplySalary() {
                return applySalary;
            }

            public void setApplySalary(String applySalary) {
                this.applySalary = applySalary;
            }

            public String getRejectReason() {
                return rejectReason;
            }

            public void setRejectReason(String rejectReason) {
                this.rejectReason = rejectReason;
            }
        }
    }
}
