/*
 * Models a paged response of exchange records: an outer bean whose data part holds a list of
 * entries and a PageInfo, each entry carrying an amount, an operation type, a status text, a type
 * text, an id and a creation time. The data part and the list are read without nulls, so
 * getData().getList() always yields a list.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class RmbRecordExchangeBean extends CommonBean {
    private RmbRecordExchange data;

    public RmbRecordExchange getData() {
        // The created data part is stored, so later calls return the same object.
        if (data == null) {
            data = new RmbRecordExchange();
        }
        return data;
    }

    public void setData(RmbRecordExchange data) {
        this.data = data;
    }

    public static class RmbRecordExchange {
        private List<RecordExchange> list;
        private PageInfo meta;

        public List<RecordExchange> getList() {
            // A null field gives a new empty list that is not stored; items added to it are
            // dropped, so use setList to supply entries.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<RecordExchange> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // Unlike getList, this returns null when unset.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RecordExchange {
            private String assetOperateType;
            private long createTime;
            private String num;
            private String statusDesc;
            private String typeDesc;
            private String id;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getAssetOperateType() {
                return assetOperateType;
            }

            public void setAssetOperateType(String assetOperateType) {
                this.assetOperateType = assetOperateType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getStatusDesc() {
                // A null or empty status becomes ""; typeDesc has no such rule and can be null.
                return StringUtils.isEmpty(statusDesc)?"":statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypeDesc() {
                return typeDesc;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }
        }
    }

}
