/*
 * Holds the task counts for the user's page (rewards ready to claim and unfinished tasks) and a
 * subtitle for the noble entry.
 */
package com.talreria.common.ui.mine.base.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;

public class MineTaskEntity {
    private int canReceivedRewardNum;
    private int undoneTaskNum;
    private String nobleSubTitle;

    public int getCanReceivedRewardNum() {
        return canReceivedRewardNum;
    }

    public void setCanReceivedRewardNum(int canReceivedRewardNum) {
        this.canReceivedRewardNum = canReceivedRewardNum;
    }

    public int getUndoneTaskNum() {
        return undoneTaskNum;
    }

    public void setUndoneTaskNum(int undoneTaskNum) {
        this.undoneTaskNum = undoneTaskNum;
    }

    public String getNobleSubTitle() {
        // When the stored subtitle is null or empty, the mine_noble_description string resource is
        // returned instead, so callers always get text.
        return StringUtils.isEmpty(nobleSubTitle)?StringUtils.getString(R.string.mine_noble_description):nobleSubTitle;
    }

    public void setNobleSubTitle(String nobleSubTitle) {
        this.nobleSubTitle = nobleSubTitle;
    }
}
