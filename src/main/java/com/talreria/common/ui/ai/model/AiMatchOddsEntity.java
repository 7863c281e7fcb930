/*
 * Holds one AI-picked match scheme. It carries a prediction with its star rating and picked
 * outcomes, a map of odds entries, and win/draw/lose probabilities for two markets. It also keeps
 * result fields (return, hit status, actual result) as strings. The getters for the three nested
 * holders create and store an empty instance on first access when the field is null, so callers
 * can chain into them without null checks. The probability getters below behave differently and do
 * not store what they create.
 */
package com.talreria.common.ui.ai.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智选方案
 */
public class AiMatchOddsEntity {

    private PredictInfoEntity predictInfo;
    /**
     * Keyed by strings chosen by whoever fills it. getOddsInfo never returns null, and the map it
     * creates is the one stored, so puts into it persist.
     */
    private Map<String, OddsInfoEntity> oddsInfo;//赔率
    private ProbabilityInfoEntity probabilityInfo;// 概率
    private String realReturn;// 回报率
    private String hitStatus;
    private String realResult;

    /**
     * Creates and keeps an empty PredictInfoEntity when none was set, so values written through
     * the returned object survive. A later setPredictInfo(null) makes the next call create a fresh
     * one.
     */
    public PredictInfoEntity getPredictInfo() {
        if (predictInfo == null) {
            predictInfo = new PredictInfoEntity();
        }
        return predictInfo;
    }

    public void setPredictInfo(PredictInfoEntity predictInfo) {
        this.predictInfo = predictInfo;
    }

    public Map<String, OddsInfoEntity> getOddsInfo() {
        if (oddsInfo == null) {
            oddsInfo = new HashMap<>();
        }
        return oddsInfo;
    }

    public void setOddsInfo(Map<String, OddsInfoEntity> oddsInfo) {
        this.oddsInfo = oddsInfo;
    }

    public ProbabilityInfoEntity getProbabilityInfo() {
        if (probabilityInfo == null) {
            probabilityInfo = new ProbabilityInfoEntity();
        }
        return probabilityInfo;
    }

    public void setProbabilityInfo(ProbabilityInfoEntity probabilityInfo) {
        this.probabilityInfo = probabilityInfo;
    }

    public String getRealReturn() {
        return realReturn;
    }

    public void setRealReturn(String realReturn) {
        this.realReturn = realReturn;
    }

    public String getHitStatus() {
        return hitStatus;
    }

    public void setHitStatus(String hitStatus) {
        this.hitStatus = hitStatus;
    }

    public String getRealResult() {
        return realResult;
    }

    public void setRealResult(String realResult) {
        this.realResult = realResult;
    }

    public static class PredictInfoEntity {
        private int firstStar;
        /**
         * getFirst lazily stores an empty ArrayList, so adding to the returned list changes this
         * entity.
         */
        private List<String> first;//第一预测

        public int getFirstStar() {
            return firstStar;
        }

        public void setFirstStar(int firstStar) {
            this.firstStar = firstStar;
        }

        public List<String> getFirst() {
            if (first == null) {
                first = new ArrayList<>();
            }
            return first;
        }

        public void setFirst(List<String> first) {
            this.first = first;
        }
    }

    public static class ProbabilityInfoEntity {
        private SpfEntity rqSpf;
        private SpfEntity spf;

        /**
         * When rqSpf is null, a new SpfEntity is returned on every call without being stored, so
         * setters called on it are lost and setRqSpf must be used to keep values. The fallback
         * reads "0" for all three fields.
         */
        public SpfEntity getRqSpf() {
            return rqSpf == null ? new SpfEntity() : rqSpf;
        }

        public void setRqSpf(SpfEntity rqSpf) {
            this.rqSpf = rqSpf;
        }

        /**
         * Same fallback as getRqSpf: a throwaway SpfEntity with every value "0" when spf is unset.
         */
        public SpfEntity getSpf() {
            return spf == null ? new SpfEntity() : spf;
        }

        public void setSpf(SpfEntity spf) {
            this.spf = spf;
        }

        /**
         * Probabilities are kept as strings defaulting to "0", so an object built without data, or
         * parsed without these keys, yields "0" rather than null.
         */
        public static class SpfEntity {
            private String lose = "0";
            private String draw = "0";
            private String win = "0";

            public String getLose() {
                return lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }

            public String getDraw() {
                return draw;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }
        }
    }

    /**
     * Plain string holder for one odds entry with no parsing or validation, so any of the five
     * values may be null when absent from the source.
     */
    public static class OddsInfoEntity {
        private String typeId;
        private String ovalue; // "赔率",
        private String currentLeft; // 数值左,//胜,让球胜,
        private String currentMiddle; // 数值中,//平,让球平,
        private String currentRight; // 数值右,//负,让球负,

        public String getCurrentMiddle() {
            return currentMiddle;
        }

        public void setCurrentMiddle(String currentMiddle) {
            this.currentMiddle = currentMiddle;
        }

        public String getOvalue() {
            return ovalue;
        }

        public void setOvalue(String ovalue) {
            this.ovalue = ovalue;
        }

        public String getCurrentRight() {
            return currentRight;
        }

        public void setCurrentRight(String currentRight) {
            this.currentRight = currentRight;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getCurrentLeft() {
            return currentLeft;
        }

        public void setCurrentLeft(String currentLeft) {
            this.currentLeft = currentLeft;
        }
    }
}
