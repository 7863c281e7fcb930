/*
 * Carries one match changed by an IM push, along with its type, key and index, as plain getter and
 * setter fields.
 */
package com.talreria.common.ui.match.model;

/**
 * IM推送更新的比赛：index 为其在筛选列表中的位置
 */
public class MatchIMUpdateResultEntity {

    private MatchEntity match;
    private int type;
    private String key;
    /**
     * Defaults to 0, which is also a valid first position, so an unset index cannot be told apart
     * from index 0.
     */
    private int index;

    public MatchEntity getMatch() {
        return match;
    }

    public void setMatch(MatchEntity match) {
        this.match = match;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
