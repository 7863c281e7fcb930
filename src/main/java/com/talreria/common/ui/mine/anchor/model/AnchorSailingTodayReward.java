/*
 * Holds one reward name and how many units of it the anchor got today.
 */
package com.talreria.common.ui.mine.anchor.model;

import java.io.Serializable;

/**
 * One reward the anchor got from sailing tasks today.
 */
public class AnchorSailingTodayReward implements Serializable {
    private String rewardName;
    /**
     * A long, so counts above the int range still fit.
     */
    private long num;

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
