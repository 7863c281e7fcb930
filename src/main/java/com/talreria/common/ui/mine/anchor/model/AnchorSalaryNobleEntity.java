/*
 * Wraps one page of noble purchases or renewals in an anchor's room. Each entry holds its time,
 * noble name, open type, buyer, paid amount and the anchor's ratio and profit. getData creates its
 * holder on demand, and each entry can turn its millisecond timestamp into display text.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.blankj.utilcode.util.TimeUtils;
import com.talreria.common.base.model.CommonBean;
import java.util.List;

/**
 * One page of the nobles opened or renewed in an anchor's room and the anchor's share.
 */
public class AnchorSalaryNobleEntity extends CommonBean {
    private Data data;

    /**
     * Never null: an empty Data is stored when none came.
     */
    public Data getData() {
        // The created Data is stored, so repeated calls return the same object until setData
        // replaces it.
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set, even inside a new Data.
         */
        private List<Entity> list;

        public List<Entity> getList() {
            return list;
        }

        public void setList(List<Entity> list) {
            this.list = list;
        }

        /**
         * Amounts are kept as strings; anchorDivideRatio is a fraction (0.5 is 50%).
         */
        public static class Entity {
            /**
             * Milliseconds since the epoch, as read by getCreateTimeFormat.
             */
            private long createTime;
            private String nobleVipName;
            private String openTypeFormat;
            private String nickname;
            /**
             * A string, so arithmetic needs a parse first, and a malformed value fails only at
             * that point.
             */
            private String rmb;
            private double anchorDivideRatio;
            /**
             * Taken as given. Nothing here multiplies rmb by anchorDivideRatio to check it.
             */
            private String anchorProfit;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getNobleVipName() {
                return nobleVipName;
            }

            public void setNobleVipName(String nobleVipName) {
                this.nobleVipName = nobleVipName;
            }

            public String getOpenTypeFormat() {
                return openTypeFormat;
            }

            public void setOpenTypeFormat(String openTypeFormat) {
                this.openTypeFormat = openTypeFormat;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRmb() {
                return rmb;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public double getAnchorDivideRatio() {
                return anchorDivideRatio;
            }

            public void setAnchorDivideRatio(double anchorDivideRatio) {
                this.anchorDivideRatio = anchorDivideRatio;
            }

            public String getAnchorProfit() {
                return anchorProfit;
            }

            public void setAnchorProfit(String anchorProfit) {
                this.anchorProfit = anchorProfit;
            }

            /**
             * Formats on every call, with no caching, in the device's default time zone. In a UTC
             * zone, createTime 1000 gives "1970-01-01 00:00:01".
             */
            public String getCreateTimeFormat() {
                return TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm:ss");
            }
        }
    }
}
