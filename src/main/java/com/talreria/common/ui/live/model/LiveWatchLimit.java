/*
 * Carries a watch restriction for a live room: its type (one of the TYPE_LOGIN or TYPE_GIFT
 * values), a gift with its diamond count, a start timestamp and a duration stored in minutes.
 */
package com.talreria.common.ui.live.model;

import java.io.Serializable;

public class LiveWatchLimit implements Serializable {
    public static final String TYPE_LOGIN = "login";
    public static final String TYPE_GIFT = "giftCion";

    private int dn;//钻石数
    private String gi;//礼物id
    private String gn;//礼物名字
    private int ds;
    private String lt;//类型   登录:login , 礼物:giftCion
    private long wt = -1;//分钟数，getWt 返回秒数
    private long owt;//开播时间（时间戳）

    public int getDn() {
        return dn;
    }

    public void setDn(int dn) {
        this.dn = dn;
    }

    public int getDs() {
        return ds;
    }

    public void setDs(int ds) {
        this.ds = ds;
    }

    public String getGi() {
        return gi;
    }

    public void setGi(String gi) {
        this.gi = gi;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getLt() {
        return lt;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }


    public long getOwt() {
        return owt;
    }

    public void setOwt(long owt) {
        this.owt = owt;
    }

    /**
     * Converts stored minutes to seconds, e.g. 5 gives 300; the default of -1 for an unset value
     * comes out as -60, so an unset value reads as negative rather than -1.
     */
    public long getWt() {
        return wt * 60;
    }

    public void setWt(long wt) {
        this.wt = wt;
    }
}
