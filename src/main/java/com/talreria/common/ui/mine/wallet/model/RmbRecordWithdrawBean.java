/*
 * Holds one page of withdrawal records: data wraps a list of RecordWithdraw items and a PageInfo
 * meta. getList returns a new empty list when list is null, without storing it. Together with
 * getData, this lets getData().getList() be read without null checks. Items added to such a
 * substitute list are lost; setList must be used to keep a list.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of rmb withdrawals, each with its status code and text.
 */
public class RmbRecordWithdrawBean extends CommonBean {

    /**
     * Once getData has filled this field, the same holder is returned on every later call.
     */
    private RmbRecordWithdraw data;

    /**
     * Never returns null. An empty holder is created on first access.
     */
    public RmbRecordWithdraw getData() {
        if (data == null) {
            data = new RmbRecordWithdraw();
        }
        return data;
    }

    public void setData(RmbRecordWithdraw data) {
        this.data = data;
    }

    public static class RmbRecordWithdraw {

        private List<RecordWithdraw> list;
        private PageInfo meta;

        public List<RecordWithdraw> getList() {
            // With list null, each call returns a different new empty list.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<RecordWithdraw> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // meta has no default and may be null.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RecordWithdraw {
            private String typeDesc;
            /**
             * status and statusDesc are separate fields, and nothing here keeps them in step.
             */
            private String statusDesc;
            /**
             * status is a string code, so compare it with equals rather than as a number.
             */
            private String status;
            private String assetOperateType;
            /**
             * Parse num before any arithmetic.
             */
            private String num;
            private long createTime;

            public String getTypeDesc() {
                return typeDesc;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAssetOperateType() {
                return assetOperateType;
            }

            public void setAssetOperateType(String assetOperateType) {
                this.assetOperateType = assetOperateType;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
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
