/*
 * Footer list item for a multi-type adapter, carrying the item type, a tip text and a
 * remaining-time value that the constructor sets together.
 */
package com.talreria.common.ui.mine.rank.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RankingBottom implements MultiItemEntity {

    public RankingBottom(int itemType, String tipRes, long remaingTime) {
        this.itemType = itemType;
        this.tipRes = tipRes;
        this.remaingTime = remaingTime;
    }


    private int itemType;
    private String tipRes;
    private long remaingTime;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getRankTip() {
        return tipRes;
    }

    /**
     * Writes tipRes, the field that getRankTip reads back, although the parameter has a different
     * name.
     */
    public void setRankTip(String conditionRes) {
        this.tipRes = conditionRes;
    }

    public long getRemaingTime() {
        return remaingTime;
    }

    public void setRemaingTime(long rankRes) {
        this.remaingTime = rankRes;
    }
}
