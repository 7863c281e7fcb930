/*
 * Wraps one page of a scheme's buyers: Data holds the SchemeBuyerInfo list and the PageInfo meta
 * for paging. getData and Data.getList never return null, so callers can iterate at once. meta is
 * returned as stored and may be null. Each buyer row carries the payment as text plus flags for
 * discount and first-loss refund, all exactly as set.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the buyers of one of the expert's schemes.
 */
public class ExpertPurchaseDetailBean extends CommonBean {
    private Data data;

    /**
     * Never null: an empty Data is stored when none came.
     */
    public Data getData() {
        // The created Data is stored, so every later call and setter works on the same instance.
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<SchemeBuyerInfo> list;
        private PageInfo meta;

        public List<SchemeBuyerInfo> getList() {
            // A null list reads as a fresh empty list that is not stored, so adding to the result
            // changes nothing here.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<SchemeBuyerInfo> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // No fallback here, unlike getData and getList; paging code must allow for null.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        /**
         * One purchase: the buyer, what was paid in which currency (schemeMoneyType "coin" or
         * "diamond"),
         * and whether a first-order discount or first-loss refund applied.
         */
        public static class SchemeBuyerInfo {
            private String figureUrl;
            private String nickname;
            private long createTime;
            /**
             * The amount is kept as text, so nothing is parsed or rounded here; code that compares
             * or sums amounts must parse it itself.
             */
            private String realPayCoin;
            /**
             * A raw string that no code here checks; values other than "coin" or "diamond" pass
             * through unchanged.
             */
            private String schemeMoneyType;
            private boolean discount;
            /**
             * Nothing here ties this text to the discount flag; it holds whatever was set,
             * whatever discount says.
             */
            private String discountFormat;
            private boolean firstReturn;

            public String getFigureUrl() {
                return figureUrl;
            }

            public void setFigureUrl(String figureUrl) {
                this.figureUrl = figureUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getRealPayCoin() {
                return realPayCoin;
            }

            public void setRealPayCoin(String realPayCoin) {
                this.realPayCoin = realPayCoin;
            }

            public String getSchemeMoneyType() {
                return schemeMoneyType;
            }

            public void setSchemeMoneyType(String schemeMoneyType) {
                this.schemeMoneyType = schemeMoneyType;
            }

            public boolean isDiscount() {
                return discount;
            }

            public void setDiscount(boolean discount) {
                this.discount = discount;
            }

            public String getDiscountFormat() {
                return discountFormat;
            }

            public void setDiscountFormat(String discountFormat) {
                this.discountFormat = discountFormat;
            }

            public boolean isFirstReturn() {
                return firstReturn;
            }

            public void setFirstReturn(boolean firstReturn) {
                this.firstReturn = firstReturn;
            }
        }
    }
}
