/*
 * Holds one page of waves coin gift records: data wraps a list of RecordGift items and a PageInfo
 * meta. getList substitutes a fresh, unstored empty list when list is null. With getData's holder,
 * getData().getList() can be iterated without null checks, but edits to a substituted list do not
 * persist.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 波币流水: one page of gift records paid with waves coins.
 */
public class WavesRecordGiftBean extends CommonBean {

    /**
     * After getData fills this field, later calls return that same holder, so changes made through
     * it stay.
     */
    private WavesRecordGift data;

    /**
     * Never returns null. An empty holder is created on first access.
     */
    public WavesRecordGift getData() {
        if (data == null) {
            data = new WavesRecordGift();
        }
        return data;
    }

    public void setData(WavesRecordGift data) {
        this.data = data;
    }

    public static class WavesRecordGift {

        private List<RecordGift> list;
        private PageInfo meta;

        public List<RecordGift> getList() {
            // Two calls on a null list return two distinct empty lists.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<RecordGift> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // meta gets no default, so it may be null.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class RecordGift {
            private String desc;
            /**
             * A primitive long, so it reads as 0 when absent.
             */
            private long createTime;
            private String assetOperateType;
            /**
             * Parse totalWavesCoin before any arithmetic. It is null when absent.
             */
            private String totalWavesCoin;
            private String giftImg;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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

            public String getTotalWavesCoin() {
                return totalWavesCoin;
            }

            public void setTotalWavesCoin(String totalWavesCoin) {
                this.totalWavesCoin = totalWavesCoin;
            }

            public String getGiftImg() {
                return giftImg;
            }

            public void setGiftImg(String giftImg) {
                this.giftImg = giftImg;
            }
        }
    }
}
