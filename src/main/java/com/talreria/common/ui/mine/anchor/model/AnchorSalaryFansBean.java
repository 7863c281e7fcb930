/*
 * Holds a paged list of salary records tied to fans. The outer bean carries one AnchorSalaryFans,
 * which pairs a List of SalaryInfo rows with a PageInfo page descriptor. The first time getData
 * finds the field null, it creates and stores an empty AnchorSalaryFans, so callers can chain
 * getData().getList() without checking the wrapper for null. The list and meta inside that wrapper
 * stay null until they are set.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.List;

public class AnchorSalaryFansBean extends CommonBean {

    /**
     * Null until setData is called, and getData fills it lazily. setData(null) resets it, so the
     * next getData builds a fresh empty instance.
     */
    private AnchorSalaryFans data;

    public AnchorSalaryFans getData() {
        if (data == null) {
            data = new AnchorSalaryFans();
        }
        return data;
    }

    public void setData(AnchorSalaryFans data) {
        this.data = data;
    }

    /**
     * Neither field has a default, so getList and getMeta both return null when unset.
     */
    public static class AnchorSalaryFans {
        private List<SalaryInfo> list;
        private PageInfo meta;

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public List<SalaryInfo> getList() {
            return list;
        }

        public void setList(List<SalaryInfo> list) {
            this.list = list;
        }

        /**
         * One row. The amounts coins, divideCoins and divideRmb are kept as strings and returned
         * unchanged, so parsing them is left to the caller. ratio is a float and createTime a
         * long, and both read 0 until set.
         */
        public static class SalaryInfo {
            private String coins;
            private long createTime;
            private String divideCoins;
            private String divideRmb;
            private String nickname;
            private float ratio;
            private String uid;

            public String getCoins() {
                return coins;
            }

            public void setCoins(String coins) {
                this.coins = coins;
            }

            public String getDivideCoins() {
                return divideCoins;
            }

            public void setDivideCoins(String divideCoins) {
                this.divideCoins = divideCoins;
            }
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getDivideRmb() {
                return divideRmb;
            }

            public void setDivideRmb(String divideRmb) {
                this.divideRmb = divideRmb;
            }

            public float getRatio() {
                return ratio;
            }

            public void setRatio(float ratio) {
                this.ratio = ratio;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
