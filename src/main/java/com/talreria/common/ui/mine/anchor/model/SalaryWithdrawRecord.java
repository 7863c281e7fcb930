/*
 * Wraps a list of DataBean withdrawal entries under the CommonBean base. Every String getter turns
 * null into "", and every setter returns the same object, so an entry can be filled in one chained
 * expression. The two time fields are primitive longs that read 0 when never set.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class SalaryWithdrawRecord extends CommonBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        // The empty ArrayList made for a null list is not stored. Each call while data is null
        // returns a new list, and anything added to it is not kept.
        return data == null ? new ArrayList<>() : data;
    }

    public SalaryWithdrawRecord setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public static class DataBean {
        private String bankCardNo;
        /**
         * createTime and createdTime are separate fields with their own accessors. Neither is
         * derived from the other, and nothing here decides which one callers read.
         */
        private long createTime;
        private long createdTime;
        private String id;
        private String num;
        private String salaryType;
        private String status;
        private String statusDesc;
        private String uid;
        private String uname;

        public String getBankCardNo() {
            // Apart from the null case, the card number is returned exactly as set, with no
            // masking or formatting here.
            return bankCardNo == null ? "" : bankCardNo;
        }

        public DataBean setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
            return this;
        }

        public long getCreateTime() {
            return createTime;
        }

        public DataBean setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public DataBean setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public DataBean setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * The amount stays text, so callers parse it themselves. A missing value comes back as ""
         * rather than null, and a numeric parse such as Integer.parseInt rejects "" with
         * NumberFormatException.
         */
        public String getNum() {
            return num == null ? "" : num;
        }

        public DataBean setNum(String num) {
            this.num = num;
            return this;
        }

        public String getSalaryType() {
            return salaryType == null ? "" : salaryType;
        }

        public DataBean setSalaryType(String salaryType) {
            this.salaryType = salaryType;
            return this;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public DataBean setStatus(String status) {
            this.status = status;
            return this;
        }

        public String getStatusDesc() {
            return statusDesc == null ? "" : statusDesc;
        }

        public DataBean setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
            return this;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public DataBean setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public String getUname() {
            return uname == null ? "" : uname;
        }

        public DataBean setUname(String uname) {
            this.uname = uname;
            return this;
        }
    }
}
