/*
 * Holds a pair of best-player entries for a match, one for the home side and one for the away
 * side, each giving a name, a logo, a number string and a Long value for score, rebound and
 * assists. The container getters create empty objects when nothing is set, and every String getter
 * maps null or empty to "". So a caller can chain getData().getHomeBest().getNameScore() without
 * null checks. The Long values get no such default and may be null.
 */
package com.talreria.common.ui.match.model;

import android.text.TextUtils;

import com.talreria.common.base.model.CommonBean;

public class MatchBaeketballBest extends CommonBean {
    private BestMemberInfo data;

    /**
     * Creates and stores an empty BestMemberInfo when data is null, so this never returns null;
     * after setData(null) the next call makes a fresh empty one.
     */
    public BestMemberInfo getData() {
        if (data == null) {
            data = new BestMemberInfo();
        }
        return data;
    }

    public void setData(BestMemberInfo data) {
        this.data = data;
    }

    public static class BestMemberInfo {
        private BestInfo awayBest;
        private BestInfo homeBest;

        /**
         * Uses the same lazy pattern as getData: a missing away entry becomes a stored empty
         * BestInfo whose String getters then return "".
         */
        public BestInfo getAwayBest() {
            if (awayBest == null) {
                awayBest = new BestInfo();
            }
            return awayBest;
        }

        public void setAwayBest(BestInfo awayBest) {
            this.awayBest = awayBest;
        }

        public BestInfo getHomeBest() {
            if (homeBest == null) {
                homeBest = new BestInfo();
            }
            return homeBest;
        }

        public void setHomeBest(BestInfo homeBest) {
            this.homeBest = homeBest;
        }

        /**
         * Each stat comes as a name, a logo, a num string and a Long value; the Long getters
         * return the stored object as is, so callers that unbox to long must handle null.
         */
        public static class BestInfo {
            private Long assists;
            private String logoAssists;
            private String logoRebound;
            private String logoScore;
            private String nameAssists;
            private String nameRebound;
            private String nameScore;
            private String numAssists;
            private String numRebound;
            private String numScore;
            private Long rebound;
            private Long score;

            public Long getAssists() {
                return assists;
            }

            public void setAssists(Long assists) {
                this.assists = assists;
            }

            public String getLogoAssists() {
                // TextUtils.isEmpty is true for both null and "", so this returns "" in either
                // case and the stored value otherwise; the setter does not normalize, so the field
                // itself can still hold null.
                return TextUtils.isEmpty(logoAssists) ? "" : logoAssists;
            }

            public void setLogoAssists(String logoAssists) {
                this.logoAssists = logoAssists;
            }

            public String getLogoRebound() {
                return TextUtils.isEmpty(logoRebound) ? "" : logoRebound;
            }

            public void setLogoRebound(String logoRebound) {
                this.logoRebound = logoRebound;
            }

            public String getLogoScore() {
                return TextUtils.isEmpty(logoScore) ? "" : logoScore;
            }

            public void setLogoScore(String logoScore) {
                this.logoScore = logoScore;
            }

            public String getNameAssists() {
                return TextUtils.isEmpty(nameAssists) ? "" : nameAssists;
            }

            public void setNameAssists(String nameAssists) {
                this.nameAssists = nameAssists;
            }

            public String getNameRebound() {
                return TextUtils.isEmpty(nameRebound) ? "" : nameRebound;
            }

            public void setNameRebound(String nameRebound) {
                this.nameRebound = nameRebound;
            }

            public String getNameScore() {
                return TextUtils.isEmpty(nameScore) ? "" : nameScore;
            }

            public void setNameScore(String nameScore) {
                this.nameScore = nameScore;
            }

            public String getNumAssists() {
                return TextUtils.isEmpty(numAssists) ? "" : numAssists;
            }

            public void setNumAssists(String numAssists) {
                this.numAssists = numAssists;
            }

            public String getNumRebound() {
                return TextUtils.isEmpty(numRebound) ? "" : numRebound;
            }

            public void setNumRebound(String numRebound) {
                this.numRebound = numRebound;
            }

            public String getNumScore() {
                return TextUtils.isEmpty(numScore) ? "" : numScore;
            }

            public void setNumScore(String numScore) {
                this.numScore = numScore;
            }

            public Long getRebound() {
                return rebound;
            }

            public void setRebound(Long rebound) {
                this.rebound = rebound;
            }

            public Long getScore() {
                return score;
            }

            public void setScore(Long score) {
                this.score = score;
            }
        }
    }

}
