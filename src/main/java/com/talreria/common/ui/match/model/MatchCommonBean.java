/*
 * Extends CommonBean with a data list of MatchCommon groups. Each group holds a list of
 * MatchCommonEntity schedule entries along with a numeric stamp, a flag and a string for that
 * group. Getters return the stored values without defaults, so the list and its entries may be
 * null.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * @desc 赛事
 */
public class MatchCommonBean extends CommonBean {


    private List<MatchCommon> data;

    public List<MatchCommon> getData() {
        return data;
    }

    public void setData(List<MatchCommon> data) {
        this.data = data;
    }

    /**
     * Being static, it can be created without an enclosing MatchCommonBean instance.
     */
    public static class MatchCommon {
        private List<MatchCommonEntity> sportsFootballSchedulePageDtos;
        private long dataStamp;
        private boolean isNowDate;
        private String dataStr;

        public List<MatchCommonEntity> getSportsFootballSchedulePageDtos() {
            return sportsFootballSchedulePageDtos;
        }

        public void setSportsFootballSchedulePageDtos(List<MatchCommonEntity> sportsFootballSchedulePageDtos) {
            this.sportsFootballSchedulePageDtos = sportsFootballSchedulePageDtos;
        }

        public long getDataStamp() {
            return dataStamp;
        }

        public void setDataStamp(long dataStamp) {
            this.dataStamp = dataStamp;
        }

        /**
         * This pair follows the boolean bean convention, so bean-based tools see the property as
         * nowDate, not isNowDate.
         */
        public boolean isNowDate() {
            return isNowDate;
        }

        public void setNowDate(boolean nowDate) {
            isNowDate = nowDate;
        }

        public String getDataStr() {
            return dataStr;
        }

        public void setDataStr(String dataStr) {
            this.dataStr = dataStr;
        }
    }
}
