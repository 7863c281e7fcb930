/*
 * One row of the match detail list; itemType and type come from the constructor, while scheduleId
 * and data start null and are set afterwards.
 */
package com.talreria.common.ui.match.model;

/**
 * 比赛详情页的一项：itemType 1001 头部，1002 详情展示；type 足球 1 / 篮球 2
 */
public class MatchDetailEntity {

    private int itemType;
    private int type;
    private String scheduleId;
    /**
     * Declared as Object, so readers must cast it to whatever class was stored for that itemType
     * and type; a wrong cast fails with ClassCastException.
     */
    private Object data;

    public MatchDetailEntity(int itemType, int type) {
        this.itemType = itemType;
        this.type = type;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
