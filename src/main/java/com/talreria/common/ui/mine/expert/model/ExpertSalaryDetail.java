/*
 * Wraps one page of salary balance changes: Data holds the ExpertSalary rows and the PageInfo
 * meta. getData and Data.getList never return null, so the list can be read at once; meta can
 * still be null. Each row's direction and amount are plain strings, so sign and number handling is
 * left to the caller.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the changes to an expert's salary balance (not the daily salary rows of
 * ExpertSalaryList).
 */
public class ExpertSalaryDetail extends CommonBean {
    private Data data;

    /**
     * Never null: an empty Data is stored when none came.
     */
    public Data getData() {
        // The created Data is stored, so repeated calls share one instance.
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<ExpertSalary> list;
        private PageInfo meta;

        public List<ExpertSalary> getList() {
            // The fallback list is new and not stored; changes to it are not kept.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<ExpertSalary> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // Returned as stored, so it may be null when no paging info came.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        /**
         * One change: assetOperateType "add" or "reduce", the amount (a string) and a remark.
         */
        public static class ExpertSalary {
            /**
             * The sign is not part of number: a row is shown as a gain or a loss only by this
             * string, so a value other than "add" or "reduce" carries no direction.
             */
            private String assetOperateType;
            /**
             * Kept as text and never parsed here.
             */
            private String number;
            private String remark;
            private long createTime;

            public String getAssetOperateType() {
                return assetOperateType;
            }

            public void setAssetOperateType(String assetOperateType) {
                this.assetOperateType = assetOperateType;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
