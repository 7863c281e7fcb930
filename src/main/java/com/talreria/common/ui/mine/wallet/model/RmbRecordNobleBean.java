/*
 * Holds one page of noble records: data wraps a list of RecordNoble items and a PageInfo meta.
 * getList substitutes an empty list when list is null. Together with getData's holder, this means
 * getData().getList() can be iterated without null checks. The substitute list is not stored back,
 * so items added to it are not kept; use setList to keep a list.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of noble records paid with rmb coins.
 */
public class RmbRecordNobleBean extends CommonBean {

    /**
     * Once getData has created the holder, the same object is kept, so changes made through it
     * persist.
     */
    private RmbRecordNoble data;

    /**
     * Never returns null. An empty holder is created on first access.
     */
    public RmbRecordNoble getData() {
        if (data == null) {
            data = new RmbRecordNoble();
        }
        return data;
    }

    public void setData(RmbRecordNoble data) {
        this.data = data;
    }

    public static class RmbRecordNoble {

        private List<RecordNoble> list;
        private PageInfo meta;

        public List<RecordNoble> getList() {
            // Example: with list null, two calls return two different empty lists.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<RecordNoble> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // meta has no default, unlike list, so it may be null.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RecordNoble {
            private String desc;
            private String remark;
            /**
             * A primitive long, so it reads as 0 when absent.
             */
            private long createTime;
            private String assetOperateType;
            private String icon;
            /**
             * amount is text; parse it before any arithmetic.
             */
            private String amount;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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

            public String getAssetOperateType() {
                return assetOperateType;
            }

            public void setAssetOperateType(String assetOperateType) {
                this.assetOperateType = assetOperateType;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
