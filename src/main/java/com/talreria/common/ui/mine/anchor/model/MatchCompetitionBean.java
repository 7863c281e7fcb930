/*
 * Holds a list of MatchCompetition groups. Each group ties a list of MatchCommonEntity match
 * records to dataTime and dataStr as strings, dataStamp as a long, and an isNowDate flag. No
 * getter supplies a default, so both data and each group's match list can be null.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.match.model.MatchCommonEntity;

import java.util.List;

public class MatchCompetitionBean extends CommonBean {

    private List<MatchCompetition> data;


    public List<MatchCompetition> getData() {
        return data;
    }

    public void setData(List<MatchCompetition> data) {
        this.data = data;
    }

    public static class MatchCompetition {

        private String dataTime;
        private long dataStamp;
        /**
         * The accessors are named isNowDate and setNowDate, so the field is exposed as the bean
         * property nowDate. It reads false until set.
         */
        private boolean isNowDate;
        private List<MatchCommonEntity> sportsScheduleHalfMonthDtos;
        private String dataStr;

        public List<MatchCommonEntity> getSportsScheduleHalfMonthDtos() {
            return sportsScheduleHalfMonthDtos;
        }

        public void setSportsScheduleHalfMonthDtos(List<MatchCommonEntity> sportsScheduleHalfMonthDtos) {
            this.sportsScheduleHalfMonthDtos = sportsScheduleHalfMonthDtos;
        }

        public String getDataTime() {
            return dataTime;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        /**
         * A primitive long, so a group without a stamp reads 0.
         */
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
