/*
 * Wraps a CommonBean response whose data is a list of MatchHot groups; each group pairs a
 * MatchFootballEntity list with a dataStamp, a dataStr and a now-date flag. No getter fills in
 * defaults, so lists can come back null.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class MatchDataBean   extends CommonBean {

    private List<MatchHot> data;

    public List<MatchHot> getData() {
        return data;
    }

    public void setData(List<MatchHot> data) {
        this.data = data;
    }



    public static class MatchHot{


        /**
         * Returned exactly as set, with no empty-list default.
         */
        private List<MatchFootballEntity> sportsFootballSchedulePageDtos;

        public List<MatchFootballEntity> getSportsFootballSchedulePageDtos() {
            return sportsFootballSchedulePageDtos;
        }

        public void setSportsFootballSchedulePageDtos(List<MatchFootballEntity> sportsFootballSchedulePageDtos) {
            this.sportsFootballSchedulePageDtos = sportsFootballSchedulePageDtos;
        }

        private long dataStamp;

        /**
         * Exposed through isNowDate and setNowDate, the bean-style accessor names for this flag.
         */
        private boolean isNowDate;

        private String dataStr;

        public long getDataStamp() {
            return dataStamp;
        }

        public void setDataStamp(long dataStamp) {
            this.dataStamp = dataStamp;
        }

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
