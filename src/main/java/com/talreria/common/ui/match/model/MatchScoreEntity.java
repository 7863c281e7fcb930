/*
 * One row in a multi-type list, either a header or a content row. If no payload has been set,
 * getData creates a default one from the row type: an empty TeamInfo for headers, or a ScoreInfo
 * carrying the row name for anything else.
 */
package com.talreria.common.ui.match.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchScoreEntity implements MultiItemEntity {

    public static final int ITEM_TYPE_HEADER = 1001;
    public static final int ITEM_TYPE_CONTENT = 1002;

    /**
     * Defaults to content, so a row built from a name alone gets a ScoreInfo from getData.
     */
    private int itemType = MatchScoreEntity.ITEM_TYPE_CONTENT;
    private Object data;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MatchScoreEntity(String name) {
        this.name = name;
    }

    /**
     * This constructor leaves name null, so a content row built this way gets a ScoreInfo whose
     * name is null.
     */
    public MatchScoreEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        if (data == null) {
            // The payload is created only while data is null. Changing itemType after the first
            // call does not swap the payload, but setData(null) makes the next call rebuild it.
            data = itemType == ITEM_TYPE_HEADER ? new TeamInfo() : new ScoreInfo(name);
        }
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static class TeamInfo {
        public String awayTeamId;
        public String awayTeamLogo;
        public String awayTeamName;
        public String homeTeamId;
        public String homeTeamLogo;
        public String homeTeamName;
    }

    public static class ScoreInfo {
        public int home;//主队比分
        public int away;//客队比分
        public int statusId;
        /**
         * Starts at 1, while the other numeric fields start at 0.
         */
        public int matchType = 1;
        public int total;
        public String name;

        public ScoreInfo(String name) {
            this.name = name;
        }
    }

}
