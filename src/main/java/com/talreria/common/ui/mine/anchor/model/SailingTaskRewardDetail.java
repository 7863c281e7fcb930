/*
 * Holds one reward of an anchor task: a count, a description and an icon reference, and can be
 * stored in a Bundle as Serializable.
 */
package com.talreria.common.ui.mine.anchor.model;

import java.io.Serializable;

/**
 * One reward of an anchor task: its amount, text and icon.
 */
public class SailingTaskRewardDetail implements Serializable {
    /**
     * A long, so reward amounts above the int range fit. It is 0 when missing.
     */
    private long rewardNum;
    private String desc;
    private String icon;

    public long getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(long rewardNum) {
        this.rewardNum = rewardNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
