/*
 * Groups basketball schedule entries by day: the bean's data list holds one MatchBasketballData
 * per day, each with a long stamp, a display string, an isNowDate flag and its own list of
 * MatchBasketballEntity. Getters return stored values as is, so data and each day's list can be
 * null.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class MatchBasketballDataBean extends CommonBean {
    private List<MatchBasketballData> data;

    public List<MatchBasketballData> getData() {
        return data;
    }

    public void setData(List<MatchBasketballData> data) {
        this.data = data;
    }

    public static class MatchBasketballData {
        private long dataStamp;
        private boolean isNowDate;
        private String dataStr;
        private List<MatchBasketballEntity> sportsScheduleBasketballDtos;

        public long getDataStamp() {
            return dataStamp;
        }

        public void setDataStamp(long dataStamp) {
            this.dataStamp = dataStamp;
        }

        /**
         * The field is isNowDate but the accessors are isNowDate and setNowDate, so JavaBeans
         * introspection sees a boolean property named nowDate.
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

        public List<MatchBasketballEntity> getSportsScheduleBasketballDtos() {
            return sportsScheduleBasketballDtos;
        }

        public void setSportsScheduleBasketballDtos(List<MatchBasketballEntity> sportsScheduleBasketballDtos) {
            this.sportsScheduleBasketballDtos = sportsScheduleBasketballDtos;
        }
    }
}
