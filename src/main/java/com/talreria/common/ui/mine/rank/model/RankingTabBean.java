/*
 * Describes the ranking tabs returned in one response: data is a list of RankingTab, each holding
 * the tab's naming, period bounds, display styling, rule and gift ids and a list of per-period
 * detail configs. Each class here is only fields with getters and setters, with no validation or
 * derived values. Primitive fields read 0 or false until set and the list fields read null, so
 * callers must check data and rankDetailConfigDTOList before iterating.
 */
package com.talreria.common.ui.mine.rank.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class RankingTabBean extends CommonBean {

    private List<RankingTab> data;

    public List<RankingTab> getData() {
        return data;
    }

    public void setData(List<RankingTab> data) {
        this.data = data;
    }

    /**
     * One tab entry; two accessors differ in type from their fields, with ruleId set from an int
     * and weight read as a long, and both only widen the value.
     */
    public static class RankingTab {
        private long id;
        private String name;
        private String desc;
        private String dataName;
        private long createTime;
        private String createUid;
        /**
         * type and userType are stored as long, while statisticType and periodType below are int,
         * so code comparing them with constants should use the matching numeric type.
         */
        private long type;
        private long userType;
        private int statisticType;
        private int periodType;
        /**
         * The two period bounds are independent longs; nothing here checks that start comes before
         * end.
         */
        private long periodStartTime;
        private long periodEndTime;
        private long giftId;
        /**
         * displayClient and the three rank style values are raw strings; nothing here parses or
         * checks them.
         */
        private String displayClient;
        private String rankBg;
        private String rankIcon;
        private String rankColor;
        private long ruleId;
        /**
         * Per-period detail entries for this tab; null until set, and the getter hands back the
         * same list object that was set, so changes made through it show up here.
         */
        private List<RankDetailConfigDTOListBean> rankDetailConfigDTOList;
        private boolean isUsed;
        private int weight;
        private String createUname;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public long getType() {
            return type;
        }

        public void setType(long type) {
            this.type = type;
        }

        public long getUserType() {
            return userType;
        }

        public void setUserType(long userType) {
            this.userType = userType;
        }

        public int getStatisticType() {
            return statisticType;
        }

        public void setStatisticType(int statisticType) {
            this.statisticType = statisticType;
        }

        public int getPeriodType() {
            return periodType;
        }

        public void setPeriodType(int periodType) {
            this.periodType = periodType;
        }

        public long getPeriodStartTime() {
            return periodStartTime;
        }

        public void setPeriodStartTime(long periodStartTime) {
            this.periodStartTime = periodStartTime;
        }

        public long getPeriodEndTime() {
            return periodEndTime;
        }

        public void setPeriodEndTime(long periodEndTime) {
            this.periodEndTime = periodEndTime;
        }

        public long getGiftId() {
            return giftId;
        }

        public void setGiftId(long giftId) {
            this.giftId = giftId;
        }

        public String getDisplayClient() {
            return displayClient;
        }

        public void setDisplayClient(String displayClient) {
            this.displayClient = displayClient;
        }

        public String getRankBg() {
            return rankBg;
        }

        public void setRankBg(String rankBg) {
            this.rankBg = rankBg;
        }

        public String getRankIcon() {
            return rankIcon;
        }

        public void setRankIcon(String rankIcon) {
            this.rankIcon = rankIcon;
        }

        public String getRankColor() {
            return rankColor;
        }

        public void setRankColor(String rankColor) {
            this.rankColor = rankColor;
        }

        public long getRuleId() {
            return ruleId;
        }

        /**
         * Takes an int and widens it into the long field; for example 42 is stored as 42L.
         */
        public void setRuleId(int ruleId) {
            this.ruleId = ruleId;
        }

        public List<RankDetailConfigDTOListBean> getRankDetailConfigDTOList() {
            return rankDetailConfigDTOList;
        }

        public void setRankDetailConfigDTOList(List<RankDetailConfigDTOListBean> rankDetailConfigDTOList) {
            this.rankDetailConfigDTOList = rankDetailConfigDTOList;
        }

        /**
         * Boolean read through getIsUsed and written through setIsUsed, rather than an is-prefixed
         * getter.
         */
        public boolean getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(boolean isUsed) {
            this.isUsed = isUsed;
        }

        /**
         * Returns the int field widened to long, so a weight of 7 reads back as 7L.
         */
        public long getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreateUid() {
            return createUid;
        }

        public void setCreateUid(String createUid) {
            this.createUid = createUid;
        }

        public String getCreateUname() {
            return createUname;
        }

        public void setCreateUname(String createUname) {
            this.createUname = createUname;
        }

        /**
         * One detail config of a tab: its own id, the owning rankConfigId, a periodType, a
         * remaining-time string, a period string and a show flag with a description.
         */
        public static class RankDetailConfigDTOListBean {

            private long id;
            private long rankConfigId;
            private int periodType;
            /**
             * A String here, while RankingBean.DataBean keeps remainingTime as a long, so the two
             * values cannot be compared without conversion.
             */
            private String remainingTime;
            /**
             * Kept as an unparsed string despite the VO suffix; nothing here turns it into an
             * object.
             */
            private String rankPeriodByTypeVO;
            private boolean isShow;
            private String desc;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getRankConfigId() {
                return rankConfigId;
            }

            public void setRankConfigId(long rankConfigId) {
                this.rankConfigId = rankConfigId;
            }

            public int getPeriodType() {
                return periodType;
            }

            public void setPeriodType(int periodType) {
                this.periodType = periodType;
            }

            public String getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(String remainingTime) {
                this.remainingTime = remainingTime;
            }

            public String getRankPeriodByTypeVO() {
                return rankPeriodByTypeVO;
            }

            public void setRankPeriodByTypeVO(String rankPeriodByTypeVO) {
                this.rankPeriodByTypeVO = rankPeriodByTypeVO;
            }

            public boolean getIsShow() {
                return isShow;
            }

            /**
             * The parameter is named show but it sets isShow, the flag that getIsShow returns.
             */
            public void setIsShow(boolean show) {
                isShow = show;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
