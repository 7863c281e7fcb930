/*
 * Models a paged response of red packet records: an outer bean, a data part with a list and a
 * PageInfo, and entries with an amount, operation type, type text, id and creation time, but no
 * status text. getData and getList never return null, while getMeta and every entry getter return
 * their fields as stored.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class RmbRecordRedPacketBean extends CommonBean {

    private RmbRecordRedPacket data;

    public RmbRecordRedPacket getData() {
        // The new data part is stored, so chained reads and writes all reach the same object.
        if (data == null) {
            data = new RmbRecordRedPacket();
        }
        return data;
    }

    public void setData(RmbRecordRedPacket data) {
        this.data = data;
    }

    public static class RmbRecordRedPacket {
        private List<RecordRedPacket> list;
        private PageInfo meta;


        public List<RecordRedPacket> getList() {
            // Falls back to a new, unsaved empty list when unset; add entries through setList,
            // since additions to the fallback are lost.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<RecordRedPacket> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RecordRedPacket{
            private String assetOperateType;
            private long createTime;
            /**
             * The amount is kept as a string and createTime as a raw long, and neither is
             * converted here.
             */
            private String num;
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
