/*
 * Packs the top three experts of a ranking into one multi-type adapter item. itemType selects the
 * layout and type holds a free-form string. Each ranking field stays null until set, so a list
 * with fewer than three experts leaves gaps the view must handle.
 */
package com.talreria.common.ui.redlist.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RedListRankingHeader implements MultiItemEntity {

    private RedListRankExpertInfo firstRanking;

    private RedListRankExpertInfo secondRanking;

    private RedListRankExpertInfo thirdRanking;

    /**
     * Stays 0 until setItemType is called, and getItemType returns it unchanged.
     */
    private int itemType;

    private String type;

    @Override
    public int getItemType() {
        return itemType;
    }

    public RedListRankExpertInfo getFirstRanking() {
        return firstRanking;
    }

    public void setFirstRanking(RedListRankExpertInfo firstRanking) {
        this.firstRanking = firstRanking;
    }

    public RedListRankExpertInfo getSecondRanking() {
        return secondRanking;
    }

    public void setSecondRanking(RedListRankExpertInfo secondRanking) {
        this.secondRanking = secondRanking;
    }

    public RedListRankExpertInfo getThirdRanking() {
        return thirdRanking;
    }

    public void setThirdRanking(RedListRankExpertInfo thirdRanking) {
        this.thirdRanking = thirdRanking;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
