/*
 * Models a paged response of other records with the same shape as the exchange record bean: an
 * outer bean, a data part with a list and a PageInfo, and entries holding amount, operation type,
 * status text, type text, id and creation time. getData and getList never return null, so
 * getData().getList() can be iterated at once.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class RmbRecordOtherBean extends CommonBean {
    private RmbRecordOther data;

    public RmbRecordOther getData() {
        // Created once and kept, so repeated calls share one instance until setData replaces it.
        if (data == null) {
            data = new RmbRecordOther();
        }
        return data;
    }

    public void setData(RmbRecordOther data) {
        this.data = data;
    }

    public static class RmbRecordOther {
        private List<RecordOther> list;
        private PageInfo meta;

        public List<RecordOther> getList() {
            // An unset list yields a fresh empty list on each call, not saved to the field, so
            // changes to it vanish.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<RecordOther> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // Returns the stored PageInfo, which stays null until setMeta is called.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RecordOther {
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

            /**
             * typeDesc is returned as stored and may be null.
             */
            public String getTypeDesc() {
                return typeDesc;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatusDesc() {
                // StringUtils.isEmpty covers both null and "", so the result is never null.
                return StringUtils.isEmpty(statusDesc)?"":statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

        }
    }

}
