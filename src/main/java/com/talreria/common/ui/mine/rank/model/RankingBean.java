/*
 * Holds a ranking response: the inherited CommonBean part plus one DataBean with the ranked user
 * list, a remaining-time number, an explain text and a bottomUserVO string. Every class here has
 * only getters and setters with no checks, so each field stays null or 0 until a setter or a
 * deserializer fills it.
 */
package com.talreria.common.ui.mine.rank.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class RankingBean extends CommonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a plain String, not as a RankingInfo like the list entries.
         */
        private String bottomUserVO;
        private long remainingTime;
        private String explain;
        private List<RankingInfo> rankTotalUserVOList;


        public List<RankingInfo> getRankTotalUserVOList() {
            return rankTotalUserVOList;
        }

        public void setRankTotalUserVOList(List<RankingInfo> rankTotalUserVOList) {
            this.rankTotalUserVOList = rankTotalUserVOList;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getBottomUserVO() {
            return bottomUserVO;
        }

        public void setBottomUserVO(String bottomUserVO) {
            this.bottomUserVO = bottomUserVO;
        }

    }
}
