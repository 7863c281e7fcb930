/*
 * Wraps one row of a multi-type list as a MultiItemEntity. The adapter reads getItemType to choose
 * the row layout, and the ITEM_TYPE constants 1001 to 1003 name three row kinds. The payload is an
 * untyped Object that the consumer must cast according to itemType, and it comes with home and
 * guest team ids.
 */
package com.talreria.common.ui.match.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MatchOverviewEntity implements MultiItemEntity, Serializable {
    public static final int ITEM_TYPE_FUTURE = 1002;
    public static final int ITEM_TYPE_POINTS = 1003;
    public static final int ITEM_TYPE_RECENT = 1001;
    /**
     * Both team ids default to "", so their getters return null only if null is set explicitly.
     */
    private String teamHomeId = "";
    private String teamGuestID = "";
    private int itemType;
    private Object data;

    public MatchOverviewEntity(int itemType) {
        this.itemType = itemType;
    }

    public MatchOverviewEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    /**
     * Note the argument order: the home id comes before the guest id, while the assignments below
     * run in the reverse order.
     */
    public MatchOverviewEntity(int itemType, Object data, String teamHomeId,String teamGuestID) {
        this.itemType = itemType;
        this.data = data;
        this.teamGuestID = teamGuestID;
        this.teamHomeId = teamHomeId;
    }
    public String getTeamHomeId() {
        return teamHomeId;
    }

    public String getTeamGuestID() {
        return teamGuestID;
    }

    public void setTeamHomeId(String teamHomeId) {
        this.teamHomeId = teamHomeId;
    }

    public void setTeamGuestID(String teamGuestID) {
        this.teamGuestID = teamGuestID;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
