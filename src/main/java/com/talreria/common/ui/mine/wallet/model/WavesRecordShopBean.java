/*
 * Holds one page of waves coin shop records: data holds RecordShop items and a PageInfo meta.
 * getList returns a new empty list on null without keeping it. Callers can iterate freely, but
 * items added to that list are dropped; setList keeps a list.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 波币流水: one page of waves coins received from the shop.
 */
public class WavesRecordShopBean extends CommonBean {

    /**
     * After getData fills this field, later calls return the same holder.
     */
    private WavesRecordShop data;

    /**
     * Never returns null. An empty holder is created on first access.
     */
    public WavesRecordShop getData() {
        if (data == null) {
            data = new WavesRecordShop();
        }
        return data;
    }

    public void setData(WavesRecordShop data) {
        this.data = data;
    }

    public static class WavesRecordShop {

        private List<RecordShop> list;
        private PageInfo meta;

        public List<RecordShop> getList() {
            // A null list yields a new empty list on every call.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<RecordShop> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // meta gets no default and can be null.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RecordShop {
            private String desc;
            /**
             * typeDesc and desc are separate free texts, and neither is checked.
             */
            private String typeDesc;
            /**
             * Parse num before any arithmetic.
             */
            private String num;
            private String img;
            /**
             * A primitive long, so it reads as 0 when absent.
             */
            private long createTime;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTypeDesc() {
                return typeDesc;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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
