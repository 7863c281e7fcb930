/*
 * Holds the response for an expert's own scheme list: the nested Data carries a page of
 * RedListSchemeInfo with its PageInfo, the expert's ExpertData figures, and six count fields kept
 * as strings. getData, getSchemeList and getList create and store an empty object when the field
 * is null, so a chain such as getData().getSchemeList().getList() yields an empty list rather than
 * throwing when parts are absent. getExpertData and getMeta do not do this and can return null, so
 * callers must check them.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;
import com.talreria.common.ui.redlist.model.RedListSchemeInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpertAllMineScheme extends CommonBean {

    private Data data;

    public Data getData() {
        // The created Data is kept in the field, so later calls return the same instance and
        // changes made through it persist; after setData(null) the next call builds a fresh empty
        // one.
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private SchemeList schemeList;

        public SchemeList getSchemeList() {
            if (schemeList == null) {
                schemeList = new SchemeList();
            }
            return schemeList;
        }

        public void setSchemeList(SchemeList schemeList) {
            this.schemeList = schemeList;
        }

        /**
         * Not created lazily, unlike schemeList, so it stays null until set.
         */
        private ExpertData expertData;

        public ExpertData getExpertData() {
            return expertData;
        }

        public void setExpertData(ExpertData expertData) {
            this.expertData = expertData;
        }

        /**
         * Per-expert figures held as ints, so each reads 0 until set; continuityRedNum is the one
         * exception, held as Object.
         */
        public static class ExpertData {
            private int id;
            /**
             * Typed as Object, so it keeps whatever value is assigned; readers must check its
             * runtime type before treating it as a number.
             */
            private Object continuityRedNum;
            private int profitRateGamesProfitRate;
            private int hitGamesNum;
            private int hitGamesHitNum;
            private int profitRateGamesNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getContinuityRedNum() {
                return continuityRedNum;
            }

            public void setContinuityRedNum(Object continuityRedNum) {
                this.continuityRedNum = continuityRedNum;
            }

            public int getProfitRateGamesProfitRate() {
                return profitRateGamesProfitRate;
            }

            public void setProfitRateGamesProfitRate(int profitRateGamesProfitRate) {
                this.profitRateGamesProfitRate = profitRateGamesProfitRate;
            }

            public int getHitGamesNum() {
                return hitGamesNum;
            }

            public void setHitGamesNum(int hitGamesNum) {
                this.hitGamesNum = hitGamesNum;
            }

            public int getHitGamesHitNum() {
                return hitGamesHitNum;
            }

            public void setHitGamesHitNum(int hitGamesHitNum) {
                this.hitGamesHitNum = hitGamesHitNum;
            }

            public int getProfitRateGamesNum() {
                return profitRateGamesNum;
            }

            public void setProfitRateGamesNum(int profitRateGamesNum) {
                this.profitRateGamesNum = profitRateGamesNum;
            }
        }

        /**
         * The six counts are strings with no default, so each can be null until set, unlike the
         * ExpertData ints, which read 0.
         */
        private String totalNum;
        private String sellingNum;
        private String awaitLotteryNum;
        private String lotteryNum;
        private String hitNum;
        private String missNum;

        /**
         * One page of schemes together with its paging metadata.
         */
        public static class SchemeList {
            private List<RedListSchemeInfo> list;
            private PageInfo meta;

            public List<RedListSchemeInfo> getList() {
                // Returning a stored empty list lets adapters add to or iterate it directly; items
                // added through the returned list stay in this object.
                if (list == null) {
                    list = new ArrayList<>();
                }
                return list;
            }

            public void setList(List<RedListSchemeInfo> list) {
                this.list = list;
            }

            /**
             * Null until set, so paging code reading it must handle that.
             */
            public PageInfo getMeta() {
                return meta;
            }

            public void setMeta(PageInfo meta) {
                this.meta = meta;
            }
        }


        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getSellingNum() {
            return sellingNum;
        }

        public void setSellingNum(String sellingNum) {
            this.sellingNum = sellingNum;
        }

        public String getAwaitLotteryNum() {
            return awaitLotteryNum;
        }

        public void setAwaitLotteryNum(String awaitLotteryNum) {
            this.awaitLotteryNum = awaitLotteryNum;
        }

        public String getLotteryNum() {
            return lotteryNum;
        }

        public void setLotteryNum(String lotteryNum) {
            this.lotteryNum = lotteryNum;
        }

        public String getHitNum() {
            return hitNum;
        }

        public void setHitNum(String hitNum) {
            this.hitNum = hitNum;
        }

        public String getMissNum() {
            return missNum;
        }

        public void setMissNum(String missNum) {
            this.missNum = missNum;
        }
    }
}
