/*
 * Models one page of records. The wrapper returns a lazily created container, and the container
 * returns an empty list in place of a null one. Each record's string getters turn null or empty
 * into "", so list rows can bind text without null checks. Paging information is kept in meta
 * exactly as received.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 波币流水
 */
public class WavesRecordOtherBean extends CommonBean {

    private WavesRecordOther data;

    public WavesRecordOther getData() {
        // The new container is stored, so repeated calls return the same instance.
        if (data == null) {
            data = new WavesRecordOther();
        }
        return data;
    }

    public void setData(WavesRecordOther data) {
        this.data = data;
    }

    public static class WavesRecordOther {

        private List<RecordOther> list;
        private PageInfo meta;

        public List<RecordOther> getList() {
            // When list is null, a fresh empty list is returned on each call and is not stored, so
            // items added to it are lost.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<RecordOther> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // No default is applied here, so callers must handle a null PageInfo.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RecordOther {

            private String num;
            private String assetOperateType;
            private long createTime;
            private String statusDesc;
            private String typeDesc;

            public String getNum() {
                // An empty string rather than "0" is the default, so an absent amount shows as
                // blank.
                return StringUtils.isEmpty(num) ? "" : num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getAssetOperateType() {
                return StringUtils.isEmpty(assetOperateType) ? "" : assetOperateType;
            }

            public void setAssetOperateType(String assetOperateType) {
                this.assetOperateType = assetOperateType;
            }

            /**
             * Returned as given, with 0 when the value was never set.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getStatusDesc() {
                return StringUtils.isEmpty(statusDesc) ? "" : statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public String getTypeDesc() {
                return StringUtils.isEmpty(typeDesc) ? "" : typeDesc;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }
        }
    }
}
