/*
 * Response wrapper (CommonBean) whose data is a list of day groups. Each Data holds a raw date
 * string, a stamp in seconds, a flag for the current day, and that day's MatchEntity list. The
 * list getters create and keep an empty ArrayList when the field is null, so callers can iterate
 * or add without null checks. The date and weekday labels are formatted once from the stamp in
 * milliseconds and then reused.
 */
package com.talreria.common.ui.match.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchStarOtherEntity extends CommonBean {
    private List<Data> data;

    /**
     * A missing list is replaced by an empty one that is kept in the field, so items added to the
     * returned list stay on this object.
     */
    public List<Data> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public final static class Data {
        private boolean isNowDate;
        private String dataStr;
        /**
         * Stored in seconds as received. Read it through getDataStamp, which converts it to
         * milliseconds.
         */
        private long dataStamp;
        private String dataStrFormat;
        private String weekStrFormat;
        private List<MatchEntity> sportsComunityScheduleDetailDtos;

        /**
         * Uses the "yyyy-MM-dd" pattern on the millisecond stamp. The first non-empty label is
         * cached, so calling setDataStamp afterwards leaves it unchanged.
         */
        public String getDateStrFormat() {
            if (StringUtils.isEmpty(dataStrFormat)) {
                dataStrFormat = TimeUtil.getTime(getDataStamp(), "yyyy-MM-dd");
            }
            return dataStrFormat;
        }

        /**
         * Goes through getDataStamp too, so new Date receives milliseconds. It is cached like the
         * date label.
         */
        public String getWeekStrFormat() {
            if (StringUtils.isEmpty(weekStrFormat)) {
                weekStrFormat = TimeUtil.getWeekStr(new Date(getDataStamp()));
            }
            return weekStrFormat;
        }

        /**
         * Returns "" for null or empty, so text views never get null.
         */
        public String getDataStr() {
            return StringUtils.isEmpty(dataStr) ? "" : dataStr;
        }

        public void setDataStr(String dataStr) {
            this.dataStr = dataStr;
        }

        /**
         * Seconds become milliseconds, for example 86,400 becomes 86,400,000. Both formatters rely
         * on this conversion, so reading the raw field into them would give a time about a
         * thousand times too early.
         */
        public long getDataStamp() {
            return dataStamp * 1000;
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

        /**
         * Same create-and-keep rule as getData, so an absent list from the server reads as empty.
         */
        public List<MatchEntity> getSportsComunityScheduleDetailDtos() {
            if (sportsComunityScheduleDetailDtos == null) {
                sportsComunityScheduleDetailDtos = new ArrayList<>();
            }
            return sportsComunityScheduleDetailDtos;
        }

        public void setSportsComunityScheduleDetailDtos(List<MatchEntity> sportsComunityScheduleDetailDtos) {
            this.sportsComunityScheduleDetailDtos = sportsComunityScheduleDetailDtos;
        }
    }
}
