/*
 * Groups one day's recommended matches: a list of MatchEntity schedules, the day's time in
 * milliseconds and a raw date string. The date and weekday labels are formatted from matchDateTime
 * on first request, cached, and kept out of serialized JSON.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.utils.TimeUtil;

import java.util.Date;
import java.util.List;

public class MatchRecommendEntity {
    private List<MatchEntity> schedules;
    @JSONField(serialize = false)
    private String dataStrFormat;
    @JSONField(serialize = false)
    private String weekStrFormat;
    /**
     * Passed directly to new Date and TimeUtil, so it must be in milliseconds, not seconds.
     */
    private long matchDateTime;
    private String matchDate;

    public List<MatchEntity> getSchedules() {
        return schedules;
    }

    /**
     * Formats the time as month and day with the "MM月dd日" pattern. Once the label is non-empty it
     * is kept, so a later setMatchDateTime does not change it.
     */
    public String getDateStrFormat() {
        if (StringUtils.isEmpty(dataStrFormat)) {
            dataStrFormat = TimeUtil.getTime(matchDateTime, "MM月dd日");
        }
        return dataStrFormat;
    }

    /**
     * Cached in the same way as the date label. It only recomputes while the stored weekday string
     * is empty.
     */
    public String getWeekStrFormat() {
        if (StringUtils.isEmpty(weekStrFormat)) {
            weekStrFormat = TimeUtil.getWeekStr(new Date(matchDateTime));
        }
        return weekStrFormat;
    }

    public void setSchedules(List<MatchEntity> schedules) {
        this.schedules = schedules;
    }

    public long getMatchDateTime() {
        return matchDateTime;
    }

    public void setMatchDateTime(long matchDateTime) {
        this.matchDateTime = matchDateTime;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }
}
