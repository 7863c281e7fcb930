package com.talreria.common.ui.mine.anchor.model;

/**
 * One match the anchor books for a live notice, as posted: all three values are sent as strings
 * (matchTime in whole seconds).
 */
public class LiveNoticePostBean {
    private String scheduleId;
    private String type;
    private String matchTime;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }
}
