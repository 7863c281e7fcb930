/*
 * Wraps a list of SalaryChangeRecord entries under the CommonBean base. Each record keeps every
 * value as a String, amounts included, so callers parse any number themselves. getRemark is the
 * only getter that guards against null.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class SalaryChangeRecordsBean extends CommonBean {

    /**
     * getData returns this as stored, so it may be null when it was never set.
     */
    private List<SalaryChangeRecord> data;

    public List<SalaryChangeRecord> getData() {
        return data;
    }

    public void setData(List<SalaryChangeRecord> data) {
        this.data = data;
    }

    /**
     * This is a static nested class, so records can be built without an enclosing
     * SalaryChangeRecordsBean instance.
     */
    public static class SalaryChangeRecord {
        /**
         * Each value is kept as text exactly as set, and no getter converts or formats it.
         * getBeforeOperateNumber, getNumber and getAfterOperateNumber may each return null.
         */
        private String afterOperateNumber;
        private String assetOperateType;
        private String beforeOperateNumber;
        private String createDt;
        private String number;
        private String remark;
        private String salaryTypeName;

        public String getAfterOperateNumber() {
            return afterOperateNumber;
        }

        public void setAfterOperateNumber(String afterOperateNumber) {
            this.afterOperateNumber = afterOperateNumber;
        }

        public String getAssetOperateType() {
            return assetOperateType;
        }

        public void setAssetOperateType(String assetOperateType) {
            this.assetOperateType = assetOperateType;
        }

        public String getBeforeOperateNumber() {
            return beforeOperateNumber;
        }

        public void setBeforeOperateNumber(String beforeOperateNumber) {
            this.beforeOperateNumber = beforeOperateNumber;
        }

        public String getCreateDt() {
            return createDt;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getRemark() {
            // StringUtils.isEmpty is true for null and for a zero-length string, so a null remark
            // comes back as "". Any other value, including whitespace-only text, is returned
            // unchanged.
            return StringUtils.isEmpty(remark) ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSalaryTypeName() {
            return salaryTypeName;
        }

        public void setSalaryTypeName(String salaryTypeName) {
            this.salaryTypeName = salaryTypeName;
        }
    }
}
