/*
 * Header list item for a multi-type adapter that groups the top three RankingInfo entries with a
 * dataName string. There is no constructor, so itemType stays 0 and each ranking stays null until
 * its setter runs, and readers must allow for a header with fewer than three entries.
 */
package com.talreria.common.ui.mine.rank.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RankingHeader implements MultiItemEntity {
    private int itemType;
    /** * 最前面一名 */
    private RankingInfo firstRanking;
    /** * 第二名 */
    private RankingInfo secondRanking;
    /** * 第三名 */
    private RankingInfo thirdRanking;
    /**
     * Free-standing text; nothing in this class links it to the three ranking fields.
     */
    private String dataName;

    @Override
    public int getItemType() {
        return itemType;
    }

    public RankingInfo getFirstRanking() {
        return firstRanking;
    }

    public void setFirstRanking(RankingInfo firstRanking) {
        this.firstRanking = firstRanking;
    }

    public RankingInfo getSecondRanking() {
        return secondRanking;
    }

    public void setSecondRanking(RankingInfo secondRanking) {
        this.secondRanking = secondRanking;
    }

    public RankingInfo getThirdRanking() {
        return thirdRanking;
    }

    public void setThirdRanking(RankingInfo thirdRanking) {
        this.thirdRanking = thirdRanking;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }
}
