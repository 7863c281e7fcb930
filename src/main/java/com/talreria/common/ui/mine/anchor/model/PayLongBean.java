/*
 * Holds one day's entry: a day label plus two minute counts. It is serializable through
 * java.io.Serializable.
 */
package com.talreria.common.ui.mine.anchor.model;

import java.io.Serializable;

public class PayLongBean implements Serializable {

    private String dayStr;
    /**
     * This is a primitive long, so an entry that never had it set reads as 0 rather than null. The
     * field below behaves the same way.
     */
    private long dayRealPlaylongMinutes;
    private long dayPlaylongMinutes;

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public long getDayRealPlaylongMinutes() {
        return dayRealPlaylongMinutes;
    }

    public void setDayRealPlaylongMinutes(long dayRealPlaylongMinutes) {
        this.dayRealPlaylongMinutes = dayRealPlaylongMinutes;
    }

    public long getDayPlaylongMinutes() {
        return dayPlaylongMinutes;
    }

    public void setDayPlaylongMinutes(long dayPlaylongMinutes) {
        this.dayPlaylongMinutes = dayPlaylongMinutes;
    }


}
